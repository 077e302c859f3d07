/*
 * Drives the flash behaviour under Robolectric. setUp registers back camera "0" with its torch off
 * and points AppPrefs at the test application. Each test writes its settings into the preferences,
 * then either delivers a phone-state broadcast through the manifest-declared receiver or posts a
 * notification to a created NotificationService. advance() moves simulated main-looper time so
 * each on and off phase of a blink can be checked by reading the torch state.
 */
package com.torreza.flashapp.ledflash.ledlight.service;

import static android.os.Looper.getMainLooper;
import static android.telephony.TelephonyManager.EXTRA_STATE_OFFHOOK;
import static android.telephony.TelephonyManager.EXTRA_STATE_RINGING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;

import com.torreza.flashapp.ledflash.ledlight.app.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowTelephony;

import java.time.Duration;
import java.util.List;

/** Call and notification flash through the manifest's receiver and the listener service; torch = camera "0". */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServicesTest {
    private Application app;
    private SharedPreferences prefs;
    private CameraManager cameraManager;
    private ShadowCameraManager camera;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // AppPrefs.context is static, so it is set for each test here and reset to null in
        // tearDown, and it never outlives one test.
        AppPrefs.context = app;
        // Tests write their settings to this preferences file and read OpenFlash back from it.
        prefs = app.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        cameraManager = app.getSystemService(CameraManager.class);
        camera = shadowOf(cameraManager);
        camera.addCamera("0", back);
        try {
            // An explicit initial torch state gives torch() a defined value. setUp declares no
            // exception, so the checked exception that setTorchMode declares is rethrown as an
            // AssertionError.
            cameraManager.setTorchMode("0", false);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void tearDown() {
        AppPrefs.context = null;
    }

    private boolean torch() {
        return camera.getTorchMode("0");
    }

    private void advance(long ms) {
        // Runs every main-looper task due within the next ms milliseconds of simulated time, which
        // is what moves a blink from one phase to the next.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Delivers the broadcast as the system does: a new instance of each receiver the manifest names for it. */
    private void call(String state) throws Exception {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state);
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
        // Exactly one receiver must answer the phone-state action, which also checks the manifest
        // entry.
        assertEquals(1, receivers.size());
        ((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).newInstance()).onReceive(app, intent);
        // Runs whatever onReceive posted to the main looper before the caller checks the torch.
        shadowOf(getMainLooper()).idle();
    }

    private void post(NotificationService service, String pkg) {
        // Both package fields are pkg, with id 1, no tag and an empty Notification, posted now
        // under the current user.
        service.onNotificationPosted(new StatusBarNotification(pkg, pkg, 1, null, 0, 0, new Notification(),
                Process.myUserHandle(), null, System.currentTimeMillis()));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void ringingBlinksTheTorchUntilTheCallIsAnswered() throws Exception {
        // With 300 ms on and 200 ms off, the torch is on at 0, off at 300 and on again at 500.
        // Going off-hook must turn it off and store OpenFlash as false, and no later step may
        // relight it within 2 s.
        prefs.edit().putBoolean("CALL_MODE", true).putInt("TURN_ON_CALL", 300).putInt("TURN_OFF_CALL", 200).commit();
        call(EXTRA_STATE_RINGING);
        assertTrue(torch());
        advance(300);
        assertFalse(torch());
        advance(200);
        assertTrue(torch());
        call(EXTRA_STATE_OFFHOOK);
        assertFalse(torch());
        assertFalse(prefs.getBoolean("OpenFlash", true));
        advance(2000);
        assertFalse(torch());
    }

    @Test
    public void ringingWithCallModeOffOrLightModeOnScreenLeavesTheTorchOff() throws Exception {
        // With no settings written, ringing neither lights the torch nor writes OpenFlash.
        call(EXTRA_STATE_RINGING);
        advance(2000);
        assertFalse(torch());
        assertFalse(prefs.contains("OpenFlash"));

        prefs.edit().putBoolean("CALL_MODE", true).putBoolean("LIGHT_MODE", true).commit();
        // The torch is lit by hand first, so the next assertion shows that ringing with LIGHT_MODE
        // set turns it off rather than merely leaving it alone.
        cameraManager.setTorchMode("0", true);
        call(EXTRA_STATE_RINGING);
        assertFalse(torch());
        assertFalse(prefs.getBoolean("OpenFlash", true));
        advance(2000);
        assertFalse(torch());
    }

    @Test
    public void messagingNotificationBlinksForAboutASecond() {
        List<ResolveInfo> listeners = app.getPackageManager().queryIntentServices(
                new Intent("android.service.notification.NotificationListenerService").setPackage(app.getPackageName()), 0);
        // The manifest must declare NotificationService for the listener action and guard it with
        // the bind permission.
        assertEquals(NotificationService.class.getName(), listeners.get(0).serviceInfo.name);
        assertEquals("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE", listeners.get(0).serviceInfo.permission);

        // With phases of 300 ms, the torch is on at 0, off at 300, on at 600, and still off at
        // 1200 with getFlashing() false, so the blinking has ended by then.
        prefs.edit().putBoolean("NOTIFY_MODE", true).putInt("TURN_ON_CALL", 300).putInt("TURN_OFF_CALL", 300).commit();
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        post(service, "com.whatsapp");
        assertTrue(torch());
        advance(300);
        assertFalse(torch());
        advance(300);
        assertTrue(torch());
        advance(600);
        assertFalse(torch());
        assertFalse(service.getFlashing());
    }

    @Test
    public void smsNotificationPassesRingerModeGapAndDefaultAppFilters() {
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.sms");
        prefs.edit().putBoolean("SMS_MODE", true).commit();
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        AudioManager audio = app.getSystemService(AudioManager.class);
        int[] modes = {AudioManager.RINGER_MODE_NORMAL, AudioManager.RINGER_MODE_VIBRATE, AudioManager.RINGER_MODE_SILENT};
        String[] keys = {"NORMAL_MODE", "VIBRATE_MODE", "SILENT_MODE"};
        // Each pass sets one ringer mode with its switch off and expects no flash, then turns that
        // switch back on, so all three are on after the loop.
        for (int i = 0; i < 3; i++) {
            audio.setRingerMode(modes[i]);
            prefs.edit().putBoolean(keys[i], false).commit();
            post(service, "com.example.sms");
            assertFalse(keys[i], torch());
            prefs.edit().putBoolean(keys[i], true).commit();
        }
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        // LAST_TIME a minute ahead keeps the post inside the gap, so nothing flashes.
        prefs.edit().putLong("LAST_TIME", System.currentTimeMillis() + 60_000).commit();
        post(service, "com.example.sms");
        assertFalse(torch());
        // Once the gap has passed, a post from a package other than the default SMS app still
        // leaves the torch off, and only the default app's post lights it.
        prefs.edit().putLong("LAST_TIME", System.currentTimeMillis() - 100).commit();
        post(service, "com.whatsapp");
        assertFalse(torch());
        post(service, "com.example.sms");
        assertTrue(torch());
    }
}
