/*
 * Defines the callback that BaselineProfileWriter reports to, plus a ready-made implementation
 * that turns each report into a debug log line.
 */
package androidx.profileinstaller;

import android.util.Log;

/**
 * Reports of the app's baseline profile install; DiagnosticsCallback receives what the writer reports.
 */
public final class ProfileInstallDiagnostics {
    /** Logs every report under the tag "ProfileInstaller". */
    public static final DiagnosticsCallback LOG_DIAGNOSTICS = new DiagnosticsCallback() {
        @Override
        public void onProfileCompressed() {
            Log.d("ProfileInstaller", "profile is compressed and cannot be read");
        }

        @Override
        public void onResultReceived(int code, Object data) {
            // The data is appended after a colon only when present: null gives "result 3", and a
            // string "x" gives "result 3: x".
            Log.d("ProfileInstaller", "result " + code + (data == null ? "" : ": " + data));
        }
    };

    public interface DiagnosticsCallback {
        /** The profile asset is stored compressed, so it cannot be opened as a file. */
        void onProfileCompressed();

        /** A result code with its optional data. */
        void onResultReceived(int code, Object data);
    }
}
