/*
 * Builds a TripDateTimePresenter on demand for Dagger. get() resolves an EventBus, a
 * UseCaseRunner, a UseCaseFactory and a DateTimeManager from the stored providers and passes them
 * to ActivityModule.provideTripDateTimePresenter. Callers get a factory through create() or the
 * constructor. Code that already holds the four instances can call the static method directly,
 * without providers.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.presentation.presenter.TripDateTimePresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideDateTimePresenterFactory implements Factory<TripDateTimePresenter> {
  public final ActivityModule module;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public ActivityModule_ProvideDateTimePresenterFactory(ActivityModule module,
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public TripDateTimePresenter get() {
    // Every call to get() queries all four providers and the module again. Whether the same
    // presenter comes back twice is decided by the module or by scoping outside this class.
    return provideTripDateTimePresenter(module, eventBusProvider.get(), useCaseRunnerProvider.get(), useCaseFactoryProvider.get(), dateTimeManagerProvider.get());
  }

  public static ActivityModule_ProvideDateTimePresenterFactory create(ActivityModule module,
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    return new ActivityModule_ProvideDateTimePresenterFactory(module, eventBusProvider, useCaseRunnerProvider, useCaseFactoryProvider, dateTimeManagerProvider);
  }

  public static TripDateTimePresenter provideTripDateTimePresenter(ActivityModule module,
      EventBus eventBus,
      UseCaseRunner useCaseRunner,
      UseCaseFactory useCaseFactory,
      DateTimeManager dateTimeManager) {
    // A null from the module raises a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideTripDateTimePresenter(eventBus, useCaseRunner, useCaseFactory, dateTimeManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
