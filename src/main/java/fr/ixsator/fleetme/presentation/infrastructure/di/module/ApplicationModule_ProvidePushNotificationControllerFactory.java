/*
 * Supplies a NotificationController that ApplicationModule builds from an Android Context, which
 * is pulled from its provider on each get(). The static helper forwards the Context and rejects a
 * null controller.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.presentation.controller.NotificationController;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePushNotificationControllerFactory implements Factory<NotificationController> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvidePushNotificationControllerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationController get() {
    // The Context is resolved at call time, so the controller gets whichever Context the component
    // binds when it is requested.
    return providePushNotificationController(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidePushNotificationControllerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidePushNotificationControllerFactory(module, contextProvider);
  }

  public static NotificationController providePushNotificationController(ApplicationModule module,
      Context context) {
    // Although the helper is named providePushNotificationController, it calls
    // module.provideNotificationController. Renaming either side means updating this call.
    return Preconditions.checkNotNull(module.provideNotificationController(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
