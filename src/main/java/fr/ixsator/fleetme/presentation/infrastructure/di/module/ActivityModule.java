/*
 * Dagger module that takes one Android Activity and builds the objects that need it: presenters,
 * controllers, factories, mappers and platform services. The activity given to the constructor is
 * kept in a field. It is passed directly to the constructors that need it, and provideActivity
 * also exposes it as a graph binding, so provider methods that declare an Activity parameter get
 * that same activity. Dagger resolves every other parameter from the component's bindings, which
 * include the methods of this class. Requesting a presenter therefore builds its whole dependency
 * tree on demand, for example ClickListenerFactory, then AlertFactory, then
 * BaseActivityVisualStateController, then LocationEventController. No method here carries a scope
 * annotation, so each injection request calls the method again and gets a new instance.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.view.LayoutInflater;

import dagger.Module;
import dagger.Provides;

import fr.ixsator.fleetme.data.controller.signalr.RealTimeController;
import fr.ixsator.fleetme.data.controller.strategy.StrategyFactory;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.config.AppConfiguration;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.infrastructure.telephony.ConnectivityManagerWrapper;
import fr.ixsator.fleetme.domain.infrastructure.telephony.LocationManagerWrapper;
import fr.ixsator.fleetme.presentation.controller.AnalyticsController;
import fr.ixsator.fleetme.presentation.controller.BaseActivityVisualStateController;
import fr.ixsator.fleetme.presentation.controller.ConnectivityEventBroadcaster;
import fr.ixsator.fleetme.presentation.controller.ConnectivityEventController;
import fr.ixsator.fleetme.presentation.controller.FormValidationController;
import fr.ixsator.fleetme.presentation.controller.InteractiveSearchStateController;
import fr.ixsator.fleetme.presentation.controller.LocationEventBroadcaster;
import fr.ixsator.fleetme.presentation.controller.LocationEventController;
import fr.ixsator.fleetme.presentation.controller.LocationServicesController;
import fr.ixsator.fleetme.presentation.controller.signalr.MockDriverPositionHandler;
import fr.ixsator.fleetme.presentation.controller.signalr.MockSignalRController;
import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.infrastructure.bitmap.AndroidBitmapManager;
import fr.ixsator.fleetme.presentation.infrastructure.bitmap.BitmapFactoryWrapper;
import fr.ixsator.fleetme.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.fleetme.presentation.infrastructure.config.AppConfigurationImpl;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.fleetme.presentation.infrastructure.drawer.DrawerLayoutFactory;
import fr.ixsator.fleetme.presentation.infrastructure.location.LocationServicesFactory;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.fleetme.presentation.infrastructure.permissions.PermissionsControllerImpl;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.infrastructure.qrcode.CameraController;
import fr.ixsator.fleetme.presentation.infrastructure.qrcode.CameraPreviewFactory;
import fr.ixsator.fleetme.presentation.infrastructure.simulator.MockDriverPositionGenerator;
import fr.ixsator.fleetme.presentation.infrastructure.simulator.MockDriverPositionGeneratorImpl;
import fr.ixsator.fleetme.presentation.infrastructure.sound.MediaPlayerWrapper;
import fr.ixsator.fleetme.presentation.infrastructure.tool.AnimationManager;
import fr.ixsator.fleetme.presentation.infrastructure.tool.DeviceIndependentConverter;
import fr.ixsator.fleetme.presentation.infrastructure.tool.MapUpdateAllNetworkScheduler;
import fr.ixsator.fleetme.presentation.infrastructure.tool.MapUpdateScheduler;
import fr.ixsator.fleetme.presentation.infrastructure.tool.ToolbarsDimensionsRetriever;
import fr.ixsator.fleetme.presentation.infrastructure.webview.WebViewClientFactory;
import fr.ixsator.fleetme.presentation.model.mapper.BookingModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.DriverModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.DriverPositionModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.NetworkModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.OfferMapper;
import fr.ixsator.fleetme.presentation.model.mapper.PassengerModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.PurchaseModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.RoadMapModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.RoadMapStopModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.RouteModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.StopNextPassingTimeModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.StopRouteSummaryModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.TripHistoryModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.TripPlanModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.TripSearchStopModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.VehicleModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.WayPointModelMapper;
import fr.ixsator.fleetme.presentation.presenter.BaseActivityPresenter;
import fr.ixsator.fleetme.presentation.presenter.BookingBriefingPresenter;
import fr.ixsator.fleetme.presentation.presenter.BookingPresenter;
import fr.ixsator.fleetme.presentation.presenter.ChangePasswordPresenter;
import fr.ixsator.fleetme.presentation.presenter.ConfirmNumberPresenter;
import fr.ixsator.fleetme.presentation.presenter.DeleteAccountPresenter;
import fr.ixsator.fleetme.presentation.presenter.DrawerLayoutPresenter;
import fr.ixsator.fleetme.presentation.presenter.DriverInformationPresenter;
import fr.ixsator.fleetme.presentation.presenter.HistoryPresenter;
import fr.ixsator.fleetme.presentation.presenter.InteractiveSearchPresenter;
import fr.ixsator.fleetme.presentation.presenter.LoginPresenter;
import fr.ixsator.fleetme.presentation.presenter.MainPresenter;
import fr.ixsator.fleetme.presentation.presenter.MyCreditsPresenter;
import fr.ixsator.fleetme.presentation.presenter.MyNotificationsPresenter;
import fr.ixsator.fleetme.presentation.presenter.MyTripPresenter;
import fr.ixsator.fleetme.presentation.presenter.NetworkInfoPresenter;
import fr.ixsator.fleetme.presentation.presenter.PurchasePaymentPresenter;
import fr.ixsator.fleetme.presentation.presenter.PurchasePresenter;
import fr.ixsator.fleetme.presentation.presenter.PurchaseTicketPresenter;
import fr.ixsator.fleetme.presentation.presenter.QRCodeReaderPresenter;
import fr.ixsator.fleetme.presentation.presenter.RegistationPresenter;
import fr.ixsator.fleetme.presentation.presenter.SearchStopResultPresenter;
import fr.ixsator.fleetme.presentation.presenter.SixCommandementsAndCguPresenter;
import fr.ixsator.fleetme.presentation.presenter.SplashScreenPresenter;
import fr.ixsator.fleetme.presentation.presenter.TermsTicketPresenter;
import fr.ixsator.fleetme.presentation.presenter.TripDateTimePresenter;
import fr.ixsator.fleetme.presentation.presenter.TripPlanPresenter;
import fr.ixsator.fleetme.presentation.presenter.UpdateInfoPresenter;
import fr.ixsator.fleetme.presentation.presenter.WizardPresenter;
import fr.ixsator.fleetme.presentation.view.adapter.AdapterFactory;
import fr.ixsator.fleetme.presentation.view.adapter.FragmentPagerManagerFactory;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;
import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.mapwrapperlib.controller.google.GoogleMapWrapper;
import fr.ixsator.mapwrapperlib.view.animation.MapAnimationHandler;
import fr.ixsator.mapwrapperlib.view.animation.MapAnimatorFactory;
import fr.ixsator.mapwrapperlib.view.animation.interpolation.InterpolationEvaluatorFactory;
import fr.ixsator.mapwrapperlib.view.animation.interpolation.InterpolatorFactory;

/**
 * Its only constructor takes an Activity, so Dagger cannot create this module itself, and an
 * instance must be supplied when the component is built.
 */
