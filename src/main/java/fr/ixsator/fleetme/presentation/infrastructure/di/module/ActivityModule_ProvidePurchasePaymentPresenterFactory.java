/*
 * Supplies PurchasePaymentPresenter by passing an event bus, a use-case runner and a use-case
 * factory to ActivityModule.providePurchasePaymentPresenter. A factory is made with create() or
 * the constructor and then queried through get(). Each query resolves the three Providers afresh
 * and calls the module again, so this class shares no built presenter between calls.
 * Preconditions.checkNotNull turns a null result into a NullPointerException with the fixed
 * message.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.presentation.presenter.PurchasePaymentPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvidePurchasePaymentPresenterFactory implements Factory<PurchasePaymentPresenter> {
  public final ActivityModule module;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public ActivityModule_ProvidePurchasePaymentPresenterFactory(
      ActivityModule module, Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
  }

  /**
   * Dependencies are fetched inline as arguments, event bus first; if any Provider throws, the
   * module method is not called.
   */
  @Override
  public PurchasePaymentPresenter get() {
    return Preconditions.checkNotNull(
        module.providePurchasePaymentPresenter(
            eventBusProvider.get(),
            useCaseRunnerProvider.get(),
            useCaseFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvidePurchasePaymentPresenterFactory create(
      ActivityModule module,
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider) {
    return new ActivityModule_ProvidePurchasePaymentPresenterFactory(module, eventBusProvider, useCaseRunnerProvider, useCaseFactoryProvider);
  }

  /**
   * Static variant that takes already-resolved values, with the same null rule as get().
   */
  public static PurchasePaymentPresenter providePurchasePaymentPresenter(
      ActivityModule instance,
      EventBus eventBus,
      UseCaseRunner useCaseRunner,
      UseCaseFactory useCaseFactory) {
    return Preconditions.checkNotNull(
        instance.providePurchasePaymentPresenter(eventBus, useCaseRunner, useCaseFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
