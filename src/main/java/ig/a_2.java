package ig;

public final class a_2 {
    public static final class a_3 {
        /** The Android SDK level read by reflection, or null where android.os.Build is not had. */
        public static final Integer a = sdkVersion();

        private static Integer sdkVersion() {
            try {
                return Class.forName("android.os.Build$VERSION").getField("SDK_INT").getInt(null);
            } catch (Throwable t) {
                return null;
            }
        }
    }
}
