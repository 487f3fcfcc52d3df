/*
 * Supplies an AnswerFactory by calling ApplicationModule.provideAnswerFactory, which takes no
 * inputs. The call goes through a static proxy that get and direct callers share.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;

public final class ApplicationModule_ProvideAnswerFactoryFactory implements Factory<AnswerFactory> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideAnswerFactoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AnswerFactory get() {
    return proxyProvideAnswerFactory(module);
  }

  public static ApplicationModule_ProvideAnswerFactoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAnswerFactoryFactory(module);
  }

  public static AnswerFactory proxyProvideAnswerFactory(ApplicationModule instance) {
    // If provideAnswerFactory returns null, checkNotNull throws a NullPointerException carrying
    // the given message instead of handing null to the caller.
    return Preconditions.checkNotNull(
        instance.provideAnswerFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
