/*
 * Assigns each of a RegistrationActivity's dependencies straight into the matching field of the
 * given instance, one static method per dependency. The methods share no state and do no checks,
 * so they can run in any order, a null argument simply leaves that field null, and a repeated call
 * keeps only the last value.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.presenter.RegistationPresenter;
import fr.ixsator.fleetme.presentation.view.adapter.FragmentPagerManagerFactory;

public final class RegistrationActivity_MembersInjector {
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
