package oj;

import java.util.concurrent.Executor;

public final class a_2 {
    /** Runs each task at once on the calling thread. */
    public static final Executor b = Runnable::run;
}
