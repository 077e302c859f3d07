// Stand-in for com.adjust.sdk.OnSessionTrackingFailedListener (Adjust SDK 4.x), which no registry here serves.
package com.adjust.sdk;

public interface OnSessionTrackingFailedListener {
    void onFinishedSessionTrackingFailed(AdjustSessionFailure sessionFailure);
}
