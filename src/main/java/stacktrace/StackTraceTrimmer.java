/*
 * Single-method contract; callers can compare the result with the input by identity to see whether
 * anything was dropped.
 */
package stacktrace;

/** Shortens a stack trace, returning the input itself when nothing is dropped. */
public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stackTrace);
}
