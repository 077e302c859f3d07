/*
 * A single-owner adapter whose owner is read as a View, a ServiceHub, a PlayerCore, a Function1 or
 * a TaskCompletionSource, depending on the entry point. onReceiveContent turns content committed
 * by an input method into a ClipData payload and offers it to the owner view through
 * ViewCompat.performReceiveContent. On API 25 and above, when flag bit 0 is set, it first requests
 * read permission and attaches the platform content info as an extra. The other methods are small
 * bridges: clearing hub metrics, passing player state to a listener, invoking a callback with a
 * task's result, and copying a task's outcome into a completion source.
 */
package app.scheduler;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ViewCompat;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.content.Payload;
import app.input.ContentInfo;
import app.player.Player;
import app.player.PlayerCore;
import app.sync.SyncGuard;
import app.util.ListenerSet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InputContentReceiver implements SyncGuard.Section, ListenerSet.Event, Continuation, OnSuccessListener {
    public final Object owner;

    public InputContentReceiver(Object owner) {
        this.owner = owner;
    }

    public boolean onReceiveContent(final ContentInfo inputContentInfoCompat, int flags, Bundle bundle) {
        // Bit 0 matches InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION; below API 25, or
        // with the bit clear, no permission is requested and the bundle is passed on as given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & 1) != 0) {
            // Obtain a temporary read permission for the content URI.
            try {
                inputContentInfoCompat.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // Returning false tells the caller the content was not taken, and no payload is
                // built.
                return false;
            }

            final InputContentInfo wrapped = (InputContentInfo) inputContentInfoCompat.impl.unwrap();
            // The caller's bundle is copied rather than modified, and a null bundle becomes an
            // empty one, so the extra can always be added.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable(
                    "androidx.core.view.extra.INPUT_CONTENT_INFO",
                    wrapped
            );
        }

        final View view = (View) this.owner;
        // The clip holds a single item with only the content URI, labelled with the content's
        // description.
        final ClipData clip = new ClipData(
                inputContentInfoCompat.impl.getDescription(),
                new ClipData.Item(inputContentInfoCompat.impl.getContentUri())
        );
        final ContentInfo.Impl details = inputContentInfoCompat.impl;

        final Payload.Builder builder;
        // API 31 and above use the platform builder; older versions fill the compat builder's
        // fields directly. Both get source 2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = new Payload.PlatformBuilder(clip, 2);
        } else {
            final Payload.CompatBuilder compatBuilder = new Payload.CompatBuilder();
            builder = compatBuilder;
            compatBuilder.clip = clip;
            compatBuilder.source = 2;
        }

        builder.setLinkUri(details.getLinkUri());
        builder.setExtras(bundle);

        // performReceiveContent returns the part the view did not consume, so true means the view
        // took all of the content.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    /**
     * Clears the hub's metrics and returns null as the section's result.
     */
    @Override // app.sync.SyncGuard.Section
    public Object execute() {
        ((ServiceHub) owner).metrics.clear();
        return null;
    }

    @Override
    public void invoke(Object e) {
        Player.Listener callback = (Player.Listener) e;
        // Passes the core's current state to the given listener.
        PlayerCore core = (PlayerCore) owner;
        callback.onStateChanged(core.state);
    }

    @Override
    public void onSuccess(Object result) {
        Function1 function = (Function1) this.owner;
        // A null function throws NullPointerException; otherwise the success result is passed on
        // unchanged, including null.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(result);
    }

    @Override
    public Object then(Task task) {
        // Success copies the result and a failure with an exception copies the exception; a
        // cancelled task reports neither, so the completion source is left untouched.
        if (task.isSuccessful()) {
            ((TaskCompletionSource) owner).setResult(task.getResult());
        } else if (task.getException() != null) {
            ((TaskCompletionSource) owner).setException(task.getException());
        }
        return null;
    }
}
