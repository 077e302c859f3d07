package androidx.profileinstaller;

import android.util.Log;

/**
 * Installs the app's baseline profile; c_3 receives what the writer reports.
 */
public final class c_2 {
    /** Logs every report under the tag "ProfileInstaller". */
    public static final c_3 a = new c_3() {
        @Override
        public void b() {
            Log.d("ProfileInstaller", "profile is compressed and cannot be read");
        }

        @Override
        public void a(int code, Object data) {
            Log.d("ProfileInstaller", "result " + code + (data == null ? "" : ": " + data));
        }
    };

    public interface c_3 {
        /** The profile asset is stored compressed, so it cannot be opened as a file. */
        void b();

        /** A result code with its optional data. */
        void a(int code, Object data);
    }
}
