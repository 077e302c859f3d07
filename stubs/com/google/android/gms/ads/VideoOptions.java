// Stand-in for com.google.android.gms.ads.VideoOptions (Google Mobile Ads SDK), which no registry here serves.
package com.google.android.gms.ads;

public class VideoOptions {
    VideoOptions() {
    }

    public static class Builder {
        /**
         * The flag is ignored, while the Google Mobile Ads VideoOptions keeps it for video ads.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
