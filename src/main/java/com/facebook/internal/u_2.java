package com.facebook.internal;

import android.util.Log;

import k5.b0_2;

/**
 * The analytics SDK's logger.
 */
public final class u_2 {
    public static final a_2 c = new a_2();

    public static final class a_2 {
        /** Logs msg at debug level under "FacebookSDK." + tag. */
        public static void a(b0_2 behavior, String tag, String msg) {
            Log.d("FacebookSDK." + tag, msg);
        }
    }
}
