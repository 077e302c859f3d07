package c6;

import crashguard.CrashGuard;

/** Hands on to crashguard.CrashGuard: b is isDisabled, a is handleThrowable. */
public final class a_2 {
    public static boolean b(Object o) {
        return CrashGuard.isDisabled(o);
    }

    public static void a(Object o, Throwable t) {
        CrashGuard.handleThrowable(o, t);
    }
}