@Module
public class ActivityModule {

    /**
     * Set once in the constructor and final, so every object built from this module instance
     * refers to the same activity.
     */
    public final Activity activity;

    /**
     * The activity is not checked for null here; a null value shows up later, for example when
     * Dagger's Activity factory rejects the null returned by provideActivity.
     */
    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * The location and connectivity controllers come from provideLocationEventController and
     * provideConnectivityEventController below. Each of those requests its own
     * BaseActivityVisualStateController, so the two controllers held by this presenter do not
     * share one.
     */
    @Provides
    public BaseActivityPresenter provideBaseActivityPresenter(EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory,
                                                                            LocationEventBroadcaster locationEventBroadcaster, LocationEventController locationEventController,
                                                                            ConnectivityEventBroadcaster connectivityEventBroadcaster, ConnectivityEventController connectivityEventController,
                                                                            ImageHandler imageHandler, UserPreferences userPreferences){
        // The constructor order (activity, runner, factory, bus, ...) differs from the parameter
        // order above. Match the constructor's sequence when adding dependencies.
        return new BaseActivityPresenter(activity, useCaseRunner, useCaseFactory, eventBus, locationEventBroadcaster, locationEventController,
                                        connectivityEventBroadcaster, connectivityEventController, userPreferences);
    }

