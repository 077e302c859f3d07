/*
 * Holds the state for writing a baseline profile: the version bytes chosen for this API level, the
 * profile's name and target file, and the executor and diagnostics callback. openStreamFromAssets
 * opens a profile asset and returns null when the asset is missing or compressed. result hands a
 * code and data to a ProfileResultTask run on the executor.
 */
package androidx.profileinstaller;

import android.content.res.AssetManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.applovin.impl.ProfileResultTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

import profiles.ProfileEntry;
import profiles.ProfileVersions;

/**
 * Callers must run on API 19 or higher, although the version table below yields null for every
 * level under 24.
 */
@RequiresApi(19)
public final class BaselineProfileWriter {
    // Profile version bytes matching this device's API level, or null when the level is unsupported.
    @Nullable
    public final byte[] desiredVersion;
    /**
     * transcodedProfile and profileEntries are public and mutable and start null, so readers must
     * handle null.
     */
    @Nullable
    public byte[] transcodedProfile;
    @NonNull
    public final ProfileInstallDiagnostics.DiagnosticsCallback diagnostics;
    @Nullable
    public ProfileEntry[] profileEntries;
    public boolean deviceSupportsAotProfile = false;
    @NonNull
    public final Executor executor;
    @NonNull
    public final String profileName;
    @NonNull
    public final File profileFile;

    /**
     * The asset manager is not stored here. Callers pass it again to openStreamFromAssets(AssetManager, String).
     */
    public BaselineProfileWriter(@NonNull AssetManager assetManager, @NonNull Executor executor,
            @NonNull ProfileInstallDiagnostics.DiagnosticsCallback callback,
            @NonNull String profileName, @NonNull File profileFile) {
        super();
        this.executor = executor;
        this.diagnostics = callback;
        this.profileName = profileName;
        this.profileFile = profileFile;
        // Example: SDK_INT 30 falls into the 28 group and gets forApi28, while 34 fails the range
        // check and leaves desiredVersion null.
        int sdk = Build.VERSION.SDK_INT;
        byte[] version = null;
        // API levels outside 24 to 33 leave desiredVersion null. Level 25 reuses the 24 bytes, 29 and 30 reuse
        // the 28 bytes, and 32 and 33 reuse the 31 bytes.
        if (sdk >= 24 && sdk <= 33) {
            switch (sdk) {
                case 24:
                case 25:
                    version = ProfileVersions.forApi24;
                    break;
                case 26:
                    version = ProfileVersions.forApi26;
                    break;
                case 27:
                    version = ProfileVersions.forApi27;
                    break;
                case 28:
                case 29:
                case 30:
                    version = ProfileVersions.forApi28;
                    break;
                case 31:
                case 32:
                case 33:
                    version = ProfileVersions.forApi31;
                    break;
                default:
                    break;
            }
        }
        // Assigned once, so the chosen version is fixed for the writer's lifetime.
        this.desiredVersion = version;
    }

    @Nullable
    public final FileInputStream openStreamFromAssets(final AssetManager assetManager, final String s) throws IOException {
        try {
            // openFd works only for assets stored uncompressed in the APK. A compressed asset
            // throws FileNotFoundException, which is why the exception's message is checked below.
            return assetManager.openFd(s).createInputStream();
        }
        catch (final FileNotFoundException ex) {
            // A null message skips the diagnostics call but still yields null.
            final String message = ex.getMessage();
            FileInputStream fileInputStream;
            if (message != null) {
                // Only a not-found message that mentions "compressed" is reported through onProfileCompressed().
                // Every FileNotFoundException returns null instead of throwing, while other
                // IOExceptions propagate.
                if (message.contains("compressed")) {
                    this.diagnostics.onProfileCompressed();
                }
                fileInputStream = null;
            }
            else {
                fileInputStream = null;
            }
            return fileInputStream;
        }
    }

    /**
     * Reports a code with optional data asynchronously; the caller gets no return value and sees
     * no exception thrown by the task.
     */
    public final void result(final int i, @Nullable final Serializable serializable) {
        // The task captures this writer together with the code and data.
        ProfileResultTask task = new ProfileResultTask(this, i, serializable);
        // Runs on the executor, so this call does not wait for the ProfileResultTask to finish.
        executor.execute(task);
    }
}
