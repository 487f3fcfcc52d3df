/*
 * Static helpers that each assign one dependency to a public field of a PrivacyPolicyFragment,
 * covering the presenter and the three factories it uses. None checks for null, and a second call
 * simply replaces the earlier value.
 */
package fr.ixsator.fleetme.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.webview.WebViewClientFactory;
import fr.ixsator.fleetme.presentation.presenter.RegistationPresenter;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

public final class PrivacyPolicyFragment_MembersInjector {
  public static void injectRegistationPresenter(
      PrivacyPolicyFragment instance, RegistationPresenter registationPresenter) {
    // This is the presenter that the fragment's checkbox, retry and validate handlers all call.
    instance.registationPresenter = registationPresenter;
  }

  public static void injectWebViewClientFactory(
      PrivacyPolicyFragment instance, WebViewClientFactory webViewClientFactory) {
    instance.webViewClientFactory = webViewClientFactory;
  }

  public static void injectAlertFactory(PrivacyPolicyFragment instance, AlertFactory alertFactory) {
    instance.alertFactory = alertFactory;
  }

  public static void injectClickListenerFactory(
      PrivacyPolicyFragment instance, ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }
}
