// Stand-in for com.applovin.mediation.MaxDebuggerAdUnitDetailActivity (AppLovin MAX SDK's debugger screen), which no registry here serves.
package com.applovin.mediation;

import android.app.Activity;

/** An empty screen: the stand-in SDK has no debugger to show. */
public class MaxDebuggerAdUnitDetailActivity extends Activity {
}
