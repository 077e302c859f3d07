package androidx.emoji2.text;

/**
 * Emoji loading callbacks.
 */
public final class g_2 {

    /** Told once whether the metadata loaded (b) or failed (a). */
    public abstract static class h_2 {
        public abstract void b(o_2 repo);

        public abstract void a(Throwable error);
    }
}
