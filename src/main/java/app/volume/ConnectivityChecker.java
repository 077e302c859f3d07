/*
 * Reads the active network from the system ConnectivityManager to report whether the device is
 * connected; isOnline only forwards to isConnected.
 */
package app.volume;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the screens whether a network connection is up before they load ads.
 */
public final class ConnectivityChecker {

    /** True when the active network is connected; false with no network or no ConnectivityManager. */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The null check on the manager turns a missing service into false instead of a
        // NullPointerException.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The same check as isConnected, under the name some screens use. */
    public static boolean isOnline(Context context) {
        return isConnected(context);
    }
}
