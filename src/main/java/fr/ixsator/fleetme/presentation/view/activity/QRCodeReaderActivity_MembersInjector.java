/*
 * Fills each @Inject field of QRCodeReaderActivity by direct assignment, with one static method
 * per dependency, which is why those fields are public. Each method writes whatever it receives,
 * so calling it again replaces the earlier instance.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.infrastructure.qrcode.CameraController;
import fr.ixsator.fleetme.presentation.infrastructure.qrcode.CameraPreviewFactory;
import fr.ixsator.fleetme.presentation.infrastructure.sound.MediaPlayerWrapper;
import fr.ixsator.fleetme.presentation.presenter.QRCodeReaderPresenter;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

public final class QRCodeReaderActivity_MembersInjector {
  /**
   * clickListenerFactory supplies the listeners for the no-credits dialog and the
   * already-checked-in dialog.
   */
  public static void injectClickListenerFactory(
      QRCodeReaderActivity instance, ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  /**
   * Fills qRCodeReaderPresenter, which onCreate attaches this view to right after injection.
   */
  public static void injectPresenter(
      QRCodeReaderActivity instance, QRCodeReaderPresenter qRCodeReaderPresenter) {
    instance.qRCodeReaderPresenter = qRCodeReaderPresenter;
  }

  /**
   * cameraController opens the camera once camera permission is granted.
   */
  public static void injectCameraController(
      QRCodeReaderActivity instance, CameraController cameraController) {
    instance.cameraController = cameraController;
  }

  /**
   * cameraPreviewFactory builds the preview surface that is placed first in the scanner layout.
   */
  public static void injectCameraPreviewFactory(
      QRCodeReaderActivity instance, CameraPreviewFactory cameraPreviewFactory) {
    instance.cameraPreviewFactory = cameraPreviewFactory;
  }

  public static void injectUserPreferences(
      QRCodeReaderActivity instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectPermissionsController(
      QRCodeReaderActivity instance, PermissionsController permissionsController) {
    instance.permissionsController = permissionsController;
  }

  public static void injectMediaPlayerWrapper(
      QRCodeReaderActivity instance, MediaPlayerWrapper mediaPlayerWrapper) {
    instance.mediaPlayerWrapper = mediaPlayerWrapper;
  }
}
