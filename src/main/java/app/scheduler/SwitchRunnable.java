/*
 * Dispatches on caseId to one of seven unrelated jobs on target: enqueueing stored job contexts
 * again, loading emoji font metadata, running a queued task, closing an ad presenter, rebuilding a
 * toolbar menu, advancing an animation's composition layer, and toggling a camera torch on a
 * repeating schedule. Each branch casts target to its own type, so whoever creates the runnable
 * must pair the id with a matching target; a mismatch throws ClassCastException when run. The font
 * branch and the animation branch coordinate with other code through loader.lock and the
 * drawable's renderLock.
 */
package app.scheduler;

import android.content.Context;
import android.graphics.Typeface;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.TaskRunnable;
import androidx.appcompat.widget.Toolbar;

import java.nio.MappedByteBuffer;
import java.util.concurrent.Semaphore;

import app.anim.AnimDrawable;
import app.flash.FlashFragment;
import app.fonts.FontResult;
import app.layers.CompositeLayer;
import app.trace.Tracing;
import app.typeface.FontMapper;
import app.typeface.TypefaceBuilder;
import com.torreza.flashapp.ledflash.ledlight.app.AppPrefs;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several small tasks; {@code caseId} selects which one.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * Cases 0 to 5 are explicit, and any other value, including a negative one, runs the torch
     * branch.
     */
    public final int caseId;
    public final Object target;

    public SwitchRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            // Wraps the container in a ConsentCallback and runs it through the tracker, whose
            // execute enqueues every stored context with attempt 1.
            case 0: {
                ServiceContainer container = (ServiceContainer) this.target;
                container.getClass();
                ConsentCallback callback = new ConsentCallback(container);
                container.tracker.run(callback);
                return;
            }
            case 1: {
                androidx.emoji2.text.FontUriEmojiConfig.FontMetadataLoader loader = (androidx.emoji2.text.FontUriEmojiConfig.FontMetadataLoader) this.target;
                // With no callback registered, the branch returns before any font work starts.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }

                try {
                    // Any throwable from here on, including the RuntimeExceptions below, reaches
                    // the catch, which reports it to the callback.
                    FontResult font = loader.fetchFont();
                    int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        // Only synchronizes with the loader's lock.
                        synchronized (loader.lock) {
                        }
                    }

                    // Only result code 0 continues; for example, code 1 throws with the message
                    // "fetchFonts result is not OK. (1)".
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }

                    androidx.emoji2.text.EmojiMetadataRepo repo;
                    try {
                        Tracing.Section.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.FontUriEmojiConfig.FontProviderHelper helper = loader.helper;
                        Context context = loader.context;
                        helper.getClass();
                        FontResult[] fonts = {font};
                        // The typeface and the mapped buffer both come from the same single font
                        // result, and if either is null the load fails.
                        Typeface typeface = TypefaceBuilder.IMPL.build(context, fonts, 0);
                        MappedByteBuffer buffer = FontMapper.map(loader.context, font.uri);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }

                        // The sections are nested, and each finally ends its own section, so begin
                        // and end stay paired even when parsing throws.
                        try {
                            Tracing.Section.begin("EmojiCompat.MetadataRepo.create");
                            repo = new androidx.emoji2.text.EmojiMetadataRepo(typeface, androidx.emoji2.text.EmojiMetadataReader.read(buffer));
                        } finally {
                            Tracing.Section.end();
                        }
                    } finally {
                        Tracing.Section.end();
                    }

                    // The callback is read again under the lock instead of reusing the first
                    // check, so only the callback present at this point receives the repository.
                    synchronized (loader.lock) {
                        androidx.emoji2.text.EmojiCallbacks.MetadataRepoLoaderCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(repo);
                        }
                    }

                    // cleanUp() runs after the callback on both the success path and the failure path.
                    loader.cleanUp();
                } catch (Throwable th) {
                    // The failure goes to the callback present under the lock, and nothing is
                    // reported if none is set.
                    synchronized (loader.lock) {
                        androidx.emoji2.text.EmojiCallbacks.MetadataRepoLoaderCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(th);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            }
            // Cases 2 and 3 each hand target to a single static call, QueuedTaskRunner.run or
            // AdPresenter.close.
            case 2:
                com.vungle.ads.QueuedTaskRunner.run((com.vungle.ads.internal.executor.QueuedTask) this.target);
                return;
            case 3:
                com.vungle.ads.internal.presenter.AdPresenter.close((com.vungle.ads.internal.presenter.AdPresenter) this.target);
                return;
            case 4:
                ((Toolbar) this.target).invalidateMenu();
                return;
            case 5: {
                AnimDrawable drawable = (AnimDrawable) this.target;
                Semaphore semaphore = drawable.renderLock;
                CompositeLayer layer = drawable.compositionLayer;
                // Without a composition layer nothing happens, and renderLock is not acquired.
                if (layer != null) {
                    try {
                        semaphore.acquire();
                        // The layer's progress is set from the animator's current value while
                        // renderLock is held.
                        layer.setProgress(drawable.animator.currentValue());
                        // An invalidate is posted to the main looper only when async updates are
                        // on globally and this drawable wants invalidation. The handler and its
                        // TaskRunnable with number 11 are created on first use and reused
                        // afterwards.
                        if (AnimDrawable.asyncUpdates && drawable.invalidateOnUpdate) {
                            if (drawable.mainHandler == null) {
                                drawable.mainHandler = new Handler(Looper.getMainLooper());
                                drawable.invalidateTask = new TaskRunnable(drawable, 11);
                            }
                            drawable.mainHandler.post(drawable.invalidateTask);
                        }
                    } catch (InterruptedException e) {
                    } finally {
                        semaphore.release();
                    }
                }

                return;
            }
            default: {
                // Each run flips the torch: if previewStarted it turns the torch off, otherwise
                // on, and then it posts the fragment's runnable again after interval milliseconds.
                FlashFragment flashFragment = (FlashFragment) this.target;
                Intrinsics.checkNotNullParameter(flashFragment, "this$0");
                if (flashFragment.previewStarted) {
                    // The interval is read from preferences only while the fragment is resumed,
                    // and TURN_OFF_CALL defaults to 800; otherwise the previous interval is kept.
                    if (flashFragment.resumed) {
                        AppPrefs.ensureInitialized();
                        Context context = AppPrefs.context;
                        flashFragment.interval = (context == null ? null : context.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE)).getInt("TURN_OFF_CALL", 800);
                    }
                    try {
                        CameraManager cameraManager = flashFragment.cameraManager;
                        // With no camera manager the torch call is skipped, but previewStarted
                        // still flips, so the on and off cycle keeps alternating.
                        if (cameraManager != null) {
                            String cameraId = flashFragment.camId;
                            // Here a missing camId throws an exception that the catch below prints
                            // and ignores, so previewStarted is still set to false.
                            if (cameraId == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("camId");
                                throw null;
                            }
                            cameraManager.setTorchMode(cameraId, false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    flashFragment.previewStarted = false;
                } else {
                    // The same rule as the off path, but the interval comes from TURN_ON_CALL,
                    // which also defaults to 800.
                    if (flashFragment.resumed) {
                        AppPrefs.ensureInitialized();
                        Context context = AppPrefs.context;
                        flashFragment.interval = (context == null ? null : context.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE)).getInt("TURN_ON_CALL", 800);
                    }

                    try {
                        CameraManager cameraManager = flashFragment.cameraManager;
                        if (cameraManager != null) {
                            String cameraId = flashFragment.camId;
                            if (cameraId == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("camId");
                                throw null;
                            }
                            cameraManager.setTorchMode(cameraId, true);
                        }
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }

                    flashFragment.previewStarted = true;
                }

                // A null handler ends the cycle: the torch stays in its new state and nothing is
                // posted again.
                Handler handler = flashFragment.handler;
                if (handler != null) {
                    Runnable runnable = flashFragment.runnable;
                    if (runnable == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("runnable");
                        throw null;
                    }
                    // For example, when resumed with TURN_ON_CALL unset, turning on leaves
                    // interval at 800, so the next toggle runs 800 ms later.
                    handler.postDelayed(runnable, flashFragment.interval);
                }

                return;
            }
        }
    }
}
