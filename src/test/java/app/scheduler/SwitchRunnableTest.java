/*
 * Runs SwitchRunnable with each case code it dispatches on and checks the effect on the object
 * handed in. That object differs per case: a service container, an emoji font loader, ad SDK
 * tasks, a toolbar and an animated drawable. Each test builds only the target for its own case, so
 * a wrong code shows up as a missing effect.
 */
package app.scheduler;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuProvider;
import androidx.emoji2.text.EmojiCallbacks;
import androidx.emoji2.text.EmojiMetadataRepo;
import androidx.emoji2.text.FontUriEmojiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.anim.AnimDrawable;
import app.layers.CompositeLayer;
import app.model.BasicJobContext;
import app.sink.EventSinkProvider;
import app.store.MemoryEventStore;

/** SwitchRunnable's cases 0 to 5; case 6, the torch blink, is FlashFragment's strobe and is tested there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwitchRunnableTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> seen = new ArrayList<>();

    @Test
    public void case0EnqueuesStoredContextsUnderTheGuard() {
        MemoryEventStore store = new MemoryEventStore();
        BasicJobContext job = new BasicJobContext();
        // An empty pending list is enough for the job to be scheduled once.
        store.pending.put(job, new ArrayList<>());
        EventSinkProvider sinks = new EventSinkProvider();
        new SwitchRunnable(new ServiceContainer(Runnable::run, store, sinks.get(), store), 0).run();
        assertEquals(1, (int) ((EventSinkProvider.QueueSink) sinks.get()).scheduled.get(job));
    }

    /**
     * Records the loaded repo or the failure message, so case 1's two outcomes can be told apart
     * through seen.
     */
    private final EmojiCallbacks.MetadataRepoLoaderCallback emojiCallback = new EmojiCallbacks.MetadataRepoLoaderCallback() {
        public void onLoaded(EmojiMetadataRepo repo) { seen.add(repo); }

        public void onFailed(Throwable error) { seen.add(error.getMessage()); }
    };

    @Test
    public void case1LoadsEmojiMetadataOrReportsTheFailure() throws Exception {
        // A minimal 60-byte font is built by hand so the loader has a metadata table to read. Its
        // payload is the four bytes checked below.
        ByteBuffer font = ByteBuffer.allocate(60);
        font.putInt(0x00010000).putShort((short) 1).putShort((short) 16).putShort((short) 0).putShort((short) 0);
        font.putInt(0x6D657461).putInt(0).putInt(28).putInt(32); // table record "meta"
        font.putInt(1).putInt(0).putInt(0).putInt(1).putInt(0x456D6A69).putInt(28).putInt(4); // one "Emji" map
        font.put("EMJI".getBytes());
        File file = File.createTempFile("emoji", ".ttf");
        file.deleteOnExit();
        Files.write(file.toPath(), font.array());
        FontUriEmojiConfig.FontMetadataLoader loader = new FontUriEmojiConfig.FontMetadataLoader(app, new FontUriEmojiConfig.FontProviderHelper(), Uri.fromFile(file), emojiCallback);
        // Case 1 loads the font from the file URI and has reported to the callback by the time run
        // returns.
        new SwitchRunnable(loader, 1).run();
        assertTrue(String.valueOf(seen.get(0)), seen.get(0) instanceof EmojiMetadataRepo);
        EmojiMetadataRepo repo = (EmojiMetadataRepo) seen.get(0);
        assertNotNull(repo.typeface);
        byte[] metadata = new byte[4];
        repo.metadata.get(metadata);
        assertEquals("EMJI", new String(metadata));
        // The loader clears its callback once it has reported.
        assertNull(loader.callback);

        // A file that does not exist makes the font fetch fail, and the status code shows up in
        // the failure message.
        new SwitchRunnable(new FontUriEmojiConfig.FontMetadataLoader(app, new FontUriEmojiConfig.FontProviderHelper(), Uri.fromFile(new File(file + ".gone")), emojiCallback), 1).run();
        assertEquals("fetchFonts result is not OK. (1)", seen.get(1));
    }

    @Test
    public void cases2And3RunTheAdSdkWork() {
        // Case 2 runs the queued task's body and case 3 fires the presenter's close action, in
        // that order.
        new SwitchRunnable(new com.vungle.ads.internal.executor.QueuedTask(() -> seen.add("task")), 2).run();
        new SwitchRunnable(new com.vungle.ads.internal.presenter.AdPresenter(() -> seen.add("closed")), 3).run();
        assertEquals(Arrays.asList("task", "closed"), seen);
    }

    @Test
    public void case4RebuildsTheToolbarMenu() {
        Toolbar toolbar = new Toolbar(new ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat));
        toolbar.addMenuProvider(new MenuProvider() {
            public void onCreateMenu(Menu menu, MenuInflater inflater) { seen.add("menu"); }

            public boolean onMenuItemSelected(MenuItem item) { return false; }
        });
        // The count is taken after adding the provider, since adding it may already build the
        // menu. That way only the rebuild from case 4 adds one more entry.
        int built = seen.size();
        new SwitchRunnable(toolbar, 4).run();
        assertEquals(built + 1, seen.size());
    }

    @Test
    public void case5AppliesProgressAndRepaintsOnTheMainThread() {
        AnimDrawable drawable = new AnimDrawable();
        drawable.compositionLayer = new CompositeLayer();
        drawable.animator.setCurrentFraction(0.25f);
        drawable.invalidateOnUpdate = true;
        drawable.setCallback(new Drawable.Callback() {
            public void invalidateDrawable(Drawable d) { seen.add(d); }

            public void scheduleDrawable(Drawable d, Runnable r, long when) { }

            public void unscheduleDrawable(Drawable d, Runnable r) { }
        });
        // asyncUpdates is static, so it is reset in finally to keep it from leaking into other
        // tests.
        AnimDrawable.asyncUpdates = true;
        try {
            new SwitchRunnable(drawable, 5).run();
        } finally {
            AnimDrawable.asyncUpdates = false;
        }
        // Case 5 applies the animator's 0.25 fraction to the layer and releases the render lock,
        // leaving its one permit free.
        assertEquals(0.25f, drawable.compositionLayer.progress, 0f);
        assertEquals(1, drawable.renderLock.availablePermits());
        // The repaint is posted to the main looper, so the callback only sees the drawable after
        // the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(drawable), seen);
    }
}
