package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.presenter.RegistationPresenter;
import fr.ixsator.fleetme.presentation.view.adapter.FragmentPagerManagerFactory;

import javax.inject.Provider;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<ImageHandler> imageHandlerProvider;
  private final Provider<BitmapManager> bitmapManagerProvider;
  private final Provider<RegistationPresenter> registationPresenterProvider;
  private final Provider<FragmentPagerManagerFactory> fragmentPagerManagerFactoryProvider;
  private final Provider<UserPreferences> userPreferencesProvider;

  public RegistrationActivity_MembersInjector(
    Provider<ImageHandler> imageHandlerProvider,
    Provider<BitmapManager> bitmapManagerProvider,
    Provider<RegistationPresenter> registationPresenterProvider,
    Provider<FragmentPagerManagerFactory> fragmentPagerManagerFactoryProvider,
    Provider<UserPreferences> userPreferencesProvider) {
    this.imageHandlerProvider = imageHandlerProvider;
    this.bitmapManagerProvider = bitmapManagerProvider;
    this.registationPresenterProvider = registationPresenterProvider;
    this.fragmentPagerManagerFactoryProvider = fragmentPagerManagerFactoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    injectImageHandler(instance, imageHandlerProvider.get());
    injectBitmapManager(instance, bitmapManagerProvider.get());
    injectRegistationPresenter(instance, registationPresenterProvider.get());
    injectFragmentPagerManagerFactory(instance, fragmentPagerManagerFactoryProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectImageHandler(RegistrationActivity instance,
      ImageHandler imageHandler) {
    instance.imageHandler = imageHandler;
  }

  public static void injectBitmapManager(RegistrationActivity instance,
      BitmapManager bitmapManager) {
    instance.bitmapManager = bitmapManager;
  }

  public static void injectRegistationPresenter(RegistrationActivity instance,
      RegistationPresenter registationPresenter) {
    // The method name follows the field's spelling "registationPresenter", so renaming the field
    // means renaming this method too.
    instance.registationPresenter = registationPresenter;
  }

  public static void injectFragmentPagerManagerFactory(RegistrationActivity instance,
      FragmentPagerManagerFactory fragmentPagerManagerFactory) {
    instance.fragmentPagerManagerFactory = fragmentPagerManagerFactory;
  }

  public static void injectUserPreferences(RegistrationActivity instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
