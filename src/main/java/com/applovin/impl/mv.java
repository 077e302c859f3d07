package com.applovin.impl;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

/**
 * Torch on: switches the torch of the given camera on through CameraManager (API 23+).
 */
public final class mv {
    private mv() {
    }

    public static void g(CameraManager cameraManager, String cameraId) throws CameraAccessException {
        cameraManager.setTorchMode(cameraId, true);
    }
}
