package com.vungle.ads;

public final class n_2 {

    /** Runs a queued unit of work. */
    public static void b(com.vungle.ads.internal.executor.f_2 task) {
        task.a.run();
    }
}
