// Stand-in for com.adjust.sdk.OnSessionTrackingSucceededListener (Adjust SDK 4.x), which no registry here serves.
package com.adjust.sdk;

public interface OnSessionTrackingSucceededListener {
    void onFinishedSessionTrackingSucceeded(AdjustSessionSuccess sessionSuccess);
}
