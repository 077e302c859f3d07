package app.settings;

/**
 * The event runtime's settings, handed to ServiceHub.
 */
public interface Settings {
}
