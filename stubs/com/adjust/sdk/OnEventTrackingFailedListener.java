// Stand-in for com.adjust.sdk.OnEventTrackingFailedListener (Adjust SDK 4.x), which no registry here serves.
package com.adjust.sdk;

public interface OnEventTrackingFailedListener {
    void onFinishedEventTrackingFailed(AdjustEventFailure eventFailure);
}
