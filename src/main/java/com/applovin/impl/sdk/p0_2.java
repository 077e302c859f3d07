package com.applovin.impl.sdk;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

/**
 * Torch off: switches the torch of the given camera off through CameraManager (API 23+).
 */
public final class p0_2 {
    private p0_2() {
    }

    public static void b(CameraManager cameraManager, String cameraId) throws CameraAccessException {
        cameraManager.setTorchMode(cameraId, false);
    }
}
