/*
 * Immutable holder of one session's SessionPublisher, the link from a registered session to its
 * WebView.
 */
package app.adsession;

import app.adbridge.SessionPublisher;

/**
 * One running ad session; its publisher reaches the ad's web view.
 */
public final class AdSession {
    public final SessionPublisher publisher;

    public AdSession(SessionPublisher publisher) {
        this.publisher = publisher;
    }
}
