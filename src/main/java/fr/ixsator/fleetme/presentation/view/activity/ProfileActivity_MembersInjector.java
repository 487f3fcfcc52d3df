/*
 * Sets ProfileActivity's two injected fields from Dagger providers. injectMembers calls get on
 * each provider and assigns the presenter first, then the image handler. The static injectors each
 * assign one field to a given value. Whether get returns a shared or a fresh instance depends on
 * the providers' scoping, not on this class.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.presenter.ProfilePresenter;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {

  private final Provider<ProfilePresenter> profilePresenterProvider;
  private final Provider<ImageHandler> imageHandlerProvider;

  public ProfileActivity_MembersInjector(Provider<ProfilePresenter> profilePresenterProvider,
      Provider<ImageHandler> imageHandlerProvider) {
    this.profilePresenterProvider = profilePresenterProvider;
    this.imageHandlerProvider = imageHandlerProvider;
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    injectProfilePresenter(instance, profilePresenterProvider.get());
    injectImageHandler(instance, imageHandlerProvider.get());
  }

  public static void injectProfilePresenter(ProfileActivity instance, ProfilePresenter profilePresenter) {
    instance.profilePresenter = profilePresenter;
  }

  public static void injectImageHandler(ProfileActivity instance, ImageHandler imageHandler) {
    instance.imageHandler = imageHandler;
  }
}
