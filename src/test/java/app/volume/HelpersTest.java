/*
 * Covers small helpers one by one. They are a seekable stream used as a media data source, a locus
 * id value and a permission check with three results. The rest are a volume observer that pushes
 * the device volume into the web views of registered ad sessions, a baseline profile writer, a
 * string-to-uri model loader and a logging completion callback. Most tests read Robolectric
 * shadows to see the effects.
 */
package app.volume;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.webkit.WebView;

import androidx.profileinstaller.BaselineProfileWriter;
import androidx.profileinstaller.ProfileInstallDiagnostics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adbridge.SessionPublisher;
import app.adevents.AdSessionRegistry;
import app.adevents.DeviceVolumeHandler;
import app.adsession.AdSession;
import app.locus.LocusIdCompat;
import app.locus.PermissionChecker;
import app.media.MediaMetadataReader;
import app.media.StreamMediaDataSource;
import n4.ModelLoader;
import n4.ModelLoaderFactory;
import n4.MultiModelLoaderFactory;
import n4.StringLoader;
import n5.AppIndexSentCallback;

/** Small helpers: media source, locus id, permission check, volume push, profile writer, string loader, log callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void streamMediaDataSourceReadsSequentiallySeeksAndEnds() throws Exception {
        // The data source reads at absolute positions over a ten-byte stream, seeking backward or
        // forward as needed.
        StreamMediaDataSource src = new StreamMediaDataSource(
                new MediaMetadataReader.SeekableInputStream(new ByteArrayInputStream("0123456789".getBytes())));
        byte[] buf = new byte[4];
        assertEquals(4, src.readAt(0, buf, 0, 4));
        assertEquals(4, src.readAt(4, buf, 0, 4));
        assertEquals("4567", new String(buf));
        assertEquals(2, src.readAt(1, buf, 0, 2)); // back
        assertEquals("12", new String(buf, 0, 2));
        // Only 2 of the 4 bytes asked for remain past position 8 in a 10-byte stream, so 2 is
        // returned.
        assertEquals(2, src.readAt(8, buf, 0, 4)); // forward, capped at what is left
        assertEquals("89", new String(buf, 0, 2));
        // Positions past the end or below zero give -1, and a zero-length read gives 0.
        assertEquals(-1, src.readAt(20, buf, 0, 4));
        assertEquals(-1, src.readAt(-1, buf, 0, 4));
        assertEquals(0, src.readAt(0, buf, 0, 0));
    }

    @Test
    public void locusIdCompatRefusesEmptyComparesByIdAndHidesIt() {
        // An empty id is rejected at construction.
        assertThrows(IllegalArgumentException.class, () -> new LocusIdCompat(""));
        assertEquals(new LocusIdCompat("abc"), new LocusIdCompat("abc"));
        assertEquals(new LocusIdCompat("abc").hashCode(), new LocusIdCompat("abc").hashCode());
        assertNotEquals(new LocusIdCompat("abc"), new LocusIdCompat("abd"));
        // toString shows only the id's length, 3 chars for abc, and not the id itself.
        assertEquals("LocusIdCompat[3_chars]", new LocusIdCompat("abc").toString());
    }

    @Test
    public void permissionCheckerDeniedGrantedAndAppOpRefused() {
        String perm = Manifest.permission.ACCESS_FINE_LOCATION;
        // The results are -1 while not granted, 0 once granted, and -2 when granted but its app op
        // is set to ignored.
        assertEquals(-1, PermissionChecker.checkSelfPermission(app, perm));
        shadowOf(app).grantPermissions(perm);
        assertEquals(0, PermissionChecker.checkSelfPermission(app, perm));
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.permissionToOp(perm),
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertEquals(-2, PermissionChecker.checkSelfPermission(app, perm));
    }

    @Test
    public void volumeObserverPushesOnlyChangedVolumeToEachSession() {
        AudioManager audio = app.getSystemService(AudioManager.class);
        shadowOf(audio).setStreamMaxVolume(15);
        // Volume 7 out of a maximum of 15 gives 7 / 15 = 0.46666667 as the pushed fraction.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        WebView web = new WebView(app);
        AdSession session = new AdSession(new SessionPublisher(web, "s1"));
        // The registry is a shared singleton, so the session is removed in finally so that other
        // tests do not see it.
        AdSessionRegistry.instance.sessions.add(session);
        try {
            VolumeObserver observer = new VolumeObserver(new Handler(Looper.getMainLooper()), app,
                    new ConnectivityChecker(), new DeviceVolumeHandler());
            observer.onChange(false);
            // onChange pushes the volume as a javascript URL into each session's web view, tagged
            // with the session id s1.
            assertEquals("javascript: if(window.omidBridge!==undefined){omidBridge.setDeviceVolume(0.46666667,\"s1\")}",
                    shadowOf(web).getLastLoadedUrl());
            web.loadUrl("about:blank");
            // The volume has not changed, so nothing is pushed and the blank page stays the last
            // URL.
            observer.onChange(false);
            assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
        } finally {
            AdSessionRegistry.instance.sessions.remove(session);
        }
    }

    @Test
    public void profileWriterVersionAssetsAndResults() throws Exception {
        List<Object> results = new ArrayList<>();
        ProfileInstallDiagnostics.DiagnosticsCallback callback = new ProfileInstallDiagnostics.DiagnosticsCallback() {
            public void onProfileCompressed() { results.add("compressed"); }

            public void onResultReceived(int code, Object data) { results.add(code + ":" + data); }
        };
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is set to 29 only while the writer is built, because it picks its version at
        // construction. The finally restores the real value for everything after.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        BaselineProfileWriter writer;
        try {
            writer = new BaselineProfileWriter(app.getAssets(), Runnable::run, callback, "p", new File("cur"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertArrayEquals(new byte[]{'0', '1', '0', 0}, writer.desiredVersion);
        // Built at the runner's own SDK level, the writer has no version to write.
        assertNull(new BaselineProfileWriter(app.getAssets(), Runnable::run, callback, "p", new File("cur")).desiredVersion);
        // A missing asset gives null instead of throwing.
        assertNull(writer.openStreamFromAssets(app.getAssets(), "no/such/profile"));
        // result passes the code and data on to the diagnostics callback.
        writer.result(5, "data");
        assertEquals(Arrays.asList("5:data"), results);
    }

    @Test
    public void stringLoaderTurnsModelsIntoUris() {
        ModelLoader<Uri, InputStream> uriLoader = new ModelLoader<Uri, InputStream>() {
            // The stub loader refuses the skip scheme, so strings turned into that scheme get no
            // load data.
            public boolean handles(Uri uri) { return !"skip".equals(uri.getScheme()); }

            public LoadData<InputStream> buildLoadData(Uri uri, int w, int h, h4.Options options) { return new LoadData<>(uri); }
        };
        MultiModelLoaderFactory multi = new MultiModelLoaderFactory();
        multi.factories.put(Arrays.asList(Uri.class, InputStream.class), (ModelLoaderFactory<Uri, InputStream>) m -> uriLoader);
        ModelLoader<String, InputStream> loader = new StringLoader.StreamFactory().build(multi);
        h4.Options options = new h4.Options();
        // An absolute path becomes a file URI with reserved characters encoded, so ? becomes %3F.
        assertEquals(Uri.parse("file:///sdcard/x%3F.png"), loader.buildLoadData("/sdcard/x?.png", 1, 1, options).sourceKey);
        // A string that already has a scheme is parsed as it is, keeping its query and fragment.
        assertEquals(Uri.parse("http://h/p?q#f"), loader.buildLoadData("http://h/p?q#f", 1, 1, options).sourceKey);
        // A relative path becomes the same file URI that Uri.fromFile gives for it.
        assertEquals(Uri.fromFile(new File("rel/a.png")), loader.buildLoadData("rel/a.png", 1, 1, options).sourceKey);
        // An empty string gives null.
        assertNull(loader.buildLoadData("", 1, 1, options));
        assertNull(loader.buildLoadData("skip:x", 1, 1, options));
    }

    @Test
    public void indexCallbackLogsItsLine() {
        ShadowLog.clear();
        new AppIndexSentCallback().onCompleted(new k5.GraphResponse());
        // With an empty response, onCompleted writes one line under this tag.
        assertEquals("App index sent to FB!", ShadowLog.getLogsForTag("FacebookSDK.n5.ViewIndexer").get(0).msg);
    }
}
