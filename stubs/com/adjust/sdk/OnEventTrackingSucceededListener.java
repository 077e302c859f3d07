// Stand-in for com.adjust.sdk.OnEventTrackingSucceededListener (Adjust SDK 4.x), which no registry here serves.
package com.adjust.sdk;

public interface OnEventTrackingSucceededListener {
    void onFinishedEventTrackingSucceeded(AdjustEventSuccess eventSuccess);
}
