package app.typeface;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;

import app.fonts.FontResult;

/**
 * Builds a Typeface from fetched fonts; the first font with result 0 and a file Uri is used.
 */
public class TypefaceBuilder {
    public static final TypefaceBuilder IMPL = new TypefaceBuilder();

    public Typeface build(Context context, FontResult[] fonts, int style) {
        for (FontResult font : fonts) {
            // Example: results [1, 0 with a missing file, 0 with an existing file] pick the third.
            // Only local paths work, since createFromFile reads a path.
            if (font.resultCode == 0 && font.uri.getPath() != null && new File(font.uri.getPath()).isFile()) {
                return Typeface.create(Typeface.createFromFile(font.uri.getPath()), style);
            }
        }
        // Null when no entry qualifies, which includes an empty array.
        return null;
    }
}
