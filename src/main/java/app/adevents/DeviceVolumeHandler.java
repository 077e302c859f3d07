/*
 * Volume listener state: the last volume value and the registry of sessions, both public and
 * mutable.
 */
package app.adevents;

import app.volume.VolumeChangeListener;

/**
 * Keeps the last device volume and the registry of ad sessions it is sent to.
 */
public final class DeviceVolumeHandler implements VolumeChangeListener {
    public float deviceVolume;
    public AdSessionRegistry registry;
}
