/*
 * Supplies a NotificationFactory by calling ApplicationModule.provideNotificationFactory on every
 * get(). Preconditions turns a null result into a NullPointerException.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.presentation.infrastructure.notification.NotificationFactory;

public final class ApplicationModule_ProvideNotificationFactoryFactory implements Factory<NotificationFactory> {
  /**
   * Private, and there is no create() method, so callers build this factory with the constructor
   * and reach the module only through get() or the static helper.
   */
  private final ApplicationModule module;

  public ApplicationModule_ProvideNotificationFactoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NotificationFactory get() {
    return provideNotificationFactory(module);
  }

  public static NotificationFactory provideNotificationFactory(ApplicationModule module) {
    return Preconditions.checkNotNull(module.provideNotificationFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
