/*
 * Opens the default camera through the legacy Camera API. Any exception thrown by the open call is
 * logged and then replaced by an unchecked exception, which the caller has to handle.
 */
package fr.ixsator.fleetme.presentation.infrastructure.qrcode;

import android.hardware.Camera;

import fr.ixsator.fleetme.presentation.log.Logger;

public class CameraController {
    public static final String logTag = "FLEETME " + CameraController.class.getSimpleName();

    public Camera openCamera() {
        Camera camera;
        try {
            camera = Camera.open();
        } catch (Exception e) {
            Logger.createLogger().e(logTag, "CameraController.getCameraInstance #21 error while initializing camera", e);
            throw new RuntimeException();
        }
        return camera;
    }
}
