/*
 * Static helpers that each copy one dependency into a public field of a PurchasePaymentFragment.
 * They cover the presenter, the WebView client and click listener factories, the dialog box
 * factory, the navigator, the logger and user preferences. Each assignment is unconditional, so a
 * null argument clears the field and a repeated call replaces the earlier value.
 */
package fr.ixsator.fleetme.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.fleetme.domain.infrastructure.LoggerWrapper;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.infrastructure.webview.WebViewClientFactory;
import fr.ixsator.fleetme.presentation.presenter.PurchasePaymentPresenter;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

public final class PurchasePaymentFragment_MembersInjector {
  public static void injectUserPreferences(
      PurchasePaymentFragment instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectNavigator(PurchasePaymentFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * The logger must be set before onPause, onResume or onDestroy, which all log through it.
   */
  public static void injectLogger(PurchasePaymentFragment instance, LoggerWrapper logger) {
    instance.logger = logger;
  }

  public static void injectPurchasePaymentPresenter(
      PurchasePaymentFragment instance, PurchasePaymentPresenter purchasePaymentPresenter) {
    // This is the presenter that onActivityCreated attaches the fragment to and that the lifecycle
    // methods register and detach.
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
