/*
 * Picks its implementation once, in the constructor, by API level. PlatformImpl delegates every
 * call to a platform InputContentInfo, while CompatImpl only stores the three values it was given.
 * Callers go through impl for everything, so behaviour differs only in requestPermission() and
 * unwrap().
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

/**
 * Content an input method commits: a content Uri, its description and an optional link. On API
 * 25+ it wraps the platform InputContentInfo.
 */
public final class ContentInfo {
    public final Impl impl;

    public ContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        // N_MR1 is API 25, the level that added InputContentInfo, so the platform class is only
        // constructed on 25 and above.
        impl = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
                ? new PlatformImpl(new InputContentInfo(contentUri, description, linkUri))
                : new CompatImpl(contentUri, description, linkUri);
    }

    public interface Impl {
        void requestPermission();

        Object unwrap();

        ClipDescription getDescription();

        Uri getContentUri();

        Uri getLinkUri();
    }

    static final class PlatformImpl implements Impl {
        final InputContentInfo info;

        PlatformImpl(InputContentInfo info) {
            this.info = info;
        }

        public void requestPermission() { info.requestPermission(); }

        public Object unwrap() { return info; }

        public ClipDescription getDescription() { return info.getDescription(); }

        public Uri getContentUri() { return info.getContentUri(); }

        public Uri getLinkUri() { return info.getLinkUri(); }
    }

    static final class CompatImpl implements Impl {
        final Uri contentUri;
        final ClipDescription description;
        final Uri linkUri;

        CompatImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        /**
         * Does nothing below API 25, since there is no platform object to request the read
         * permission through.
         */
        public void requestPermission() { }

        /**
         * Returns null, so callers that need the platform object must handle its absence on older
         * levels.
         */
        public Object unwrap() { return null; }

        public ClipDescription getDescription() { return description; }

        public Uri getContentUri() { return contentUri; }

        public Uri getLinkUri() { return linkUri; }
    }
}
