// Stand-in for com.adjust.sdk.OnAttributionChangedListener (Adjust SDK 4.x), which no registry here serves.
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
