package fr.ixsator.fleetme.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.fleetme.domain.infrastructure.LoggerWrapper;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.infrastructure.webview.WebViewClientFactory;
import fr.ixsator.fleetme.presentation.presenter.PurchasePaymentPresenter;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import javax.inject.Provider;

/**
 * Each method assigns one dependency to the matching public field. The fragment injects in
 * onActivityCreated, so these fields are still null in onCreateView.
 */
public final class PurchasePaymentFragment_MembersInjector
    implements MembersInjector<PurchasePaymentFragment> {
  private final Provider<UserPreferences> userPreferencesProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<LoggerWrapper> loggerProvider;
  private final Provider<PurchasePaymentPresenter> purchasePaymentPresenterProvider;
  private final Provider<WebViewClientFactory> webViewClientFactoryProvider;
  private final Provider<ClickListenerFactory> clickListenerFactoryProvider;
  private final Provider<DialogBoxFactory> dialogBoxFactoryProvider;

  public PurchasePaymentFragment_MembersInjector(
    Provider<UserPreferences> userPreferencesProvider,
    Provider<Navigator> navigatorProvider,
    Provider<LoggerWrapper> loggerProvider,
    Provider<PurchasePaymentPresenter> purchasePaymentPresenterProvider,
    Provider<WebViewClientFactory> webViewClientFactoryProvider,
    Provider<ClickListenerFactory> clickListenerFactoryProvider,
    Provider<DialogBoxFactory> dialogBoxFactoryProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.navigatorProvider = navigatorProvider;
    this.loggerProvider = loggerProvider;
    this.purchasePaymentPresenterProvider = purchasePaymentPresenterProvider;
    this.webViewClientFactoryProvider = webViewClientFactoryProvider;
    this.clickListenerFactoryProvider = clickListenerFactoryProvider;
    this.dialogBoxFactoryProvider = dialogBoxFactoryProvider;
  }

  @Override
  public void injectMembers(PurchasePaymentFragment instance) {
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectPurchasePaymentPresenter(instance, purchasePaymentPresenterProvider.get());
    injectWebViewClientFactory(instance, webViewClientFactoryProvider.get());
    injectClickListenerFactory(instance, clickListenerFactoryProvider.get());
    injectDialogBoxFactory(instance, dialogBoxFactoryProvider.get());
  }

  public static void injectUserPreferences(
      PurchasePaymentFragment instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectNavigator(PurchasePaymentFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectLogger(PurchasePaymentFragment instance, LoggerWrapper logger) {
    instance.logger = logger;
  }

  public static void injectPurchasePaymentPresenter(
      PurchasePaymentFragment instance, PurchasePaymentPresenter purchasePaymentPresenter) {
    instance.purchasePaymentPresenter = purchasePaymentPresenter;
  }

  public static void injectWebViewClientFactory(
      PurchasePaymentFragment instance, WebViewClientFactory webViewClientFactory) {
    instance.webViewClientFactory = webViewClientFactory;
  }

  public static void injectClickListenerFactory(
      PurchasePaymentFragment instance, ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void injectDialogBoxFactory(
      PurchasePaymentFragment instance, DialogBoxFactory dialogBoxFactory) {
    instance.dialogBoxFactory = dialogBoxFactory;
  }
}
