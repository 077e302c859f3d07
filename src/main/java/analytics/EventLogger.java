/*
 * Lazily created singleton behind a synchronized getInstance; logEvent writes each event name as a
 * debug log line tagged EventLogger, so the events appear only in logcat.
 */
package analytics;

import android.content.Context;
import android.util.Log;

/** Funnel events of the screens; without an analytics SDK they go to the log. */
public class EventLogger {
    private static EventLogger instance;

    public static synchronized EventLogger getInstance() {
        if (instance == null) {
            instance = new EventLogger();
        }
        return instance;
    }

    public void logEvent(Context context, String event) {
        Log.d("EventLogger", event);
    }
}
