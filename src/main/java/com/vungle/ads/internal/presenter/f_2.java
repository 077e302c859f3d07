package com.vungle.ads.internal.presenter;

/**
 * Presents an ad; a is run when the ad view closes.
 */
public final class f_2 {
    public final Runnable a;

    public f_2(Runnable onClose) {
        this.a = onClose;
    }

    /** Closes the presenter's ad view. */
    public static void g(f_2 presenter) {
        presenter.a.run();
    }
}
