package k9;

/**
 * A DASH manifest.
 */
public final class DashManifest {
}
