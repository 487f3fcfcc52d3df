/*
 * Supplies a WebViewClientFactory by calling ActivityModule.provideWebViewClientFactory, which
 * needs no dependencies, and rejecting a null result.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.presentation.infrastructure.webview.WebViewClientFactory;

public final class ActivityModule_ProvideWebViewClientFactoryFactory implements Factory<WebViewClientFactory> {
  public final ActivityModule module;

  public ActivityModule_ProvideWebViewClientFactoryFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public WebViewClientFactory get() {
    return provideWebViewClientFactory(module);
  }

  public static ActivityModule_ProvideWebViewClientFactoryFactory create(ActivityModule module) {
    return new ActivityModule_ProvideWebViewClientFactoryFactory(module);
  }

  /**
   * Calls the module on every invocation, so whether one WebViewClientFactory is shared depends on
   * the module. A null return throws a NullPointerException with the message below.
   */
  public static WebViewClientFactory provideWebViewClientFactory(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideWebViewClientFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
