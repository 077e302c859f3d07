/*
 * Singleton with process-wide start state; appId is volatile so writes show across threads, while
 * started is a plain static.
 */
package app.analytics;

/**
 * Starts the automatic analytics once per process; appId records the app it was started for.
 */
public final class AnalyticsInitializer {
    public static final AnalyticsInitializer INSTANCE = new AnalyticsInitializer();
    public static boolean started;
    public static volatile String appId;
}
