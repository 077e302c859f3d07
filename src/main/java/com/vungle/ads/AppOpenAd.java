/*
 * load records the markup and sets loaded, then calls onAdLoaded synchronously on the caller's
 * thread, so the listener already sees loaded as true.
 */
package com.vungle.ads;

/**
 * The Vungle app-open ad object: loads from the bid's markup, or from the waterfall when there is
 * none, and tells its listener.
 */
public class AppOpenAd {
    public interface Listener {
        void onAdLoaded(AppOpenAd ad);
    }

    public String adMarkup;
    public boolean loaded;

    public void load(String adMarkup, Listener listener) {
        this.adMarkup = adMarkup;
        this.loaded = true;
        listener.onAdLoaded(this);
    }
}
