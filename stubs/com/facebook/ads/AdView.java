// Stand-in for com.facebook.ads.AdView (Facebook Audience Network SDK banner view), which no registry here serves.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    public AdView(Context context) {
        super(context);
    }
}
