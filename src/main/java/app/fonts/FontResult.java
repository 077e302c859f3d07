/*
 * Immutable pair of a font Uri and the status code of fetching it; TypefaceBuilder only uses
 * entries whose code is 0.
 */
package app.fonts;

import android.net.Uri;

/**
 * A fetched font: its Uri and the fetch result code (0 when OK).
 */
public final class FontResult {
    public final Uri uri;
    public final int resultCode;

    public FontResult(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