    /**
     * The Activity comes through the graph, from provideActivity, rather than from the field, so
     * it is the same activity this module was built with.
     */
    @Provides
    public LayoutInflater provideLayoutInflater(Activity activity){
        // getSystemService returns Object, hence the cast. Asking the activity gives an inflater
        // bound to the activity's own context.
        return (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * No method in this module returns Context, so Dagger fills this parameter from another
     * binding in the component.
     */
    @Provides
    public MediaPlayerWrapper provideMediaPlayerWrapper(Context context){
        return new MediaPlayerWrapper(context);
    }

    @Provides
    public BitmapManager provideBitmapManager(){
        // A fresh BitmapFactoryWrapper is made on every call and wrapped by the Android
        // implementation, so callers only see the BitmapManager interface.
        BitmapFactoryWrapper bitmapFactoryWrapper = new BitmapFactoryWrapper();
        return new AndroidBitmapManager(bitmapFactoryWrapper);
    }

    /**
     * The camera controller and the preview factory are independent instances with no link made
     * between them here.
     */
    @Provides
    public CameraController provideCameraController() {
        return new CameraController();
    }

    @Provides
    public CameraPreviewFactory provideCameraPreviewFactory() {
        return new CameraPreviewFactory();
    }

    @Provides
    public DialogBoxFactory provideDialogBoxFactory() {
        return new DialogBoxFactory();
    }

    @Provides
    public DrawerLayoutFactory provideDrawerLayoutFactory() { return new DrawerLayoutFactory(); }

    /**
     * Validation is built on the module's activity field, not on the graph Context.
     * ConfirmNumberPresenter receives its own instance through provideConfirmNumberPresenter.
     */
    @Provides
    public FormValidationController provideFormValidationController() {
        return new FormValidationController(activity);
    }

    /**
     * The factory wraps the activity. provideLocationServicesController below takes it as its only
     * dependency.
     */
    @Provides
    public LocationServicesFactory provideLocationServicesFactory() {
        return new LocationServicesFactory(activity);
    }

    @Provides
    public MapAnimationHandler provideMapAnimationHandler() {
        return new MapAnimationHandler();
    }

    /**
     * Binds the MapWrapper interface to the Google Maps implementation, so anything injecting
     * MapWrapper receives a GoogleMapWrapper tied to this activity.
     */
    @Provides
    public MapWrapper provideMapWrapper() {
        return new GoogleMapWrapper(activity);
    }

    /**
     * Callers inject the PermissionsController interface and get the implementation built on the
     * module's activity.
     */
    @Provides
    public PermissionsController providePermissionsController() {
        return new PermissionsControllerImpl(activity);
    }

    /**
     * Used by provideMockDriverPositionHandler. It has no dependencies of its own.
     */
    @Provides
    public MockDriverPositionGenerator provideMockDriverPositionGenerator() {
        return new MockDriverPositionGeneratorImpl();
    }

    @Provides
    public WebViewClientFactory provideWebViewClientFactory() {
        return new WebViewClientFactory();
    }

    /**
     * The only presenter in this module built with no dependencies at all.
     */
    @Provides
    public WizardPresenter provideWizardPresenter() {
        return new WizardPresenter();
    }

    /**
     * Registation is spelled as in the class name; the binding is matched by type, so the spelling
     * only matters for the method name.
     */
    @Provides
    public RegistationPresenter provideRegistationPresenter(EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, DateTimeManager dateTimeManager, AppConfiguration appConfiguration, UserPreferences userPreferences) {
        return new RegistationPresenter(eventBus, useCaseRunner, useCaseFactory, dateTimeManager, appConfiguration, userPreferences);
    }

    @Provides
    public NetworkInfoPresenter provideNetworkInfoPresenter(EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory) {
        return new NetworkInfoPresenter(eventBus, useCaseRunner, useCaseFactory);
    }

    @Provides
    public PurchasePaymentPresenter providePurchasePaymentPresenter(EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory) {
        return new PurchasePaymentPresenter(eventBus, useCaseRunner, useCaseFactory);
    }

    @Provides
    public SixCommandementsAndCguPresenter provideSixCommandementsAndCguPresenter(EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory) {
        return new SixCommandementsAndCguPresenter(eventBus, useCaseRunner, useCaseFactory);
    }

    /**
     * Publishes the activity field as a graph binding. provideLayoutInflater and
     * provideFragmentManager depend on it, and its factory throws NullPointerException if the
     * field is null.
     */
    @Provides
    public Activity provideActivity() {
        return activity;
    }

    @Provides
    public UpdateInfoPresenter provideUpdateInfoPresenter(EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, DateTimeManager dateTimeManager, AppConfiguration appConfiguration, UserPreferences userPreferences) {
        return new UpdateInfoPresenter(eventBus, useCaseRunner, useCaseFactory, dateTimeManager, appConfiguration, userPreferences);
    }

    @Provides
    public AnimationManager provideAnimationManager() { return new AnimationManager(); }

    /**
     * Uses the graph Context rather than the activity field, as do DeviceIndependentConverter,
     * MediaPlayerWrapper and AppConfigurationImpl.
     */
    @Provides
    public ToolbarsDimensionsRetriever provideToolbarsDimensionsRetriever(Context context) {
        return new ToolbarsDimensionsRetriever(context);
    }

    /**
     * The constructor takes the factory before the runner, the reverse of most presenters here.
     */
    @Provides
    public SplashScreenPresenter provideSplashScreenPresenter(EventBus eventBus, UseCaseFactory useCaseFactory, UseCaseRunner useCaseRunner, PassengerModelMapper passengerModelMapper, UserPreferences userPreferences){
        return new SplashScreenPresenter(eventBus, useCaseFactory, useCaseRunner, passengerModelMapper, userPreferences);
    }

    @Provides
    public DeviceIndependentConverter provideDeviceIndependentConverter(Context context) {
        return new DeviceIndependentConverter(context);
    }

    /**
     * The constructor takes runner, factory, then bus, which is not the parameter order. The three
     * have distinct types, so an accidental swap would not compile.
     */
    @Provides
    public PurchasePresenter providePurchasePresenter(EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory) {
        return new PurchasePresenter(useCaseRunner, useCaseFactory, eventBus);
    }

    /**
     * Unlike most presenters it receives the graph Context instead of the activity field, and it
     * takes the factory before the runner.
     */
    @Provides
    public SearchStopResultPresenter provideSearchStopResultPresenter(Context context, EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory){
        return new SearchStopResultPresenter(context, eventBus, useCaseFactory, useCaseRunner);
    }

    /**
     * Within this module, MainPresenter, DriverInformationPresenter and MockDriverPositionHandler
     * each request this mapper and each receives its own instance.
     */
    @Provides
    public DriverPositionModelMapper provideDriverPositionModelMapper(DateTimeManager dateTimeManager) {
        return new DriverPositionModelMapper(dateTimeManager);
    }

    /**
     * ClickListenerFactory is built by provideClickListenerFactory, which in turn needs a
     * Navigator from outside this module.
     */
    @Provides
    public LoginPresenter provideLoginPresenter(EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, ClickListenerFactory clickListenerFactory, UserPreferences userPreferences){
        return new LoginPresenter(eventBus, useCaseRunner, useCaseFactory, clickListenerFactory, userPreferences);
    }

    /**
     * The constructor takes its arguments in reverse: preferences, factory, runner, bus.
     */
    @Provides
    public TermsTicketPresenter provideTermsTicketPresenter(EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, UserPreferences userPreferences){
        return new TermsTicketPresenter(userPreferences, useCaseFactory, useCaseRunner, eventBus);
    }

    /**
     * The widest presenter. RealTimeController, MapUpdateAllNetworkScheduler and the model mappers
     * other than NetworkModelMapper and DriverPositionModelMapper have no provider here and come
     * from other bindings in the component.
     */
    @Provides
    public MainPresenter provideMainPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus,
                                              NetworkModelMapper networkModelMapper, StopNextPassingTimeModelMapper stopNextPassingTimeModelMapper,
                                              StopRouteSummaryModelMapper stopRouteSummaryModelMapper, TripSearchStopModelMapper tripSearchStopModelMapper,
                                              DriverPositionModelMapper driverPositionModelMapper, UserPreferences userPreferences, RealTimeController realTimeController,
                                              MapUpdateAllNetworkScheduler mapUpdateAllNetworkScheduler, DateTimeManager dateTimeManager) {
        return new MainPresenter(useCaseRunner, useCaseFactory, eventBus, networkModelMapper, stopNextPassingTimeModelMapper, stopRouteSummaryModelMapper,
                tripSearchStopModelMapper, driverPositionModelMapper, userPreferences, realTimeController, mapUpdateAllNetworkScheduler, dateTimeManager);
    }

    /**
     * Analytics is bound to the activity through the field, so each instance belongs to one
     * screen.
     */
    @Provides
    public AnalyticsController provideAnalyticsController() {
        return new AnalyticsController(activity);
    }

    /**
     * The constructor takes runner and factory before the bus, while the parameters list the bus
     * first.
     */
    @Provides
    public BookingPresenter provideBookingPresenter(EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, BookingModelMapper bookingModelMapper, StrategyFactory strategyFactory) {
        return new BookingPresenter(useCaseRunner, useCaseFactory, eventBus, bookingModelMapper, strategyFactory);
    }

    @Provides
    public HistoryPresenter provideHistoryPresenter(EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, TripHistoryModelMapper tripHistoryModelMapper, StrategyFactory strategyFactory) {
        return new HistoryPresenter(eventBus, useCaseRunner, useCaseFactory, tripHistoryModelMapper, strategyFactory);
    }

    /**
     * The activity is passed first, ahead of the parameters Dagger resolves.
     */
    @Provides
    public MyCreditsPresenter provideMyCreditsPresenter(EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, StrategyFactory strategyFactory, DateTimeManager dateTimeManager, PurchaseModelMapper purchaseModelMapper) {
        return new MyCreditsPresenter(activity, eventBus, useCaseRunner, useCaseFactory, strategyFactory, dateTimeManager, purchaseModelMapper);
    }

    @Provides
    public MyNotificationsPresenter provideMyNotificationsPresenter(EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory){
        return new MyNotificationsPresenter(eventBus, useCaseRunner, useCaseFactory);
    }

    @Provides
    public QRCodeReaderPresenter provideQRCodeReaderPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus, StrategyFactory strategyFactory){
        return new QRCodeReaderPresenter(useCaseRunner, useCaseFactory, eventBus, strategyFactory);
    }

