/*
 * Fills each injected dependency of PurchaseActivity by writing straight to its public field, with
 * one static method per field. injectPagerAdapter fills purchaseFragmentPagerAdapter.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.presenter.PurchasePresenter;
import fr.ixsator.fleetme.presentation.view.adapter.PurchaseFragmentPagerAdapter;

public final class PurchaseActivity_MembersInjector {
  /**
   * Each method overwrites the field with whatever it is passed, null included.
   */
  public static void injectPresenter(PurchaseActivity instance, PurchasePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPagerAdapter(
      PurchaseActivity instance, PurchaseFragmentPagerAdapter adapter) {
    instance.purchaseFragmentPagerAdapter = adapter;
  }

  public static void injectUserPreferences(PurchaseActivity instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
