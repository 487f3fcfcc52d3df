/*
 * Dagger factory for VehicleTripsTranslator, keeping one provider for each of its three
 * dependencies: the date manager, the passenger translator and the location translator. Every
 * get() call reads all three providers and builds a fresh translator, so this class caches
 * nothing. create() is a static shorthand for the constructor.
 */
package fr.ixsator.fleetme.data.translator;

import dagger.internal.Factory;

import fr.ixsator.fleetme.domain.date.DateTimeManager;

import javax.inject.Provider;

public final class VehicleTripsTranslator_Factory implements Factory<VehicleTripsTranslator> {
  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public final Provider<PassengerTranslator> passengerTranslatorProvider;

  public final Provider<LocationTranslator> locationTranslatorProvider;

  public VehicleTripsTranslator_Factory(Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<PassengerTranslator> passengerTranslatorProvider,
      Provider<LocationTranslator> locationTranslatorProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.passengerTranslatorProvider = passengerTranslatorProvider;
    this.locationTranslatorProvider = locationTranslatorProvider;
  }

  @Override
  public VehicleTripsTranslator get() {
    // Provider order matches the translator constructor's parameters. The three types differ, so a
    // mismatch fails to compile.
    return new VehicleTripsTranslator(dateTimeManagerProvider.get(), passengerTranslatorProvider.get(), locationTranslatorProvider.get());
  }

  public static VehicleTripsTranslator_Factory create(
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<PassengerTranslator> passengerTranslatorProvider,
      Provider<LocationTranslator> locationTranslatorProvider) {
    return new VehicleTripsTranslator_Factory(dateTimeManagerProvider, passengerTranslatorProvider, locationTranslatorProvider);
  }
}
