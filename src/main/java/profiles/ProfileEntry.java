package profiles;

/**
 * One dex file's entry in an ART profile.
 */
public final class ProfileEntry {
}
