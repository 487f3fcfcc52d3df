/*
 * Supplies SixCommandementsAndCguPresenter by passing an event bus, a use-case runner and a
 * use-case factory to ActivityModule.provideSixCommandementsAndCguPresenter. Its state is the
 * module and three Providers, set once in the constructor. get() pulls a value from each Provider
 * in that order whenever it is called and forwards them, so nothing is cached between calls.
 * Preconditions.checkNotNull turns a null from the module into a NullPointerException with the
 * fixed message rather than returning it to the caller.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.presentation.presenter.SixCommandementsAndCguPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideSixCommandementsAndCguPresenterFactory implements Factory<SixCommandementsAndCguPresenter> {
  public final ActivityModule module;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public ActivityModule_ProvideSixCommandementsAndCguPresenterFactory(
      ActivityModule module, Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
  }

  /**
   * If any Provider throws, the exception propagates from get() before the module method is
   * entered.
   */
  @Override
  public SixCommandementsAndCguPresenter get() {
    return Preconditions.checkNotNull(
        module.provideSixCommandementsAndCguPresenter(
            eventBusProvider.get(),
            useCaseRunnerProvider.get(),
            useCaseFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideSixCommandementsAndCguPresenterFactory create(
      ActivityModule module,
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider) {
    return new ActivityModule_ProvideSixCommandementsAndCguPresenterFactory(module, eventBusProvider, useCaseRunnerProvider, useCaseFactoryProvider);
  }

  /**
   * Takes resolved values rather than Providers and applies the same null rule as get().
   */
  public static SixCommandementsAndCguPresenter provideSixCommandementsAndCguPresenter(
      ActivityModule instance,
      EventBus eventBus,
      UseCaseRunner useCaseRunner,
      UseCaseFactory useCaseFactory) {
    return Preconditions.checkNotNull(
        instance.provideSixCommandementsAndCguPresenter(eventBus, useCaseRunner, useCaseFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
