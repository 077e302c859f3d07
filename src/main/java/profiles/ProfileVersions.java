/*
 * Each array holds four bytes: three ASCII digit characters followed by a zero byte. The array is
 * chosen by the API level in its name.
 */
package profiles;

/**
 * ART profile format versions, as the bytes written after the magic.
 */
public final class ProfileVersions {
    public static final byte[] forApi24 = {'0', '0', '1', 0};
    public static final byte[] forApi26 = {'0', '0', '5', 0};
    public static final byte[] forApi27 = {'0', '0', '9', 0};
    public static final byte[] forApi28 = {'0', '1', '0', 0};
    public static final byte[] forApi31 = {'0', '1', '5', 0};
}
