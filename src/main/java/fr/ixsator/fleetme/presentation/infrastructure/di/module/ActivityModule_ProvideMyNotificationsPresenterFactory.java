/*
 * Supplies a MyNotificationsPresenter built by ActivityModule.provideMyNotificationsPresenter from
 * an EventBus, a UseCaseRunner and a UseCaseFactory. get() resolves the three Providers and
 * delegates to the static provideMyNotificationsPresenter, which throws rather than return null.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.presentation.presenter.MyNotificationsPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideMyNotificationsPresenterFactory implements Factory<MyNotificationsPresenter> {
  public final ActivityModule module;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  /**
   * Keeps the providers unresolved, so building the factory has no effect on the dependencies
   * themselves.
   */
  public ActivityModule_ProvideMyNotificationsPresenterFactory(
      ActivityModule module,
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
  }

  @Override
  public MyNotificationsPresenter get() {
    // Resolves the event bus, use case runner and use case factory in that order on every call,
    // with no caching in this class.
    return provideMyNotificationsPresenter(module, eventBusProvider.get(), useCaseRunnerProvider.get(),
        useCaseFactoryProvider.get());
  }

  public static ActivityModule_ProvideMyNotificationsPresenterFactory create(
      ActivityModule module,
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider) {
    return new ActivityModule_ProvideMyNotificationsPresenterFactory(module, eventBusProvider,
        useCaseRunnerProvider, useCaseFactoryProvider);
  }

  /**
   * Direct entry point for callers holding ready instances; the arguments reach the module in the
   * order received.
   */
  public static MyNotificationsPresenter provideMyNotificationsPresenter(
      ActivityModule module,
      EventBus eventBus,
      UseCaseRunner useCaseRunner,
      UseCaseFactory useCaseFactory) {
    // A null from the module makes checkNotNull throw a NullPointerException with the quoted
    // message.
    return Preconditions.checkNotNull(
        module.provideMyNotificationsPresenter(eventBus, useCaseRunner, useCaseFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
