/*
 * Puts one building interface over two ways of making a ContentInfoCompat. PlatformBuilder wraps
 * the platform ContentInfo.Builder and converts its result, while CompatBuilder collects the
 * values itself and builds through the compat builder. Callers pick the implementation by API
 * level, set the link Uri and extras, then call build().
 */
package app.content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * Builds the content payload handed to a view's receive-content listener.
 */
public final class Payload {

    public interface Builder {
        void setLinkUri(Uri linkUri);

        void setExtras(Bundle extras);

        ContentInfoCompat build();
    }

    /** API 31+: built through the platform ContentInfo. */
    public static final class PlatformBuilder implements Builder {
        private final android.view.ContentInfo.Builder builder;

        public PlatformBuilder(ClipData clip, int source) {
            builder = new android.view.ContentInfo.Builder(clip, source);
        }

        public void setLinkUri(Uri linkUri) { builder.setLinkUri(linkUri); }

        public void setExtras(Bundle extras) { builder.setExtras(extras); }

        public ContentInfoCompat build() {
            return ContentInfoCompat.toContentInfoCompat(builder.build());
        }
    }

    /** Older levels: the caller fills clip and source, then the rest is set through the builder. */
    public static final class CompatBuilder implements Builder {
        /**
         * Unlike PlatformBuilder, clip and source are plain fields rather than constructor
         * arguments, so they must be assigned before build(), which reads all four fields at that
         * moment.
         */
        public ClipData clip;
        public int source;
        Uri linkUri;
        Bundle extras;

        public void setLinkUri(Uri linkUri) { this.linkUri = linkUri; }

        public void setExtras(Bundle extras) { this.extras = extras; }

        public ContentInfoCompat build() {
            return new ContentInfoCompat.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build();
        }
    }
}
