/*
 * Supplies PurchasePresenter by resolving an event bus, a use-case runner and a use-case factory
 * and handing them to ActivityModule.providePurchasePresenter. Its state, the module and three
 * Providers, is fixed at construction. get() reads from the Providers on each call, so any change
 * in what a Provider returns is seen by the next presenter built. A null presenter is refused with
 * a NullPointerException.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.presentation.presenter.PurchasePresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvidePurchasePresenterFactory implements Factory<PurchasePresenter> {
  public final ActivityModule module;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public ActivityModule_ProvidePurchasePresenterFactory(
      ActivityModule module, Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
  }

  @Override
  public PurchasePresenter get() {
    return Preconditions.checkNotNull(
        module.providePurchasePresenter(
            eventBusProvider.get(), useCaseRunnerProvider.get(), useCaseFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor. It does no checking of its own, so a null Provider
   * surfaces only later, when get() dereferences it.
   */
  public static ActivityModule_ProvidePurchasePresenterFactory create(
      ActivityModule module,
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider) {
    return new ActivityModule_ProvidePurchasePresenterFactory(module, eventBusProvider, useCaseRunnerProvider, useCaseFactoryProvider);
  }

  /**
   * Same non-null rule, for callers that already have the three values.
   */
  public static PurchasePresenter providePurchasePresenter(
      ActivityModule instance,
      EventBus eventBus,
      UseCaseRunner useCaseRunner,
      UseCaseFactory useCaseFactory) {
    return Preconditions.checkNotNull(
        instance.providePurchasePresenter(eventBus, useCaseRunner, useCaseFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
