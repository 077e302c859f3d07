package androidx.emoji2.text;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

/**
 * The emoji typeface together with its metadata table.
 */
public final class o_2 {
    public final Typeface a;
    public final ByteBuffer b;

    public o_2(Typeface typeface, ByteBuffer metadata) {
        this.a = typeface;
        this.b = metadata;
    }
}
