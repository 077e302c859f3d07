package k5;

/**
 * What a log line is about.
 */
public enum b0_2 {
    APP_EVENTS
}
