/*
 * Dagger module that assembles the application's object graph from the single FleetMeApplication
 * instance, which supplies the Context, resources, system services and content resolver.
 * Dependencies flow upward from the encrypted OrmLite database and three Retrofit clients (main
 * API, SSO, Algolia), through data providers and translators, into the repositories and finally
 * the UseCaseFactory. The database password comes from a chain of providers: SpecFactoryStrategy
 * yields the Key, the Key is hashed into a String, and DatabaseHelper takes that String, so
 * DaoFactory and every data reader or writer depend on it. Each Retrofit client is built the same
 * way: logging at level NONE, timeouts from integer resources, redirects off, then buildTlsClient;
 * only the main API client adds the token-handling request interceptor. @Singleton providers are
 * cached by the scoped component, while unscoped ones build a new object, even a whole OkHttp
 * client, on every injection.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import android.app.NotificationManager;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Build;

import dagger.Module;
import dagger.Provides;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.data.controller.AuthenticationController;
import fr.ixsator.fleetme.data.controller.SpecFactoryStrategy;
import fr.ixsator.fleetme.data.controller.parser.JTSWKTParser;
import fr.ixsator.fleetme.data.controller.parser.WKTParser;
import fr.ixsator.fleetme.data.controller.signalr.RealTimeController;
import fr.ixsator.fleetme.data.controller.signalr.SignalRControllerImpl;
import fr.ixsator.fleetme.data.controller.signalr.SignalRHandlerFactory;
import fr.ixsator.fleetme.data.controller.strategy.DataStrategyFactory;
import fr.ixsator.fleetme.data.controller.strategy.StrategyFactory;
import fr.ixsator.fleetme.data.database.DaoFactory;
import fr.ixsator.fleetme.data.database.DatabaseHelper;
import fr.ixsator.fleetme.data.database.TableOperations;
import fr.ixsator.fleetme.data.database.accessor.FirebaseEndpointDataReader;
import fr.ixsator.fleetme.data.database.accessor.FirebaseEndpointDataWriter;
import fr.ixsator.fleetme.data.database.accessor.TimeReferenceDataReader;
import fr.ixsator.fleetme.data.database.accessor.TimeReferenceDataWriter;
import fr.ixsator.fleetme.data.database.accessor.TokenDataReader;
import fr.ixsator.fleetme.data.database.accessor.TokenDataWriter;
import fr.ixsator.fleetme.data.database.accessor.UserDataReader;
import fr.ixsator.fleetme.data.database.accessor.UserDataWriter;
import fr.ixsator.fleetme.data.database.encryption.base64.Base64Wrapper;
import fr.ixsator.fleetme.data.eventbus.otto.OttoEventBus;
import fr.ixsator.fleetme.data.executor.JobExecutor;
import fr.ixsator.fleetme.data.http.AuthDataProvider;
import fr.ixsator.fleetme.data.http.AuthDataProviderImpl;
import fr.ixsator.fleetme.data.http.AuthHttpRequestMakerFactory;
import fr.ixsator.fleetme.data.http.AuthHttpRequestMakerFactoryImpl;
import fr.ixsator.fleetme.data.http.AuthenticationControllerImpl;
import fr.ixsator.fleetme.data.http.DataProvider;
import fr.ixsator.fleetme.data.http.HttpRequestMakerFactory;
import fr.ixsator.fleetme.data.http.HttpRequestMakerFactoryImpl;
import fr.ixsator.fleetme.data.http.SsoConnexionConfig;
import fr.ixsator.fleetme.data.http.WebDataProvider;
import fr.ixsator.fleetme.data.http.json.GsonJsonMapper;
import fr.ixsator.fleetme.data.http.json.JsonMapper;
import fr.ixsator.fleetme.data.http.mock.ImpLocalRestApi;
import fr.ixsator.fleetme.data.http.mock.LocalRestApi;
import fr.ixsator.fleetme.data.http.request.body.HttpBodyRequestFactory;
import fr.ixsator.fleetme.data.http.retrofit.AlgoliaRestApi;
import fr.ixsator.fleetme.data.http.retrofit.RequestInterceptorImpl;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitLogger;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;
import fr.ixsator.fleetme.data.http.retrofit.SsoRestApi;
import fr.ixsator.fleetme.data.infrastructure.AppVersionProvider;
import fr.ixsator.fleetme.data.infrastructure.ConnectivityManagerWrapperImpl;
import fr.ixsator.fleetme.data.infrastructure.DateTimeManagerImpl;
import fr.ixsator.fleetme.data.infrastructure.LocationManagerWrapperImpl;
import fr.ixsator.fleetme.data.infrastructure.PhoneDataProvider;
import fr.ixsator.fleetme.data.infrastructure.Tls12SocketFactory;
import fr.ixsator.fleetme.data.infrastructure.UserAgentProvider;
import fr.ixsator.fleetme.data.log.Logger;
import fr.ixsator.fleetme.data.ormlite.OrmLiteDaoFactory;
import fr.ixsator.fleetme.data.ormlite.OrmliteTableOperation;
import fr.ixsator.fleetme.data.repository.DriverDataRepository;
import fr.ixsator.fleetme.data.repository.NetworkDataRepository;
import fr.ixsator.fleetme.data.repository.PurchaseDataRepository;
import fr.ixsator.fleetme.data.repository.SystemDataRepository;
import fr.ixsator.fleetme.data.repository.UserDataRepository;
import fr.ixsator.fleetme.data.translator.BookingTranslator;
import fr.ixsator.fleetme.data.translator.CreditsHistoryTranslator;
import fr.ixsator.fleetme.data.translator.DeviceCredentialTranslator;
import fr.ixsator.fleetme.data.translator.DriverTranslator;
import fr.ixsator.fleetme.data.translator.NetworkInfoTranslator;
import fr.ixsator.fleetme.data.translator.OfferTranslator;
import fr.ixsator.fleetme.data.translator.PassengerTranslator;
import fr.ixsator.fleetme.data.translator.PurchaseHistoryTranslator;
import fr.ixsator.fleetme.data.translator.RatingTranslator;
import fr.ixsator.fleetme.data.translator.RouteTranslator;
import fr.ixsator.fleetme.data.translator.SearchStopResultsTranslator;
import fr.ixsator.fleetme.data.translator.StopNextPassingTimeTranslator;
import fr.ixsator.fleetme.data.translator.StopPointTranslator;
import fr.ixsator.fleetme.data.translator.StopRouteSummaryTranslator;
import fr.ixsator.fleetme.data.translator.TripTranslator;
import fr.ixsator.fleetme.data.translator.UserTranslator;
import fr.ixsator.fleetme.data.translator.VehicleTripsPlanTranslator;
import fr.ixsator.fleetme.data.translator.VehicleTripsRouteTranslator;
import fr.ixsator.fleetme.data.translator.VehicleTripsTranslator;
import fr.ixsator.fleetme.data.translator.VehiculeTranslator;
import fr.ixsator.fleetme.domain.DomainObjectFactory;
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
import fr.ixsator.fleetme.presentation.controller.ConnectivityEventBroadcaster;
import fr.ixsator.fleetme.presentation.controller.LocationEventBroadcaster;
import fr.ixsator.fleetme.presentation.controller.NotificationController;
import fr.ixsator.fleetme.presentation.imagehandling.GlideImageHandler;
import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.infrastructure.debug.ACRACrashReporter;
import fr.ixsator.fleetme.presentation.infrastructure.debug.CrashReporter;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.infrastructure.notification.NotificationFactory;
import fr.ixsator.fleetme.presentation.infrastructure.notification.NotificationFactoryImpl;
import fr.ixsator.fleetme.presentation.infrastructure.permissions.PermissionsControllerImpl;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferencesImpl;

import java.security.Key;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.crypto.spec.IvParameterSpec;
import javax.inject.Inject;
import javax.inject.Singleton;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ApplicationModule {

	/**
	 * Prefix passed as the tag to logger calls in this module, so its log lines can be filtered by
	 * class.
	 */
	public static final String logTag = "FLEETME " + ApplicationModule.class.getSimpleName();

	/**
	 * Set by field injection rather than by the constructor; it is read only in the failure branch
	 * of provideMessageDigest.
	 */
	@Inject
	public LoggerWrapper logger;

	/**
	 * Source of everything Android-specific here: resources for timeouts and crypto options,
	 * system services, the content resolver and the contexts handed to wrappers.
	 */
	public final FleetMeApplication application;

    public ApplicationModule(FleetMeApplication application) {
        this.application = application;
    }

    /**
     * Single Navigator for the whole app, built with the logger from provideLoggerWrapper.
     */
    @Provides
    @Singleton
    public Navigator provideNavigator(LoggerWrapper logger){
        return new Navigator(logger);
    }

	/**
	 * Unscoped, so each injection builds a new Retrofit and OkHttp client through
	 * createApiRetrofit; the Interceptor argument is the RequestInterceptorImpl from
	 * provideRequestInterceptor.
	 */
	@Provides
	public RetroFitRestApi provideRetroFitRestApi(RetroFitLogger retroFitLogger, Interceptor interceptor) {
		return createApiRetrofit(retroFitLogger, interceptor).create(RetroFitRestApi.class);
	}

	/**
	 * The search client gets only the logging interceptor, so no stored token or retry logic is
	 * involved in its calls.
	 */
	@Provides
	public AlgoliaRestApi provideAlgoliaRestApi(RetroFitLogger retroFitLogger) {
		return createAlgoliaRetrofit(retroFitLogger).create(AlgoliaRestApi.class);
	}

	/**
	 * The application itself serves as the Context binding; provideNotificationController,
	 * provideConnectivityManagerWrapper and provideLocationManagerWrapper use it to look up system
	 * services.
	 */
	@Provides
	@Singleton
	public Context provideContext() {
		return application;
	}

	/**
	 * Token, user, time-reference and Firebase-endpoint readers and writers each get a fresh
	 * OrmLiteDaoFactory, but all of these wrap the one singleton DatabaseHelper, so they share a
	 * single database.
	 */
	@Provides
	public TokenDataReader provideTokenDataReader(DaoFactory daoFactory){
		return new TokenDataReader(daoFactory);
	}

	@Provides
	public TokenDataWriter provideTokenDataWriter(DaoFactory daoFactory){
		return new TokenDataWriter(daoFactory);
	}

	@Provides
	public UserDataReader provideUserDataReader(DaoFactory daoFactory) {
		return new UserDataReader(daoFactory);
	}

	@Provides
	public UserDataWriter provideUserDataWriter(DaoFactory daoFactory){
		return new UserDataWriter(daoFactory);
	}

	/**
	 * One clock abstraction shared by the local mock API, UserRepository and UseCaseFactory, so
	 * they all see the same notion of current time.
	 */
	@Provides
	@Singleton
	public DateTimeManager provideDateTimeManager(){
		return new DateTimeManagerImpl();
	}

	@Provides
	public DomainObjectFactory provideDomainObjectFactory() {
		return new DomainObjectFactory();
	}

	/**
	 * Scoped so that SignalRHandlerFactory, RequestInterceptorImpl and UseCaseFactory all post to
	 * and subscribe on the same bus; without the scope each would get its own bus and events would
	 * never cross between them.
	 */
	@Provides
	@Singleton
	public EventBus provideEventBus() {
		return new OttoEventBus();
	}

	@Provides
	public HttpBodyRequestFactory provideHttpBodyRequestFactory() {
		return new HttpBodyRequestFactory();
	}

	@Provides
	@Singleton
	public ImageHandler provideImageHandler() {
		return new GlideImageHandler();
	}

	@Provides
	public JsonMapper provideJsonMapper() {
		return new GsonJsonMapper();
	}

	@Provides
	public LocationEventBroadcaster provideLocationEventBroadcaster() {
		return new LocationEventBroadcaster(application);
	}

	@Provides
	public LoggerWrapper provideLoggerWrapper() {
		return new Logger();
	}

	/**
	 * Unscoped, so each injection gets a fresh SHA-256 digest with no leftover input;
	 * provideEncryptionKeyString relies on that because it feeds the digest a single update before
	 * calling digest().
	 */
	@Provides
	public MessageDigest provideMessageDigest(){
		try {
			return MessageDigest.getInstance("SHA-256");
		} catch (NoSuchAlgorithmException e) {
			// The failure is logged under logTag, and control then falls through to the null
			// return below.
			logger.e(logTag, "Error while trying to generate private key", e);
		}
		return null;
	}

	@Provides
	public NotificationFactory provideNotificationFactory() {
		return new NotificationFactoryImpl(application);
	}

	@Provides
	public TableOperations provideTableOperations() {
		return new OrmliteTableOperation();
	}

	@Provides
	public PhoneDataProvider providePhoneDataProvider(){
		// Passes the application context together with a fixed package-name string, the same
		// package as the R class imported here.
		return new PhoneDataProvider(application.getApplicationContext(),"fr.ixsator.fleetme.alterneo.passenger");
	}

	/**
	 * Reads the key option from the product-name string resource, the algorithm name from a string
	 * resource, and the iteration count from an integer resource; both the encryption Key and the
	 * IvParameterSpec are derived from the resulting strategy.
	 */
	@Provides
	public SpecFactoryStrategy provideSpecFactoryStrategy(){
		String keyOption = application.getString(R.string.app_product_name);
		String algorithmOption = application.getString(R.string.algorithm_option);
		int interationCountOption = application.getResources().getInteger(R.integer.algorithm_option);
		// Unscoped, so provideEncryptionKey and provideIvParameterSpec each receive their own
		// strategy instance built from the same three resource values.
		return new SpecFactoryStrategy(keyOption, algorithmOption, interationCountOption);
	}

	@Provides
	public StrategyFactory provideStrategyFactory(){
		return new DataStrategyFactory();
	}

	@Provides
	@Singleton
	public SystemRepository provideSystemRepository() {
		// Scoped, so the repository keeps the single ContentResolver obtained from the application
		// for its whole lifetime.
		return new SystemDataRepository(application.getContentResolver());
	}

	@Provides
	public UserAgentProvider provideUserAgentProvider(){
		return new UserAgentProvider(application.getApplicationContext());
	}

	@Provides
	public UserPreferences provideUserPreferences(){
		return new UserPreferencesImpl(application);
	}

	@Provides
	public WKTParser provideWKTParser() {
		return new JTSWKTParser();
	}

    /**
     * Local implementation of the REST interface built on the JSON mapper and the shared clock; it
     * is handed to HttpRequestMakerFactoryImpl alongside the three network APIs.
     */
    @Provides
    public LocalRestApi provideLocalRestApi(JsonMapper mapper, DateTimeManager dateTimeManager) {
        return new ImpLocalRestApi(mapper, dateTimeManager);
    }

	/**
	 * Injected into both HttpRequestMakerFactory and AuthHttpRequestMakerFactory; since it is
	 * unscoped, each of them gets its own SSO Retrofit client.
	 */
	@Provides
	public SsoRestApi provideSsoRestApi(RetroFitLogger retroFitLogger) {
		return createSsoRetrofit(retroFitLogger).create(SsoRestApi.class);
	}

	@Provides
	public Base64Wrapper provideBase64Wrapper() {
		return new Base64Wrapper();
	}

    @Provides
    @Singleton
    public CheckPermissions provideCheckPermissions() {
        // Scoped, so every injection point shares one permissions controller tied to the
        // application.
        return new PermissionsControllerImpl(application);
    }

	@Provides
	public ConnectivityEventBroadcaster provideConnectivityEventBroadcaster() {
		return new ConnectivityEventBroadcaster(application);
	}

	@Provides
	public CrashReporter provideCrashReporter() {
		return new ACRACrashReporter();
	}

	@Provides
	public SsoConnexionConfig provideSsoConnexionConfig(PhoneDataProvider phoneDataProvider,
												 UserAgentProvider userAgentProvider,
												 AppVersionProvider versionNameProvider) {
		// Bundles two fixed credential strings with the phone-data, user-agent and app-version
		// providers; the result is consumed only by provideAuthHttpRequestMakerFactory.
		return new SsoConnexionConfig("YOUR_CLIENT_ID",
				phoneDataProvider,
				userAgentProvider,
				versionNameProvider,
				"YOUR_CLIENT_SECRET");
	}

	@Provides
	public AnswerFactory provideAnswerFactory() {
		return new AnswerFactory();
	}

	@Provides
	public AppVersionProvider provideAppVersionProvider(){
		return new AppVersionProvider(application.getApplicationContext());
	}

	@Provides
	public AuthenticationController provideAuthenticationController(AuthDataProvider authDataProvider,
															 TokenDataReader tokenDataReader,
															 TokenDataWriter tokenDataWriter,
															 UserTranslator userTranslator,
															 DeviceCredentialTranslator credentialTranslator) {
		// Unscoped, so UserRepository and the request interceptor each get their own controller,
		// although the AuthDataProvider beneath them is a singleton shared by both.
		return new AuthenticationControllerImpl(authDataProvider,
				tokenDataReader,
				tokenDataWriter,
				userTranslator,
				credentialTranslator);
	}

	@Provides
	@Singleton
	public Key provideEncryptionKey(SpecFactoryStrategy specFactoryStrategy){
		// Scoped, so the key is derived once and reused; provideEncryptionKeyString hashes this
		// same Key into the database password.
		return specFactoryStrategy.getSecretKeySpec();
	}

	@Provides
	public TimeReferenceDataReader provideTimeReferenceDataReader(DaoFactory daoFactory) {
		return new TimeReferenceDataReader(daoFactory);
	}

	@Provides
	public TimeReferenceDataWriter provideTimeReferenceDataWriter(DaoFactory daoFactory){
		return new TimeReferenceDataWriter(daoFactory);
	}

	@Provides
	public RealTimeController provideRealTimeController(LoggerWrapper logger, TokenDataReader tokenReader, SignalRHandlerFactory handlerFactory){
		// Real-time controller built on SignalR; it reads the stored token, and the handlers made
		// by the factory publish through the singleton EventBus.
		return new SignalRControllerImpl(logger, tokenReader, handlerFactory);
	}

	@Provides
	public RetroFitLogger provideRetroFitLogger(LoggerWrapper logger){
		return new RetroFitLogger(logger);
	}

	@Provides
	@Singleton
	public NotificationController provideNotificationController(Context context) {
		// NotificationManager comes from the injected Context system service; the controller is
		// scoped, so this lookup happens once.
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		return new NotificationController(context, manager);
	}

	@Provides
	public SignalRHandlerFactory provideSignalRHandlerFactory(EventBus eventBus){
		return new SignalRHandlerFactory(eventBus);
	}

	@Provides
	public ConnectivityManagerWrapper provideConnectivityManagerWrapper(Context context) {
		// A new wrapper around the system ConnectivityManager is built on each injection.
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return new ConnectivityManagerWrapperImpl(manager);
	}

	/**
	 * Scoped, so the many translators, readers and writers passed in are captured once, when the
	 * repository is first requested.
	 */
	@Provides
	@Singleton
	public UserRepository provideUserRepository(SearchStopResultsTranslator searchTranslator,
										 UserDataReader userDataReader,
										 UserDataWriter userDataWriter,
										 AuthenticationController authenticationController,
										 UserTranslator userTranslator,
										 DataProvider dataProvider,
										 DateTimeManager dateTimeManager,
										 TimeReferenceDataWriter timeReferenceDataWriter,
										 CreditsHistoryTranslator creditsHistoryTranslator,
										 BookingTranslator bookingTranslator,
										 TripTranslator tripTranslator,
										 RouteTranslator routeTranslator,
										 StopNextPassingTimeTranslator stopNextPassingTimeTranslator,
										 VehicleTripsTranslator vehicleTripsTranslator,
										 VehicleTripsRouteTranslator vehicleTripsRouteTranslator,
										 VehicleTripsPlanTranslator vehicleTripsPlanTranslator,
										 PassengerTranslator passengerTranslator,
										 DriverTranslator driverTranslator,
										 RatingTranslator ratingTranslator,
										 NetworkInfoTranslator networkInfoTranslator,
										 PhoneDataProvider phoneDataProvider,
										 StrategyFactory strategyFactory,
										 DeviceCredentialTranslator credentialTranslator,
										 FirebaseEndpointDataReader firebaseEndpointDataReader,
										 FirebaseEndpointDataWriter firebaseEndpointDataWriter) {
		// Arguments follow the constructor's order, not this method's parameter order:
		// searchTranslator is passed eighth here even though it is the first parameter.
		return new UserDataRepository(userDataReader,
				userDataWriter,
				authenticationController,
				userTranslator,
				dataProvider,
				dateTimeManager,
				timeReferenceDataWriter,
				searchTranslator,
				creditsHistoryTranslator,
				bookingTranslator,
				tripTranslator,
				routeTranslator,
				stopNextPassingTimeTranslator,
				vehicleTripsTranslator,
                vehicleTripsRouteTranslator,
				vehicleTripsPlanTranslator,
				passengerTranslator,
				driverTranslator,
				ratingTranslator,
				networkInfoTranslator,
				phoneDataProvider,
				strategyFactory,
				credentialTranslator,
				firebaseEndpointDataReader,
				firebaseEndpointDataWriter);
	}

	@Provides
	@Singleton
	public DriverRepository provideDriverRepository(DriverTranslator driverTranslator, VehiculeTranslator vehiculeTranslator, DataProvider dataProvider) {
		// Scoped; it shares the singleton DataProvider with the user, network and purchase
		// repositories.
		return new DriverDataRepository(driverTranslator, vehiculeTranslator, dataProvider);
	}

	/**
	 * Builds the Retrofit client for the SSO endpoints, with the logging interceptor only and no
	 * token interceptor.
	 */
	public final Retrofit createSsoRetrofit(RetroFitLogger retroFitLogger) {
		final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(retroFitLogger);
		interceptor.setLevel(defaultLogLevel());
		OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
		// Timeouts are read in seconds from integer resources; redirects are not followed, so 3xx
		// responses reach the caller as they are. The builder itself is then passed to
		// buildTlsClient, which produces the final client.
		okBuilder
				.addInterceptor(interceptor)
				.connectTimeout(application.getResources().getInteger(R.integer.retrofit_connection_timeout), TimeUnit.SECONDS)
				.readTimeout(application.getResources().getInteger(R.integer.retrofit_read_timeout), TimeUnit.SECONDS)
				.writeTimeout(application.getResources().getInteger(R.integer.retrofit_write_timeout), TimeUnit.SECONDS)
				.followRedirects(false)
				.followSslRedirects(false)
				.build();
		// The base URL can be overridden by the fleetme.sso.url system property, and the default
		// after the comma is used when that property is unset.
		return new Retrofit.Builder()
				.baseUrl(System.getProperty("fleetme.sso.url", "https://sso.example"))
				.addConverterFactory(GsonConverterFactory.create())
				.client(buildTlsClient(okBuilder))
				.build();
	}

	@Provides
	@Singleton
	public NetworkRepository provideNetworkRepository(DataProvider dataProvider,
											   RouteTranslator routeTranslator,
											   StopPointTranslator stopPointTranslator,
                                               StopRouteSummaryTranslator stopRouteSummaryTranslator) {
		// Scoped network repository built from the shared DataProvider and the route and stop
		// translators.
		return new NetworkDataRepository(dataProvider, routeTranslator, stopPointTranslator, stopRouteSummaryTranslator);
	}

	@Provides
	public UseCaseFactory provideUseCaseFactory(EventBus eventBus,
										 AnswerFactory answerFactory,
										 UserRepository userRepository,
										 ConnectivityManagerWrapper connectivityManagerWrapper,
										 LocationManagerWrapper locationManagerWrapper,
										 DriverRepository driverRepository,
										 NetworkRepository networkRepository,
										 SystemRepository systemRepository,
										 DomainObjectFactory domainObjectFactory,
										 PurchaseRepository purchaseRepository,
										 DateTimeManager dateTimeManager){
		// Constructor order differs from the parameter order: networkRepository and
		// systemRepository come before the connectivity and location wrappers.
		return new UseCaseFactory(eventBus,
				answerFactory,
				userRepository,
				networkRepository,
				systemRepository,
				connectivityManagerWrapper,
				locationManagerWrapper,
				driverRepository,
				domainObjectFactory,
				purchaseRepository,
				dateTimeManager);
	}

	@Provides
	public DaoFactory provideDaoFactory(DatabaseHelper databaseHelper) {
		// Each DAO factory is new, but it always wraps the singleton DatabaseHelper.
		return new OrmLiteDaoFactory(databaseHelper);
	}

	@Provides
	@Singleton
	public DatabaseHelper provideDatabaseHelper(TableOperations tableOperations, String encryptionKey) {
		// Opens the named database at schema version 2 with the raw OrmLite config resource; the
		// String parameter is bound by provideEncryptionKeyString, the only String provider in
		// this module.
		return new DatabaseHelper(application,
				"fleetme_alterneo_passenger",
				2,
				tableOperations,
				R.raw.ormlite_config,
				encryptionKey);
	}

	// Database password: SHA-256 digest of the encoded key
	@Provides
	@Singleton
	public String provideEncryptionKeyString(Key key, MessageDigest messageDigest){
		// Hashes the key's encoded bytes; digest() returns 32 bytes and resets the digest.
		messageDigest.update(key.getEncoded());
		// The 32 bytes are decoded with the platform default charset rather than hex-encoded, and
		// that string is the password; any change to this conversion changes the password, which
		// then no longer matches an existing database.
		return new String(messageDigest.digest());
	}

	@Provides
	@Singleton
	public IvParameterSpec provideIvParameterSpec(SpecFactoryStrategy specFactoryStrategy){
		// Scoped IV taken from its own strategy instance, built from the same resource options as
		// the key.
		return specFactoryStrategy.getIvParameterSpec();
	}

	@Provides
	@Singleton
	public DataProvider provideDataProvider(HttpRequestMakerFactory httpRequestMakerFactory,
						   StopPointTranslator stopPointTranslator) {
		// Single HTTP-backed data provider shared by the user, driver, network and purchase
		// repositories.
		return new WebDataProvider(httpRequestMakerFactory,
				stopPointTranslator);
	}

	@Provides
	@Singleton
	public AuthDataProvider provideAuthDataProvider(AuthHttpRequestMakerFactory authHttpRequestMakerFactory,
											 UserTranslator userTranslator,
											 TokenDataWriter tokenDataWriter) {
		// Scoped; it writes tokens received from the SSO flow through TokenDataWriter.
		return new AuthDataProviderImpl(authHttpRequestMakerFactory, userTranslator, tokenDataWriter);
	}

	@Provides
	public HttpRequestMakerFactory provideHttpRequestMakerFactory(RetroFitRestApi restApi,
														   SsoRestApi ssoRestApi,
														   LocalRestApi localRestApi,
														   AlgoliaRestApi algoliaRestApi,
														   HttpBodyRequestFactory httpBodyRequestFactory) {
		// Constructor order differs from the parameter order: httpBodyRequestFactory is passed
		// before algoliaRestApi.
		return new HttpRequestMakerFactoryImpl(restApi, ssoRestApi, localRestApi, httpBodyRequestFactory, algoliaRestApi);
	}

	@Provides
	public AuthHttpRequestMakerFactory provideAuthHttpRequestMakerFactory(SsoRestApi ssoRestApi,
																   SsoConnexionConfig ssoConnexionConfig) {
		// Auth requests go only to the SSO API, configured with the client credentials and device
		// details from SsoConnexionConfig.
		return new AuthHttpRequestMakerFactoryImpl(ssoRestApi, ssoConnexionConfig);
	}

	@Provides
	public LocationManagerWrapper provideLocationManagerWrapper(Context context) {
		// A new wrapper around the system LocationManager is built on each injection.
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		return new LocationManagerWrapperImpl(manager);
	}

	@Provides
	public Interceptor provideRequestInterceptor(TokenDataReader tokenDataReader,
										AuthenticationController authenticationController,
										EventBus eventBus,
										AnswerFactory answerFactory,
										UserDataReader userDataReader){
		// Uses the base context plus stored token and user data; its AuthenticationController
		// reaches the network through SsoRestApi, whose client does not carry this interceptor, so
		// the dependency graph does not loop back to RetroFitRestApi.
		return new RequestInterceptorImpl(
				application.getBaseContext(),
				tokenDataReader,
				authenticationController,
				eventBus,
				answerFactory,
				userDataReader);
	}

	/**
	 * Builds the main API client; of the three clients it is the only one that carries the request
	 * interceptor.
	 */
	public final Retrofit createApiRetrofit(RetroFitLogger retroFitLogger, Interceptor interceptor) {
		final HttpLoggingInterceptor apiInterceptor = new HttpLoggingInterceptor(retroFitLogger);
		apiInterceptor.setLevel(defaultLogLevel());

		OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
		// Application interceptors run in the order added, so the logger sees each request before
		// the request interceptor handles it and sees the response after it.
		okBuilder
				.addInterceptor(apiInterceptor)
				.addInterceptor(interceptor)
				.connectTimeout(application.getResources().getInteger(R.integer.retrofit_connection_timeout), TimeUnit.SECONDS)
				.readTimeout(application.getResources().getInteger(R.integer.retrofit_read_timeout), TimeUnit.SECONDS)
				.writeTimeout(application.getResources().getInteger(R.integer.retrofit_write_timeout), TimeUnit.SECONDS)
				.followRedirects(false)
				.followSslRedirects(false)
				.build();
		// Overridable through the fleetme.api.url system property; the default URL ends in a
		// slash, so relative endpoint paths resolve beneath the version segment.
		return new Retrofit.Builder()
				.baseUrl(System.getProperty("fleetme.api.url", "https://api.example/api/v1/"))
				.addConverterFactory(GsonConverterFactory.create())
				.client(buildTlsClient(okBuilder))
				.build();
	}

	@Provides
	public FirebaseEndpointDataWriter provideFirebaseEndpointDataWriter(DaoFactory daoFactory) {
		// Writer for Firebase endpoint records, backed by the shared database through its own DAO
		// factory.
		return new FirebaseEndpointDataWriter(daoFactory);
	}

	@Provides
	@Singleton
	public ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor){
		// Binds the interface to the instance Dagger supplies for JobExecutor; the scope here
		// caches that instance for every ThreadExecutor injection.
		return jobExecutor;
	}

	/**
	 * Builds the search client, configured like the SSO client but using its own base-URL
	 * property, fleetme.algolia.url.
	 */
	public final Retrofit createAlgoliaRetrofit(RetroFitLogger retroFitLogger) {
		final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(retroFitLogger);
		interceptor.setLevel(defaultLogLevel());
		OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
		okBuilder
				.addInterceptor(interceptor)
				.connectTimeout(application.getResources().getInteger(R.integer.retrofit_connection_timeout), TimeUnit.SECONDS)
				.readTimeout(application.getResources().getInteger(R.integer.retrofit_read_timeout), TimeUnit.SECONDS)
				.writeTimeout(application.getResources().getInteger(R.integer.retrofit_write_timeout), TimeUnit.SECONDS)
				.followRedirects(false)
				.followSslRedirects(false)
				.build();
		return new Retrofit.Builder()
				.baseUrl(System.getProperty("fleetme.algolia.url", "https://YOUR_APP_ID-dsn.algolia.net"))
				.addConverterFactory(GsonConverterFactory.create())
				.client(buildTlsClient(okBuilder))
				.build();
	}

	// Forces TLS 1.2 on devices below API 22, where it is not enabled by default
	public final OkHttpClient buildTlsClient(OkHttpClient.Builder okBuilder) {
		// On API 22 and above the builder is built unchanged, keeping OkHttp's default TLS
		// settings.
		if (Build.VERSION.SDK_INT < 22) {
			// If any step below throws, the exception is caught and the builder is built with
			// whatever settings were applied before the failure.
			try {
				SSLContext sslContext = SSLContext.getInstance(TlsVersion.TLS_1_2.javaName());
				TrustManagerFactory trustManagerFactory =
						TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				// Passing a null KeyStore makes the factory use the system's default trusted
				// certificates.
				trustManagerFactory.init((KeyStore) null);
				TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
				sslContext.init(null, trustManagers, null);
				// Wraps the TLS 1.2 socket factory in Tls12SocketFactory and pairs it with the
				// first trust manager, cast to X509TrustManager as OkHttp requires.
				okBuilder.sslSocketFactory(new Tls12SocketFactory(sslContext.getSocketFactory()), (X509TrustManager) trustManagers[0]);
				// Connection specs are listed in preference order: MODERN_TLS limited to TLS 1.2
				// first, then COMPATIBLE_TLS, then CLEARTEXT, which keeps plain http URLs usable.
				ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
						.tlsVersions(TlsVersion.TLS_1_2)
						.build();
				List<ConnectionSpec> specs = new ArrayList<>();
				specs.add(spec);
				specs.add(ConnectionSpec.COMPATIBLE_TLS);
				specs.add(ConnectionSpec.CLEARTEXT);
				okBuilder.connectionSpecs(specs);
			} catch (Exception exc) {
			}
		}
		return okBuilder.build();
	}

	public final HttpLoggingInterceptor.Level defaultLogLevel(){
		// All three Retrofit clients read their logging level from here, so raising it enables
		// HTTP logging for the API, SSO and search clients at once.
		return HttpLoggingInterceptor.Level.NONE;
	}

	@Provides
	public PurchaseRepository providePurchaseRepository(DataProvider dataProvider,
												 OfferTranslator offerTranslator,
												 PurchaseHistoryTranslator purchaseHistoryTranslator) {
		// Unscoped, so each injection builds a new purchase repository over the shared singleton
		// DataProvider.
		return new PurchaseDataRepository(dataProvider, offerTranslator, purchaseHistoryTranslator);
	}

	@Provides
	public FirebaseEndpointDataReader provideFirebaseEndpointDataReader(DaoFactory daoFactory){
		// Reader for Firebase endpoint records; it and the writer above are both passed into
		// UserRepository.
		return new FirebaseEndpointDataReader(daoFactory);
	}
}
