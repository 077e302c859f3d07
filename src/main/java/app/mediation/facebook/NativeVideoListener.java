/*
 * Forwards video completion from an Audience Network media view to the native ad callback held by
 * the payload; every other media event is ignored. The object also carries an integer kind and a
 * payload, and toString formats them according to kind.
 */
package app.mediation.facebook;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

import java.util.ArrayList;

public final class NativeVideoListener implements MediaViewListener {
    public final int kind;
    public final Object payload;

    public NativeVideoListener(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The no-argument form sets kind 2 with an empty list as the payload, and kind 2 makes
     * toString fall back to the default.
     */
    public NativeVideoListener() {
        this.kind = 2;
        this.payload = new ArrayList();
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onComplete(MediaView mediaView) {
        // The payload is read as a FacebookNativeAd, and the callback is read when the video ends.
        // If that ad has no callback yet, the event is dropped.
        MediationNativeAdCallback mediationNativeAdCallback = ((FacebookNativeAd) this.payload).callback;
        if (mediationNativeAdCallback != null) {
            mediationNativeAdCallback.onVideoComplete();
        }
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onEnterFullscreen(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onExitFullscreen(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onFullscreenBackground(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onFullscreenForeground(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onPause(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onPlay(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onVolumeChange(MediaView mediaView, float volume) {
    }

    @Override // java.lang.Object
    public String toString() {
        // Kind 1 treats the payload as a String and wraps it in angle brackets, so a payload "x"
        // gives "<x>". Any other kind uses Object.toString.
        switch (this.kind) {
            case 1:
                return new StringBuilder("<").append((String) this.payload).append('>').toString();
            default:
                return super.toString();
        }
    }
}
