package crashguard;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Turns off a piece of code after it crashed once: handleThrowable records the object (a class
 * or an instance) and isDisabled reports it from then on.
 */
public final class CrashGuard {
    private static final Set<Object> crashed = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static boolean isDisabled(Object o) {
        return crashed.contains(o);
    }

    public static void handleThrowable(Object o, Throwable t) {
        crashed.add(o);
        Log.w("CrashGuard", "disabled " + o, t);
    }
}
