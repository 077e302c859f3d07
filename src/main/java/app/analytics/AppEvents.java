/*
 * Namespace for the single-method callback that starts analytics depending on fetched settings.
 */
package app.analytics;

public final class AppEvents {

    /** Called when the app's settings are fetched, to start the analytics that depend on them. */
    public interface Callback {
        void startInit();
    }
}
