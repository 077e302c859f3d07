/*
 * Elapsed realtime counts from boot, including deep sleep, and is not moved by wall-clock changes,
 * so it suits measuring intervals. Holder keeps one shared instance.
 */
package app.time;

import android.os.SystemClock;

import app.inject.Provider;

/**
 * Provides the uptime clock (SystemClock.elapsedRealtime).
 */
public final class SecondClockProvider implements Provider<Clock> {

    @Override
    public Clock get() {
        return SystemClock::elapsedRealtime;
    }

    public static final class Holder {
        public static final SecondClockProvider INSTANCE = new SecondClockProvider();
    }
}