    /**
     * Needs no use cases or bus: only the activity and the date manager.
     */
    @Provides
    public BookingBriefingPresenter provideBookingBriefingPresenter(DateTimeManager dateTimeManager){
        return new BookingBriefingPresenter(activity, dateTimeManager);
    }

    /**
     * Binds the AppConfiguration interface to its implementation over the graph Context.
     * Registation, UpdateInfo, ConfirmNumber and PurchaseTicket presenters each get a separate
     * instance.
     */
    @Provides
    public AppConfiguration provideAppConfiguration(Context context){
        return new AppConfigurationImpl(context);
    }

    /**
     * Requested by the login presenter, AlertFactory, both event controllers and AdapterFactory,
     * and each request builds a new ClickListenerFactory.
     */
    @Provides
    public ClickListenerFactory provideClickListenerFactory(Navigator navigator, UserPreferences userPreferences){
        return new ClickListenerFactory(navigator, userPreferences);
    }

    @Provides
    public FragmentPagerManagerFactory provideFragmentPagerManagerFactory(FragmentManager fragmentManager) {
        // The FragmentManager comes from provideFragmentManager below, so the pager factory and
        // the manager belong to the same activity.
        return new FragmentPagerManagerFactory(activity, fragmentManager);
    }

    /**
     * This is the platform android.app.FragmentManager read from the Activity binding, not a
     * support-library manager.
     */
    @Provides
    public FragmentManager provideFragmentManager(Activity activity) {
        return activity.getFragmentManager();
    }

