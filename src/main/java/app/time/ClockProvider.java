/*
 * get() returns a method reference, so each now() reads currentTimeMillis afresh; Holder gives one
 * shared provider.
 */
package app.time;

import app.inject.Provider;

/**
 * Provides the wall clock (System.currentTimeMillis).
 */
public final class ClockProvider implements Provider<Clock> {

    @Override
    public Clock get() {
        return System::currentTimeMillis;
    }

    public static final class Holder {
        public static final ClockProvider INSTANCE = new ClockProvider();
    }
}
