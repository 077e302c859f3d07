/*
 * APP_EVENTS is the only category defined, so its ordinal is 0.
 */
package k5;

/**
 * What a log line is about.
 */
public enum LoggingBehavior {
    APP_EVENTS
}
