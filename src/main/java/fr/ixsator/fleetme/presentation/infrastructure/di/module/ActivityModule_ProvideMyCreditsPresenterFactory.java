/*
 * Assembles a MyCreditsPresenter from six collaborators: an EventBus, a UseCaseRunner, a
 * UseCaseFactory, a StrategyFactory, a DateTimeManager and a PurchaseModelMapper. Each is held as
 * a Provider, resolved in get(), and passed to the static provideMyCreditsPresenter. That method
 * forwards them to ActivityModule.provideMyCreditsPresenter and rejects a null result.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.controller.strategy.StrategyFactory;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.presentation.model.mapper.PurchaseModelMapper;
import fr.ixsator.fleetme.presentation.presenter.MyCreditsPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideMyCreditsPresenterFactory implements Factory<MyCreditsPresenter> {
  public final ActivityModule module;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  /**
   * StrategyFactory comes from the data layer package, unlike the other dependencies here, which
   * are domain or presentation types.
   */
  public final Provider<StrategyFactory> strategyFactoryProvider;

  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public final Provider<PurchaseModelMapper> purchaseModelMapperProvider;

  /**
   * Stores the providers without calling them, so no presenter dependency is built when the
   * factory is created.
   */
  public ActivityModule_ProvideMyCreditsPresenterFactory(
      ActivityModule module,
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<StrategyFactory> strategyFactoryProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<PurchaseModelMapper> purchaseModelMapperProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.strategyFactoryProvider = strategyFactoryProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.purchaseModelMapperProvider = purchaseModelMapperProvider;
  }

  @Override
  public MyCreditsPresenter get() {
    // Resolves all six providers on each call, in constructor order, and passes them by position;
    // a provider that throws aborts the call before the module runs.
    return provideMyCreditsPresenter(module, eventBusProvider.get(), useCaseRunnerProvider.get(),
        useCaseFactoryProvider.get(), strategyFactoryProvider.get(), dateTimeManagerProvider.get(),
        purchaseModelMapperProvider.get());
  }

  /**
   * Static mirror of the constructor; its parameter order must stay in step with the constructor
   * and both provide methods.
   */
  public static ActivityModule_ProvideMyCreditsPresenterFactory create(
      ActivityModule module,
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<StrategyFactory> strategyFactoryProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<PurchaseModelMapper> purchaseModelMapperProvider) {
    return new ActivityModule_ProvideMyCreditsPresenterFactory(module, eventBusProvider,
        useCaseRunnerProvider, useCaseFactoryProvider, strategyFactoryProvider, dateTimeManagerProvider,
        purchaseModelMapperProvider);
  }

  /**
   * Builds the presenter without a factory instance when the caller already holds the six
   * dependencies.
   */
  public static MyCreditsPresenter provideMyCreditsPresenter(
      ActivityModule module,
      EventBus eventBus,
      UseCaseRunner useCaseRunner,
      UseCaseFactory useCaseFactory,
      StrategyFactory strategyFactory,
      DateTimeManager dateTimeManager,
      PurchaseModelMapper purchaseModelMapper) {
    // Preconditions.checkNotNull turns a null module result into a NullPointerException carrying
    // the quoted message.
    return Preconditions.checkNotNull(
        module.provideMyCreditsPresenter(eventBus, useCaseRunner, useCaseFactory, strategyFactory,
            dateTimeManager, purchaseModelMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
