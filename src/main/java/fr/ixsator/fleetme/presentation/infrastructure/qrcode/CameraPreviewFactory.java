/*
 * Creates a CameraPreview from a context, an open camera, and its preview and autofocus callbacks,
 * through an instance method instead of a direct constructor call.
 */
package fr.ixsator.fleetme.presentation.infrastructure.qrcode;

import android.content.Context;
import android.hardware.Camera;

public class CameraPreviewFactory {

    public CameraPreview create(Context context, Camera camera, Camera.PreviewCallback previewCallback,
                                Camera.AutoFocusCallback autoFocusCallback) {
        return new CameraPreview(context, camera, previewCallback, autoFocusCallback);
    }
}
