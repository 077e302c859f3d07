/*
 * Immutable pairing of an ad session id with the WebView its events go to; the view is reachable
 * only through getWebView.
 */
package app.adbridge;

import android.webkit.WebView;

/**
 * Sends a session's events to the web view that shows the ad.
 */
public final class SessionPublisher {
    public final String adSessionId;
    private final WebView webView;

    public SessionPublisher(WebView webView, String adSessionId) {
        this.webView = webView;
        this.adSessionId = adSessionId;
    }

    public WebView getWebView() {
        return webView;
    }
}
