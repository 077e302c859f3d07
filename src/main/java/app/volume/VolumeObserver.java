/*
 * Watches a content URI for changes and, on each change, computes the music-stream volume as a
 * fraction from 0 to 1. When that fraction differs from the last one seen, it stores it and
 * publishes a setDeviceVolume event with the new value to every session in the AdSessionRegistry.
 * The handler passed in must be a DeviceVolumeHandler, which also holds the last volume and the
 * registry.
 */
package app.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import app.adbridge.SessionPublisher;
import app.adevents.AdSessionRegistry;
import app.adevents.DeviceVolumeHandler;
import app.adevents.EventBridge;
import app.adsession.AdSession;

import java.util.Collections;
import java.util.Iterator;

public final class VolumeObserver extends ContentObserver {
    public final ConnectivityChecker volumeSource;
    public final VolumeChangeListener volumeHolder;
    public final Context context;
    public final AudioManager audioManager;

    /**
     * Last volume that was published. It starts at 0.0, so a first change that still reads 0
     * publishes nothing.
     */
    public float volumeLevel;

    public VolumeObserver(Handler handler, Context context, ConnectivityChecker volumeSource, DeviceVolumeHandler volumeHolder) {
        super(handler);
        this.context = context;
        Object systemService = context.getSystemService(Context.AUDIO_SERVICE);
        this.audioManager = (AudioManager) systemService;
        this.volumeSource = volumeSource;
        this.volumeHolder = volumeHolder;
    }

    /**
     * Returns current/max for the music stream, capped at 1.0. For example, 7 of 15
     * gives about 0.467. A max or current of 0 gives 0.
     */
    public float getNormalizedVolume() {
        AudioManager audioManager = this.audioManager;
        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        float normalized;
        if (max > 0 && current > 0) {
            normalized = (float)current / (float)max;
            if (normalized > 1.0F) {
                normalized = 1.0F;
            }
        } else
            normalized = 0.0F;
        return normalized;
    }

    public void pushVolumeToDevices() {
        float newVolume = this.volumeLevel;
        // The field's declared type is VolumeChangeListener, but the constructor only accepts a
        // DeviceVolumeHandler, so this cast holds.
        DeviceVolumeHandler volumeHandler = (DeviceVolumeHandler) this.volumeHolder;
        volumeHandler.deviceVolume = newVolume;

        // When the handler has no registry set, it adopts AdSessionRegistry.instance.
        if (volumeHandler.registry == null)
            volumeHandler.registry = AdSessionRegistry.instance;

        AdSessionRegistry registry = volumeHandler.registry;
        // Iterates over a read-only view of the registry's sessions, so this loop cannot add or
        // remove sessions through the iterator.
        Iterator iterator = Collections.unmodifiableCollection(registry.sessions).iterator();

        while (iterator.hasNext()) {
            AdSession device = (AdSession) iterator.next();
            SessionPublisher sender = device.publisher;
            String mvolVolume = "setDeviceVolume";
            // Each session gets the same value, sent to its own WebView and tagged with its ad
            // session id.
            EventBridge.instance.publishEvent(sender.getWebView(), mvolVolume, newVolume, sender.adSessionId);
        }

    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float volume = this.getNormalizedVolume();
        // Exact float comparison: only a change in the computed ratio publishes, so repeated
        // notifications at the same volume are dropped.
        if (volume != this.volumeLevel) {
            this.volumeLevel = volume;
            this.pushVolumeToDevices();
        }

    }
}
