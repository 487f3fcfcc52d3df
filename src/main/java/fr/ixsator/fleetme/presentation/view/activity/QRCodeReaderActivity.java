/*
 * Runs a camera scan screen. When no camera is open, startScan asks for camera permission, and the
 * camera opens only in onRequestPermissionsResult once that permission is granted. Preview frames
 * pass from onPreviewFrame into processFrame, where a one-permit semaphore, processingState,
 * scanRequested and resultFound together gate detection. A detected code stops the preview and is
 * handed to QRCodeReaderPresenter. releaseCamera tears the camera down and is reached from back
 * navigation, closeCamera and showMessage, while onDestroy shuts down the executor and the
 * detector.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.app.Dialog;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxType;
import fr.ixsator.fleetme.presentation.infrastructure.permissions.PermissionType;
import fr.ixsator.fleetme.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.infrastructure.qrcode.CameraController;
import fr.ixsator.fleetme.presentation.infrastructure.qrcode.CameraPreview;
import fr.ixsator.fleetme.presentation.infrastructure.qrcode.CameraPreviewFactory;
import fr.ixsator.fleetme.presentation.infrastructure.sound.MediaPlayerWrapper;
import fr.ixsator.fleetme.presentation.log.Logger;
import fr.ixsator.fleetme.presentation.presenter.QRCodeReaderPresenter;
import fr.ixsator.fleetme.presentation.view.QRCodeReaderView;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;
import fr.ixsator.fleetme.presentation.view.listener.DismissNoCreditsDialogClickListener;
import fr.ixsator.fleetme.presentation.view.listener.DismissNoPassBackDialogClickListener;
import fr.ixsator.fleetme.presentation.view.listener.GoToMyCreditsClickListener;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

import javax.inject.Inject;

/**
 * Scans QR codes from camera preview frames on a single analysis thread. Only the first code found
 * after enableScanSubmission sets scanRequested is submitted to the presenter.
 */
public class QRCodeReaderActivity extends BaseActivity implements QRCodeReaderView, Camera.PreviewCallback {

  /**
   * Evaluates to "FLEETME QRCodeReaderActivity".
   */
  public static final String LOG_TAG = "FLEETME " + QRCodeReaderActivity.class.getSimpleName();

  public ActivityComponent activityComponent;

  @Inject public QRCodeReaderPresenter qRCodeReaderPresenter;
  @Inject public CameraController cameraController;
  @Inject public CameraPreviewFactory cameraPreviewFactory;
  @Inject public ClickListenerFactory clickListenerFactory;
  @Inject public UserPreferences userPreferences;
  @Inject public PermissionsController permissionsController;
  @Inject public MediaPlayerWrapper mediaPlayerWrapper;

  @BindView(R.id.qrcode_reader_activity__toolbar) public Toolbar toolbar;
  @BindView(R.id.qrcode_reader_activity__scanner) public RelativeLayout qrCodeScannerView;
  @BindView(R.id.qrcode_reader_activity__target) public LinearLayout qrCodeTarget;
  @BindView(R.id.qrcode_reader_activity__progressbar) public ProgressBar progressBar;

  /**
   * Null until permission is granted, and null again after releaseCamera; startScan uses this to
   * decide whether to ask for permission.
   */
  public Camera camera;
  public CameraPreview cameraPreview;
  public ExecutorService analysisExecutor;
  /**
   * One fair permit: the analysis task holds it while it reads a frame, and onPreviewFrame only
   * tests whether it is free.
   */
  public final Semaphore processingSemaphore = new Semaphore(1, true);
  /**
   * 0 lets frames be analysed; 1 is set while a found code is being submitted and is reset to 0
   * afterwards.
   */
  public int processingState;
  /**
   * Gates tap-to-focus. It is cleared when a code is found or the camera is released, and set
   * again when a new camera opens.
   */
  public boolean cameraReady = true;
  /**
   * Set by enableScanSubmission; until then detected codes are ignored.
   */
  public boolean scanRequested;
  /**
   * Set on the first submitted code and never cleared in this class, so each activity instance
   * submits at most one code.
   */
  public boolean resultFound = false;
  public FirebaseVisionBarcodeDetector barcodeDetector;

