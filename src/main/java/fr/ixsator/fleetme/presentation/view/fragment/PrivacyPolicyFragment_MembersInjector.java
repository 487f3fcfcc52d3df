package fr.ixsator.fleetme.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.webview.WebViewClientFactory;
import fr.ixsator.fleetme.presentation.presenter.RegistationPresenter;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import javax.inject.Provider;

/**
 * Each method assigns one dependency straight into a public field of the fragment. Making those
 * fields private would break these assignments.
 */
public final class PrivacyPolicyFragment_MembersInjector
    implements MembersInjector<PrivacyPolicyFragment> {
  private final Provider<RegistationPresenter> registationPresenterProvider;
  private final Provider<WebViewClientFactory> webViewClientFactoryProvider;
  private final Provider<AlertFactory> alertFactoryProvider;
  private final Provider<ClickListenerFactory> clickListenerFactoryProvider;

  public PrivacyPolicyFragment_MembersInjector(
    Provider<RegistationPresenter> registationPresenterProvider,
    Provider<WebViewClientFactory> webViewClientFactoryProvider,
    Provider<AlertFactory> alertFactoryProvider,
    Provider<ClickListenerFactory> clickListenerFactoryProvider) {
    this.registationPresenterProvider = registationPresenterProvider;
    this.webViewClientFactoryProvider = webViewClientFactoryProvider;
    this.alertFactoryProvider = alertFactoryProvider;
    this.clickListenerFactoryProvider = clickListenerFactoryProvider;
  }

  @Override
  public void injectMembers(PrivacyPolicyFragment instance) {
    injectRegistationPresenter(instance, registationPresenterProvider.get());
    injectWebViewClientFactory(instance, webViewClientFactoryProvider.get());
    injectAlertFactory(instance, alertFactoryProvider.get());
    injectClickListenerFactory(instance, clickListenerFactoryProvider.get());
  }

  public static void injectRegistationPresenter(
      PrivacyPolicyFragment instance, RegistationPresenter registationPresenter) {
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
