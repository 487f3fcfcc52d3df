/*
 * Supplies a DateTimeManager by calling ApplicationModule.provideDateTimeManager, which takes no
 * inputs. The call goes through a static proxy shared by get and by callers that skip the factory.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.date.DateTimeManager;

public final class ApplicationModule_ProvideDateTimeManagerFactory implements Factory<DateTimeManager> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideDateTimeManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DateTimeManager get() {
    return proxyProvideDateTimeManager(module);
  }

  public static ApplicationModule_ProvideDateTimeManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDateTimeManagerFactory(module);
  }

  public static DateTimeManager proxyProvideDateTimeManager(ApplicationModule instance) {
    // A null from the module is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideDateTimeManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
