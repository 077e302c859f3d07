/*
 * Loads the emoji font named by a Uri. FontProviderHelper checks whether the Uri opens through
 * FontMapper and reports that as a FontResult code. FontMetadataLoader holds the context, helper,
 * requested Uri and loading callback, and fetches through the helper. When loading ends, it clears
 * the callback under its lock.
 */
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;

import app.fonts.FontResult;
import app.typeface.FontMapper;

/**
 * Emoji configuration that loads the emoji font from a font Uri.
 */
public final class FontUriEmojiConfig {

    /** Fetches a font: result code 0 when the Uri opens, 1 (font not found) otherwise. */
    public static class FontProviderHelper {
        public FontResult fetchFont(Context context, Uri uri) {
            // try-with-resources closes the stream at once; only the ability to open the Uri is
            // checked, and nothing is read.
            try (FileInputStream in = FontMapper.open(context, uri)) {
                return new FontResult(uri, 0);
            } catch (IOException | RuntimeException e) {
                return new FontResult(uri, 1);
            }
        }
    }

    /**
     * Loads the emoji metadata from the fetched font. The callback is null once loading has ended.
     */
    public static final class FontMetadataLoader {
        public final Context context;
        public final FontProviderHelper helper;
        /**
         * Monitor for callback, the only field that changes; cleanUp writes it while holding this
         * lock.
         */
        public final Object lock = new Object();
        /**
         * Not final: cleanUp sets it to null, so code using it must expect null after loading
         * ends.
         */
        public EmojiCallbacks.MetadataRepoLoaderCallback callback;
        public final Uri request;

        public FontMetadataLoader(Context context, FontProviderHelper helper, Uri request,
                EmojiCallbacks.MetadataRepoLoaderCallback callback) {
            this.context = context;
            this.helper = helper;
            this.request = request;
            this.callback = callback;
        }

        /** Fetches the requested font through the helper. */
        public FontResult fetchFont() {
            // Each call asks the helper again; the result is not cached.
            return helper.fetchFont(context, request);
        }

        /** Drops the callback once loading has ended. */
        public void cleanUp() {
            synchronized (lock) {
                callback = null;
            }
        }
    }
}
