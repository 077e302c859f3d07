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
public final class m_2 {

    /** Fetches a font: result code 0 when the Uri opens, 1 (font not found) otherwise. */
    public static class a_2 {
        public FontResult a(Context context, Uri uri) {
            try (FileInputStream in = FontMapper.open(context, uri)) {
                return new FontResult(uri, 0);
            } catch (IOException | RuntimeException e) {
                return new FontResult(uri, 1);
            }
        }
    }

    /**
     * Loads the emoji metadata from the fetched font. a is the context, c the helper, d the lock
     * and h the callback (null once loading has ended).
     */
    public static final class b_2 {
        public final Context a;
        public final a_2 c;
        public final Object d = new Object();
        public g_2.h_2 h;
        public final Uri request;

        public b_2(Context context, a_2 helper, Uri request, g_2.h_2 callback) {
            this.a = context;
            this.c = helper;
            this.request = request;
            this.h = callback;
        }

        /** Fetches the requested font through the helper. */
        public FontResult d() {
            return c.a(a, request);
        }

        /** Drops the callback once loading has ended. */
        public void b() {
            synchronized (d) {
                h = null;
            }
        }
    }
}
