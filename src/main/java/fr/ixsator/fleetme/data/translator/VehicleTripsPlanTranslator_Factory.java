/*
 * Dagger factory for VehicleTripsPlanTranslator. get() asks the provider for a DateTimeManager and
 * builds a translator from it, and create() wraps a provider in a new factory.
 */
package fr.ixsator.fleetme.data.translator;

import dagger.internal.Factory;

import fr.ixsator.fleetme.domain.date.DateTimeManager;

import javax.inject.Provider;

public final class VehicleTripsPlanTranslator_Factory implements Factory<VehicleTripsPlanTranslator> {
  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public VehicleTripsPlanTranslator_Factory(Provider<DateTimeManager> dateTimeManagerProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public VehicleTripsPlanTranslator get() {
    // A new translator on every call; this factory keeps no instance.
    return new VehicleTripsPlanTranslator(dateTimeManagerProvider.get());
  }

  public static VehicleTripsPlanTranslator_Factory create(
      Provider<DateTimeManager> dateTimeManagerProvider) {
    return new VehicleTripsPlanTranslator_Factory(dateTimeManagerProvider);
  }
}
