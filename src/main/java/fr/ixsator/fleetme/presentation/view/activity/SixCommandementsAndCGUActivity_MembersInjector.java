/*
 * Fills the four injected fields of SixCommandementsAndCGUActivity (presenter, navigator, alert
 * factory and WebView client factory) from javax.inject Providers. injectMembers draws one value
 * from each provider per call, in field order, and writes it into the activity's public field
 * through a static setter. Each setter can also be called alone to set just one field.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.infrastructure.webview.WebViewClientFactory;
import fr.ixsator.fleetme.presentation.presenter.SixCommandementsAndCguPresenter;

import javax.inject.Provider;

public final class SixCommandementsAndCGUActivity_MembersInjector implements MembersInjector<SixCommandementsAndCGUActivity> {
  /**
   * Providers are held instead of instances, so each injectMembers call asks for values again;
   * whether these are new objects depends on the provider's scope.
   */
  private final Provider<SixCommandementsAndCguPresenter> sixCommandementsAndCguPresenterProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<AlertFactory> alertFactoryProvider;
  private final Provider<WebViewClientFactory> webViewClientFactoryProvider;

  public SixCommandementsAndCGUActivity_MembersInjector(
      Provider<SixCommandementsAndCguPresenter> sixCommandementsAndCguPresenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AlertFactory> alertFactoryProvider,
      Provider<WebViewClientFactory> webViewClientFactoryProvider) {
    this.sixCommandementsAndCguPresenterProvider = sixCommandementsAndCguPresenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.alertFactoryProvider = alertFactoryProvider;
    this.webViewClientFactoryProvider = webViewClientFactoryProvider;
  }

  @Override
  public void injectMembers(SixCommandementsAndCGUActivity instance) {
    // get is called at injection time, so a provider that throws here leaves every field after it
    // unset.
    injectSixCommandementsAndCguPresenter(instance, sixCommandementsAndCguPresenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAlertFactory(instance, alertFactoryProvider.get());
    injectWebViewClientFactory(instance, webViewClientFactoryProvider.get());
  }

  /**
   * Plain field assignment; a null argument is stored as is.
   */
  public static void injectSixCommandementsAndCguPresenter(SixCommandementsAndCGUActivity instance,
      SixCommandementsAndCguPresenter sixCommandementsAndCguPresenter) {
    instance.sixCommandementsAndCguPresenter = sixCommandementsAndCguPresenter;
  }

  public static void injectNavigator(SixCommandementsAndCGUActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAlertFactory(SixCommandementsAndCGUActivity instance, AlertFactory alertFactory) {
    instance.alertFactory = alertFactory;
  }

  public static void injectWebViewClientFactory(SixCommandementsAndCGUActivity instance,
      WebViewClientFactory webViewClientFactory) {
    instance.webViewClientFactory = webViewClientFactory;
  }
}