  /**
   * Passed to autoFocus and to the preview; focus results are ignored.
   */
  public Camera.AutoFocusCallback autoFocusCallback = (success, camera) -> {
    // Do nothing
  };

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity__qrcode_reader);
    setupComponent();
    qRCodeReaderPresenter.attachView(this);
    qRCodeReaderPresenter.checkFlashAvailability(getPackageManager());

    toolbar.setTitle(getString(R.string.scan_activity__title));

    toolbar.setNavigationIcon(R.drawable.ic_back_light);
    toolbar.setNavigationOnClickListener((view) -> onBackPressed());

    // A single thread, so analysis tasks run one after another in the order they were queued.
    analysisExecutor = Executors.newSingleThreadExecutor();

    processingState = 0;
    // Limits the detector to QR codes, so other barcode formats are never reported.
    FirebaseVisionBarcodeDetectorOptions options =
        new FirebaseVisionBarcodeDetectorOptions.Builder()
            .setBarcodeFormats(FirebaseVisionBarcode.FORMAT_QR_CODE)
            .build();
    barcodeDetector =
        FirebaseVision.getInstance().getVisionBarcodeDetector(options);
  }

  private void setupComponent() {
    this.activityComponent = DaggerActivityComponent
        .builder()
        .applicationComponent(getApplicationComponent())
        .activityModule(createActivityModule())
        .build();

    ButterKnife.bind(this);
    activityComponent.inject(this);
  }

  @Override
  public void onBackPressed() {
    releaseCamera();

    super.onBackPressed();
  }

  @OnClick(R.id.qrcode_reader_activity__scanner)
  public void onQrCodeScannerLayoutClicked() {
    if (this.cameraReady) {
      try {
        // autoFocus throws a RuntimeException when focusing fails; the exception is logged so a
        // tap cannot crash the screen.
        camera.autoFocus(autoFocusCallback);
      } catch (RuntimeException runtime) {
        Logger.createLogger().error(LOG_TAG, "Error while trying to auto focus : " + runtime.getCause(), runtime);
      }
    }
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onResume() {
    super.onResume();

    qRCodeReaderPresenter.startScanning();
    // Started here and stopped in onPause, or earlier in enableScanSubmission.
    startLocationService();
  }

  @Override
  public void onPause() {
    super.onPause();

    qRCodeReaderPresenter.stopScanning();
    stopLocationService();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    qRCodeReaderPresenter.detachView();
    // shutdownNow interrupts a task that is waiting on the semaphore, and that task then logs the
    // InterruptedException.
    analysisExecutor.shutdownNow();
    try {
      // close can throw IOException; it is logged so that destruction still completes.
      barcodeDetector.close();
    } catch (final IOException ioException) {
      Logger.createLogger().error(LOG_TAG, "Error while closing barcode detector : " + ioException.getCause(),
          ioException);
    }
  }

  @Override
  public void startScan() {
    // A null camera means permission has not yet led to an open camera, or the camera was
    // released; the camera itself opens in onRequestPermissionsResult.
    if (camera == null) {
      checkPermission(PermissionType.CAMERA);
    }
  }

  @Override
  public void stopScan() {
  }

  @Override
  public void closeCamera() {
    releaseCamera();
  }

  @Override
  public void onFlashUnavailable() {
    // Do nothing
  }

  @Override
  public void showNoCreditsDialog() {
    // Dismisses a dialog that is still showing before the field is replaced, so no dialog stays on
    // screen without a reference.
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
    final GoToMyCreditsClickListener goToMyCreditsListener = clickListenerFactory
        .createGoToMyCreditsListener(this);
    final DismissNoCreditsDialogClickListener dismissNoCreditsListener = clickListenerFactory
        .createDismissNoCreditsDialogListener(this);
    dialog = dialogBoxFactory.createOkCancelDialog(this,
        getString(R.string.qr_code__no_credits_title),
        getString(R.string.qr_code__no_credits),
        DialogBoxType.PROGRESS_NOT_DISMISSIBLE,
        goToMyCreditsListener, dismissNoCreditsListener);
    dialog.show();
  }

  @Override
  public void restartCameraPreview() {
    // Resumes frame delivery after the submission path cleared the preview callback and stopped
    // the preview; camera must not be null here.
    camera.setPreviewCallback(this);
    camera.startPreview();
  }

  @Override
  public void showAlreadyCheckedInDialog() {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
    final DismissNoPassBackDialogClickListener dismissNoPassBackListener = clickListenerFactory
        .createDismissNoPassBackDialogListener(this);
    dialog = dialogBoxFactory.createPermissionDialog(this,
        getString(R.string.qr_code__no_pass_back_title),
        getString(R.string.qr_code__no_pass_back),
        DialogBoxType.PROGRESS_NOT_DISMISSIBLE,
        null, dismissNoPassBackListener);
    dialog.show();
  }

  @Override
  public void showPermission() {
  }

  @Override
  public void showCheckInProgress() {
    showDialog(this,
        getString(R.string.scan_activity__validation_in_progress_title),
        getString(R.string.scan_activity__validation_in_progress_message), DialogBoxType.PROGRESS_NOT_DISMISSIBLE);
  }

  @Override
  public void showMessage(int scanSuccessStatusResId) {
    // Back first releases the camera and leaves the screen. The progress dialog is then dismissed
    // and the status toast shown.
    onBackPressed();
    if (dialog != null) {
      dialog.dismiss();
    }
    Toast.makeText(this, scanSuccessStatusResId, Toast.LENGTH_LONG).show();
  }

  @Override
  public void enableScanSubmission() {
    // Opens the gate checked in processFrame and stops the location service started in onResume.
    scanRequested = true;
    stopLocationService();
  }

  @Override
  public void onRequestPermissionsResult(final int requestCode, String permissions[],
      int[] grantResults) {

    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Opens the camera only for the camera request code and when the permissions are granted.
    if (requestCode == PermissionType.CAMERA.getRequestCode() && arePermissionsGranted()) {
      camera = cameraController.openCamera();
      cameraPreview =
          cameraPreviewFactory.create(this, camera, this, autoFocusCallback);

      // Rebuilds the children so the preview sits at index 0, drawn beneath the target frame and
      // the progress bar that are added after it.
      qrCodeScannerView.removeAllViews();
      qrCodeScannerView.addView(cameraPreview, 0);
      qrCodeScannerView.addView(qrCodeTarget, 1);
      qrCodeScannerView.addView(progressBar, 2);
      cameraReady = true;
    }
  }

  @Override
  public ActivityComponent getComponent() {
    return activityComponent;
  }

  @Override
  public void onPreviewFrame(byte[] data, Camera camera) {
    // Read for each frame, because the detector metadata needs that frame's width and height.
    final Camera.Size size = camera.getParameters().getPreviewSize();

    // Only hand the frame over when no analysis is running
    if (processingSemaphore.tryAcquire()) {
      // Released at once, so this is only a test that no task holds the permit. While a task holds
      // it, tryAcquire fails and the frame is dropped.
      processingSemaphore.release();
      processFrame(size, data);
    }
  }

  public final void processFrame(final Camera.Size size, byte[] data) {
    // Missing or empty frames are skipped before any task is queued.
    if (data == null || data.length == 0) {
      return;
    }
    analysisExecutor.execute(() -> {
      try {
        // Held until the finally block, so onPreviewFrame drops frames while this task runs.
        processingSemaphore.acquire();
        if (processingState == 0) {
          // NV21 is the default Android preview format, and rotation 0 analyses the frame as the
          // camera delivers it.
          FirebaseVisionImageMetadata metadata =
              new FirebaseVisionImageMetadata.Builder()
                  .setWidth(size.width)
                  .setHeight(size.height)
                  .setFormat(FirebaseVisionImageMetadata.IMAGE_FORMAT_NV21)
                  .setRotation(0)
                  .build();
          FirebaseVisionImage visionImage = FirebaseVisionImage.fromByteArray(data, metadata);
          // Detection completes asynchronously, and its listeners run on the main thread, so they
          // may change progressBar.
          barcodeDetector.detectInImage(visionImage)
              .addOnSuccessListener(
                barcodes -> {
                  // Checked again because the state can change between queuing the frame and
                  // getting the result.
                  if (processingState == 0) {
                    // Submission needs at least one barcode, a prior enableScanSubmission and no earlier
                    // result. When several codes are found, only the first is submitted.
                    if (barcodes.size() > 0 && scanRequested && !resultFound) {
                      resultFound = true;
                      // Avoid processing again
                      processingState = 1;

                      // The progress bar is shown, taps stop focusing, and frames stop arriving,
                      // all before the code is submitted.
                      progressBar.setVisibility(View.VISIBLE);
                      cameraReady = false;
                      if (camera != null) {
                        camera.setPreviewCallback(null);
                        camera.stopPreview();
                      }
                      // getRawValue is the decoded text of the code.
                      qRCodeReaderPresenter.submitControlCode(barcodes.get(0).getRawValue());

                      // Reset so frames are analysed again once restartCameraPreview brings them
                      // back; resultFound still blocks a second submission.
                      processingState = 0;
                    }
                  }
                })
              .addOnFailureListener(
                e -> progressBar.setVisibility(View.INVISIBLE));
        }
      } catch (final InterruptedException interruptedException) {
        Logger.createLogger().error(LOG_TAG, "Error while trying to acquire thread : " + interruptedException.getCause(),
            interruptedException);
      } finally {
        processingSemaphore.release();
      }
    });
  }

  /**
   * Does nothing when camera is already null, so the calls from back, closeCamera and showMessage
   * can overlap. The preview's surface callback is removed before the camera is released.
   */
  public final void releaseCamera() {
    if (camera != null) {
      this.cameraReady = false;
      camera.setPreviewCallback(null);
      cameraPreview.getHolder().removeCallback(cameraPreview);
      camera.release();
      qrCodeScannerView.removeAllViews();
      camera = null;
    }
  }
}
