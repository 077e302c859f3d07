/*
 * Builds a javascript: URL that calls omidBridge.<method>(args) and loads it into the given
 * WebView.
 */
package app.adevents;

import android.webkit.WebView;

/**
 * Calls a method of the page's omidBridge object in a web view. String arguments are quoted,
 * others are written as they print; a missing bridge makes the call do nothing.
 */
public final class EventBridge {
    public static final EventBridge instance = new EventBridge();

    public void publishEvent(WebView webView, String method, Object... args) {
        // A null view makes publishing a no-op.
        if (webView == null) return;
        StringBuilder js = new StringBuilder("javascript: if(window.omidBridge!==undefined){omidBridge.")
                .append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) js.append(',');
            // Example: publishEvent(v, "volumeChange", "s1", 0.5f) produces the call
            // omidBridge.volumeChange("s1",0.5) inside the guard.
            if (args[i] instanceof String) js.append('"').append(args[i]).append('"');
            else js.append(args[i]);
        }
        webView.loadUrl(js.append(")}").toString());
    }
}
