/*
 * Defines the callback shape for delivering one event to a listener.
 */
package app.util;

public final class ListenerSet {

    /** One notification, invoked on each listener. */
    public interface Event {
        void invoke(Object listener);
    }
}
