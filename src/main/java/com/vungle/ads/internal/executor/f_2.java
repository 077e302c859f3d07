package com.vungle.ads.internal.executor;

/**
 * A unit of work queued on the ad SDK's executor.
 */
public final class f_2 {
    public final Runnable a;

    public f_2(Runnable work) {
        this.a = work;
    }
}
