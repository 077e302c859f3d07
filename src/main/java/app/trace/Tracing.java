/*
 * Thin wrappers over android.os.Trace; each begin and end must be paired on the same thread.
 */
package app.trace;

import android.os.Trace;

public final class Tracing {

    /** Named sections in the system trace; each end() closes the latest begin(). */
    public static final class Section {
        public static void begin(String name) {
            Trace.beginSection(name);
        }

        public static void end() {
            Trace.endSection();
        }
    }
}
