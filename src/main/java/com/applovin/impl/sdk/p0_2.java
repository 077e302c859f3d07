package com.applovin.impl.sdk;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

public final class p0_2 {
    private p0_2() {
    }

    /** Turns the torch of the camera off. */
    public static void b(CameraManager cameraManager, String cameraId) throws CameraAccessException {
        cameraManager.setTorchMode(cameraId, false);
    }
}
