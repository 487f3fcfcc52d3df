/*
 * Builds and holds the application-wide object graph from a single ApplicationModule. The
 * constructor runs initialize once, which creates one Provider per dependency and links each to
 * the Providers it needs, so a later get() pulls in the whole chain beneath it on demand.
 * Providers wrapped in Dagger's DoubleCheck create their object on the first get() and return that
 * same object afterwards, while the others go back to their factory on each get(). The overridden
 * getters either read those Providers or call module methods directly, so some results are shared
 * and others are obtained anew on every call. The Builder is the only way to get an instance, and
 * it requires a non-null module.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.controller.AuthenticationController;
import fr.ixsator.fleetme.data.controller.SpecFactoryStrategy;
import fr.ixsator.fleetme.data.controller.parser.WKTParser;
import fr.ixsator.fleetme.data.controller.signalr.RealTimeController;
import fr.ixsator.fleetme.data.controller.signalr.SignalRHandlerFactory;
import fr.ixsator.fleetme.data.controller.strategy.StrategyFactory;
import fr.ixsator.fleetme.data.database.DaoFactory;
import fr.ixsator.fleetme.data.database.DatabaseHelper;
import fr.ixsator.fleetme.data.database.TableOperations;
import fr.ixsator.fleetme.data.database.accessor.FirebaseEndpointDataReader;
import fr.ixsator.fleetme.data.database.accessor.FirebaseEndpointDataWriter;
import fr.ixsator.fleetme.data.database.accessor.TimeReferenceDataWriter;
import fr.ixsator.fleetme.data.database.accessor.TokenDataReader;
import fr.ixsator.fleetme.data.database.accessor.TokenDataWriter;
import fr.ixsator.fleetme.data.database.accessor.UserDataReader;
import fr.ixsator.fleetme.data.database.accessor.UserDataWriter;
import fr.ixsator.fleetme.data.executor.JobExecutor_Factory;
import fr.ixsator.fleetme.data.http.AuthDataProvider;
import fr.ixsator.fleetme.data.http.AuthHttpRequestMakerFactory;
import fr.ixsator.fleetme.data.http.DataProvider;
import fr.ixsator.fleetme.data.http.HttpRequestMakerFactory;
import fr.ixsator.fleetme.data.http.SsoConnexionConfig;
import fr.ixsator.fleetme.data.http.json.JsonMapper;
import fr.ixsator.fleetme.data.http.mock.LocalRestApi;
import fr.ixsator.fleetme.data.http.request.body.HttpBodyRequestFactory;
import fr.ixsator.fleetme.data.http.retrofit.AlgoliaRestApi;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitLogger;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;
import fr.ixsator.fleetme.data.http.retrofit.SsoRestApi;
import fr.ixsator.fleetme.data.infrastructure.AppVersionProvider;
import fr.ixsator.fleetme.data.infrastructure.PhoneDataProvider;
import fr.ixsator.fleetme.data.infrastructure.UserAgentProvider;
import fr.ixsator.fleetme.data.translator.BookingTranslator;
import fr.ixsator.fleetme.data.translator.BookingTranslator_Factory;
import fr.ixsator.fleetme.data.translator.CreditsHistoryTranslator_Factory;
import fr.ixsator.fleetme.data.translator.DeviceCredentialTranslator_Factory;
import fr.ixsator.fleetme.data.translator.DriverTranslator_Factory;
import fr.ixsator.fleetme.data.translator.LocationTranslator_Factory;
import fr.ixsator.fleetme.data.translator.NetworkInfoTranslator_Factory;
import fr.ixsator.fleetme.data.translator.OfferTranslator;
import fr.ixsator.fleetme.data.translator.PassengerTranslator;
import fr.ixsator.fleetme.data.translator.PassengerTranslator_Factory;
import fr.ixsator.fleetme.data.translator.PurchaseHistoryTranslator;
import fr.ixsator.fleetme.data.translator.RatingTranslator_Factory;
import fr.ixsator.fleetme.data.translator.RoutePatternTranslator;
import fr.ixsator.fleetme.data.translator.RoutePatternTranslator_Factory;
import fr.ixsator.fleetme.data.translator.RoutePointTranslator;
import fr.ixsator.fleetme.data.translator.RoutePointTranslator_Factory;
import fr.ixsator.fleetme.data.translator.RouteTranslator;
import fr.ixsator.fleetme.data.translator.RouteTranslator_Factory;
import fr.ixsator.fleetme.data.translator.SearchStopResultsTranslator;
import fr.ixsator.fleetme.data.translator.SearchStopResultsTranslator_Factory;
import fr.ixsator.fleetme.data.translator.StopNextPassingTimeTranslator;
import fr.ixsator.fleetme.data.translator.StopNextPassingTimeTranslator_Factory;
import fr.ixsator.fleetme.data.translator.StopPointTranslator;
import fr.ixsator.fleetme.data.translator.StopPointTranslator_Factory;
import fr.ixsator.fleetme.data.translator.StopRouteSummaryTranslator;
import fr.ixsator.fleetme.data.translator.StopRouteSummaryTranslator_Factory;
import fr.ixsator.fleetme.data.translator.TripTranslator;
import fr.ixsator.fleetme.data.translator.TripTranslator_Factory;
import fr.ixsator.fleetme.data.translator.UserTranslator;
import fr.ixsator.fleetme.data.translator.UserTranslator_Factory;
import fr.ixsator.fleetme.data.translator.VehicleTripsPlanTranslator;
import fr.ixsator.fleetme.data.translator.VehicleTripsPlanTranslator_Factory;
import fr.ixsator.fleetme.data.translator.VehicleTripsRouteTranslator;
import fr.ixsator.fleetme.data.translator.VehicleTripsRouteTranslator_Factory;
import fr.ixsator.fleetme.data.translator.VehicleTripsTranslator;
import fr.ixsator.fleetme.data.translator.VehicleTripsTranslator_Factory;
import fr.ixsator.fleetme.data.translator.VehiculeTranslator_Factory;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.infrastructure.LoggerWrapper;
import fr.ixsator.fleetme.domain.infrastructure.ThreadExecutor;
import fr.ixsator.fleetme.domain.infrastructure.permissions.CheckPermissions;
import fr.ixsator.fleetme.domain.infrastructure.telephony.ConnectivityManagerWrapper;
import fr.ixsator.fleetme.domain.infrastructure.telephony.LocationManagerWrapper;
import fr.ixsator.fleetme.domain.repository.DriverRepository;
import fr.ixsator.fleetme.domain.repository.NetworkRepository;
import fr.ixsator.fleetme.domain.repository.PurchaseRepository;
import fr.ixsator.fleetme.domain.repository.SystemRepository;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.presentation.FleetMeApplication;
import fr.ixsator.fleetme.presentation.FleetMeApplication_MembersInjector;
import fr.ixsator.fleetme.presentation.controller.ConnectivityEventBroadcaster;
import fr.ixsator.fleetme.presentation.controller.LocationEventBroadcaster;
import fr.ixsator.fleetme.presentation.controller.NotificationController;
import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.infrastructure.debug.CrashReporterWrapper;
import fr.ixsator.fleetme.presentation.infrastructure.debug.CrashReporterWrapper_Factory;
import fr.ixsator.fleetme.presentation.infrastructure.debug.CrashReporterWrapper_MembersInjector;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideAlgoliaRestApiFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideAnswerFactoryFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideAppLocationManagerFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideAppNetworkManagerFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideAppVersionProviderFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationContextFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideAuth0RestApiFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideAuthHttpRequestMakerFactoryFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideAuthenticationControllerFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideAuthenticationServiceFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideCheckPermissionFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideConnectivityEventBroadcasterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideCrashReporterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideDaoFactoryFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideDatabaseHelperFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideDateTimeManagerFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideDomainObjectFactoryFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideDriverRepositoryFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideEventBusFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideFirebaseEndpointDataReaderFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideFirebaseEndpointDataWriterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideHttpBodyRequestFactoryFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideHttpRequestMakerFactoryFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideImageHandlerFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideJsonMapperFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideLocalRestApiFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideLocationEventBroadcasterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideLoggerWrapperFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideMessageDigestFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideNavigatorFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideNetworkRepositoryFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideNotificationFactoryFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideOrmliteTableOperationFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvidePhoneDataProviderFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvidePurchaseRepositoryFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvidePushNotificationControllerFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideRealTimeControllerFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideRequestInterceptorFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideRetroFitLoggerFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideRetrofitRestApiFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideSecretKeyFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideSecretKeySpecFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideSecretKeySpecFactoryFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideSignalRHandlerFactoryFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideSsoConnexionConfigFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideStrategyFactoryFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideSystemRepositoryFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideThreadExecutorFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideTimeReferenceDataWriterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideTokenDataReaderFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideTokenDataWriterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideUseCaseFactoryFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideUserAgentProviderFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideUserDataReaderFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideUserDataWriterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideUserPreferencesFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideUserRepositoryFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideUserServiceFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule_ProvideWKTParserFactory;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.infrastructure.notification.NotificationFactory;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;

import java.security.Key;
import java.security.MessageDigest;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Implements ApplicationComponent by answering each getter from the Providers set up in initialize
 * or from direct module calls. Instances come only from builder().build(), because the constructor
 * is private.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every Provider field below stays null until initialize assigns it. No instance is handed out
   * before the constructor returns, so outside readers only ever see these fields filled in.
   */
  public Provider<TokenDataReader> tokenDataReaderProvider;

  public Provider<AuthenticationController> authenticationControllerProvider;

  /**
   * Wrapped in DoubleCheck in initialize, so every consumer shares one EventBus. That includes the
   * request interceptor, the handler factory from getSignalRHandlerFactory and getUseCaseFactory.
   */
  public Provider<EventBus> eventBusProvider;

  public Provider<AnswerFactory> answerFactoryProvider;

  public Provider<Interceptor> interceptorProvider;

  public Provider<RetroFitRestApi> retroFitRestApiProvider;

  public Provider<JsonMapper> jsonMapperProvider;

  public Provider<LocalRestApi> localRestApiProvider;

  public Provider<AlgoliaRestApi> algoliaRestApiProvider;

  public Provider<HttpBodyRequestFactory> httpBodyRequestFactoryProvider;

  public Provider<HttpRequestMakerFactory> httpRequestMakerFactoryProvider;

  public Provider<StopPointTranslator> stopPointTranslatorProvider;

  public Provider<DataProvider> dataProviderProvider;

  public Provider<TimeReferenceDataWriter> timeReferenceDataWriterProvider;

  public Provider<BookingTranslator> bookingTranslatorProvider;

  public Provider<TripTranslator> tripTranslatorProvider;

  public Provider<WKTParser> wKTParserProvider;

  public Provider<RoutePatternTranslator> routePatternTranslatorProvider;

  public Provider<RouteTranslator> routeTranslatorProvider;

  public Provider<StopNextPassingTimeTranslator> stopNextPassingTimeTranslatorProvider;

  public Provider<PassengerTranslator> passengerTranslatorProvider;

  public Provider<VehicleTripsTranslator> vehicleTripsTranslatorProvider;

  public Provider<RoutePointTranslator> routePointTranslatorProvider;

  public Provider<VehicleTripsRouteTranslator> vehicleTripsRouteTranslatorProvider;

  public Provider<VehicleTripsPlanTranslator> vehicleTripsPlanTranslatorProvider;

  public Provider<FirebaseEndpointDataReader> firebaseEndpointDataReaderProvider;

  public Provider<FirebaseEndpointDataWriter> firebaseEndpointDataWriterProvider;

  /**
   * Cached by DoubleCheck. The notification controller, context() and both manager-wrapper getters
   * all read the same Context through it.
   */
  public Provider<Context> contextProvider;

  public Provider<UserRepository> userRepositoryProvider;

  public Provider<ThreadExecutor> threadExecutorProvider;

  public Provider<DriverRepository> driverRepositoryProvider;

  public Provider<StrategyFactory> strategyFactoryProvider;

  public Provider<StopRouteSummaryTranslator> stopRouteSummaryTranslatorProvider;

  public Provider<SearchStopResultsTranslator> searchStopResultsTranslatorProvider;

  public Provider<NetworkRepository> networkRepositoryProvider;

  public Provider<TableOperations> tableOperationsProvider;

  public Provider<SystemRepository> systemRepositoryProvider;

  public Provider<SpecFactoryStrategy> specFactoryStrategyProvider;

  public Provider<Navigator> navigatorProvider;

  /**
   * Cached key built from specFactoryStrategyProvider. In this class it feeds stringProvider and
   * nothing else.
   */
  public Provider<Key> keyProvider;

  public Provider<ImageHandler> imageHandlerProvider;

  public Provider<MessageDigest> messageDigestProvider;

  public Provider<CheckPermissions> checkPermissionsProvider;

  /**
   * Cached String derived from keyProvider and a MessageDigest. It is passed only to the database
   * helper factory.
   */
  public Provider<String> stringProvider;

  public Provider<NotificationController> notificationControllerProvider;

  /**
   * Cached, so every DaoFactory made from it works on one DatabaseHelper. This holds whether the
   * DaoFactory comes through daoFactoryProvider or through getDaoFactory.
   */
  public Provider<DatabaseHelper> databaseHelperProvider;

  public Provider<DaoFactory> daoFactoryProvider;

  public Provider<UserDataReader> userDataReaderProvider;

  public Provider<UserDataWriter> userDataWriterProvider;

  public Provider<LoggerWrapper> loggerWrapperProvider;

  public Provider<RetroFitLogger> retroFitLoggerProvider;

  public Provider<SsoRestApi> ssoRestApiProvider;

  public Provider<PhoneDataProvider> phoneDataProviderProvider;

  public Provider<UserAgentProvider> userAgentProviderProvider;

  public Provider<AppVersionProvider> appVersionProviderProvider;

  public Provider<SsoConnexionConfig> ssoConnexionConfigProvider;

  public Provider<AuthHttpRequestMakerFactory> authHttpRequestMakerFactoryProvider;

  public Provider<DateTimeManager> dateTimeManagerProvider;

  public Provider<UserTranslator> userTranslatorProvider;

  public Provider<TokenDataWriter> tokenDataWriterProvider;

  public Provider<AuthDataProvider> authDataProviderProvider;

  /**
   * Kept after initialize because several getters call module methods directly instead of going
   * through a Provider.
   */
  public final ApplicationModule module;

  /**
   * Private, so only Builder.build can reach it, and only after the module has been checked for
   * null. initialize must run here because every getter reads the Provider fields it assigns.
   */
  private DaggerApplicationComponent(ApplicationModule module) {
    this.module = module;
    initialize(module);
  }

  /**
   * Starts the required sequence builder().applicationModule(module).build(). If applicationModule
   * is skipped, build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns each Provider only after the Providers it is built from. A factory's create receives
   * the Provider object itself, so passing a field that is still null would leave that factory
   * holding a null Provider. Only the Providers are wired here; the objects they supply are built
   * when get() is called on them.
   */
  public final void initialize(final ApplicationModule module) {
    // Cached so every reader shares one Context; the notification controller at the end of this
    // method depends on it.
    this.contextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(module));
    // The module turns a JobExecutor into the ThreadExecutor. Because the result is cached,
    // getThreadExecutor always returns the one instance.
    this.threadExecutorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideThreadExecutorFactory.create(
                module, JobExecutor_Factory.create()));
    // Not cached, so each get() goes back to the module for a StrategyFactory. getStrategyFactory
    // below also bypasses this Provider.
    this.strategyFactoryProvider = ApplicationModule_ProvideStrategyFactoryFactory.create(module);
    this.searchStopResultsTranslatorProvider =
        SearchStopResultsTranslator_Factory.create(strategyFactoryProvider);
    this.tableOperationsProvider =
        ApplicationModule_ProvideOrmliteTableOperationFactory.create(module);
    this.specFactoryStrategyProvider =
        ApplicationModule_ProvideSecretKeySpecFactoryFactory.create(module);
    // Start of the database chain. The spec factory strategy builds the cached key; the key plus a
    // MessageDigest build the cached string; that string plus the table operations build the
    // cached DatabaseHelper. Each of these three therefore runs at most once.
    this.keyProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSecretKeySpecFactory.create(
                module, specFactoryStrategyProvider));
    // Not cached, but stringProvider is cached, so a digest is requested only once, when that
    // string is first computed.
    this.messageDigestProvider = ApplicationModule_ProvideMessageDigestFactory.create(module);
    this.stringProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSecretKeyFactory.create(
                module, keyProvider, messageDigestProvider));
    this.databaseHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDatabaseHelperFactory.create(
                module, tableOperationsProvider, stringProvider));
    // Not cached. Each get() wraps the same cached DatabaseHelper, and every data reader and
    // writer Provider below takes this Provider.
    this.daoFactoryProvider =
        ApplicationModule_ProvideDaoFactoryFactory.create(module, databaseHelperProvider);
    this.userDataReaderProvider =
        ApplicationModule_ProvideUserDataReaderFactory.create(module, daoFactoryProvider);
    this.userDataWriterProvider =
        ApplicationModule_ProvideUserDataWriterFactory.create(module, daoFactoryProvider);
    // Not cached. It feeds the retrofit logger and the navigator, while getLoggerWrapper and
    // getRealTimeController call the module directly instead.
    this.loggerWrapperProvider = ApplicationModule_ProvideLoggerWrapperFactory.create(module);
    // This one logger Provider is shared by the three REST API Providers built below.
    this.retroFitLoggerProvider =
        ApplicationModule_ProvideRetroFitLoggerFactory.create(module, loggerWrapperProvider);
    this.ssoRestApiProvider =
        ApplicationModule_ProvideAuth0RestApiFactory.create(module, retroFitLoggerProvider);
    this.phoneDataProviderProvider =
        ApplicationModule_ProvidePhoneDataProviderFactory.create(module);
    this.userAgentProviderProvider =
        ApplicationModule_ProvideUserAgentProviderFactory.create(module);
    this.appVersionProviderProvider =
        ApplicationModule_ProvideAppVersionProviderFactory.create(module);
    // The SSO connection config combines phone data, user agent and app version. The auth request
    // maker then pairs it with the SSO REST API.
    this.ssoConnexionConfigProvider =
        ApplicationModule_ProvideSsoConnexionConfigFactory.create(
            module, phoneDataProviderProvider, userAgentProviderProvider, appVersionProviderProvider);
    this.authHttpRequestMakerFactoryProvider =
        ApplicationModule_ProvideAuthHttpRequestMakerFactoryFactory.create(
            module, ssoRestApiProvider, ssoConnexionConfigProvider);
    // Cached DateTimeManager. The user, booking, trip, passenger and other translators below all
    // receive this one Provider, and createOfferTranslator and createPurchaseHistoryTranslator
    // read it as well.
    this.dateTimeManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideDateTimeManagerFactory.create(module));
    this.userTranslatorProvider = UserTranslator_Factory.create(dateTimeManagerProvider);
    this.tokenDataWriterProvider =
        ApplicationModule_ProvideTokenDataWriterFactory.create(module, daoFactoryProvider);
    // Cached auth data provider, produced by the module's authentication-service factory from the
    // auth request maker, user translator and token writer. It must be assigned before the
    // authentication controller, which takes it.
    this.authDataProviderProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAuthenticationServiceFactory.create(
                module,
                authHttpRequestMakerFactoryProvider,
                userTranslatorProvider,
                tokenDataWriterProvider));
    // Assigned after daoFactoryProvider and before the two Providers that take it: the
    // authentication controller and the interceptor.
    this.tokenDataReaderProvider =
        ApplicationModule_ProvideTokenDataReaderFactory.create(module, daoFactoryProvider);
    // Not cached, so each get() builds a controller again, but all of them share the cached auth
    // data provider. The device-credential translator Provider is created inline because no field
    // holds it.
    this.authenticationControllerProvider =
        ApplicationModule_ProvideAuthenticationControllerFactory.create(
            module,
            authDataProviderProvider,
            tokenDataReaderProvider,
            tokenDataWriterProvider,
            userTranslatorProvider,
            DeviceCredentialTranslator_Factory.create());
    // Cached, so the interceptor, the handler factory and the use case factory all publish to and
    // read from one bus.
    this.eventBusProvider = DoubleCheck.provider(ApplicationModule_ProvideEventBusFactory.create(module));
    this.answerFactoryProvider =
        ApplicationModule_ProvideAnswerFactoryFactory.create(module);
    // The interceptor takes the token reader, authentication controller, event bus, answer factory
    // and user reader, so all five must already be assigned. The retrofit API is then built with
    // it.
    this.interceptorProvider =
        ApplicationModule_ProvideRequestInterceptorFactory.create(
            module,
            tokenDataReaderProvider,
            authenticationControllerProvider,
            eventBusProvider,
            answerFactoryProvider,
            userDataReaderProvider);
    this.retroFitRestApiProvider =
        ApplicationModule_ProvideRetrofitRestApiFactory.create(
            module, retroFitLoggerProvider, interceptorProvider);
    // The local API is built from the JSON mapper and the shared DateTimeManager.
    this.jsonMapperProvider = ApplicationModule_ProvideJsonMapperFactory.create(module);
    this.localRestApiProvider =
        ApplicationModule_ProvideLocalRestApiFactory.create(module, jsonMapperProvider, dateTimeManagerProvider);
    this.algoliaRestApiProvider =
        ApplicationModule_ProvideAlgoliaRestApiFactory.create(module, retroFitLoggerProvider);
    this.httpBodyRequestFactoryProvider =
        ApplicationModule_ProvideHttpBodyRequestFactoryFactory.create(module);
    // Gathers the four REST API Providers and the body request factory into one request maker
    // factory. Of the four APIs, only the retrofit one was given the interceptor.
    this.httpRequestMakerFactoryProvider =
        ApplicationModule_ProvideHttpRequestMakerFactoryFactory.create(
            module,
            retroFitRestApiProvider,
            ssoRestApiProvider,
            localRestApiProvider,
            algoliaRestApiProvider,
            httpBodyRequestFactoryProvider);
    // Wraps a location translator. The same Provider is reused by the data provider, the route
    // point translator and the network repository.
    this.stopPointTranslatorProvider =
        StopPointTranslator_Factory.create(LocationTranslator_Factory.create());
    // Cached DataProvider built by the module's user-service factory. The user, driver, network
    // and purchase repositories all share this one instance.
    this.dataProviderProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideUserServiceFactory.create(
                module, httpRequestMakerFactoryProvider, stopPointTranslatorProvider));
    // Time reference writer over the DAO factory; only the user repository takes it.
    this.timeReferenceDataWriterProvider =
        ApplicationModule_ProvideTimeReferenceDataWriterFactory.create(module, daoFactoryProvider);
    this.bookingTranslatorProvider = BookingTranslator_Factory.create(dateTimeManagerProvider);
    this.tripTranslatorProvider = TripTranslator_Factory.create(dateTimeManagerProvider);
    // Route chain: the WKT parser feeds the route pattern translator, which feeds the route
    // translator. The parser is also passed to the vehicle trips route translator.
    this.wKTParserProvider = ApplicationModule_ProvideWKTParserFactory.create(module);
    this.routePatternTranslatorProvider = RoutePatternTranslator_Factory.create(wKTParserProvider);
    this.routeTranslatorProvider = RouteTranslator_Factory.create(routePatternTranslatorProvider);
    this.stopNextPassingTimeTranslatorProvider =
        StopNextPassingTimeTranslator_Factory.create(dateTimeManagerProvider);
    // Must precede the vehicle trips translator, which takes it as an argument alongside a fresh
    // location translator Provider.
    this.passengerTranslatorProvider =
        PassengerTranslator_Factory.create(
            LocationTranslator_Factory.create(), dateTimeManagerProvider);
    this.vehicleTripsTranslatorProvider =
        VehicleTripsTranslator_Factory.create(
            dateTimeManagerProvider, passengerTranslatorProvider, LocationTranslator_Factory.create());
    // Builds on the stop point translator and is in turn needed by the vehicle trips route
    // translator two steps later.
    this.routePointTranslatorProvider =
        RoutePointTranslator_Factory.create(stopPointTranslatorProvider);
    this.vehicleTripsRouteTranslatorProvider =
        VehicleTripsRouteTranslator_Factory.create(routePointTranslatorProvider, wKTParserProvider);
    this.vehicleTripsPlanTranslatorProvider =
        VehicleTripsPlanTranslator_Factory.create(dateTimeManagerProvider);
    this.firebaseEndpointDataReaderProvider =
        ApplicationModule_ProvideFirebaseEndpointDataReaderFactory.create(module, daoFactoryProvider);
    this.firebaseEndpointDataWriterProvider =
        ApplicationModule_ProvideFirebaseEndpointDataWriterFactory.create(module, daoFactoryProvider);
    // Cached UserRepository with 25 inputs besides the module. Because the result is cached, those
    // inputs are resolved once, on its first get(). Six of them are inline translator factories
    // with no field of their own.
    this.userRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideUserRepositoryFactory.create(
                module,
                searchStopResultsTranslatorProvider,
                userDataReaderProvider,
                userDataWriterProvider,
                authenticationControllerProvider,
                userTranslatorProvider,
                dataProviderProvider,
                dateTimeManagerProvider,
                timeReferenceDataWriterProvider,
                CreditsHistoryTranslator_Factory.create(),
                bookingTranslatorProvider,
                tripTranslatorProvider,
                routeTranslatorProvider,
                stopNextPassingTimeTranslatorProvider,
                vehicleTripsTranslatorProvider,
                vehicleTripsRouteTranslatorProvider,
                vehicleTripsPlanTranslatorProvider,
                passengerTranslatorProvider,
                DriverTranslator_Factory.create(),
                RatingTranslator_Factory.create(),
                NetworkInfoTranslator_Factory.create(),
                phoneDataProviderProvider,
                strategyFactoryProvider,
                DeviceCredentialTranslator_Factory.create(),
                firebaseEndpointDataReaderProvider,
                firebaseEndpointDataWriterProvider));
    // Cached driver repository built from fresh driver and vehicle translator Providers plus the
    // shared DataProvider.
    this.driverRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDriverRepositoryFactory.create(
                module,
                DriverTranslator_Factory.create(),
                VehiculeTranslator_Factory.create(),
                dataProviderProvider));
    // Reuses the route translator Provider, so it must come after it.
    this.stopRouteSummaryTranslatorProvider =
        StopRouteSummaryTranslator_Factory.create(routeTranslatorProvider);
    // Cached network repository. It shares the DataProvider, route translator and stop point
    // translator with the user repository's graph.
    this.networkRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideNetworkRepositoryFactory.create(
                module,
                dataProviderProvider,
                routeTranslatorProvider,
                stopPointTranslatorProvider,
                stopRouteSummaryTranslatorProvider));
    // The system repository, navigator, image handler, permission checker and notification
    // controller are each cached. Their only inputs are the module, the logger or the Context.
    this.systemRepositoryProvider =
        DoubleCheck.provider(ApplicationModule_ProvideSystemRepositoryFactory.create(module));
    this.navigatorProvider = DoubleCheck.provider(ApplicationModule_ProvideNavigatorFactory.create(module, loggerWrapperProvider));
    this.imageHandlerProvider =
        DoubleCheck.provider(ApplicationModule_ProvideImageHandlerFactory.create(module));
    this.checkPermissionsProvider =
        DoubleCheck.provider(ApplicationModule_ProvideCheckPermissionFactory.create(module));
    this.notificationControllerProvider =
        DoubleCheck.provider(ApplicationModule_ProvidePushNotificationControllerFactory.create(module, contextProvider));
  }

  @Override
  public LocationManagerWrapper getLocationManagerWrapper() {
    // No caching here: each call goes to the module again and passes the shared Context.
    return ApplicationModule_ProvideAppLocationManagerFactory.proxyProvideAppLocationManager(module, contextProvider.get());
  }

  @Override
  public LoggerWrapper getLoggerWrapper() {
    // Calls the module directly instead of reading loggerWrapperProvider.
    return ApplicationModule_ProvideLoggerWrapperFactory.provideLoggerWrapper(module);
  }

  @Override
  public Context context() {
    // Returns the one cached Context.
    return contextProvider.get();
  }

  @Override
  public Navigator getNavigator() {
    // Cached, so every caller gets the same Navigator.
    return navigatorProvider.get();
  }

  @Override
  public CheckPermissions getCheckPermissions() {
    return checkPermissionsProvider.get();
  }

  @Override
  public EventBus getEventBus() {
    return eventBusProvider.get();
  }

  @Override
  public NotificationFactory getNotificationFactory() {
    // The module is called on every request; no Provider field exists for the notification
    // factory.
    return ApplicationModule_ProvideNotificationFactoryFactory.provideNotificationFactory(module);
  }

  @Override
  public RealTimeController getRealTimeController() {
    // Assembles a real-time controller on every call from three parts: a logger taken straight
    // from the module, a token reader from getTokenDataReader, and a handler factory tied to the
    // shared EventBus. Two calls make two module requests, but both results see the same EventBus
    // and the same DatabaseHelper.
    return ApplicationModule_ProvideRealTimeControllerFactory.provideRealTimeController(module,
        ApplicationModule_ProvideLoggerWrapperFactory.provideLoggerWrapper(module),
        getTokenDataReader(),
        getSignalRHandlerFactory());
  }

  @Override
  public DateTimeManager getDateTimeManager() {
    // The same cached instance every translator received in initialize.
    return dateTimeManagerProvider.get();
  }

  @Override
  public NotificationController getNotificationController() {
    return notificationControllerProvider.get();
  }

  @Override
  public ImageHandler getImageHandler() {
    return imageHandlerProvider.get();
  }

  @Override
  public ConnectivityManagerWrapper getConnectivityManagerWrapper() {
    // Same pattern as getLocationManagerWrapper: a module call on each request, with the shared
    // Context.
    return ApplicationModule_ProvideAppNetworkManagerFactory.proxyProvideAppNetworkManager(module, contextProvider.get());
  }

  @Override
  public ConnectivityEventBroadcaster getConnectivityEventBroadcaster() {
    // The module is asked on every call, with no other input.
    return ApplicationModule_ProvideConnectivityEventBroadcasterFactory.proxyProvideConnectivityEventBroadcaster(module);
  }

  @Override
  public UseCaseFactory getUseCaseFactory() {
    // Assembles the use case factory from eleven inputs besides the module, on every call. The
    // EventBus, the user, driver, network and system repositories and the DateTimeManager come
    // from cached Providers. The answer factory, both manager wrappers, the domain object factory
    // and the purchase repository are requested again each time. Calling this twice therefore
    // reuses those six objects and repeats the other five requests.
    return ApplicationModule_ProvideUseCaseFactoryFactory.proxyProvideUseCaseFactory(module, eventBusProvider.get(), ApplicationModule_ProvideAnswerFactoryFactory.proxyProvideAnswerFactory(module), userRepositoryProvider.get(), getConnectivityManagerWrapper(), getLocationManagerWrapper(), driverRepositoryProvider.get(), networkRepositoryProvider.get(), systemRepositoryProvider.get(), ApplicationModule_ProvideDomainObjectFactoryFactory.proxyProvideDomainObjectFactory(module), getPurchaseRepository(), dateTimeManagerProvider.get());
  }

  @Override
  public LocationEventBroadcaster getLocationEventBroadcaster() {
    // The module is asked on every call; nothing is cached.
    return ApplicationModule_ProvideLocationEventBroadcasterFactory.provideLocationEventBroadcaster(module);
  }

  @Override
  public ThreadExecutor getThreadExecutor() {
    // Cached in initialize, so this always returns the one executor.
    return threadExecutorProvider.get();
  }

  @Override
  public UserPreferences getUserPreferences() {
    // The module is asked on every call; no Provider field holds user preferences.
    return ApplicationModule_ProvideUserPreferencesFactory.provideUserPreferences(module);
  }

  public final CrashReporterWrapper createCrashReporterWrapper() {
    // Creates a wrapper and fills its crash reporter from the module before returning it. It is
    // reached through injectApplication.
    return injectCrashReporter(CrashReporterWrapper_Factory.newInstance());
  }

  public final DaoFactory getDaoFactory() {
    // Each call asks the module for a DaoFactory over the one cached DatabaseHelper. For example,
    // two getTokenDataReader calls make two DAO factories over the same database helper.
    return ApplicationModule_ProvideDaoFactoryFactory.proxyProvideDaoFactory(module, databaseHelperProvider.get());
  }

  public final OfferTranslator createOfferTranslator() {
    // Built directly with the shared DateTimeManager, once per call. Only getPurchaseRepository
    // uses it.
    return new OfferTranslator(dateTimeManagerProvider.get());
  }

  public final PurchaseHistoryTranslator createPurchaseHistoryTranslator() {
    // Same pattern as createOfferTranslator; only getPurchaseRepository uses it.
    return new PurchaseHistoryTranslator(dateTimeManagerProvider.get());
  }

  public final SignalRHandlerFactory getSignalRHandlerFactory() {
    // Each call asks the module for a handler factory bound to the shared EventBus. In this class
    // only getRealTimeController uses it.
    return ApplicationModule_ProvideSignalRHandlerFactoryFactory.proxyProvideSignalRHandlerFactory(module, eventBusProvider.get());
  }

  public final TokenDataReader getTokenDataReader() {
    // Builds a token reader through getDaoFactory instead of tokenDataReaderProvider. It follows
    // the same DAO path, but outside the Provider graph.
    return ApplicationModule_ProvideTokenDataReaderFactory.proxyProvideTokenDataReader(module, getDaoFactory());
  }

  public PurchaseRepository getPurchaseRepository() {
    // Not cached. Each call builds a purchase repository over the shared DataProvider with a new
    // offer translator and a new purchase history translator.
    return ApplicationModule_ProvidePurchaseRepositoryFactory.providePurchaseRepository(module, dataProviderProvider.get(), createOfferTranslator(), createPurchaseHistoryTranslator());
  }

  @Override
  public void inject(FleetMeApplication fleetMeApplication) {
    // Only members injection happens here; injectApplication does the work.
    injectApplication(fleetMeApplication);
  }

  @Override
  public StrategyFactory getStrategyFactory() {
    // Asks the module directly, bypassing strategyFactoryProvider. Neither path caches the result
    // in this class.
    return ApplicationModule_ProvideStrategyFactoryFactory.proxyProvideStrategyFactory(module);
  }

  public final FleetMeApplication injectApplication(FleetMeApplication instance) {
    // Sets the application's crash reporter wrapper with a newly built wrapper, so each inject
    // call supplies a separate wrapper. Returning the instance lets callers chain.
    FleetMeApplication_MembersInjector.injectCrashReporterWrapper(instance, createCrashReporterWrapper());
    return instance;
  }

  public final CrashReporterWrapper injectCrashReporter(CrashReporterWrapper instance) {
    // Fills the wrapper's crash reporter from the module on each call.
    CrashReporterWrapper_MembersInjector.injectCrashReporter(instance, ApplicationModule_ProvideCrashReporterFactory.proxyProvideCrashReporter(module));
    return instance;
  }

  /**
   * Holds the one module the component needs. build passes it to the constructor.
   */
  public static final class Builder {
    public ApplicationModule module;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule module) {
      // Rejects null immediately through Preconditions.checkNotNull, which throws
      // NullPointerException. A null module therefore fails here instead of later inside
      // initialize.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Returns a new {@link ApplicationComponent}.
     * 
     * @throws IllegalStateException if {@linkplain #applicationModule(ApplicationModule) module} has not been set
     */
    public ApplicationComponent build() {
      // Covers the case where applicationModule was never called. A builder with a module set can
      // build more than once, and each build produces a separate component with its own cached
      // instances.
      if (module == null) throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      return new DaggerApplicationComponent(module);
    }
  }
}