    /**
     * The DialogBoxFactory comes from provideDialogBoxFactory, and the activity is appended as the
     * last constructor argument.
     */
    @Provides
    public ChangePasswordPresenter provideChangePasswordPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus, DialogBoxFactory dialogBoxFactory){
        return new ChangePasswordPresenter(useCaseRunner, useCaseFactory, eventBus, dialogBoxFactory, activity);
    }

    /**
     * The activity goes fourth in the constructor, between the bus and the date manager.
     * FormValidationController is built by provideFormValidationController on the same activity.
     */
    @Provides
    public ConfirmNumberPresenter provideConfirmNumberPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus, DateTimeManager dateTimeManager, AppConfiguration appConfiguration, UserPreferences userPreferences, PassengerModelMapper passengerModelMapper, FormValidationController formValidationController){
        return new ConfirmNumberPresenter(useCaseRunner, useCaseFactory, eventBus, activity, dateTimeManager, appConfiguration, userPreferences, passengerModelMapper, formValidationController);
    }

    @Provides
    public AlertFactory provideAlertFactory(ClickListenerFactory clickListenerFactory) {
        return new AlertFactory(clickListenerFactory);
    }

    /**
     * Resolving this builds BaseActivityVisualStateController, which needs DialogBoxFactory and
     * AlertFactory, and AlertFactory needs another ClickListenerFactory. So this controller and
     * its alert factory hold different ClickListenerFactory instances.
     */
    @Provides
    public LocationEventController provideLocationEventController(BaseActivityVisualStateController visualStateController, ClickListenerFactory clickListenerFactory, LocationManagerWrapper locationManagerWrapper){
        return new LocationEventController(activity, visualStateController, clickListenerFactory, locationManagerWrapper);
    }

    /**
     * Same chain as the location controller, plus the event bus, which comes first in the
     * constructor, before the activity.
     */
    @Provides
    public ConnectivityEventController provideConnectivityEventController(EventBus eventBus, BaseActivityVisualStateController visualStateController, ClickListenerFactory clickListenerFactory, ConnectivityManagerWrapper connectivityManagerWrapper){
        return new ConnectivityEventController(eventBus, activity, visualStateController, clickListenerFactory, connectivityManagerWrapper);
    }

    /**
     * The visual state controller is assembled from the two dialog factories. A new one is built
     * for each event controller that asks for it.
     */
    @Provides
    public BaseActivityVisualStateController provideBaseActivityVisualStateController(DialogBoxFactory dialogBoxFactory, AlertFactory alertFactory) {
        return new BaseActivityVisualStateController(dialogBoxFactory, alertFactory);
    }

    /**
     * The activity is appended as the last constructor argument.
     */
    @Provides
    public TripDateTimePresenter provideTripDateTimePresenter(EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, DateTimeManager dateTimeManager) {
        return new TripDateTimePresenter(eventBus, useCaseRunner, useCaseFactory, dateTimeManager, activity);
    }

    /**
     * InteractiveSearchStateController has no provider in this module and comes from elsewhere in
     * the component.
     */
    @Provides
    public InteractiveSearchPresenter provideInteractiveSearchPresenter(EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory,
                                                                          DateTimeManager dateTimeManager, NetworkModelMapper networkModelMapper,
                                                                          TripSearchStopModelMapper tripSearchStopModelMapper, UserPreferences userPreferences,
                                                                          InteractiveSearchStateController interactiveSearchStateController) {
        return new InteractiveSearchPresenter(activity, eventBus, useCaseRunner, useCaseFactory, dateTimeManager, networkModelMapper, tripSearchStopModelMapper,
                userPreferences, interactiveSearchStateController);
    }

    /**
     * Both interpolation factories are resolved from bindings outside this module.
     */
    @Provides
    public MapAnimatorFactory provideMapAnimatorFactory(InterpolatorFactory interpolatorFactory, InterpolationEvaluatorFactory interpolationEvaluatorFactory) {
        return new MapAnimatorFactory(interpolatorFactory, interpolationEvaluatorFactory);
    }

    /**
     * Uses MapUpdateScheduler, a different type from the MapUpdateAllNetworkScheduler given to
     * MainPresenter, and shares the real-time controller type with it.
     */
    @Provides
    public DriverInformationPresenter provideDriverInformationPresenter(DateTimeManager dateTimeManager, EventBus eventBus,
                                                                        UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory,
                                                                        RoadMapModelMapper roadMapModelMapper, DriverModelMapper driverModelMapper,
                                                                        VehicleModelMapper vehicleModelMapper,
                                                                        RoadMapStopModelMapper roadMapStopModelMapper, TripSearchStopModelMapper tripSearchStopModelMapper,
                                                                        RealTimeController realTimeController, MapUpdateScheduler mapUpdateScheduler,
                                                                        DriverPositionModelMapper driverPositionModelMapper, UserPreferences userPreferences) {
        return new DriverInformationPresenter(activity, dateTimeManager, useCaseRunner, useCaseFactory, eventBus, roadMapModelMapper, driverModelMapper,
                vehicleModelMapper, roadMapStopModelMapper, tripSearchStopModelMapper, realTimeController, mapUpdateScheduler, driverPositionModelMapper,
                userPreferences);
    }

    /**
     * Dagger's ActivityModule_ProvideAdapterFactoryFactory calls this method with each dependency
     * freshly taken from its provider.
     */
    @Provides
    public AdapterFactory provideAdapterFactory(ClickListenerFactory clickListenerFactory, DialogBoxFactory dialogBoxFactory, Navigator navigator,
                                                UserPreferences userPreferences, DateTimeManager dateTimeManager) {
        return new AdapterFactory(clickListenerFactory, dialogBoxFactory, navigator, userPreferences, dateTimeManager);
    }

    /**
     * Composes the way-point and route mappers with the strategy factory. MainPresenter and
     * InteractiveSearchPresenter each get their own composed mapper.
     */
    @Provides
    public NetworkModelMapper provideNetworkModelMapper(WayPointModelMapper wayPointModelMapper, RouteModelMapper routeModelMapper,
                                                        StrategyFactory strategyFactory) {
        return new NetworkModelMapper(wayPointModelMapper, routeModelMapper, strategyFactory);
    }

    @Provides
    public TripPlanPresenter provideTripPlanPresenter(EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory,
                                                        DateTimeManager dateTimeManager, TripPlanModelMapper tripPlanModelMapper) {
        return new TripPlanPresenter(activity, eventBus, useCaseRunner, useCaseFactory, tripPlanModelMapper);
    }

    @Provides
    public DrawerLayoutPresenter provideDrawerLayoutPresenter(EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, BookingModelMapper bookingModelMapper, StrategyFactory strategyFactory, UserPreferences userPreferences) {
        return new DrawerLayoutPresenter(useCaseRunner, useCaseFactory, eventBus, bookingModelMapper, strategyFactory, userPreferences);
    }

    /**
     * Wraps the LocationServicesFactory from provideLocationServicesFactory, which is itself built
     * on the module's activity.
     */
    @Provides
    public LocationServicesController provideLocationServicesController(LocationServicesFactory locationServicesFactory) {
        return new LocationServicesController(locationServicesFactory);
    }

    /**
     * The constructor takes preferences before configuration, the reverse of the parameter order.
     * The types differ, so a swap would not compile.
     */
    @Provides
    public PurchaseTicketPresenter providePurchaseTicketPresenter(EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory,
                                                                  AppConfiguration appConfiguration, UserPreferences userPreferences, OfferMapper offerMapper) {
        return new PurchaseTicketPresenter(eventBus, useCaseRunner, useCaseFactory, userPreferences, appConfiguration, offerMapper);
    }

    /**
     * Resolving the mock controller builds the whole simulation chain: handler, then generator and
     * driver-position mapper, then date manager.
     */
    @Provides
    public MockSignalRController provideMockSignalRController(MockDriverPositionHandler mockDriverPositionHandler) {
        return new MockSignalRController(mockDriverPositionHandler);
    }

    /**
     * Combines the use-case factory, a fresh MockDriverPositionGeneratorImpl and its own
     * DriverPositionModelMapper.
     */
    @Provides
    public MockDriverPositionHandler provideMockDriverPositionHandler(UseCaseFactory useCaseFactory, MockDriverPositionGenerator mockDriverPositionGenerator,
                                                                                DriverPositionModelMapper driverPositionModelMapper) {
        return new MockDriverPositionHandler(useCaseFactory, mockDriverPositionGenerator, driverPositionModelMapper);
    }

    @Provides
    public DeleteAccountPresenter provideDeleteAccountPresenter(EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, UserPreferences userPreferences){
        return new DeleteAccountPresenter(eventBus, useCaseRunner, useCaseFactory, userPreferences);
    }

    @Provides
    public MyTripPresenter provideMyTripPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus, DateTimeManager dateTimeManager) {
        // Passes the base context wrapped by the activity instead of the activity object.
        return new MyTripPresenter(activity.getBaseContext(), useCaseRunner, useCaseFactory, eventBus, dateTimeManager);
    }

}
