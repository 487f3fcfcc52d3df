/*
 * A SurfaceView that shows the camera's live preview and passes its frames to a preview callback
 * supplied by the caller. The constructor registers the view on its own holder, so the surface
 * lifecycle drives the camera. When the surface is created, the camera is attached to it. On each
 * size or format change, the preview is stopped, orientation, display, callback and autofocus are
 * applied again, and the preview restarts. The camera arrives already open through the
 * constructor.
 */
package fr.ixsator.fleetme.presentation.infrastructure.qrcode;

import android.content.Context;
import android.hardware.Camera;
import android.os.Build;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import fr.ixsator.fleetme.presentation.log.Logger;

import java.io.IOException;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public static final String logTag = "FLEETME " + CameraPreview.class.getSimpleName();

    public final SurfaceHolder holder;
    public final Camera camera;
    public final Camera.PreviewCallback previewCallback;
    public final Camera.AutoFocusCallback autoFocusCallback;

    public CameraPreview(Context context, Camera camera,
                         Camera.PreviewCallback previewCallback, Camera.AutoFocusCallback autoFocusCallback) {
        super(context);
        this.camera = camera;
        this.previewCallback = previewCallback;
        this.autoFocusCallback = autoFocusCallback;
        holder = getHolder();
        // Without this registration, surfaceCreated and surfaceChanged would never fire for this
        // view, and the preview would never start.
        holder.addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
        }
        catch (IOException e) {
            Logger.createLogger().e(logTag, "CameraPreview.surfaceCreated #46 Error setting camera preview: " + e.getMessage(), e);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // surfaceChanged can arrive with no backing surface, and returning early keeps the camera
        // from being handed a missing display.
        if (this.holder.getSurface() == null){
            // preview surface does not exist
            return;
        }

        // stop preview before making changes
        try {
            // Orientation and display are changed on a stopped preview. An error here is only
            // logged, and the restart below still runs.
            camera.stopPreview();
        } catch (Exception e){
            Logger.createLogger().e(logTag, "CameraPreview.surfaceChanged #62 error while stopping camera", e);
        }

        // start preview with new settings
        try {
            // One device model string gets 270 degrees, and every other model rotates the preview
            // by 90 degrees.
            if(!Build.MODEL.equals("Nexus 5X")) {
                camera.setDisplayOrientation(90);
            }
            else{
                camera.setDisplayOrientation(270);
            }
            camera.setPreviewDisplay(this.holder);
            camera.setPreviewCallback(previewCallback);
            camera.startPreview();
            // Autofocus is requested only after startPreview because it acts on a running preview.
            // Its result goes to the supplied autoFocusCallback.
            camera.autoFocus(autoFocusCallback);
        } catch (Exception e){
            Logger.createLogger().e(logTag, "CameraPreview.surfaceChanged #77 error while starting camera preview", e);
        }
    }
}
