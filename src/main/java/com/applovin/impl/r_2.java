package com.applovin.impl;

import android.app.Activity;

public final class r_2 {

    /** Runs when the debugger has started an activity, to set it up. */
    public interface b_2 {
        void a(Activity activity);
    }
}
