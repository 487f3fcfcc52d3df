/*
 * Assembles a UserRepository from twenty-five dependencies: translators, user data readers and
 * writers, a DataProvider, a phone data provider, an authentication controller, a strategy factory
 * and the Firebase endpoint reader and writer. Each dependency arrives as a javax.inject.Provider,
 * captured once by the constructor or by create(). get() resolves all of them and forwards the
 * results, together with the module, to the static provideUserRepository. That method calls
 * ApplicationModule.provideUserRepository and turns a null result into a NullPointerException. The
 * factory keeps no repository of its own, so every get() call builds through the module again.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.controller.AuthenticationController;
import fr.ixsator.fleetme.data.controller.strategy.StrategyFactory;
import fr.ixsator.fleetme.data.database.accessor.FirebaseEndpointDataReader;
import fr.ixsator.fleetme.data.database.accessor.FirebaseEndpointDataWriter;
import fr.ixsator.fleetme.data.database.accessor.TimeReferenceDataWriter;
import fr.ixsator.fleetme.data.database.accessor.UserDataReader;
import fr.ixsator.fleetme.data.database.accessor.UserDataWriter;
import fr.ixsator.fleetme.data.http.DataProvider;
import fr.ixsator.fleetme.data.infrastructure.PhoneDataProvider;
import fr.ixsator.fleetme.data.translator.BookingTranslator;
import fr.ixsator.fleetme.data.translator.CreditsHistoryTranslator;
import fr.ixsator.fleetme.data.translator.DeviceCredentialTranslator;
import fr.ixsator.fleetme.data.translator.DriverTranslator;
import fr.ixsator.fleetme.data.translator.NetworkInfoTranslator;
import fr.ixsator.fleetme.data.translator.PassengerTranslator;
import fr.ixsator.fleetme.data.translator.RatingTranslator;
import fr.ixsator.fleetme.data.translator.RouteTranslator;
import fr.ixsator.fleetme.data.translator.SearchStopResultsTranslator;
import fr.ixsator.fleetme.data.translator.StopNextPassingTimeTranslator;
import fr.ixsator.fleetme.data.translator.TripTranslator;
import fr.ixsator.fleetme.data.translator.UserTranslator;
import fr.ixsator.fleetme.data.translator.VehicleTripsPlanTranslator;
import fr.ixsator.fleetme.data.translator.VehicleTripsRouteTranslator;
import fr.ixsator.fleetme.data.translator.VehicleTripsTranslator;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.domain.repository.UserRepository;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the component can use it as a Provider<UserRepository>. The
 * twenty-six fields below are the module plus one provider per argument of the module method, in
 * the same order.
 */
