/*
 * Models each analytics switch as a Setting with a fixed default and a volatile current value.
 * initialize() puts current values back to their defaults, once per process, because its guard
 * flag is static.
 */
package app.sdk;

/**
 * The user's analytics switches. Automatic event logging is on unless switched off.
 */
public final class UserSettings {
    public static final UserSettings INSTANCE = new UserSettings();
    public static final Setting autoLogEvents = new Setting(true);
    private static boolean initialized;

    /** Runs once; later calls do nothing. The switches start at their defaults. */
    public synchronized void initialize() {
        if (initialized) return;
        initialized = true;
        autoLogEvents.enabled = autoLogEvents.defaultValue;
    }

    public static final class Setting {
        public final boolean defaultValue;
        /**
         * Volatile, so a change made on one thread is seen by isEnabled on other threads without
         * locking.
         */
        public volatile boolean enabled;

        Setting(boolean defaultValue) {
            this.defaultValue = defaultValue;
            this.enabled = defaultValue;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
