/*
 * One strobe step on the deprecated Camera API that reposts itself on the fragment's handler; all
 * state lives on the fragment, where previewStarted records whether the torch was last set on.
 */
package com.applovin.adview;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;

import com.torreza.flashapp.ledflash.ledlight.app.AppPrefs;

import app.flash.FlashFragment;

/** Runs one small task chosen by caseId; case 4 is one step of the legacy-camera strobe. */
public final class LegacyStrobeTask implements Runnable {
    public final Object target;
    public final int caseId;

    public LegacyStrobeTask(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void run() {
        if (caseId != 4) {
            return;
        }
        // Switches the torch to the other state, then waits TURN_OFF_CALL (now off) or
        // TURN_ON_CALL (now on) before the next step.
        FlashFragment fragment = (FlashFragment) target;
        AppPrefs.ensureInitialized();
        Context context = AppPrefs.context;
        Camera.Parameters parameters = fragment.cameraParameters;
        if (fragment.previewStarted) {
            // The delay is reread only while resumed; otherwise the last interval is reused,
            // whichever phase set it.
            if (fragment.resumed) {
                fragment.interval = context.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE).getInt("TURN_OFF_CALL", 800);
            }
            // With null parameters the state still flips, but the camera is never told.
            if (parameters != null) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            }
            fragment.previewStarted = false;
        } else {
            if (fragment.resumed) {
                fragment.interval = context.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE).getInt("TURN_ON_CALL", 800);
            }
            if (parameters != null) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            }
            fragment.previewStarted = true;
        }
        // setParameters throws RuntimeException when the camera rejects them; catching it keeps
        // the repost below from being skipped.
        try {
            if (fragment.camera != null && parameters != null) {
                fragment.camera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        Handler handler = fragment.handler;
        if (handler != null) {
            // Example: TURN_ON_CALL 300 and TURN_OFF_CALL 700 keep the torch on for 300 ms and off
            // for 700 ms per cycle.
            handler.postDelayed(this, fragment.interval);
        }
    }
}
