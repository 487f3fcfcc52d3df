package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;

import javax.inject.Provider;

public final class ShowCarPictureActivity_MembersInjector implements MembersInjector<ShowCarPictureActivity> {
  private final Provider<ImageHandler> imageHandlerProvider;

  public ShowCarPictureActivity_MembersInjector(
    Provider<ImageHandler> imageHandlerProvider) {
    this.imageHandlerProvider = imageHandlerProvider;
  }

  @Override
  public void injectMembers(ShowCarPictureActivity instance) {
    injectImageHandler(instance, imageHandlerProvider.get());
  }

  public static void injectImageHandler(ShowCarPictureActivity instance,
      ImageHandler imageHandler) {
    instance.imageHandler = imageHandler;
  }
}
