/*
 * Holder for the callback through which a started activity is configured.
 */
package com.applovin.impl;

import android.app.Activity;

public final class DebuggerActivityStarter {

    /** Runs when the debugger has started an activity, to set it up. */
    public interface SetupCallback {
        void onActivityStarted(Activity activity);
    }
}
