/*
 * Routes SDK log calls through a static Companion; behavior does not filter anything, and every
 * message goes out at debug level.
 */
package com.facebook.internal;

import android.util.Log;

import k5.LoggingBehavior;

/**
 * The analytics SDK's logger.
 */
public final class Logger {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** Logs msg at debug level under "FacebookSDK." + tag. */
        public static void log(LoggingBehavior behavior, String tag, String msg) {
            Log.d("FacebookSDK." + tag, msg);
        }
    }
}
