/*
 * close runs the stored onClose directly on the calling thread; the callback is final, fixed when
 * the presenter is built.
 */
package com.vungle.ads.internal.presenter;

/**
 * Presents an ad; onClose is run when the ad view closes.
 */
public final class AdPresenter {
    public final Runnable onClose;

    public AdPresenter(Runnable onClose) {
        this.onClose = onClose;
    }

    /** Closes the presenter's ad view. */
    public static void close(AdPresenter presenter) {
        presenter.onClose.run();
    }
}
