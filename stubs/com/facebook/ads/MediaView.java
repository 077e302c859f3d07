// Stand-in for com.facebook.ads.MediaView (Facebook Audience Network SDK), which no registry here serves.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
