package app.safety;

/** Hands on to crashguard.CrashGuard. */
public final class CrashGuard {
    public static boolean isDisabled(Object o) {
        return crashguard.CrashGuard.isDisabled(o);
    }

    public static void handle(Object o, Throwable t) {
        crashguard.CrashGuard.handleThrowable(o, t);
    }
}
