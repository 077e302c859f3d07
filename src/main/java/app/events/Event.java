package app.events;

/**
 * An event passed to EventHub listeners.
 */
public class Event {
}
