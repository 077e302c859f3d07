/*
 * Keeps a process-wide set of disabled keys. No code here removes a key, so a key stays disabled
 * for as long as it is still referenced.
 */
package app.safety;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Turns off a component (a class or an instance) after it has thrown: handle() disables the
 * key, and guarded code returns early while isDisabled() is true for it.
 */
public final class CrashGuard {
    /**
     * Weak keys let disabled instances be garbage collected; the synchronized wrapper lets handle
     * and isDisabled run from several threads at once.
     */
    private static final Set<Object> disabled = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static boolean isDisabled(Object key) {
        return disabled.contains(key);
    }

    public static void handle(Object key, Throwable error) {
        disabled.add(key);
        Log.w("CrashGuard", "disabled " + key, error);
    }
}
