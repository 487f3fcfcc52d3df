package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.infrastructure.qrcode.CameraController;
import fr.ixsator.fleetme.presentation.infrastructure.qrcode.CameraPreviewFactory;
import fr.ixsator.fleetme.presentation.infrastructure.sound.MediaPlayerWrapper;
import fr.ixsator.fleetme.presentation.presenter.QRCodeReaderPresenter;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import javax.inject.Provider;

public final class QRCodeReaderActivity_MembersInjector
    implements MembersInjector<QRCodeReaderActivity> {
  private final Provider<ClickListenerFactory> clickListenerFactoryProvider;
  private final Provider<QRCodeReaderPresenter> qRCodeReaderPresenterProvider;
  private final Provider<CameraController> cameraControllerProvider;
  private final Provider<CameraPreviewFactory> cameraPreviewFactoryProvider;
  private final Provider<UserPreferences> userPreferencesProvider;
  private final Provider<PermissionsController> permissionsControllerProvider;
  private final Provider<MediaPlayerWrapper> mediaPlayerWrapperProvider;

  public QRCodeReaderActivity_MembersInjector(
    Provider<ClickListenerFactory> clickListenerFactoryProvider,
    Provider<QRCodeReaderPresenter> qRCodeReaderPresenterProvider,
    Provider<CameraController> cameraControllerProvider,
    Provider<CameraPreviewFactory> cameraPreviewFactoryProvider,
    Provider<UserPreferences> userPreferencesProvider,
    Provider<PermissionsController> permissionsControllerProvider,
    Provider<MediaPlayerWrapper> mediaPlayerWrapperProvider) {
    this.clickListenerFactoryProvider = clickListenerFactoryProvider;
    this.qRCodeReaderPresenterProvider = qRCodeReaderPresenterProvider;
    this.cameraControllerProvider = cameraControllerProvider;
    this.cameraPreviewFactoryProvider = cameraPreviewFactoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.permissionsControllerProvider = permissionsControllerProvider;
    this.mediaPlayerWrapperProvider = mediaPlayerWrapperProvider;
  }

  @Override
  public void injectMembers(QRCodeReaderActivity instance) {
    injectClickListenerFactory(instance, clickListenerFactoryProvider.get());
    injectPresenter(instance, qRCodeReaderPresenterProvider.get());
    injectCameraController(instance, cameraControllerProvider.get());
    injectCameraPreviewFactory(instance, cameraPreviewFactoryProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectPermissionsController(instance, permissionsControllerProvider.get());
    injectMediaPlayerWrapper(instance, mediaPlayerWrapperProvider.get());
  }

  public static void injectClickListenerFactory(
      QRCodeReaderActivity instance, ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void injectPresenter(
      QRCodeReaderActivity instance, QRCodeReaderPresenter qRCodeReaderPresenter) {
    instance.qRCodeReaderPresenter = qRCodeReaderPresenter;
  }

  public static void injectCameraController(
      QRCodeReaderActivity instance, CameraController cameraController) {
    instance.cameraController = cameraController;
  }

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
