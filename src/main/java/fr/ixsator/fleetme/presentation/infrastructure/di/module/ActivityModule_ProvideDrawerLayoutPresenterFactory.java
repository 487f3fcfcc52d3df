/*
 * Produces a DrawerLayoutPresenter for Dagger from six dependencies: EventBus, UseCaseRunner,
 * UseCaseFactory, BookingModelMapper, StrategyFactory and UserPreferences. These are passed to
 * ActivityModule.provideDrawerLayoutPresenter. The providers are stored at construction and
 * resolved only in get(). Each call to get() repeats the resolution and the module call, and
 * nothing is cached in this class.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.controller.strategy.StrategyFactory;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.model.mapper.BookingModelMapper;
import fr.ixsator.fleetme.presentation.presenter.DrawerLayoutPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideDrawerLayoutPresenterFactory implements Factory<DrawerLayoutPresenter> {
  public final ActivityModule module;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<BookingModelMapper> bookingModelMapperProvider;

  public final Provider<StrategyFactory> strategyFactoryProvider;

  public final Provider<UserPreferences> userPreferencesProvider;

  public ActivityModule_ProvideDrawerLayoutPresenterFactory(ActivityModule module,
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<BookingModelMapper> bookingModelMapperProvider,
      Provider<StrategyFactory> strategyFactoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.bookingModelMapperProvider = bookingModelMapperProvider;
    this.strategyFactoryProvider = strategyFactoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public DrawerLayoutPresenter get() {
    // Resolves the six providers left to right. If one throws, the later providers are not queried
    // and the module is not called.
    return provideDrawerLayoutPresenter(module, eventBusProvider.get(), useCaseRunnerProvider.get(), useCaseFactoryProvider.get(), bookingModelMapperProvider.get(), strategyFactoryProvider.get(), userPreferencesProvider.get());
  }

  /**
   * create() is equivalent to the constructor. It gives callers a static way to build the factory
   * from the module and six providers.
   */
  public static ActivityModule_ProvideDrawerLayoutPresenterFactory create(ActivityModule module,
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<BookingModelMapper> bookingModelMapperProvider,
      Provider<StrategyFactory> strategyFactoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ActivityModule_ProvideDrawerLayoutPresenterFactory(module, eventBusProvider, useCaseRunnerProvider, useCaseFactoryProvider, bookingModelMapperProvider, strategyFactoryProvider, userPreferencesProvider);
  }

  public static DrawerLayoutPresenter provideDrawerLayoutPresenter(ActivityModule module,
      EventBus eventBus,
      UseCaseRunner useCaseRunner,
      UseCaseFactory useCaseFactory,
      BookingModelMapper bookingModelMapper,
      StrategyFactory strategyFactory,
      UserPreferences userPreferences) {
    // A null from the module becomes a NullPointerException with this message, so get() returns
    // only non-null presenters.
    return Preconditions.checkNotNull(
        module.provideDrawerLayoutPresenter(eventBus, useCaseRunner, useCaseFactory, bookingModelMapper, strategyFactory, userPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
