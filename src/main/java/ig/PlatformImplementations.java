/*
 * sdkVersion is read once, when ReflectSdkVersion is first used; getInt(null) reads the static
 * field, and any failure, such as a missing class, yields null.
 */
package ig;

public final class PlatformImplementations {
    public static final class ReflectSdkVersion {
        /** The Android SDK level read by reflection, or null where android.os.Build is not had. */
        public static final Integer sdkVersion = sdkVersion();

        private static Integer sdkVersion() {
            try {
                return Class.forName("android.os.Build$VERSION").getField("SDK_INT").getInt(null);
            } catch (Throwable t) {
                return null;
            }
        }
    }
}
