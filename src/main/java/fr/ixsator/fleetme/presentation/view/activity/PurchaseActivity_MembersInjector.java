package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.presenter.PurchasePresenter;
import fr.ixsator.fleetme.presentation.view.adapter.PurchaseFragmentPagerAdapter;

import javax.inject.Provider;

public final class PurchaseActivity_MembersInjector implements MembersInjector<PurchaseActivity> {
  private final Provider<PurchasePresenter> presenterProvider;
  private final Provider<PurchaseFragmentPagerAdapter> adapterProvider;
  private final Provider<UserPreferences> userPreferencesProvider;

  public PurchaseActivity_MembersInjector(
    Provider<PurchasePresenter> presenterProvider,
    Provider<PurchaseFragmentPagerAdapter> adapterProvider,
    Provider<UserPreferences> userPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public void injectMembers(PurchaseActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPagerAdapter(instance, adapterProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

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
