package app.volume;

/**
 * Marks the holder that keeps the last device volume pushed by VolumeObserver.
 */
public interface VolumeChangeListener {
}
