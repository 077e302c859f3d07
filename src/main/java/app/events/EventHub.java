/*
 * Namespace for Listener, the callback that receives each dispatched Event.
 */
package app.events;

public final class EventHub {

    public interface Listener {
        void dispatch(Event event);
    }
}
