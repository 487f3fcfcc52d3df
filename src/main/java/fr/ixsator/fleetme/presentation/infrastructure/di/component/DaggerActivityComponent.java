/*
 * Wires the objects needed by the app's activities, fragments and one custom dialog. Long-lived
 * services come from an ApplicationComponent, and screen-level objects come from an
 * ActivityModule. A Builder collects both inputs and the private constructor runs initialize,
 * which builds a graph of javax.inject.Provider objects and wraps many of them in DoubleCheck so
 * each component keeps a single instance of those. Each inject(...) override passes its target to
 * a matching injectX method. That method fills the target's fields, base-class fields first, using
 * those providers, small helper methods that build objects on demand, or direct calls to the
 * ApplicationComponent with a null check. Inside initialize, a provider has to be assigned before
 * any later binding captures it.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.component;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.view.LayoutInflater;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.controller.signalr.RealTimeController;
import fr.ixsator.fleetme.data.controller.strategy.StrategyFactory;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.UseCaseRunner_Factory;
import fr.ixsator.fleetme.domain.config.AppConfiguration;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.infrastructure.ThreadExecutor;
import fr.ixsator.fleetme.domain.infrastructure.permissions.CheckPermissions;
import fr.ixsator.fleetme.domain.infrastructure.telephony.ConnectivityManagerWrapper;
import fr.ixsator.fleetme.domain.infrastructure.telephony.LocationManagerWrapper;
import fr.ixsator.fleetme.presentation.controller.AnalyticsController;
import fr.ixsator.fleetme.presentation.controller.BaseActivityVisualStateController;
import fr.ixsator.fleetme.presentation.controller.ConnectivityEventBroadcaster;
import fr.ixsator.fleetme.presentation.controller.ConnectivityEventController;
import fr.ixsator.fleetme.presentation.controller.FormValidationController;
import fr.ixsator.fleetme.presentation.controller.InteractiveSearchStateController_Factory;
import fr.ixsator.fleetme.presentation.controller.LocationEventBroadcaster;
import fr.ixsator.fleetme.presentation.controller.LocationEventController;
import fr.ixsator.fleetme.presentation.controller.LocationServicesController;
import fr.ixsator.fleetme.presentation.controller.signalr.MockDriverPositionHandler;
import fr.ixsator.fleetme.presentation.controller.signalr.MockSignalRController;
import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ActivityFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideAdapterFactoryFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideAlertFactoryFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideAnalyticsControllerFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideAnimationManagerFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideAppConfigurationFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideBaseActivityPresenterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideBaseActivityVisualStateControllerFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideBitmapManagerFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideBookingBriefingPresenterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideBookingsPresenterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideCameraControllerFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideCameraPreviewFactoryFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideChangePasswordActivityPresenterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideClickListenerFactoryFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideConfirmNumberPresenterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideConnectivityEventControllerFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideDateTimePresenterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideDeleteAccountPresenterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideDialogBoxFactoryFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideDrawerLayoutFactoryFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideDrawerLayoutPresenterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideDriverInformationPresenterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideDriverPositionModelMapperFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideFormValidationControllerFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideFragmentManagerFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideFragmentPagerManagerFactoryFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideHistoryPresenterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideLayoutInflaterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideLocationEventControllerFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideLocationServicesControllerFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideLocationServicesFactoryFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideLoginPresenterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideMainActivityPresenterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideMapWrapperFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideMediaPlayerWrapperFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideMockDriverPositionHandlerFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideMockSignalRControllerFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideMyCreditsPresenterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideMyNotificationsPresenterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideMyTripPresenterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideNetworkInfoPresenterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideNetworkModelMapperFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvidePermissionsControllerFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvidePositionSimulatorFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvidePurchasePaymentPresenterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvidePurchasePresenterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvidePurchaseTicketPresenterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideRegisterActivityPresenterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideScanPresenterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideSearchStopResultPresenterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideSixCommandementsAndCguPresenterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideSplashScreenPresenterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideTermsTicketPresenterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideToolbarsDimensionsRetrieverFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideTripDetailsPresenterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideTripPlanPresenterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideUpdateInfoPresenterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideWebViewClientFactoryFactory;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule_ProvideWizardPresenterFactory;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.fleetme.presentation.infrastructure.drawer.DrawerLayoutFactory;
import fr.ixsator.fleetme.presentation.infrastructure.location.LocationServicesFactory;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.infrastructure.qrcode.CameraController;
import fr.ixsator.fleetme.presentation.infrastructure.qrcode.CameraPreviewFactory;
import fr.ixsator.fleetme.presentation.infrastructure.simulator.MockDriverPositionGenerator;
import fr.ixsator.fleetme.presentation.infrastructure.sound.MediaPlayerWrapper;
import fr.ixsator.fleetme.presentation.infrastructure.tool.MapUpdateAllNetworkScheduler_Factory;
import fr.ixsator.fleetme.presentation.infrastructure.tool.MapUpdateScheduler_Factory;
import fr.ixsator.fleetme.presentation.infrastructure.tool.TimerProgressDrawableFactory;
import fr.ixsator.fleetme.presentation.infrastructure.tool.ToolbarsDimensionsRetriever;
import fr.ixsator.fleetme.presentation.infrastructure.tool.ValidationTimerFactory;
import fr.ixsator.fleetme.presentation.infrastructure.webview.WebViewClientFactory;
import fr.ixsator.fleetme.presentation.model.mapper.BookingModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.BookingModelMapper_Factory;
import fr.ixsator.fleetme.presentation.model.mapper.DriverModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.DriverModelMapper_Factory;
import fr.ixsator.fleetme.presentation.model.mapper.DriverPositionModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.LocationMapper_Factory;
import fr.ixsator.fleetme.presentation.model.mapper.NetworkModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.OfferMapper_Factory;
import fr.ixsator.fleetme.presentation.model.mapper.PassengerModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.PassengerModelMapper_Factory;
import fr.ixsator.fleetme.presentation.model.mapper.PurchaseModelMapper_Factory;
import fr.ixsator.fleetme.presentation.model.mapper.RatingModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.RoadMapModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.RoadMapModelMapper_Factory;
import fr.ixsator.fleetme.presentation.model.mapper.RoadMapStopModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.RoadMapStopModelMapper_Factory;
import fr.ixsator.fleetme.presentation.model.mapper.RouteModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.RouteModelMapper_Factory;
import fr.ixsator.fleetme.presentation.model.mapper.RoutePatternModelMapper_Factory;
import fr.ixsator.fleetme.presentation.model.mapper.StopNextPassingTimeModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.StopNextPassingTimeModelMapper_Factory;
import fr.ixsator.fleetme.presentation.model.mapper.StopRouteSummaryModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.StopRouteSummaryModelMapper_Factory;
import fr.ixsator.fleetme.presentation.model.mapper.TripHistoryModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.TripHistoryModelMapper_Factory;
import fr.ixsator.fleetme.presentation.model.mapper.TripPlanModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.TripPlanModelMapper_Factory;
import fr.ixsator.fleetme.presentation.model.mapper.TripSearchStopModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.TripSearchStopModelMapper_Factory;
import fr.ixsator.fleetme.presentation.model.mapper.VehicleModelMapper_Factory;
import fr.ixsator.fleetme.presentation.model.mapper.WayPointModelMapper_Factory;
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
import fr.ixsator.fleetme.presentation.presenter.ProfilePresenter;
import fr.ixsator.fleetme.presentation.presenter.PurchasePaymentPresenter;
import fr.ixsator.fleetme.presentation.presenter.PurchasePresenter;
import fr.ixsator.fleetme.presentation.presenter.PurchaseTicketPresenter;
import fr.ixsator.fleetme.presentation.presenter.QRCodeReaderPresenter;
import fr.ixsator.fleetme.presentation.presenter.RatingPresenter;
import fr.ixsator.fleetme.presentation.presenter.RegistationPresenter;
import fr.ixsator.fleetme.presentation.presenter.SearchStopResultPresenter;
import fr.ixsator.fleetme.presentation.presenter.SixCommandementsAndCguPresenter;
import fr.ixsator.fleetme.presentation.presenter.SplashScreenPresenter;
import fr.ixsator.fleetme.presentation.presenter.TermsTicketPresenter;
import fr.ixsator.fleetme.presentation.presenter.TripDateTimePresenter;
import fr.ixsator.fleetme.presentation.presenter.TripPlanPresenter;
import fr.ixsator.fleetme.presentation.presenter.UpdateInfoPresenter;
import fr.ixsator.fleetme.presentation.presenter.WizardPresenter;
import fr.ixsator.fleetme.presentation.view.activity.BaseActivity;
import fr.ixsator.fleetme.presentation.view.activity.BaseActivity_MembersInjector;
import fr.ixsator.fleetme.presentation.view.activity.BookingBriefingActivity;
import fr.ixsator.fleetme.presentation.view.activity.BookingBriefingActivity_MembersInjector;
import fr.ixsator.fleetme.presentation.view.activity.BookingsActivity;
import fr.ixsator.fleetme.presentation.view.activity.BookingsActivity_MembersInjector;
import fr.ixsator.fleetme.presentation.view.activity.ChangePasswordActivity;
import fr.ixsator.fleetme.presentation.view.activity.ChangePasswordActivity_MembersInjector;
import fr.ixsator.fleetme.presentation.view.activity.ConfirmNumberActivity;
import fr.ixsator.fleetme.presentation.view.activity.ConfirmNumberActivity_MembersInjector;
import fr.ixsator.fleetme.presentation.view.activity.DeleteAccountActivity;
import fr.ixsator.fleetme.presentation.view.activity.DeleteAccountActivity_MembersInjector;
import fr.ixsator.fleetme.presentation.view.activity.DrawerLayoutBaseActivity;
import fr.ixsator.fleetme.presentation.view.activity.DrawerLayoutBaseActivity_MembersInjector;
import fr.ixsator.fleetme.presentation.view.activity.DriverInformationsActivity;
import fr.ixsator.fleetme.presentation.view.activity.DriverInformationsActivity_MembersInjector;
import fr.ixsator.fleetme.presentation.view.activity.HistoryActivity;
import fr.ixsator.fleetme.presentation.view.activity.HistoryActivity_MembersInjector;
import fr.ixsator.fleetme.presentation.view.activity.InteractiveSearchActivity;
import fr.ixsator.fleetme.presentation.view.activity.InteractiveSearchActivity_MembersInjector;
import fr.ixsator.fleetme.presentation.view.activity.LoginActivity;
import fr.ixsator.fleetme.presentation.view.activity.LoginActivity_MembersInjector;
import fr.ixsator.fleetme.presentation.view.activity.MainActivity;
import fr.ixsator.fleetme.presentation.view.activity.MainActivity_MembersInjector;
import fr.ixsator.fleetme.presentation.view.activity.MyCreditsActivity;
import fr.ixsator.fleetme.presentation.view.activity.MyCreditsActivity_MembersInjector;
import fr.ixsator.fleetme.presentation.view.activity.MyNotificationsActivity;
import fr.ixsator.fleetme.presentation.view.activity.MyNotificationsActivity_MembersInjector;
import fr.ixsator.fleetme.presentation.view.activity.MyTripActivity;
import fr.ixsator.fleetme.presentation.view.activity.MyTripActivity_MembersInjector;
import fr.ixsator.fleetme.presentation.view.activity.NetworkInfoActivity;
import fr.ixsator.fleetme.presentation.view.activity.NetworkInfoActivity_MembersInjector;
import fr.ixsator.fleetme.presentation.view.activity.ProfileActivity;
import fr.ixsator.fleetme.presentation.view.activity.ProfileActivity_MembersInjector;
import fr.ixsator.fleetme.presentation.view.activity.PurchaseActivity;
import fr.ixsator.fleetme.presentation.view.activity.PurchaseActivity_MembersInjector;
import fr.ixsator.fleetme.presentation.view.activity.QRCodeReaderActivity;
import fr.ixsator.fleetme.presentation.view.activity.QRCodeReaderActivity_MembersInjector;
import fr.ixsator.fleetme.presentation.view.activity.RatingActivity;
import fr.ixsator.fleetme.presentation.view.activity.RatingActivity_MembersInjector;
import fr.ixsator.fleetme.presentation.view.activity.RegistrationActivity;
import fr.ixsator.fleetme.presentation.view.activity.RegistrationActivity_MembersInjector;
import fr.ixsator.fleetme.presentation.view.activity.SearchStopResultActivity;
import fr.ixsator.fleetme.presentation.view.activity.SearchStopResultActivity_MembersInjector;
import fr.ixsator.fleetme.presentation.view.activity.ShowCarPictureActivity;
import fr.ixsator.fleetme.presentation.view.activity.ShowCarPictureActivity_MembersInjector;
import fr.ixsator.fleetme.presentation.view.activity.SixCommandementsAndCGUActivity;
import fr.ixsator.fleetme.presentation.view.activity.SixCommandementsAndCGUActivity_MembersInjector;
import fr.ixsator.fleetme.presentation.view.activity.SplashScreenActivity;
import fr.ixsator.fleetme.presentation.view.activity.SplashScreenActivity_MembersInjector;
import fr.ixsator.fleetme.presentation.view.activity.TripDateTimeActivity;
import fr.ixsator.fleetme.presentation.view.activity.TripDateTimeActivity_MembersInjector;
import fr.ixsator.fleetme.presentation.view.activity.TripPlanActivity;
import fr.ixsator.fleetme.presentation.view.activity.TripPlanActivity_MembersInjector;
import fr.ixsator.fleetme.presentation.view.activity.UpdateInfoActivity;
import fr.ixsator.fleetme.presentation.view.activity.UpdateInfoActivity_MembersInjector;
import fr.ixsator.fleetme.presentation.view.activity.WizardActivity;
import fr.ixsator.fleetme.presentation.view.activity.WizardActivity_MembersInjector;
import fr.ixsator.fleetme.presentation.view.adapter.AdapterFactory;
import fr.ixsator.fleetme.presentation.view.adapter.FragmentPagerManagerFactory;
import fr.ixsator.fleetme.presentation.view.adapter.PurchaseFragmentPagerAdapter;
import fr.ixsator.fleetme.presentation.view.custom.CustomDriverInfoDialog;
import fr.ixsator.fleetme.presentation.view.custom.CustomDriverInfoDialog_MembersInjector;
import fr.ixsator.fleetme.presentation.view.fragment.BaseFragment_MembersInjector;
import fr.ixsator.fleetme.presentation.view.fragment.BookingConfirmedFragment;
import fr.ixsator.fleetme.presentation.view.fragment.BookingConfirmedFragment_MembersInjector;
import fr.ixsator.fleetme.presentation.view.fragment.BookingPendingFragment;
import fr.ixsator.fleetme.presentation.view.fragment.BookingPendingFragment_MembersInjector;
import fr.ixsator.fleetme.presentation.view.fragment.CGUFragment;
import fr.ixsator.fleetme.presentation.view.fragment.CGUFragment_MembersInjector;
import fr.ixsator.fleetme.presentation.view.fragment.PrivacyPolicyFragment;
import fr.ixsator.fleetme.presentation.view.fragment.PrivacyPolicyFragment_MembersInjector;
import fr.ixsator.fleetme.presentation.view.fragment.PurchasePaymentFragment;
import fr.ixsator.fleetme.presentation.view.fragment.PurchasePaymentFragment_MembersInjector;
import fr.ixsator.fleetme.presentation.view.fragment.PurchaseTermsFragment;
import fr.ixsator.fleetme.presentation.view.fragment.PurchaseTermsFragment_MembersInjector;
import fr.ixsator.fleetme.presentation.view.fragment.PurchaseTicketFragment;
import fr.ixsator.fleetme.presentation.view.fragment.PurchaseTicketFragment_MembersInjector;
import fr.ixsator.fleetme.presentation.view.fragment.RegisterFragment;
import fr.ixsator.fleetme.presentation.view.fragment.RegisterFragment_MembersInjector;
import fr.ixsator.fleetme.presentation.view.fragment.SixCommandementFragment;
import fr.ixsator.fleetme.presentation.view.fragment.SixCommandementFragment_MembersInjector;
import fr.ixsator.fleetme.presentation.view.fragment.WizardFragment;
import fr.ixsator.fleetme.presentation.view.fragment.WizardFragment_MembersInjector;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Module instance handed to every ActivityModule_* factory in initialize and to the direct
   * provide calls made by the helper and injectX methods. The constructor sets it and it is final,
   * so all objects built by one component come from the same module instance.
   */
  public final ActivityModule activityModule;

  /**
   * Source of the long-lived dependencies. Every read from it, here and in the nested Provider
   * adapters, goes through Preconditions.checkNotNull. A getter that returns null therefore stops
   * injection with a NullPointerException carrying the "Cannot return null" message instead of
   * leaving a null field behind.
   */
  public final ApplicationComponent applicationComponent;

  /**
   * Adapter that calls applicationComponent.getEventBus() on each get() and caches nothing.
   * Whether the many presenters that take it share one bus is decided by the application
   * component, not here.
   */
  public Provider<EventBus> eventBus;

  public Provider<ThreadExecutor> threadExecutor;

  public Provider<CheckPermissions> checkPermissions;

  /**
   * Not wrapped in DoubleCheck, so the runner a presenter receives comes from
   * UseCaseRunner_Factory at that presenter's creation time rather than from a component-wide
   * cache. The separate useCaseRunner() method builds runners directly with new for the presenters
   * that are not provider-based.
   */
  public Provider<UseCaseRunner> useCaseRunner;

  public Provider<UseCaseFactory> useCaseFactory;

  public Provider<LocationEventBroadcaster> locationEventBroadcaster;

  /**
   * Scoped with DoubleCheck, so one DialogBoxFactory exists per component. It is shared by the
   * BaseActivity and BaseFragment fields, several fragment-specific fields,
   * changePasswordPresenter and baseActivityVisualStateController.
   */
  public Provider<DialogBoxFactory> dialogBoxFactory;

  public Provider<Navigator> navigator;

  public Provider<UserPreferences> userPreferences;

  /**
   * Scoped, so every field of type ClickListenerFactory filled by this component, including the
   * duplicates set by both a base-class injector and a subclass injector, receives the same
   * object.
   */
  public Provider<ClickListenerFactory> clickListenerFactory;

  /**
   * Unscoped. Within this class the provider is read only when initialize builds
   * baseActivityVisualStateController; the injectX methods call the alertFactory() method instead.
   */
  public Provider<AlertFactory> alertFactory;

  /**
   * Scoped and shared by the location and connectivity event controllers, so both report through
   * one visual-state controller per component.
   */
  public Provider<BaseActivityVisualStateController> baseActivityVisualStateController;

  public Provider<LocationManagerWrapper> locationManagerWrapper;

  public Provider<LocationEventController> locationEventController;

  public Provider<ConnectivityEventBroadcaster> connectivityEventBroadcaster;

  public Provider<ConnectivityManagerWrapper> connectivityManagerWrapper;

  public Provider<ConnectivityEventController> connectivityEventController;

  public Provider<ImageHandler> imageHandler;

  /**
   * Scoped, so every activity injected through one component instance receives the same
   * BaseActivityPresenter object in its base field.
   */
  public Provider<BaseActivityPresenter> baseActivityPresenter;

  public Provider<AnalyticsController> analyticsController;

  public Provider<DateTimeManager> dateTimeManager;

  public Provider<BookingModelMapper> bookingModelMapper;

  public Provider<StrategyFactory> strategyFactory;

  public Provider<DrawerLayoutPresenter> drawerLayoutPresenter;

  public Provider<DrawerLayoutFactory> drawerLayoutFactory;

  /**
   * Scoped Activity supplied by the module. It is the root of layoutInflater and of
   * fragmentManager(), so both resolve against this single Activity.
   */
  public Provider<Activity> activity;

  public Provider<LayoutInflater> layoutInflater;

  public Provider<PassengerModelMapper> passengerModelMapper;

  public Provider<SplashScreenPresenter> splashScreenPresenter;

  public Provider<WizardPresenter> wizardPresenter;

  /**
   * Adapter over applicationComponent.context(), the application-level Context rather than the
   * Activity above. It feeds appConfiguration, searchStopResultPresenter and
   * toolbarsDimensionsRetriever.
   */
  public Provider<Context> context;

  public Provider<AppConfiguration> appConfiguration;

  public Provider<RegistationPresenter> registrationPresenter;

  public Provider<LoginPresenter> loginPresenter;

  public Provider<FormValidationController> formValidationController;

  /**
   * Unscoped composite built from the route-pattern and location mapper factories. It is reused as
   * an input by networkModelMapper, stopRouteSummaryModelMapper and roadMapModelMapper, so it must
   * be assigned before any of them.
   */
  public Provider<RouteModelMapper> routeModelMapper;

  public Provider<NetworkModelMapper> networkModelMapper;

  public Provider<StopNextPassingTimeModelMapper> stopNextPassingTimeModelMapper;

  public Provider<StopRouteSummaryModelMapper> stopRouteSummaryModelMapper;

  /**
   * Unscoped module binding shared as an input by mainPresenter, mockDriverPositionHandler and
   * driverInformationPresenter.
   */
  public Provider<DriverPositionModelMapper> driverPositionModelMapper;

  /**
   * Adapter over the application component's real-time controller. It is passed into both
   * mainPresenter and driverInformationPresenter.
   */
  public Provider<RealTimeController> realTimeController;

  public Provider<MainPresenter> mainPresenter;

  public Provider<MockDriverPositionGenerator> mockDriverPositionGenerator;

  public Provider<MockDriverPositionHandler> mockDriverPositionHandler;

  /**
   * Last link of the mock chain: generator, then handler, then controller. All three are scoped,
   * so MainActivity's controller and handler fields end up tied to one handler instance.
   */
  public Provider<MockSignalRController> mockSignalRController;

  public Provider<ChangePasswordPresenter> changePasswordPresenter;

  public Provider<ConfirmNumberPresenter> confirmNumberPresenter;

  public Provider<UpdateInfoPresenter> updateInfoPresenter;

  public Provider<BookingPresenter> bookingPresenter;

  public Provider<TripHistoryModelMapper> tripHistoryModelMapper;

  public Provider<HistoryPresenter> historyPresenter;

  public Provider<MyCreditsPresenter> myCreditsPresenter;

  public Provider<MyNotificationsPresenter> myNotificationsPresenter;

  public Provider<TripDateTimePresenter> tripDateTimePresenter;

  public Provider<InteractiveSearchPresenter> interactiveSearchPresenter;

  public Provider<SearchStopResultPresenter> searchStopResultPresenter;

  public Provider<LocationServicesFactory> locationServicesFactory;

  public Provider<LocationServicesController> locationServicesController;

  public Provider<NetworkInfoPresenter> networkInfoPresenter;

  public Provider<RoadMapStopModelMapper> roadMapStopModelMapper;

  public Provider<RoadMapModelMapper> roadMapModelMapper;

  /**
   * Provider form of the DriverModelMapper binding, used only by driverInformationPresenter. The
   * driverModelMapper() method builds a separate mapper with new for profilePresenter().
   */
  public Provider<DriverModelMapper> driverModelMapper;

  public Provider<DriverInformationPresenter> driverInformationPresenter;

  public Provider<ToolbarsDimensionsRetriever> toolbarsDimensionsRetriever;

  public Provider<QRCodeReaderPresenter> qrCodeReaderPresenter;

  public Provider<CameraController> cameraController;

  public Provider<CameraPreviewFactory> cameraPreviewFactory;

  public Provider<BookingBriefingPresenter> bookingBriefingPresenter;

  public Provider<TripPlanModelMapper> tripPlanModelMapper;

  public Provider<TripPlanPresenter> tripPlanPresenter;

  public Provider<WebViewClientFactory> webViewClientFactory;

  public Provider<PurchasePresenter> purchasePresenter;

  public Provider<PurchaseTicketPresenter> purchaseTicketPresenter;

  public Provider<TermsTicketPresenter> termsTicketPresenter;

  public Provider<PurchasePaymentPresenter> purchasePaymentPresenter;

  public Provider<SixCommandementsAndCguPresenter> sixCommandementsAndCguPresenter;

  public Provider<DeleteAccountPresenter> deleteAccountPresenter;

  public Provider<MyTripPresenter> myTripPresenter;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected missing
   * inputs.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.activityModule = activityModuleParam;
    this.applicationComponent = applicationComponentParam;
    // Once this returns, every Provider field is assigned, which the helper and injectX methods
    // rely on. initialize reads only its parameters, not the two fields set just above.
    initialize(activityModuleParam, applicationComponentParam);
  }

  /**
   * Entry point for creating a component: set both inputs on the Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the module's proxy method on every call, combining the two scoped factories with a
   * navigator, preferences and date-time manager read from the application component at that
   * moment. MainActivity, InteractiveSearchActivity, DriverInformationsActivity, TripPlanActivity
   * and the booking and ticket fragments each make their own call, so this code does not hand them
   * one shared AdapterFactory.
   */
  public final AdapterFactory adapterFactory() {
    return ActivityModule_ProvideAdapterFactoryFactory.proxyProvideAdapterFactory(activityModule, clickListenerFactory.get(), dialogBoxFactory.get(), Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getDateTimeManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Asks the module for an AlertFactory on each call, built around the scoped
   * ClickListenerFactory. Several injectX methods call it twice, once for the BaseActivity field
   * and once for the subclass field; whether both get the same object depends on the module.
   */
  public final AlertFactory alertFactory() {
    return ActivityModule_ProvideAlertFactoryFactory.provideAlertFactory(activityModule, clickListenerFactory.get());
  }

  /**
   * Builds a DriverModelMapper with new on each call, using the application's DateTimeManager.
   * Only profilePresenter() uses it.
   */
  public final DriverModelMapper driverModelMapper() {
    return new DriverModelMapper(Preconditions.checkNotNull(applicationComponent.getDateTimeManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Derives the FragmentManager from the scoped Activity. Each call goes back to the module, while
   * the Activity itself is resolved only once per component.
   */
  public final FragmentManager fragmentManager() {
    return ActivityModule_ProvideFragmentManagerFactory.provideFragmentManager(activityModule, activity.get());
  }

  /**
   * Builds a pager-manager factory around fragmentManager(). Wizard, Registration, Bookings and
   * Rating each trigger their own call.
   */
  public final FragmentPagerManagerFactory fragmentPagerManagerFactory() {
    return ActivityModule_ProvideFragmentPagerManagerFactoryFactory.provideFragmentPagerManagerFactory(activityModule, fragmentManager());
  }

  /**
   * Built from the application Context, not the Activity. QRCodeReaderActivity is the only caller.
   */
  public final MediaPlayerWrapper mediaPlayerWrapper() {
    return ActivityModule_ProvideMediaPlayerWrapperFactory.provideMediaPlayerWrapper(activityModule, Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unscoped: each call creates a new ProfilePresenter with a fresh UseCaseRunner from
   * useCaseRunner() and a fresh DriverModelMapper. Each ProfileActivity injection therefore gets
   * its own presenter, unlike the DoubleCheck presenters set up in initialize.
   */
  public final ProfilePresenter profilePresenter() {
    return new ProfilePresenter(Preconditions.checkNotNull(applicationComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"), useCaseRunner(), Preconditions.checkNotNull(applicationComponent.getUseCaseFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getDateTimeManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"), driverModelMapper());
  }

  /**
   * Creates a new adapter on each call from the application Context and the FragmentManager of the
   * scoped Activity. PurchaseActivity is its only consumer.
   */
  public final PurchaseFragmentPagerAdapter purchaseFragmentPagerAdapter() {
    return new PurchaseFragmentPagerAdapter(Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"), fragmentManager());
  }

  /**
   * Like profilePresenter(), this builds a new presenter on each call. It pairs a fresh
   * RatingModelMapper, which takes no arguments, with a new UseCaseRunner.
   */
  public final RatingPresenter ratingPresenter() {
    return new RatingPresenter(Preconditions.checkNotNull(applicationComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"), useCaseRunner(), Preconditions.checkNotNull(applicationComponent.getUseCaseFactory(), "Cannot return null from a non-@Nullable component method"), new RatingModelMapper());
  }

  /**
   * Builds the runner from the same two inputs that initialize gives UseCaseRunner_Factory, but
   * reads them from the application component at call time. A null from either getter raises
   * NullPointerException before any presenter is built.
   */
  public final UseCaseRunner useCaseRunner() {
    return new UseCaseRunner(Preconditions.checkNotNull(applicationComponent.getThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getCheckPermissions(), "Cannot return null from a non-@Nullable component method"));
  }

  // Builds the provider graph; scoped bindings are wrapped in DoubleCheck.
  public final void initialize(final ActivityModule activityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Application-level adapters are created first because later factory calls capture these
    // Provider objects as arguments. If a field were assigned after a factory had read it, that
    // factory would keep a null reference and fail on its first get().
    this.eventBus = new fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_eventBus(applicationComponentParam);
    this.threadExecutor = new fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_threadExecutor(applicationComponentParam);
    this.checkPermissions = new fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_checkPermission(applicationComponentParam);
    // Needs threadExecutor and checkPermissions, which is why both adapters are assigned on the
    // lines above.
    this.useCaseRunner = UseCaseRunner_Factory.create(threadExecutor, checkPermissions);
    this.useCaseFactory = new fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_useCaseFactory(applicationComponentParam);
    this.locationEventBroadcaster = new fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_locationEventBroadcaster(applicationComponentParam);
    // Needs nothing but the module, so it can be scoped early. Several later bindings depend on
    // it.
    this.dialogBoxFactory = DoubleCheck.provider(ActivityModule_ProvideDialogBoxFactoryFactory.create(activityModuleParam));
    this.navigator = new fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_navigator(applicationComponentParam);
    this.userPreferences = new fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_userPreferences(applicationComponentParam);
    // Takes the navigator and preferences providers. Because the result is cached by DoubleCheck,
    // the inputs the factory receives are fixed when the first get() builds it.
    this.clickListenerFactory = DoubleCheck.provider(ActivityModule_ProvideClickListenerFactoryFactory.create(activityModuleParam, navigator, userPreferences));
    // Unscoped wrapper around the scoped ClickListenerFactory. It exists here so the visual-state
    // controller on the next line can take it as a Provider.
    this.alertFactory = ActivityModule_ProvideAlertFactoryFactory.create(activityModuleParam, clickListenerFactory);
    // Scoped, so the AlertFactory it receives through the unscoped provider is whichever one
    // existed at its first get(). Later alertFactory() calls made during injection do not change
    // it.
    this.baseActivityVisualStateController = DoubleCheck.provider(ActivityModule_ProvideBaseActivityVisualStateControllerFactory.create(activityModuleParam, dialogBoxFactory, alertFactory));
    this.locationManagerWrapper = new fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_locationManagerWrapper(applicationComponentParam);
    // Unscoped, but its only consumer in this class is the scoped baseActivityPresenter. In
    // practice it is therefore built once per component, when that presenter is first created.
    this.locationEventController = ActivityModule_ProvideLocationEventControllerFactory.create(activityModuleParam, baseActivityVisualStateController, clickListenerFactory, locationManagerWrapper);
    this.connectivityEventBroadcaster = new fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_connectivityEventBroadcaster(applicationComponentParam);
    this.connectivityManagerWrapper = new fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_connectivityManagerWrapper(applicationComponentParam);
    // Same arrangement as the location controller. It adds the event bus and the connectivity
    // wrapper, and its only consumer is baseActivityPresenter.
    this.connectivityEventController = ActivityModule_ProvideConnectivityEventControllerFactory.create(activityModuleParam, eventBus, baseActivityVisualStateController, clickListenerFactory, connectivityManagerWrapper);
    this.imageHandler = new fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_imageHandler(applicationComponentParam);
    // Gathers ten inputs. Because it is scoped, the unscoped location and connectivity controllers
    // and the use-case runner are instantiated for it just once, on the first get().
    this.baseActivityPresenter = DoubleCheck.provider(ActivityModule_ProvideBaseActivityPresenterFactory.create(activityModuleParam, eventBus, useCaseRunner, useCaseFactory, locationEventBroadcaster, locationEventController, connectivityEventBroadcaster, connectivityEventController, imageHandler, userPreferences));
    this.analyticsController = DoubleCheck.provider(ActivityModule_ProvideAnalyticsControllerFactory.create(activityModuleParam));
    this.dateTimeManager = new fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_dateTimeManager(applicationComponentParam);
    // Unscoped mapper over the DateTimeManager. It feeds both drawerLayoutPresenter and
    // bookingPresenter, so it must be assigned before either.
    this.bookingModelMapper = BookingModelMapper_Factory.create(dateTimeManager);
    this.strategyFactory = new fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_strategyFactory(applicationComponentParam);
    // Scoped, so every drawer-style activity injected by one component shares a single
    // DrawerLayoutPresenter.
    this.drawerLayoutPresenter = DoubleCheck.provider(ActivityModule_ProvideDrawerLayoutPresenterFactory.create(activityModuleParam, eventBus, useCaseRunner, useCaseFactory, bookingModelMapper, strategyFactory, userPreferences));
    this.drawerLayoutFactory = DoubleCheck.provider(ActivityModule_ProvideDrawerLayoutFactoryFactory.create(activityModuleParam));
    // Must precede layoutInflater, which captures this provider. Both are scoped, so the inflater
    // is derived from the one cached Activity.
    this.activity = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    this.layoutInflater = DoubleCheck.provider(ActivityModule_ProvideLayoutInflaterFactory.create(activityModuleParam, activity));
    // Shared by splashScreenPresenter and confirmNumberPresenter. Each of them gets its own mapper
    // from this unscoped factory.
    this.passengerModelMapper = PassengerModelMapper_Factory.create(dateTimeManager);
    this.splashScreenPresenter = DoubleCheck.provider(ActivityModule_ProvideSplashScreenPresenterFactory.create(activityModuleParam, eventBus, useCaseFactory, useCaseRunner, passengerModelMapper, userPreferences));
    this.wizardPresenter = DoubleCheck.provider(ActivityModule_ProvideWizardPresenterFactory.create(activityModuleParam));
    // Must be assigned before appConfiguration, searchStopResultPresenter and
    // toolbarsDimensionsRetriever, which all capture it.
    this.context = new fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_context(applicationComponentParam);
    // Unscoped module binding over the application Context. Its consumers are the scoped
    // registration, confirm-number, update-info and purchase-ticket presenters, so each of those
    // reads it once when first created.
    this.appConfiguration = ActivityModule_ProvideAppConfigurationFactory.create(activityModuleParam, context);
    // Scoped and shared by RegistrationActivity, RegisterFragment, CGUFragment,
    // PrivacyPolicyFragment and SixCommandementFragment when they are injected through the same
    // component instance.
    this.registrationPresenter = DoubleCheck.provider(ActivityModule_ProvideRegisterActivityPresenterFactory.create(activityModuleParam, eventBus, useCaseRunner, useCaseFactory, dateTimeManager, appConfiguration, userPreferences));
    this.loginPresenter = DoubleCheck.provider(ActivityModule_ProvideLoginPresenterFactory.create(activityModuleParam, eventBus, useCaseRunner, useCaseFactory, clickListenerFactory, userPreferences));
    this.formValidationController = DoubleCheck.provider(ActivityModule_ProvideFormValidationControllerFactory.create(activityModuleParam));
    // Route-pattern and location mapper factories are created inline rather than stored. Only this
    // composite provider is kept for reuse.
    this.routeModelMapper = RouteModelMapper_Factory.create(RoutePatternModelMapper_Factory.create(), LocationMapper_Factory.create());
    // Reads routeModelMapper and strategyFactory, so both must already be assigned. It is reused
    // by mainPresenter and interactiveSearchPresenter.
    this.networkModelMapper = ActivityModule_ProvideNetworkModelMapperFactory.create(activityModuleParam, WayPointModelMapper_Factory.create(), routeModelMapper, strategyFactory);
    this.stopNextPassingTimeModelMapper = StopNextPassingTimeModelMapper_Factory.create(dateTimeManager);
    this.stopRouteSummaryModelMapper = StopRouteSummaryModelMapper_Factory.create(routeModelMapper);
    // Module binding over the DateTimeManager. It must exist before mainPresenter, the mock
    // handler and driverInformationPresenter, which all capture it.
    this.driverPositionModelMapper = ActivityModule_ProvideDriverPositionModelMapperFactory.create(activityModuleParam, dateTimeManager);
    this.realTimeController = new fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_realTimeController(applicationComponentParam);
    // Takes thirteen inputs. The trip-search mapper factory and the all-network scheduler factory
    // are created inline, so other bindings that need them make their own factory objects.
    this.mainPresenter = DoubleCheck.provider(ActivityModule_ProvideMainActivityPresenterFactory.create(activityModuleParam, useCaseRunner, useCaseFactory, eventBus, networkModelMapper, stopNextPassingTimeModelMapper, stopRouteSummaryModelMapper, TripSearchStopModelMapper_Factory.create(), driverPositionModelMapper, userPreferences, realTimeController, MapUpdateAllNetworkScheduler_Factory.create(), dateTimeManager));
    // First link of the mock chain. It is scoped, so the generator feeding the handler is the same
    // for the component's lifetime.
    this.mockDriverPositionGenerator = DoubleCheck.provider(ActivityModule_ProvidePositionSimulatorFactory.create(activityModuleParam));
    // Needs the generator above and driverPositionModelMapper. Being scoped, it is shared by
    // mockSignalRController and by MainActivity's handler field.
    this.mockDriverPositionHandler = DoubleCheck.provider(ActivityModule_ProvideMockDriverPositionHandlerFactory.create(activityModuleParam, useCaseFactory, mockDriverPositionGenerator, driverPositionModelMapper));
    this.mockSignalRController = DoubleCheck.provider(ActivityModule_ProvideMockSignalRControllerFactory.create(activityModuleParam, mockDriverPositionHandler));
    this.changePasswordPresenter = DoubleCheck.provider(ActivityModule_ProvideChangePasswordActivityPresenterFactory.create(activityModuleParam, useCaseRunner, useCaseFactory, eventBus, dialogBoxFactory));
    // Takes nine inputs, including the scoped FormValidationController that is also injected into
    // the login, change-password, update-info and register screens.
    this.confirmNumberPresenter = DoubleCheck.provider(ActivityModule_ProvideConfirmNumberPresenterFactory.create(activityModuleParam, useCaseRunner, useCaseFactory, eventBus, dateTimeManager, appConfiguration, userPreferences, passengerModelMapper, formValidationController));
    this.updateInfoPresenter = DoubleCheck.provider(ActivityModule_ProvideUpdateInfoPresenterFactory.create(activityModuleParam, eventBus, useCaseRunner, useCaseFactory, dateTimeManager, appConfiguration, userPreferences));
    // Scoped and shared by BookingsActivity and both booking fragments when they use the same
    // component.
    this.bookingPresenter = DoubleCheck.provider(ActivityModule_ProvideBookingsPresenterFactory.create(activityModuleParam, eventBus, useCaseRunner, useCaseFactory, bookingModelMapper, strategyFactory));
    this.tripHistoryModelMapper = TripHistoryModelMapper_Factory.create(dateTimeManager);
    this.historyPresenter = DoubleCheck.provider(ActivityModule_ProvideHistoryPresenterFactory.create(activityModuleParam, eventBus, useCaseRunner, useCaseFactory, tripHistoryModelMapper, strategyFactory));
    // PurchaseModelMapper_Factory is created inline here because no other binding in this class
    // needs it.
    this.myCreditsPresenter = DoubleCheck.provider(ActivityModule_ProvideMyCreditsPresenterFactory.create(activityModuleParam, eventBus, useCaseRunner, useCaseFactory, strategyFactory, dateTimeManager, PurchaseModelMapper_Factory.create()));
    this.myNotificationsPresenter = DoubleCheck.provider(ActivityModule_ProvideMyNotificationsPresenterFactory.create(activityModuleParam, eventBus, useCaseRunner, useCaseFactory));
    this.tripDateTimePresenter = DoubleCheck.provider(ActivityModule_ProvideDateTimePresenterFactory.create(activityModuleParam, eventBus, useCaseRunner, useCaseFactory, dateTimeManager));
    // Built by the module's trip-details presenter factory. It takes
    // InteractiveSearchStateController_Factory.getInstance(), a shared factory object, rather than
    // a freshly created one.
    this.interactiveSearchPresenter = DoubleCheck.provider(ActivityModule_ProvideTripDetailsPresenterFactory.create(activityModuleParam, eventBus, useCaseRunner, useCaseFactory, dateTimeManager, networkModelMapper, TripSearchStopModelMapper_Factory.create(), userPreferences, InteractiveSearchStateController_Factory.getInstance()));
    // The application Context comes first among its inputs. The presenter is scoped, so the
    // Context is read once, at first creation.
    this.searchStopResultPresenter = DoubleCheck.provider(ActivityModule_ProvideSearchStopResultPresenterFactory.create(activityModuleParam, context, eventBus, useCaseRunner, useCaseFactory));
    this.locationServicesFactory = DoubleCheck.provider(ActivityModule_ProvideLocationServicesFactoryFactory.create(activityModuleParam));
    // Captures the scoped locationServicesFactory on the line above, so both resolve to single
    // instances per component.
    this.locationServicesController = DoubleCheck.provider(ActivityModule_ProvideLocationServicesControllerFactory.create(activityModuleParam, locationServicesFactory));
    this.networkInfoPresenter = DoubleCheck.provider(ActivityModule_ProvideNetworkInfoPresenterFactory.create(activityModuleParam, eventBus, useCaseRunner, useCaseFactory));
    this.roadMapStopModelMapper = RoadMapStopModelMapper_Factory.create(dateTimeManager);
    // Needs roadMapStopModelMapper, which is assigned just above. driverInformationPresenter also
    // takes that stop mapper directly, so both bindings see the same provider.
    this.roadMapModelMapper = RoadMapModelMapper_Factory.create(strategyFactory, roadMapStopModelMapper, WayPointModelMapper_Factory.create(), routeModelMapper);
    this.driverModelMapper = DriverModelMapper_Factory.create(dateTimeManager);
    // Takes fourteen inputs. It uses MapUpdateScheduler_Factory, whereas mainPresenter uses
    // MapUpdateAllNetworkScheduler_Factory, and it shares realTimeController and
    // driverPositionModelMapper with mainPresenter.
    this.driverInformationPresenter = DoubleCheck.provider(ActivityModule_ProvideDriverInformationPresenterFactory.create(activityModuleParam, dateTimeManager, eventBus, useCaseRunner, useCaseFactory, roadMapModelMapper, driverModelMapper, VehicleModelMapper_Factory.create(), roadMapStopModelMapper, TripSearchStopModelMapper_Factory.create(), realTimeController, MapUpdateScheduler_Factory.create(), driverPositionModelMapper, userPreferences));
    this.toolbarsDimensionsRetriever = DoubleCheck.provider(ActivityModule_ProvideToolbarsDimensionsRetrieverFactory.create(activityModuleParam, context));
    // QRCodeReaderPresenter comes from the module's scan-presenter factory. It is scoped, so
    // QRCodeReaderActivity reuses one per component.
    this.qrCodeReaderPresenter = DoubleCheck.provider(ActivityModule_ProvideScanPresenterFactory.create(activityModuleParam, useCaseRunner, useCaseFactory, eventBus, strategyFactory));
    this.cameraController = DoubleCheck.provider(ActivityModule_ProvideCameraControllerFactory.create(activityModuleParam));
    this.cameraPreviewFactory = DoubleCheck.provider(ActivityModule_ProvideCameraPreviewFactoryFactory.create(activityModuleParam));
    // Its only input besides the module is the DateTimeManager adapter.
    this.bookingBriefingPresenter = DoubleCheck.provider(ActivityModule_ProvideBookingBriefingPresenterFactory.create(activityModuleParam, dateTimeManager));
    this.tripPlanModelMapper = TripPlanModelMapper_Factory.create(dateTimeManager);
    this.tripPlanPresenter = DoubleCheck.provider(ActivityModule_ProvideTripPlanPresenterFactory.create(activityModuleParam, eventBus, useCaseRunner, useCaseFactory, dateTimeManager, tripPlanModelMapper));
    // Scoped and shared by CGUFragment, PrivacyPolicyFragment, PurchaseTermsFragment,
    // PurchasePaymentFragment and SixCommandementsAndCGUActivity.
    this.webViewClientFactory = DoubleCheck.provider(ActivityModule_ProvideWebViewClientFactoryFactory.create(activityModuleParam));
    this.purchasePresenter = DoubleCheck.provider(ActivityModule_ProvidePurchasePresenterFactory.create(activityModuleParam, eventBus, useCaseRunner, useCaseFactory));
    // OfferMapper_Factory is created inline. The presenter also reads appConfiguration and
    // userPreferences, both assigned earlier.
    this.purchaseTicketPresenter = DoubleCheck.provider(ActivityModule_ProvidePurchaseTicketPresenterFactory.create(activityModuleParam, eventBus, useCaseRunner, useCaseFactory, appConfiguration, userPreferences, OfferMapper_Factory.create()));
    this.termsTicketPresenter = DoubleCheck.provider(ActivityModule_ProvideTermsTicketPresenterFactory.create(activityModuleParam, eventBus, useCaseRunner, useCaseFactory, userPreferences));
    this.purchasePaymentPresenter = DoubleCheck.provider(ActivityModule_ProvidePurchasePaymentPresenterFactory.create(activityModuleParam, eventBus, useCaseRunner, useCaseFactory));
    this.sixCommandementsAndCguPresenter = DoubleCheck.provider(ActivityModule_ProvideSixCommandementsAndCguPresenterFactory.create(activityModuleParam, eventBus, useCaseRunner, useCaseFactory));
    this.deleteAccountPresenter = DoubleCheck.provider(ActivityModule_ProvideDeleteAccountPresenterFactory.create(activityModuleParam, eventBus, useCaseRunner, useCaseFactory, userPreferences));
    // The remaining presenters depend only on providers assigned earlier, so their order among
    // themselves does not matter.
    this.myTripPresenter = DoubleCheck.provider(ActivityModule_ProvideMyTripPresenterFactory.create(activityModuleParam, useCaseRunner, useCaseFactory, eventBus, dateTimeManager));
  }

  /**
   * Fills the seven BaseActivity fields in a fixed order and returns the same instance. Every
   * activity injectX method in this class begins with these same seven calls before its own
   * fields.
   */
  public final BaseActivity injectBaseActivity(BaseActivity instance) {
    // The first get() on a DoubleCheck provider creates the presenter, along with its location and
    // connectivity controllers. Later injections reuse it.
    BaseActivity_MembersInjector.injectBaseActivityPresenter(instance, baseActivityPresenter.get());
    // The module is asked for a permissions controller on every injection. Nothing in this class
    // caches it.
    BaseActivity_MembersInjector.injectPermissionsController(instance, ActivityModule_ProvidePermissionsControllerFactory.providePermissionsController(activityModule));
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    // The navigator is read from the application component each time, with a null check that
    // throws NullPointerException if it is missing.
    BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    // A fresh alertFactory() call rather than the unscoped provider held in the alertFactory
    // field.
    BaseActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    BaseActivity_MembersInjector.injectAnalyticsController(instance, analyticsController.get());
    return instance;
  }

  /**
   * BaseFragment fields first, then WizardFragment's own ClickListenerFactory field. Both receive
   * the same scoped object.
   */
  public final WizardFragment injectWizardFragment(WizardFragment instance) {
    BaseFragment_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseFragment_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    WizardFragment_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    return instance;
  }

  /**
   * BaseActivity fields followed by seven drawer fields. The same fourteen-call block also opens
   * the injectX methods for Main, Profile, Bookings, History, MyCredits, MyNotifications,
   * NetworkInfo, DriverInformations, SixCommandementsAndCGU and MyTrip.
   */
  public final DrawerLayoutBaseActivity injectDrawerLayoutBaseActivity(DrawerLayoutBaseActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityPresenter(instance, baseActivityPresenter.get());
    BaseActivity_MembersInjector.injectPermissionsController(instance, ActivityModule_ProvidePermissionsControllerFactory.providePermissionsController(activityModule));
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    BaseActivity_MembersInjector.injectAnalyticsController(instance, analyticsController.get());
    // Shared drawer presenter. Its first get() also resolves bookingModelMapper and
    // strategyFactory.
    DrawerLayoutBaseActivity_MembersInjector.injectDrawerLayoutPresenter(instance, drawerLayoutPresenter.get());
    DrawerLayoutBaseActivity_MembersInjector.injectDrawerLayoutFactory(instance, drawerLayoutFactory.get());
    // The first get() here resolves the scoped Activity if nothing has needed it yet.
    DrawerLayoutBaseActivity_MembersInjector.injectLayoutInflater(instance, layoutInflater.get());
    DrawerLayoutBaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    // The image handler comes straight from the application component with a null check, not from
    // the imageHandler provider field.
    DrawerLayoutBaseActivity_MembersInjector.injectImageHandler(instance, Preconditions.checkNotNull(applicationComponent.getImageHandler(), "Cannot return null from a non-@Nullable component method"));
    DrawerLayoutBaseActivity_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNull(applicationComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
    DrawerLayoutBaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Besides its presenter, the splash screen receives a navigator, preferences, a click-listener
   * factory and an alert factory that the BaseActivity block already set on base fields.
   * alertFactory() is called a second time for its own field.
   */
  public final SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityPresenter(instance, baseActivityPresenter.get());
    BaseActivity_MembersInjector.injectPermissionsController(instance, ActivityModule_ProvidePermissionsControllerFactory.providePermissionsController(activityModule));
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    BaseActivity_MembersInjector.injectAnalyticsController(instance, analyticsController.get());
    // Scoped presenter built from passengerModelMapper and userPreferences on first use.
    SplashScreenActivity_MembersInjector.injectSplashScreenPresenter(instance, splashScreenPresenter.get());
    SplashScreenActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    // The logger is available only through the application component, so it is fetched here with a
    // null check and is not held in any Provider field.
    SplashScreenActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(applicationComponent.getLoggerWrapper(), "Cannot return null from a non-@Nullable component method"));
    SplashScreenActivity_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNull(applicationComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
    SplashScreenActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    SplashScreenActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    return instance;
  }

  /**
   * Wizard injection adds a logger and a pager factory. fragmentPagerManagerFactory() is called
   * afresh, so this activity does not share a pager factory object with other screens.
   */
  public final WizardActivity injectWizardActivity(WizardActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityPresenter(instance, baseActivityPresenter.get());
    BaseActivity_MembersInjector.injectPermissionsController(instance, ActivityModule_ProvidePermissionsControllerFactory.providePermissionsController(activityModule));
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    BaseActivity_MembersInjector.injectAnalyticsController(instance, analyticsController.get());
    // Scoped presenter that depends only on the module.
    WizardActivity_MembersInjector.injectWizardPresenter(instance, wizardPresenter.get());
    WizardActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    WizardActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    WizardActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(applicationComponent.getLoggerWrapper(), "Cannot return null from a non-@Nullable component method"));
    WizardActivity_MembersInjector.injectFragmentPagerManagerFactory(instance, fragmentPagerManagerFactory());
    WizardActivity_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNull(applicationComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Registration receives the presenter it shares with the registration fragments, plus a bitmap
   * manager that the module supplies on each call.
   */
  public final RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityPresenter(instance, baseActivityPresenter.get());
    BaseActivity_MembersInjector.injectPermissionsController(instance, ActivityModule_ProvidePermissionsControllerFactory.providePermissionsController(activityModule));
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    BaseActivity_MembersInjector.injectAnalyticsController(instance, analyticsController.get());
    RegistrationActivity_MembersInjector.injectImageHandler(instance, Preconditions.checkNotNull(applicationComponent.getImageHandler(), "Cannot return null from a non-@Nullable component method"));
    // Bitmap manager comes from the module on every injection. Main, InteractiveSearch,
    // DriverInformations, UpdateInfo and RegisterFragment each make their own call.
    RegistrationActivity_MembersInjector.injectBitmapManager(instance, ActivityModule_ProvideBitmapManagerFactory.provideBitmapManager(activityModule));
    RegistrationActivity_MembersInjector.injectRegistationPresenter(instance, registrationPresenter.get());
    RegistrationActivity_MembersInjector.injectFragmentPagerManagerFactory(instance, fragmentPagerManagerFactory());
    RegistrationActivity_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNull(applicationComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adds only the login presenter and the shared form-validation controller.
   */
  public final LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityPresenter(instance, baseActivityPresenter.get());
    BaseActivity_MembersInjector.injectPermissionsController(instance, ActivityModule_ProvidePermissionsControllerFactory.providePermissionsController(activityModule));
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    BaseActivity_MembersInjector.injectAnalyticsController(instance, analyticsController.get());
    LoginActivity_MembersInjector.injectLoginPresenter(instance, loginPresenter.get());
    LoginActivity_MembersInjector.injectFormValidationController(instance, formValidationController.get());
    return instance;
  }

  /**
   * The largest injection: base and drawer blocks, then the main presenter, map, adapters,
   * bitmaps, date-time manager and both mock real-time objects.
   */
  public final MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityPresenter(instance, baseActivityPresenter.get());
    BaseActivity_MembersInjector.injectPermissionsController(instance, ActivityModule_ProvidePermissionsControllerFactory.providePermissionsController(activityModule));
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    BaseActivity_MembersInjector.injectAnalyticsController(instance, analyticsController.get());
    DrawerLayoutBaseActivity_MembersInjector.injectDrawerLayoutPresenter(instance, drawerLayoutPresenter.get());
    DrawerLayoutBaseActivity_MembersInjector.injectDrawerLayoutFactory(instance, drawerLayoutFactory.get());
    DrawerLayoutBaseActivity_MembersInjector.injectLayoutInflater(instance, layoutInflater.get());
    DrawerLayoutBaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    DrawerLayoutBaseActivity_MembersInjector.injectImageHandler(instance, Preconditions.checkNotNull(applicationComponent.getImageHandler(), "Cannot return null from a non-@Nullable component method"));
    DrawerLayoutBaseActivity_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNull(applicationComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
    DrawerLayoutBaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    // The first get() builds the thirteen-input presenter, including the network, stop and
    // driver-position mappers.
    MainActivity_MembersInjector.injectMainPresenter(instance, mainPresenter.get());
    // The map wrapper comes from the module on each call, so Main, InteractiveSearch and
    // DriverInformations do not share one by this code.
    MainActivity_MembersInjector.injectMapWrapper(instance, ActivityModule_ProvideMapWrapperFactory.provideMapWrapper(activityModule));
    MainActivity_MembersInjector.injectAdapterFactory(instance, adapterFactory());
    MainActivity_MembersInjector.injectBitmapManager(instance, ActivityModule_ProvideBitmapManagerFactory.provideBitmapManager(activityModule));
    MainActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    MainActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    MainActivity_MembersInjector.injectDateTimeManager(instance, Preconditions.checkNotNull(applicationComponent.getDateTimeManager(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    // The first get() here builds the whole mock chain: generator, then handler, then controller.
    MainActivity_MembersInjector.injectMockSignalRController(instance, mockSignalRController.get());
    // Returns the same handler instance that was passed to the module when the controller on the
    // previous line was built.
    MainActivity_MembersInjector.injectMockDriverPositionHandler(instance, mockDriverPositionHandler.get());
    return instance;
  }

  /**
   * Profile's presenter comes from the unscoped profilePresenter(), so a fresh presenter and a
   * fresh UseCaseRunner are made for each injection.
   */
  public final ProfileActivity injectProfileActivity(ProfileActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityPresenter(instance, baseActivityPresenter.get());
    BaseActivity_MembersInjector.injectPermissionsController(instance, ActivityModule_ProvidePermissionsControllerFactory.providePermissionsController(activityModule));
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    BaseActivity_MembersInjector.injectAnalyticsController(instance, analyticsController.get());
    DrawerLayoutBaseActivity_MembersInjector.injectDrawerLayoutPresenter(instance, drawerLayoutPresenter.get());
    DrawerLayoutBaseActivity_MembersInjector.injectDrawerLayoutFactory(instance, drawerLayoutFactory.get());
    DrawerLayoutBaseActivity_MembersInjector.injectLayoutInflater(instance, layoutInflater.get());
    DrawerLayoutBaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    DrawerLayoutBaseActivity_MembersInjector.injectImageHandler(instance, Preconditions.checkNotNull(applicationComponent.getImageHandler(), "Cannot return null from a non-@Nullable component method"));
    DrawerLayoutBaseActivity_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNull(applicationComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
    DrawerLayoutBaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    ProfileActivity_MembersInjector.injectProfilePresenter(instance, profilePresenter());
    ProfileActivity_MembersInjector.injectImageHandler(instance, Preconditions.checkNotNull(applicationComponent.getImageHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The ChangePassword presenter was built with the scoped DialogBoxFactory that is also set on
   * this activity's base field.
   */
  public final ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityPresenter(instance, baseActivityPresenter.get());
    BaseActivity_MembersInjector.injectPermissionsController(instance, ActivityModule_ProvidePermissionsControllerFactory.providePermissionsController(activityModule));
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    BaseActivity_MembersInjector.injectAnalyticsController(instance, analyticsController.get());
    ChangePasswordActivity_MembersInjector.injectFormValidationController(instance, formValidationController.get());
    ChangePasswordActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    ChangePasswordActivity_MembersInjector.injectChangePasswordPresenter(instance, changePasswordPresenter.get());
    ChangePasswordActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    ChangePasswordActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    return instance;
  }

  /**
   * The confirm-number presenter field is filled through the injector's generic injectPresenter
   * name.
   */
  public final ConfirmNumberActivity injectConfirmNumberActivity(ConfirmNumberActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityPresenter(instance, baseActivityPresenter.get());
    BaseActivity_MembersInjector.injectPermissionsController(instance, ActivityModule_ProvidePermissionsControllerFactory.providePermissionsController(activityModule));
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    BaseActivity_MembersInjector.injectAnalyticsController(instance, analyticsController.get());
    ConfirmNumberActivity_MembersInjector.injectPresenter(instance, confirmNumberPresenter.get());
    ConfirmNumberActivity_MembersInjector.injectFormValidationController(instance, formValidationController.get());
    return instance;
  }

  /**
   * UpdateInfo combines its scoped presenter with a fresh bitmap manager, the shared form
   * validator and two application-level objects.
   */
  public final UpdateInfoActivity injectUpdateInfoActivity(UpdateInfoActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityPresenter(instance, baseActivityPresenter.get());
    BaseActivity_MembersInjector.injectPermissionsController(instance, ActivityModule_ProvidePermissionsControllerFactory.providePermissionsController(activityModule));
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    BaseActivity_MembersInjector.injectAnalyticsController(instance, analyticsController.get());
    UpdateInfoActivity_MembersInjector.injectUpdateInfoPresenter(instance, updateInfoPresenter.get());
    UpdateInfoActivity_MembersInjector.injectBitmapManager(instance, ActivityModule_ProvideBitmapManagerFactory.provideBitmapManager(activityModule));
    UpdateInfoActivity_MembersInjector.injectFormValidationController(instance, formValidationController.get());
    UpdateInfoActivity_MembersInjector.injectDateTimeManager(instance, Preconditions.checkNotNull(applicationComponent.getDateTimeManager(), "Cannot return null from a non-@Nullable component method"));
    UpdateInfoActivity_MembersInjector.injectImageHandler(instance, Preconditions.checkNotNull(applicationComponent.getImageHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The pager factory is stored in a field named for an adapter factory. The scoped
   * bookingPresenter set here is the one the two booking fragments also receive.
   */
  public final BookingsActivity injectBookingsActivity(BookingsActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityPresenter(instance, baseActivityPresenter.get());
    BaseActivity_MembersInjector.injectPermissionsController(instance, ActivityModule_ProvidePermissionsControllerFactory.providePermissionsController(activityModule));
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    BaseActivity_MembersInjector.injectAnalyticsController(instance, analyticsController.get());
    DrawerLayoutBaseActivity_MembersInjector.injectDrawerLayoutPresenter(instance, drawerLayoutPresenter.get());
    DrawerLayoutBaseActivity_MembersInjector.injectDrawerLayoutFactory(instance, drawerLayoutFactory.get());
    DrawerLayoutBaseActivity_MembersInjector.injectLayoutInflater(instance, layoutInflater.get());
    DrawerLayoutBaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    DrawerLayoutBaseActivity_MembersInjector.injectImageHandler(instance, Preconditions.checkNotNull(applicationComponent.getImageHandler(), "Cannot return null from a non-@Nullable component method"));
    DrawerLayoutBaseActivity_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNull(applicationComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
    DrawerLayoutBaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BookingsActivity_MembersInjector.injectBookingPresenter(instance, bookingPresenter.get());
    BookingsActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BookingsActivity_MembersInjector.injectFragmentPagerAdapterFactory(instance, fragmentPagerManagerFactory());
    BookingsActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    return instance;
  }

  /**
   * History adds its presenter, which is built from tripHistoryModelMapper and strategyFactory,
   * plus navigator, alert and date-time fields.
   */
  public final HistoryActivity injectHistoryActivity(HistoryActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityPresenter(instance, baseActivityPresenter.get());
    BaseActivity_MembersInjector.injectPermissionsController(instance, ActivityModule_ProvidePermissionsControllerFactory.providePermissionsController(activityModule));
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    BaseActivity_MembersInjector.injectAnalyticsController(instance, analyticsController.get());
    DrawerLayoutBaseActivity_MembersInjector.injectDrawerLayoutPresenter(instance, drawerLayoutPresenter.get());
    DrawerLayoutBaseActivity_MembersInjector.injectDrawerLayoutFactory(instance, drawerLayoutFactory.get());
    DrawerLayoutBaseActivity_MembersInjector.injectLayoutInflater(instance, layoutInflater.get());
    DrawerLayoutBaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    DrawerLayoutBaseActivity_MembersInjector.injectImageHandler(instance, Preconditions.checkNotNull(applicationComponent.getImageHandler(), "Cannot return null from a non-@Nullable component method"));
    DrawerLayoutBaseActivity_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNull(applicationComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
    DrawerLayoutBaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    HistoryActivity_MembersInjector.injectHistoryPresenter(instance, historyPresenter.get());
    HistoryActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    HistoryActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    HistoryActivity_MembersInjector.injectDateTimeManager(instance, Preconditions.checkNotNull(applicationComponent.getDateTimeManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the presenter is added beyond the base and drawer blocks. It was built with an inline
   * purchase mapper factory.
   */
  public final MyCreditsActivity injectMyCreditsActivity(MyCreditsActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityPresenter(instance, baseActivityPresenter.get());
    BaseActivity_MembersInjector.injectPermissionsController(instance, ActivityModule_ProvidePermissionsControllerFactory.providePermissionsController(activityModule));
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    BaseActivity_MembersInjector.injectAnalyticsController(instance, analyticsController.get());
    DrawerLayoutBaseActivity_MembersInjector.injectDrawerLayoutPresenter(instance, drawerLayoutPresenter.get());
    DrawerLayoutBaseActivity_MembersInjector.injectDrawerLayoutFactory(instance, drawerLayoutFactory.get());
    DrawerLayoutBaseActivity_MembersInjector.injectLayoutInflater(instance, layoutInflater.get());
    DrawerLayoutBaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    DrawerLayoutBaseActivity_MembersInjector.injectImageHandler(instance, Preconditions.checkNotNull(applicationComponent.getImageHandler(), "Cannot return null from a non-@Nullable component method"));
    DrawerLayoutBaseActivity_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNull(applicationComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
    DrawerLayoutBaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    MyCreditsActivity_MembersInjector.injectMyCreditsPresenter(instance, myCreditsPresenter.get());
    return instance;
  }

  /**
   * Adds only the notifications presenter, which takes the bus, the runner and the use-case
   * factory.
   */
  public final MyNotificationsActivity injectMyNotificationsActivity(MyNotificationsActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityPresenter(instance, baseActivityPresenter.get());
    BaseActivity_MembersInjector.injectPermissionsController(instance, ActivityModule_ProvidePermissionsControllerFactory.providePermissionsController(activityModule));
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    BaseActivity_MembersInjector.injectAnalyticsController(instance, analyticsController.get());
    DrawerLayoutBaseActivity_MembersInjector.injectDrawerLayoutPresenter(instance, drawerLayoutPresenter.get());
    DrawerLayoutBaseActivity_MembersInjector.injectDrawerLayoutFactory(instance, drawerLayoutFactory.get());
    DrawerLayoutBaseActivity_MembersInjector.injectLayoutInflater(instance, layoutInflater.get());
    DrawerLayoutBaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    DrawerLayoutBaseActivity_MembersInjector.injectImageHandler(instance, Preconditions.checkNotNull(applicationComponent.getImageHandler(), "Cannot return null from a non-@Nullable component method"));
    DrawerLayoutBaseActivity_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNull(applicationComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
    DrawerLayoutBaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    MyNotificationsActivity_MembersInjector.injectMyNotificationsPresenter(instance, myNotificationsPresenter.get());
    return instance;
  }

  /**
   * No drawer block. The presenter and the activity both receive a DateTimeManager from the
   * application component.
   */
  public final TripDateTimeActivity injectTripDateTimeActivity(TripDateTimeActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityPresenter(instance, baseActivityPresenter.get());
    BaseActivity_MembersInjector.injectPermissionsController(instance, ActivityModule_ProvidePermissionsControllerFactory.providePermissionsController(activityModule));
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    BaseActivity_MembersInjector.injectAnalyticsController(instance, analyticsController.get());
    TripDateTimeActivity_MembersInjector.injectTripDateTimePresenter(instance, tripDateTimePresenter.get());
    TripDateTimeActivity_MembersInjector.injectDateTimeManager(instance, Preconditions.checkNotNull(applicationComponent.getDateTimeManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * InteractiveSearch receives a fresh map wrapper, adapter factory and bitmap manager, plus the
   * scoped presenter built with the shared interactive-search state factory.
   */
  public final InteractiveSearchActivity injectInteractiveSearchActivity(InteractiveSearchActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityPresenter(instance, baseActivityPresenter.get());
    BaseActivity_MembersInjector.injectPermissionsController(instance, ActivityModule_ProvidePermissionsControllerFactory.providePermissionsController(activityModule));
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    BaseActivity_MembersInjector.injectAnalyticsController(instance, analyticsController.get());
    InteractiveSearchActivity_MembersInjector.injectInteractiveSearchPresenter(instance, interactiveSearchPresenter.get());
    InteractiveSearchActivity_MembersInjector.injectMapWrapper(instance, ActivityModule_ProvideMapWrapperFactory.provideMapWrapper(activityModule));
    InteractiveSearchActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    InteractiveSearchActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    InteractiveSearchActivity_MembersInjector.injectAdapterFactory(instance, adapterFactory());
    InteractiveSearchActivity_MembersInjector.injectBitmapManager(instance, ActivityModule_ProvideBitmapManagerFactory.provideBitmapManager(activityModule));
    return instance;
  }

  /**
   * SearchStopResult adds its presenter, a trip-search mapper, the scoped location-services
   * controller, an alert factory and a click-listener factory.
   */
  public final SearchStopResultActivity injectSearchStopResultActivity(SearchStopResultActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityPresenter(instance, baseActivityPresenter.get());
    BaseActivity_MembersInjector.injectPermissionsController(instance, ActivityModule_ProvidePermissionsControllerFactory.providePermissionsController(activityModule));
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    BaseActivity_MembersInjector.injectAnalyticsController(instance, analyticsController.get());
    SearchStopResultActivity_MembersInjector.injectSearchStopResultPresenter(instance, searchStopResultPresenter.get());
    // Created with new directly rather than through TripSearchStopModelMapper_Factory, so this
    // mapper is separate from the ones given to the presenters.
    SearchStopResultActivity_MembersInjector.injectTripSearchStopModelMapper(instance, new TripSearchStopModelMapper());
    // First get() builds the controller around the scoped LocationServicesFactory.
    SearchStopResultActivity_MembersInjector.injectLocationServicesController(instance, locationServicesController.get());
    SearchStopResultActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    SearchStopResultActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    return instance;
  }

  /**
   * NetworkInfo adds its presenter, which takes the bus, the runner and the use-case factory, plus
   * navigator and alert fields.
   */
  public final NetworkInfoActivity injectNetworkInfoActivity(NetworkInfoActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityPresenter(instance, baseActivityPresenter.get());
    BaseActivity_MembersInjector.injectPermissionsController(instance, ActivityModule_ProvidePermissionsControllerFactory.providePermissionsController(activityModule));
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    BaseActivity_MembersInjector.injectAnalyticsController(instance, analyticsController.get());
    DrawerLayoutBaseActivity_MembersInjector.injectDrawerLayoutPresenter(instance, drawerLayoutPresenter.get());
    DrawerLayoutBaseActivity_MembersInjector.injectDrawerLayoutFactory(instance, drawerLayoutFactory.get());
    DrawerLayoutBaseActivity_MembersInjector.injectLayoutInflater(instance, layoutInflater.get());
    DrawerLayoutBaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    DrawerLayoutBaseActivity_MembersInjector.injectImageHandler(instance, Preconditions.checkNotNull(applicationComponent.getImageHandler(), "Cannot return null from a non-@Nullable component method"));
    DrawerLayoutBaseActivity_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNull(applicationComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
    DrawerLayoutBaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    NetworkInfoActivity_MembersInjector.injectNetworkInfoPresenter(instance, networkInfoPresenter.get());
    NetworkInfoActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    NetworkInfoActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    return instance;
  }

  /**
   * BaseFragment fields first. The fragment's own injector then sets the same DialogBoxFactory and
   * ClickListenerFactory again through setX-named methods, so both field sets hold the same scoped
   * objects.
   */
  public final BookingPendingFragment injectBookingPendingFragment(BookingPendingFragment instance) {
    BaseFragment_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseFragment_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    BookingPendingFragment_MembersInjector.setDialogBoxFactory(instance, dialogBoxFactory.get());
    BookingPendingFragment_MembersInjector.setClickListenerFactory(instance, clickListenerFactory.get());
    BookingPendingFragment_MembersInjector.setNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    // The same scoped presenter that BookingsActivity and BookingConfirmedFragment receive from
    // this component.
    BookingPendingFragment_MembersInjector.setBookingPresenter(instance, bookingPresenter.get());
    BookingPendingFragment_MembersInjector.setAdapterFactory(instance, adapterFactory());
    BookingPendingFragment_MembersInjector.setImageHandler(instance, Preconditions.checkNotNull(applicationComponent.getImageHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Receives the same set of objects as the pending fragment, through an injector whose methods
   * use inject names instead of set names.
   */
  public final BookingConfirmedFragment injectBookingConfirmedFragment(BookingConfirmedFragment instance) {
    BaseFragment_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseFragment_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    BookingConfirmedFragment_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    BookingConfirmedFragment_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BookingConfirmedFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BookingConfirmedFragment_MembersInjector.injectBookingPresenter(instance, bookingPresenter.get());
    BookingConfirmedFragment_MembersInjector.injectAdapterFactory(instance, adapterFactory());
    BookingConfirmedFragment_MembersInjector.injectImageHandler(instance, Preconditions.checkNotNull(applicationComponent.getImageHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * DriverInformations adds a presenter built from fourteen inputs, fresh map, adapter and bitmap
   * objects, and the scoped toolbar-dimensions retriever built from the application Context.
   */
  public final DriverInformationsActivity injectDriverInformationsActivity(DriverInformationsActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityPresenter(instance, baseActivityPresenter.get());
    BaseActivity_MembersInjector.injectPermissionsController(instance, ActivityModule_ProvidePermissionsControllerFactory.providePermissionsController(activityModule));
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    BaseActivity_MembersInjector.injectAnalyticsController(instance, analyticsController.get());
    DrawerLayoutBaseActivity_MembersInjector.injectDrawerLayoutPresenter(instance, drawerLayoutPresenter.get());
    DrawerLayoutBaseActivity_MembersInjector.injectDrawerLayoutFactory(instance, drawerLayoutFactory.get());
    DrawerLayoutBaseActivity_MembersInjector.injectLayoutInflater(instance, layoutInflater.get());
    DrawerLayoutBaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    DrawerLayoutBaseActivity_MembersInjector.injectImageHandler(instance, Preconditions.checkNotNull(applicationComponent.getImageHandler(), "Cannot return null from a non-@Nullable component method"));
    DrawerLayoutBaseActivity_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNull(applicationComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
    DrawerLayoutBaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    DriverInformationsActivity_MembersInjector.injectDriverInformationPresenter(instance, driverInformationPresenter.get());
    DriverInformationsActivity_MembersInjector.injectMapWrapper(instance, ActivityModule_ProvideMapWrapperFactory.provideMapWrapper(activityModule));
    DriverInformationsActivity_MembersInjector.injectAdapterFactory(instance, adapterFactory());
    DriverInformationsActivity_MembersInjector.injectBitmapManager(instance, ActivityModule_ProvideBitmapManagerFactory.provideBitmapManager(activityModule));
    DriverInformationsActivity_MembersInjector.injectImageHandler(instance, Preconditions.checkNotNull(applicationComponent.getImageHandler(), "Cannot return null from a non-@Nullable component method"));
    DriverInformationsActivity_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNull(applicationComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
    DriverInformationsActivity_MembersInjector.injectToolbarsDimensionsRetriever(instance, toolbarsDimensionsRetriever.get());
    return instance;
  }

  /**
   * QRCodeReader receives the scanner presenter, the scoped camera controller and preview factory,
   * and a media player wrapper. The permissions controller is requested twice from the module,
   * once for the base field and once for the subclass field.
   */
  public final QRCodeReaderActivity injectQRCodeReaderActivity(QRCodeReaderActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityPresenter(instance, baseActivityPresenter.get());
    BaseActivity_MembersInjector.injectPermissionsController(instance, ActivityModule_ProvidePermissionsControllerFactory.providePermissionsController(activityModule));
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    BaseActivity_MembersInjector.injectAnalyticsController(instance, analyticsController.get());
    QRCodeReaderActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    QRCodeReaderActivity_MembersInjector.injectPresenter(instance, qrCodeReaderPresenter.get());
    QRCodeReaderActivity_MembersInjector.injectCameraController(instance, cameraController.get());
    QRCodeReaderActivity_MembersInjector.injectCameraPreviewFactory(instance, cameraPreviewFactory.get());
    QRCodeReaderActivity_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNull(applicationComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
    // A second, separate module call. Whether it returns the same object as the base-field call
    // depends on the module.
    QRCodeReaderActivity_MembersInjector.injectPermissionsController(instance, ActivityModule_ProvidePermissionsControllerFactory.providePermissionsController(activityModule));
    // The wrapper is built from the application Context through mediaPlayerWrapper() on each
    // injection.
    QRCodeReaderActivity_MembersInjector.injectMediaPlayerWrapper(instance, mediaPlayerWrapper());
    return instance;
  }

  /**
   * BookingBriefing adds only its presenter and a DateTimeManager.
   */
  public final BookingBriefingActivity injectBookingBriefingActivity(BookingBriefingActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityPresenter(instance, baseActivityPresenter.get());
    BaseActivity_MembersInjector.injectPermissionsController(instance, ActivityModule_ProvidePermissionsControllerFactory.providePermissionsController(activityModule));
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    BaseActivity_MembersInjector.injectAnalyticsController(instance, analyticsController.get());
    BookingBriefingActivity_MembersInjector.injectBookingBriefingPresenter(instance, bookingBriefingPresenter.get());
    BookingBriefingActivity_MembersInjector.injectDateTimeManager(instance, Preconditions.checkNotNull(applicationComponent.getDateTimeManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * TripPlan adds its scoped presenter, built with tripPlanModelMapper, plus alert, click,
   * date-time, image and adapter objects.
   */
  public final TripPlanActivity injectTripPlanActivity(TripPlanActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityPresenter(instance, baseActivityPresenter.get());
    BaseActivity_MembersInjector.injectPermissionsController(instance, ActivityModule_ProvidePermissionsControllerFactory.providePermissionsController(activityModule));
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    BaseActivity_MembersInjector.injectAnalyticsController(instance, analyticsController.get());
    TripPlanActivity_MembersInjector.injectTripPlanPresenter(instance, tripPlanPresenter.get());
    TripPlanActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    TripPlanActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    TripPlanActivity_MembersInjector.injectDateTimeManager(instance, Preconditions.checkNotNull(applicationComponent.getDateTimeManager(), "Cannot return null from a non-@Nullable component method"));
    TripPlanActivity_MembersInjector.injectImageHandler(instance, Preconditions.checkNotNull(applicationComponent.getImageHandler(), "Cannot return null from a non-@Nullable component method"));
    TripPlanActivity_MembersInjector.injectAdapterFactory(instance, adapterFactory());
    return instance;
  }

  /**
   * The only addition beyond the BaseActivity block is the application image handler.
   */
  public final ShowCarPictureActivity injectShowCarPictureActivity(ShowCarPictureActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityPresenter(instance, baseActivityPresenter.get());
    BaseActivity_MembersInjector.injectPermissionsController(instance, ActivityModule_ProvidePermissionsControllerFactory.providePermissionsController(activityModule));
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    BaseActivity_MembersInjector.injectAnalyticsController(instance, analyticsController.get());
    ShowCarPictureActivity_MembersInjector.injectImageHandler(instance, Preconditions.checkNotNull(applicationComponent.getImageHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The rating presenter comes from the unscoped ratingPresenter(), so each injection gets its own
   * presenter and mapper. The pager factory is also built afresh.
   */
  public final RatingActivity injectRatingActivity(RatingActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityPresenter(instance, baseActivityPresenter.get());
    BaseActivity_MembersInjector.injectPermissionsController(instance, ActivityModule_ProvidePermissionsControllerFactory.providePermissionsController(activityModule));
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    BaseActivity_MembersInjector.injectAnalyticsController(instance, analyticsController.get());
    RatingActivity_MembersInjector.injectRatingPresenter(instance, ratingPresenter());
    RatingActivity_MembersInjector.injectFragmentPagerManagerFactory(instance, fragmentPagerManagerFactory());
    RatingActivity_MembersInjector.injectImageHandler(instance, Preconditions.checkNotNull(applicationComponent.getImageHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * RegisterFragment shares the scoped registration presenter and form validator. The
   * DialogBoxFactory is set twice, on the base field and on its own field, both from the same
   * scoped provider.
   */
  public final RegisterFragment injectRegisterFragment(RegisterFragment instance) {
    BaseFragment_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseFragment_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    RegisterFragment_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    RegisterFragment_MembersInjector.injectRegistationPresenter(instance, registrationPresenter.get());
    RegisterFragment_MembersInjector.injectAlertFactory(instance, alertFactory());
    RegisterFragment_MembersInjector.injectFormValidationController(instance, formValidationController.get());
    RegisterFragment_MembersInjector.injectBitmapManager(instance, ActivityModule_ProvideBitmapManagerFactory.provideBitmapManager(activityModule));
    RegisterFragment_MembersInjector.injectDateTimeManager(instance, Preconditions.checkNotNull(applicationComponent.getDateTimeManager(), "Cannot return null from a non-@Nullable component method"));
    RegisterFragment_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    return instance;
  }

  /**
   * Uses setX-named injectors. The shared registration presenter and the scoped
   * WebViewClientFactory are set after the base fragment fields.
   */
  public final CGUFragment injectCGUFragment(CGUFragment instance) {
    BaseFragment_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseFragment_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    CGUFragment_MembersInjector.setRegistationPresenter(instance, registrationPresenter.get());
    CGUFragment_MembersInjector.setWebViewClientFactory(instance, webViewClientFactory.get());
    CGUFragment_MembersInjector.setAlertFactory(instance, alertFactory());
    CGUFragment_MembersInjector.setClickListenerFactory(instance, clickListenerFactory.get());
    return instance;
  }

  /**
   * Same inputs as CGUFragment, through inject-named methods.
   */
  public final PrivacyPolicyFragment injectPrivacyPolicyFragment(PrivacyPolicyFragment instance) {
    BaseFragment_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseFragment_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    PrivacyPolicyFragment_MembersInjector.injectRegistationPresenter(instance, registrationPresenter.get());
    PrivacyPolicyFragment_MembersInjector.injectWebViewClientFactory(instance, webViewClientFactory.get());
    PrivacyPolicyFragment_MembersInjector.injectAlertFactory(instance, alertFactory());
    PrivacyPolicyFragment_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    return instance;
  }

  /**
   * Unlike the other registration fragments, this one takes no alert or web-view factories, only
   * the presenter, navigator and image handler.
   */
  public final SixCommandementFragment injectSixCommandementFragment(SixCommandementFragment instance) {
    BaseFragment_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseFragment_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    SixCommandementFragment_MembersInjector.injectRegistationPresenter(instance, registrationPresenter.get());
    SixCommandementFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    SixCommandementFragment_MembersInjector.injectImageHandler(instance, Preconditions.checkNotNull(applicationComponent.getImageHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Purchase receives its scoped presenter and a pager adapter built afresh from the application
   * Context and the scoped Activity's FragmentManager.
   */
  public final PurchaseActivity injectPurchaseActivity(PurchaseActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityPresenter(instance, baseActivityPresenter.get());
    BaseActivity_MembersInjector.injectPermissionsController(instance, ActivityModule_ProvidePermissionsControllerFactory.providePermissionsController(activityModule));
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    BaseActivity_MembersInjector.injectAnalyticsController(instance, analyticsController.get());
    PurchaseActivity_MembersInjector.injectPresenter(instance, purchasePresenter.get());
    PurchaseActivity_MembersInjector.injectPagerAdapter(instance, purchaseFragmentPagerAdapter());
    PurchaseActivity_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNull(applicationComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Receives the presenter built with OfferMapper_Factory, appConfiguration and userPreferences,
   * plus fresh adapter and alert factories.
   */
  public final PurchaseTicketFragment injectPurchaseTicketFragment(PurchaseTicketFragment instance) {
    BaseFragment_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseFragment_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    PurchaseTicketFragment_MembersInjector.injectPurchaseTicketPresenter(instance, purchaseTicketPresenter.get());
    PurchaseTicketFragment_MembersInjector.injectAdapterFactory(instance, adapterFactory());
    PurchaseTicketFragment_MembersInjector.injectAlertFactory(instance, alertFactory());
    return instance;
  }

  /**
   * PurchaseTerms adds its presenter, an alert factory, a click-listener factory and the shared
   * WebViewClientFactory.
   */
  public final PurchaseTermsFragment injectPurchaseTermsFragment(PurchaseTermsFragment instance) {
    BaseFragment_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseFragment_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    PurchaseTermsFragment_MembersInjector.injectTermsTicketPresenter(instance, termsTicketPresenter.get());
    PurchaseTermsFragment_MembersInjector.injectAlertFactory(instance, alertFactory());
    PurchaseTermsFragment_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    PurchaseTermsFragment_MembersInjector.injectWebViewClientFactory(instance, webViewClientFactory.get());
    return instance;
  }

  /**
   * Like the splash and wizard screens, PurchasePayment receives a logger read from the
   * application component. Its own injector sets the click and dialog factories again after the
   * base fragment fields.
   */
  public final PurchasePaymentFragment injectPurchasePaymentFragment(PurchasePaymentFragment instance) {
    BaseFragment_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseFragment_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    PurchasePaymentFragment_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNull(applicationComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
    PurchasePaymentFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    PurchasePaymentFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(applicationComponent.getLoggerWrapper(), "Cannot return null from a non-@Nullable component method"));
    PurchasePaymentFragment_MembersInjector.injectPurchasePaymentPresenter(instance, purchasePaymentPresenter.get());
    PurchasePaymentFragment_MembersInjector.injectWebViewClientFactory(instance, webViewClientFactory.get());
    PurchasePaymentFragment_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    PurchasePaymentFragment_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    return instance;
  }

  /**
   * SixCommandementsAndCGU uses the drawer block, then adds its presenter, a navigator, an alert
   * factory and the shared WebViewClientFactory.
   */
  public final SixCommandementsAndCGUActivity injectSixCommandementsAndCGUActivity(SixCommandementsAndCGUActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityPresenter(instance, baseActivityPresenter.get());
    BaseActivity_MembersInjector.injectPermissionsController(instance, ActivityModule_ProvidePermissionsControllerFactory.providePermissionsController(activityModule));
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    BaseActivity_MembersInjector.injectAnalyticsController(instance, analyticsController.get());
    DrawerLayoutBaseActivity_MembersInjector.injectDrawerLayoutPresenter(instance, drawerLayoutPresenter.get());
    DrawerLayoutBaseActivity_MembersInjector.injectDrawerLayoutFactory(instance, drawerLayoutFactory.get());
    DrawerLayoutBaseActivity_MembersInjector.injectLayoutInflater(instance, layoutInflater.get());
    DrawerLayoutBaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    DrawerLayoutBaseActivity_MembersInjector.injectImageHandler(instance, Preconditions.checkNotNull(applicationComponent.getImageHandler(), "Cannot return null from a non-@Nullable component method"));
    DrawerLayoutBaseActivity_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNull(applicationComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
    DrawerLayoutBaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    SixCommandementsAndCGUActivity_MembersInjector.injectSixCommandementsAndCguPresenter(instance, sixCommandementsAndCguPresenter.get());
    SixCommandementsAndCGUActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    SixCommandementsAndCGUActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    SixCommandementsAndCGUActivity_MembersInjector.injectWebViewClientFactory(instance, webViewClientFactory.get());
    return instance;
  }

  /**
   * DeleteAccount adds its presenter, built with userPreferences, and a second reference to the
   * scoped ClickListenerFactory.
   */
  public final DeleteAccountActivity injectDeleteAccountActivity(DeleteAccountActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityPresenter(instance, baseActivityPresenter.get());
    BaseActivity_MembersInjector.injectPermissionsController(instance, ActivityModule_ProvidePermissionsControllerFactory.providePermissionsController(activityModule));
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    BaseActivity_MembersInjector.injectAnalyticsController(instance, analyticsController.get());
    DeleteAccountActivity_MembersInjector.injectDeleteAccountPresenter(instance, deleteAccountPresenter.get());
    DeleteAccountActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    return instance;
  }

  /**
   * The dialog has no base-class block. It receives only the scoped ClickListenerFactory and the
   * application image handler.
   */
  public final CustomDriverInfoDialog injectCustomDriverInfoDialog(CustomDriverInfoDialog instance) {
    CustomDriverInfoDialog_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    CustomDriverInfoDialog_MembersInjector.injectImageHandler(instance, Preconditions.checkNotNull(applicationComponent.getImageHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * MyTrip combines the drawer block with its presenter and three helpers that are not
   * provider-based.
   */
  public final MyTripActivity injectMyTripActivity(MyTripActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityPresenter(instance, baseActivityPresenter.get());
    BaseActivity_MembersInjector.injectPermissionsController(instance, ActivityModule_ProvidePermissionsControllerFactory.providePermissionsController(activityModule));
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactory.get());
    BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAlertFactory(instance, alertFactory());
    BaseActivity_MembersInjector.injectAnalyticsController(instance, analyticsController.get());
    DrawerLayoutBaseActivity_MembersInjector.injectDrawerLayoutPresenter(instance, drawerLayoutPresenter.get());
    DrawerLayoutBaseActivity_MembersInjector.injectDrawerLayoutFactory(instance, drawerLayoutFactory.get());
    DrawerLayoutBaseActivity_MembersInjector.injectLayoutInflater(instance, layoutInflater.get());
    DrawerLayoutBaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory.get());
    DrawerLayoutBaseActivity_MembersInjector.injectImageHandler(instance, Preconditions.checkNotNull(applicationComponent.getImageHandler(), "Cannot return null from a non-@Nullable component method"));
    DrawerLayoutBaseActivity_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNull(applicationComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
    DrawerLayoutBaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    MyTripActivity_MembersInjector.injectMyTripPresenter(instance, myTripPresenter.get());
    // Both timer-related factories are created with new on every injection and are not shared with
    // any other object.
    MyTripActivity_MembersInjector.injectTimerProgressDrawableFactory(instance, new TimerProgressDrawableFactory());
    MyTripActivity_MembersInjector.injectValidationTimerFactory(instance, new ValidationTimerFactory());
    // The animation manager comes from the module on each call.
    MyTripActivity_MembersInjector.injectAnimationManager(instance, ActivityModule_ProvideAnimationManagerFactory.provideAnimationManager(activityModule));
    return instance;
  }

  /**
   * The return value of injectBaseActivity is dropped because the fields are set on the object
   * passed in. Overloads are chosen by the argument's compile-time type, so a subclass passed
   * through a BaseActivity reference lands here and gets only the seven base fields.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public void inject(WizardFragment wizardFragment) {
    injectWizardFragment(wizardFragment);
  }

  /**
   * Same overload rule: a drawer-style activity typed as DrawerLayoutBaseActivity gets the base
   * and drawer fields but none of its own.
   */
  @Override
  public void inject(DrawerLayoutBaseActivity drawerLayoutBaseActivity) {
    injectDrawerLayoutBaseActivity(drawerLayoutBaseActivity);
  }

  @Override
  public void inject(SplashScreenActivity splashScreenActivity) {
    injectSplashScreenActivity(splashScreenActivity);
  }

  @Override
  public void inject(WizardActivity wizardActivity) {
    injectWizardActivity(wizardActivity);
  }

  @Override
  public void inject(RegistrationActivity registrationActivity) {
    injectRegistrationActivity(registrationActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  /**
   * Reached only when the argument's static type is MainActivity. That path also triggers creation
   * of the mock real-time chain on first use.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(ProfileActivity profileActivity) {
    injectProfileActivity(profileActivity);
  }

  @Override
  public void inject(ChangePasswordActivity changePasswordActivity) {
    injectChangePasswordActivity(changePasswordActivity);
  }

  @Override
  public void inject(ConfirmNumberActivity confirmNumberActivity) {
    injectConfirmNumberActivity(confirmNumberActivity);
  }

  @Override
  public void inject(UpdateInfoActivity updateInfoActivity) {
    injectUpdateInfoActivity(updateInfoActivity);
  }

  @Override
  public void inject(BookingsActivity bookingsActivity) {
    injectBookingsActivity(bookingsActivity);
  }

  @Override
  public void inject(HistoryActivity historyActivity) {
    injectHistoryActivity(historyActivity);
  }

  @Override
  public void inject(MyCreditsActivity myCreditsActivity) {
    injectMyCreditsActivity(myCreditsActivity);
  }

  @Override
  public void inject(MyNotificationsActivity myNotificationsActivity) {
    injectMyNotificationsActivity(myNotificationsActivity);
  }

  @Override
  public void inject(TripDateTimeActivity tripDateTimeActivity) {
    injectTripDateTimeActivity(tripDateTimeActivity);
  }

  @Override
  public void inject(InteractiveSearchActivity interactiveSearchActivity) {
    injectInteractiveSearchActivity(interactiveSearchActivity);
  }

  @Override
  public void inject(SearchStopResultActivity searchStopResultActivity) {
    injectSearchStopResultActivity(searchStopResultActivity);
  }

  @Override
  public void inject(NetworkInfoActivity networkInfoActivity) {
    injectNetworkInfoActivity(networkInfoActivity);
  }

  /**
   * Fragments come through the same interface. Sharing bookingPresenter with BookingsActivity
   * holds only if both use this component instance.
   */
  @Override
  public void inject(BookingPendingFragment bookingPendingFragment) {
    injectBookingPendingFragment(bookingPendingFragment);
  }

  @Override
  public void inject(BookingConfirmedFragment bookingConfirmedFragment) {
    injectBookingConfirmedFragment(bookingConfirmedFragment);
  }

  @Override
  public void inject(DriverInformationsActivity driverInformationsActivity) {
    injectDriverInformationsActivity(driverInformationsActivity);
  }

  @Override
  public void inject(QRCodeReaderActivity qRCodeReaderActivity) {
    injectQRCodeReaderActivity(qRCodeReaderActivity);
  }

  @Override
  public void inject(BookingBriefingActivity bookingBriefingActivity) {
    injectBookingBriefingActivity(bookingBriefingActivity);
  }

  @Override
  public void inject(TripPlanActivity tripPlanActivity) {
    injectTripPlanActivity(tripPlanActivity);
  }

  @Override
  public void inject(ShowCarPictureActivity showCarPictureActivity) {
    injectShowCarPictureActivity(showCarPictureActivity);
  }

  @Override
  public void inject(RatingActivity ratingActivity) {
    injectRatingActivity(ratingActivity);
  }

  @Override
  public void inject(RegisterFragment registerFragment) {
    injectRegisterFragment(registerFragment);
  }

  @Override
  public void inject(CGUFragment cGUFragment) {
    injectCGUFragment(cGUFragment);
  }

  @Override
  public void inject(PrivacyPolicyFragment privacyPolicyFragment) {
    injectPrivacyPolicyFragment(privacyPolicyFragment);
  }

  @Override
  public void inject(SixCommandementFragment sixCommandementFragment) {
    injectSixCommandementFragment(sixCommandementFragment);
  }

  @Override
  public void inject(PurchaseActivity purchaseActivity) {
    injectPurchaseActivity(purchaseActivity);
  }

  @Override
  public void inject(PurchaseTicketFragment purchaseTicketFragment) {
    injectPurchaseTicketFragment(purchaseTicketFragment);
  }

  @Override
  public void inject(PurchaseTermsFragment purchaseTermsFragment) {
    injectPurchaseTermsFragment(purchaseTermsFragment);
  }

  @Override
  public void inject(PurchasePaymentFragment purchasePaymentFragment) {
    injectPurchasePaymentFragment(purchasePaymentFragment);
  }

  @Override
  public void inject(SixCommandementsAndCGUActivity sixCommandementsAndCGUActivity) {
    injectSixCommandementsAndCGUActivity(sixCommandementsAndCGUActivity);
  }

  @Override
  public void inject(DeleteAccountActivity deleteAccountActivity) {
    injectDeleteAccountActivity(deleteAccountActivity);
  }

  /**
   * The dialog entry point. No presenter is involved.
   */
  @Override
  public void inject(CustomDriverInfoDialog customDriverInfoDialog) {
    injectCustomDriverInfoDialog(customDriverInfoDialog);
  }

  /**
   * The last entry point. Like the others, it delegates directly and discards the returned
   * instance.
   */
  @Override
  public void inject(MyTripActivity myTripActivity) {
    injectMyTripActivity(myTripActivity);
  }

  /**
   * Adapts applicationComponent.getRealTimeController() to the Provider interface so factories can
   * take it like any other binding. All the adapters below follow the same pattern with a
   * different getter.
   */
  private static class fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_realTimeController implements Provider<RealTimeController> {
    public final ApplicationComponent applicationComponent;

    public fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_realTimeController(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RealTimeController get() {
      // Called on every get() with no caching here. A null result becomes a NullPointerException
      // at that moment, which may be well after construction.
      return Preconditions.checkNotNull(applicationComponent.getRealTimeController(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the application Context from context(), not the Activity provided by the module.
   */
  private static class fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_context implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Each get() re-reads the Context, but the scoped consumers read it only once each.
      return Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over the strategy factory, used by the network and road-map mappers and several
   * presenters.
   */
  private static class fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_strategyFactory implements Provider<StrategyFactory> {
    public final ApplicationComponent applicationComponent;

    public fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_strategyFactory(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public StrategyFactory get() {
      return Preconditions.checkNotNull(applicationComponent.getStrategyFactory(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over the date-time manager, the most widely used application dependency in initialize.
   */
  private static class fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_dateTimeManager implements Provider<DateTimeManager> {
    public final ApplicationComponent applicationComponent;

    public fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_dateTimeManager(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DateTimeManager get() {
      return Preconditions.checkNotNull(applicationComponent.getDateTimeManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider form of the image handler, used only by baseActivityPresenter. The injectX methods
   * call getImageHandler() directly instead.
   */
  private static class fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_imageHandler implements Provider<ImageHandler> {
    public final ApplicationComponent applicationComponent;

    public fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_imageHandler(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ImageHandler get() {
      return Preconditions.checkNotNull(applicationComponent.getImageHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_connectivityManagerWrapper implements Provider<ConnectivityManagerWrapper> {
    public final ApplicationComponent applicationComponent;

    public fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_connectivityManagerWrapper(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ConnectivityManagerWrapper get() {
      return Preconditions.checkNotNull(applicationComponent.getConnectivityManagerWrapper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_connectivityEventBroadcaster implements Provider<ConnectivityEventBroadcaster> {
    public final ApplicationComponent applicationComponent;

    public fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_connectivityEventBroadcaster(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ConnectivityEventBroadcaster get() {
      return Preconditions.checkNotNull(applicationComponent.getConnectivityEventBroadcaster(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_locationManagerWrapper implements Provider<LocationManagerWrapper> {
    public final ApplicationComponent applicationComponent;

    public fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_locationManagerWrapper(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocationManagerWrapper get() {
      return Preconditions.checkNotNull(applicationComponent.getLocationManagerWrapper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs the userPreferences provider captured by clickListenerFactory and many presenters. The
   * injectX methods read preferences directly from the application component.
   */
  private static class fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_userPreferences implements Provider<UserPreferences> {
    public final ApplicationComponent applicationComponent;

    public fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_userPreferences(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserPreferences get() {
      return Preconditions.checkNotNull(applicationComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs the navigator provider captured by clickListenerFactory. The injectX methods read the
   * navigator from the application component directly.
   */
  private static class fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_navigator implements Provider<Navigator> {
    public final ApplicationComponent applicationComponent;

    public fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_navigator(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Navigator get() {
      return Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_locationEventBroadcaster implements Provider<LocationEventBroadcaster> {
    public final ApplicationComponent applicationComponent;

    public fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_locationEventBroadcaster(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocationEventBroadcaster get() {
      return Preconditions.checkNotNull(applicationComponent.getLocationEventBroadcaster(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_useCaseFactory implements Provider<UseCaseFactory> {
    public final ApplicationComponent applicationComponent;

    public fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_useCaseFactory(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UseCaseFactory get() {
      return Preconditions.checkNotNull(applicationComponent.getUseCaseFactory(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over getCheckPermissions(). Together with the thread-executor adapter, it feeds
   * UseCaseRunner_Factory.
   */
  private static class fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_checkPermission implements Provider<CheckPermissions> {
    public final ApplicationComponent applicationComponent;

    public fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_checkPermission(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CheckPermissions get() {
      return Preconditions.checkNotNull(applicationComponent.getCheckPermissions(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_threadExecutor implements Provider<ThreadExecutor> {
    public final ApplicationComponent applicationComponent;

    public fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_threadExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(applicationComponent.getThreadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over getEventBus(). It is captured by the most bindings in initialize, which is why it
   * is the first one assigned there.
   */
  private static class fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_eventBus implements Provider<EventBus> {
    public final ApplicationComponent applicationComponent;

    public fr_ixsator_fleetme_presentation_infrastructure_di_component_ApplicationComponent_eventBus(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(applicationComponent.getEventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs. Setters can be called in any order and repeated; the last
   * value wins.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModuleParam) {
      // The one-argument checkNotNull throws NullPointerException at once, so null is rejected
      // when passed in rather than at build time.
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    /**
     * Validates that both inputs were set, then constructs the component, whose constructor runs
     * initialize.
     */
    public ActivityComponent build() {
      // A missing input produces an IllegalStateException naming the missing type's canonical
      // class name, before any provider is built.
      if (activityModule == null) throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      if (applicationComponent == null) throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      return new DaggerActivityComponent(activityModule, applicationComponent);
    }
  }
}
