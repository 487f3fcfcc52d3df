/*
 * Supplies MyTripPresenter instances by forwarding four resolved dependencies to
 * ActivityModule.provideMyTripPresenter. The constructor or create() stores the module and one
 * Provider per dependency. get() asks each Provider for a value at call time, in parameter order
 * (runner, use-case factory, event bus, date-time manager), and rejects a null result. No instance
 * is cached here, so every get() runs the module method again. The static provideMyTripPresenter
 * makes the same module call for callers that already hold the four values.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.presentation.presenter.MyTripPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideMyTripPresenterFactory implements Factory<MyTripPresenter> {
  /**
   * The module whose provideMyTripPresenter method builds the presenter; get() uses it on every
   * call, and it cannot be replaced after construction.
   */
  public final ActivityModule module;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public ActivityModule_ProvideMyTripPresenterFactory(
      ActivityModule module, Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider, Provider<EventBus> eventBusProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    this.module = module;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  /**
   * Arguments are evaluated left to right, so the runner is resolved first and the date-time
   * manager last. A Provider that throws stops the call before the module is reached.
   */
  @Override
  public MyTripPresenter get() {
    return Preconditions.checkNotNull(
        module.provideMyTripPresenter(
            useCaseRunnerProvider.get(),
            useCaseFactoryProvider.get(),
            eventBusProvider.get(),
            dateTimeManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideMyTripPresenterFactory create(
      ActivityModule module,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    return new ActivityModule_ProvideMyTripPresenterFactory(module, useCaseRunnerProvider, useCaseFactoryProvider, eventBusProvider, dateTimeManagerProvider);
  }

  public static MyTripPresenter provideMyTripPresenter(
      ActivityModule instance,
      UseCaseRunner useCaseRunner,
      UseCaseFactory useCaseFactory,
      EventBus eventBus,
      DateTimeManager dateTimeManager) {
    return Preconditions.checkNotNull(
        instance.provideMyTripPresenter(useCaseRunner, useCaseFactory, eventBus, dateTimeManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
