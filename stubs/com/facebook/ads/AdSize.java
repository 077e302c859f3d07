// Stand-in for com.facebook.ads.AdSize (Facebook Audience Network SDK banner sizes), which no registry here serves.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    private final int height;

    public AdSize(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
