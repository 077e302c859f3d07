/*
 * Both calls forward their arguments unchanged; handleThrowable goes to the target's handle
 * method.
 */
package crashguard;

/** Hands on to app.safety.CrashGuard. */
public final class CrashGuard {
    public static boolean isDisabled(Object o) {
        return app.safety.CrashGuard.isDisabled(o);
    }

    public static void handleThrowable(Object o, Throwable t) {
        app.safety.CrashGuard.handle(o, t);
    }
}