public final class ApplicationModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  /**
   * Module instance whose provideUserRepository does the actual construction; being final, it
   * cannot be replaced after the constructor.
   */
  public final ApplicationModule module;

  /**
   * Providers are kept instead of resolved values, so nothing is created until get() runs.
   * Declaration order matches the parameter order of every method below.
   */
  public final Provider<SearchStopResultsTranslator> searchStopResultsTranslatorProvider;

  /**
   * A UserDataWriter binding is built by ApplicationModule_ProvideUserDataWriterFactory from a
   * DaoFactory. This class only receives a Provider of that type and does not know how the writer
   * was made.
   */
  public final Provider<UserDataReader> userDataReaderProvider;

  public final Provider<UserDataWriter> userDataWriterProvider;

  /**
   * AuthenticationController, like StrategyFactory, is passed straight through to the module and
   * is not used by this class itself.
   */
  public final Provider<AuthenticationController> authenticationControllerProvider;

  public final Provider<UserTranslator> userTranslatorProvider;

  /**
   * ApplicationModule_ProvideUserServiceFactory produces the DataProvider type through
   * provideDataProvider. If that factory backs this provider, building a repository also resolves
   * an HttpRequestMakerFactory and a StopPointTranslator.
   */
  public final Provider<DataProvider> dataProviderProvider;

  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public final Provider<TimeReferenceDataWriter> timeReferenceDataWriterProvider;

  public final Provider<CreditsHistoryTranslator> creditsHistoryTranslatorProvider;

  public final Provider<BookingTranslator> bookingTranslatorProvider;

  public final Provider<TripTranslator> tripTranslatorProvider;

  public final Provider<RouteTranslator> routeTranslatorProvider;

  public final Provider<StopNextPassingTimeTranslator> stopNextPassingTimeTranslatorProvider;

  /**
   * The vehicle and stop translators are all distinct types, so the compiler rejects any swap of
   * their positions in the long argument lists.
   */
  public final Provider<VehicleTripsTranslator> vehicleTripsTranslatorProvider;

  public final Provider<VehicleTripsRouteTranslator> vehicleTripsRouteTranslatorProvider;

  public final Provider<VehicleTripsPlanTranslator> vehicleTripsPlanTranslatorProvider;

  public final Provider<PassengerTranslator> passengerTranslatorProvider;

  public final Provider<DriverTranslator> driverTranslatorProvider;

  public final Provider<RatingTranslator> ratingTranslatorProvider;

  /**
   * NetworkInfoTranslator is the twentieth argument, the last before the phone, strategy and
   * device-credential entries.
   */
  public final Provider<NetworkInfoTranslator> networkInfoTranslatorProvider;

  /**
   * PhoneDataProvider and StrategyFactory sit between the translators and the Firebase pair.
   * Moving them in the list means updating the constructor, create(), get() and
   * provideUserRepository together.
   */
  public final Provider<PhoneDataProvider> phoneDataProviderProvider;

  public final Provider<StrategyFactory> strategyFactoryProvider;

  /**
   * DeviceCredentialTranslator is the only translator placed after PhoneDataProvider and
   * StrategyFactory, twenty-third in order.
   */
  public final Provider<DeviceCredentialTranslator> deviceCredentialTranslatorProvider;

  /**
   * These are the last two arguments; in get(), the Firebase endpoint reader is resolved before
   * the writer.
   */
  public final Provider<FirebaseEndpointDataReader> firebaseEndpointDataReaderProvider;

  public final Provider<FirebaseEndpointDataWriter> firebaseEndpointDataWriterProvider;

  /**
   * Only stores references and checks none of them for null. A null provider would surface later
   * as a NullPointerException inside get().
   */
  public ApplicationModule_ProvideUserRepositoryFactory(ApplicationModule module,
      Provider<SearchStopResultsTranslator> searchStopResultsTranslatorProvider,
      Provider<UserDataReader> userDataReaderProvider,
      Provider<UserDataWriter> userDataWriterProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<UserTranslator> userTranslatorProvider, Provider<DataProvider> dataProviderProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<TimeReferenceDataWriter> timeReferenceDataWriterProvider,
      Provider<CreditsHistoryTranslator> creditsHistoryTranslatorProvider,
      Provider<BookingTranslator> bookingTranslatorProvider,
      Provider<TripTranslator> tripTranslatorProvider,
      Provider<RouteTranslator> routeTranslatorProvider,
      Provider<StopNextPassingTimeTranslator> stopNextPassingTimeTranslatorProvider,
      Provider<VehicleTripsTranslator> vehicleTripsTranslatorProvider,
      Provider<VehicleTripsRouteTranslator> vehicleTripsRouteTranslatorProvider,
      Provider<VehicleTripsPlanTranslator> vehicleTripsPlanTranslatorProvider,
      Provider<PassengerTranslator> passengerTranslatorProvider,
      Provider<DriverTranslator> driverTranslatorProvider,
      Provider<RatingTranslator> ratingTranslatorProvider,
      Provider<NetworkInfoTranslator> networkInfoTranslatorProvider,
      Provider<PhoneDataProvider> phoneDataProviderProvider,
      Provider<StrategyFactory> strategyFactoryProvider,
      Provider<DeviceCredentialTranslator> deviceCredentialTranslatorProvider,
      Provider<FirebaseEndpointDataReader> firebaseEndpointDataReaderProvider,
      Provider<FirebaseEndpointDataWriter> firebaseEndpointDataWriterProvider) {
    // Assignments follow parameter order one to one. Since every Provider type differs, assigning
    // one to the wrong field would not compile.
    this.module = module;
    this.searchStopResultsTranslatorProvider = searchStopResultsTranslatorProvider;
    this.userDataReaderProvider = userDataReaderProvider;
    this.userDataWriterProvider = userDataWriterProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.userTranslatorProvider = userTranslatorProvider;
    this.dataProviderProvider = dataProviderProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.timeReferenceDataWriterProvider = timeReferenceDataWriterProvider;
    this.creditsHistoryTranslatorProvider = creditsHistoryTranslatorProvider;
    this.bookingTranslatorProvider = bookingTranslatorProvider;
    this.tripTranslatorProvider = tripTranslatorProvider;
    this.routeTranslatorProvider = routeTranslatorProvider;
    this.stopNextPassingTimeTranslatorProvider = stopNextPassingTimeTranslatorProvider;
    this.vehicleTripsTranslatorProvider = vehicleTripsTranslatorProvider;
    this.vehicleTripsRouteTranslatorProvider = vehicleTripsRouteTranslatorProvider;
    this.vehicleTripsPlanTranslatorProvider = vehicleTripsPlanTranslatorProvider;
    this.passengerTranslatorProvider = passengerTranslatorProvider;
    this.driverTranslatorProvider = driverTranslatorProvider;
    this.ratingTranslatorProvider = ratingTranslatorProvider;
    this.networkInfoTranslatorProvider = networkInfoTranslatorProvider;
    this.phoneDataProviderProvider = phoneDataProviderProvider;
    this.strategyFactoryProvider = strategyFactoryProvider;
    this.deviceCredentialTranslatorProvider = deviceCredentialTranslatorProvider;
    this.firebaseEndpointDataReaderProvider = firebaseEndpointDataReaderProvider;
    this.firebaseEndpointDataWriterProvider = firebaseEndpointDataWriterProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are resolved in declaration order,
   * from searchStopResultsTranslatorProvider to firebaseEndpointDataWriterProvider. If, say, the
   * tenth (bookingTranslatorProvider) throws, the remaining fifteen are never called and no
   * repository is built. Whether resolved objects are shared between calls depends on the Provider
   * instances passed in, not on this class.
   */
  @Override
  public UserRepository get() {
    return provideUserRepository(module, searchStopResultsTranslatorProvider.get(), userDataReaderProvider.get(), userDataWriterProvider.get(), authenticationControllerProvider.get(), userTranslatorProvider.get(), dataProviderProvider.get(), dateTimeManagerProvider.get(), timeReferenceDataWriterProvider.get(), creditsHistoryTranslatorProvider.get(), bookingTranslatorProvider.get(), tripTranslatorProvider.get(), routeTranslatorProvider.get(), stopNextPassingTimeTranslatorProvider.get(), vehicleTripsTranslatorProvider.get(), vehicleTripsRouteTranslatorProvider.get(), vehicleTripsPlanTranslatorProvider.get(), passengerTranslatorProvider.get(), driverTranslatorProvider.get(), ratingTranslatorProvider.get(), networkInfoTranslatorProvider.get(), phoneDataProviderProvider.get(), strategyFactoryProvider.get(), deviceCredentialTranslatorProvider.get(), firebaseEndpointDataReaderProvider.get(), firebaseEndpointDataWriterProvider.get());
  }

  /**
   * Static creation path with the same twenty-six arguments, in the same order as the constructor,
   * and no extra checks.
   */
  public static ApplicationModule_ProvideUserRepositoryFactory create(ApplicationModule module,
      Provider<SearchStopResultsTranslator> searchStopResultsTranslatorProvider,
      Provider<UserDataReader> userDataReaderProvider,
      Provider<UserDataWriter> userDataWriterProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<UserTranslator> userTranslatorProvider, Provider<DataProvider> dataProviderProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<TimeReferenceDataWriter> timeReferenceDataWriterProvider,
      Provider<CreditsHistoryTranslator> creditsHistoryTranslatorProvider,
      Provider<BookingTranslator> bookingTranslatorProvider,
      Provider<TripTranslator> tripTranslatorProvider,
      Provider<RouteTranslator> routeTranslatorProvider,
      Provider<StopNextPassingTimeTranslator> stopNextPassingTimeTranslatorProvider,
      Provider<VehicleTripsTranslator> vehicleTripsTranslatorProvider,
      Provider<VehicleTripsRouteTranslator> vehicleTripsRouteTranslatorProvider,
      Provider<VehicleTripsPlanTranslator> vehicleTripsPlanTranslatorProvider,
      Provider<PassengerTranslator> passengerTranslatorProvider,
      Provider<DriverTranslator> driverTranslatorProvider,
      Provider<RatingTranslator> ratingTranslatorProvider,
      Provider<NetworkInfoTranslator> networkInfoTranslatorProvider,
      Provider<PhoneDataProvider> phoneDataProviderProvider,
      Provider<StrategyFactory> strategyFactoryProvider,
      Provider<DeviceCredentialTranslator> deviceCredentialTranslatorProvider,
      Provider<FirebaseEndpointDataReader> firebaseEndpointDataReaderProvider,
      Provider<FirebaseEndpointDataWriter> firebaseEndpointDataWriterProvider) {
    return new ApplicationModule_ProvideUserRepositoryFactory(module, searchStopResultsTranslatorProvider, userDataReaderProvider, userDataWriterProvider, authenticationControllerProvider, userTranslatorProvider, dataProviderProvider, dateTimeManagerProvider, timeReferenceDataWriterProvider, creditsHistoryTranslatorProvider, bookingTranslatorProvider, tripTranslatorProvider, routeTranslatorProvider, stopNextPassingTimeTranslatorProvider, vehicleTripsTranslatorProvider, vehicleTripsRouteTranslatorProvider, vehicleTripsPlanTranslatorProvider, passengerTranslatorProvider, driverTranslatorProvider, ratingTranslatorProvider, networkInfoTranslatorProvider, phoneDataProviderProvider, strategyFactoryProvider, deviceCredentialTranslatorProvider, firebaseEndpointDataReaderProvider, firebaseEndpointDataWriterProvider);
  }

  /**
   * Lets callers that already hold all twenty-five dependencies build a repository without any
   * Provider. The null check is the only logic added on top of the module call.
   */
  public static UserRepository provideUserRepository(ApplicationModule instance,
      SearchStopResultsTranslator searchStopResultsTranslator, UserDataReader userDataReader,
      UserDataWriter userDataWriter, AuthenticationController authenticationController,
      UserTranslator userTranslator, DataProvider dataProvider, DateTimeManager dateTimeManager,
      TimeReferenceDataWriter timeReferenceDataWriter,
      CreditsHistoryTranslator creditsHistoryTranslator, BookingTranslator bookingTranslator,
      TripTranslator tripTranslator, RouteTranslator routeTranslator,
      StopNextPassingTimeTranslator stopNextPassingTimeTranslator,
      VehicleTripsTranslator vehicleTripsTranslator,
      VehicleTripsRouteTranslator vehicleTripsRouteTranslator,
      VehicleTripsPlanTranslator vehicleTripsPlanTranslator,
      PassengerTranslator passengerTranslator, DriverTranslator driverTranslator,
      RatingTranslator ratingTranslator, NetworkInfoTranslator networkInfoTranslator,
      PhoneDataProvider phoneDataProvider, StrategyFactory strategyFactory,
      DeviceCredentialTranslator deviceCredentialTranslator,
      FirebaseEndpointDataReader firebaseEndpointDataReader,
      FirebaseEndpointDataWriter firebaseEndpointDataWriter) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so a UserRepository returned from here is never null.
    return Preconditions.checkNotNull(instance.provideUserRepository(searchStopResultsTranslator, userDataReader, userDataWriter, authenticationController, userTranslator, dataProvider, dateTimeManager, timeReferenceDataWriter, creditsHistoryTranslator, bookingTranslator, tripTranslator, routeTranslator, stopNextPassingTimeTranslator, vehicleTripsTranslator, vehicleTripsRouteTranslator, vehicleTripsPlanTranslator, passengerTranslator, driverTranslator, ratingTranslator, networkInfoTranslator, phoneDataProvider, strategyFactory, deviceCredentialTranslator, firebaseEndpointDataReader, firebaseEndpointDataWriter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
