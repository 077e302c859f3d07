/*
 * Fixes in one place the charset used for the line-based files; the private constructor prevents
 * instances.
 */
package app.io;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Charsets of the app's line-based files. */
public final class Charsets {
    /** The line files are plain ASCII. */
    public static final Charset DEFAULT = StandardCharsets.US_ASCII;

    private Charsets() {
    }
}
