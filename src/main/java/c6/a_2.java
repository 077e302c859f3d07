package c6;

import app.safety.CrashGuard;

/** Hands on to app.safety.CrashGuard: b is isDisabled, a is handle. */
public final class a_2 {
    public static boolean b(Object o) {
        return CrashGuard.isDisabled(o);
    }

    public static void a(Object o, Throwable t) {
        CrashGuard.handle(o, t);
    }
}
