/*
 * Supplies QRCodeReaderPresenter by passing a use-case runner, a use-case factory, an event bus
 * and a StrategyFactory to ActivityModule.provideQRCodeReaderPresenter. The factory keeps the
 * module and one Provider per dependency. get() resolves them in that order on every call, so the
 * event bus here comes third rather than first. A null from the module throws a
 * NullPointerException with the fixed message. The static helper is named provideScanPresenter,
 * after the class, but calls the same module method.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.controller.strategy.StrategyFactory;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.presentation.presenter.QRCodeReaderPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideScanPresenterFactory implements Factory<QRCodeReaderPresenter> {
  public final ActivityModule module;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<StrategyFactory> strategyFactoryProvider;

  public ActivityModule_ProvideScanPresenterFactory(
      ActivityModule module, Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider, Provider<EventBus> eventBusProvider,
      Provider<StrategyFactory> strategyFactoryProvider) {
    this.module = module;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.strategyFactoryProvider = strategyFactoryProvider;
  }

  /**
   * Each call builds anew through the module. This class keeps no instance, so any reuse of
   * presenters is decided by the module method, not here.
   */
  @Override
  public QRCodeReaderPresenter get() {
    return Preconditions.checkNotNull(
        module.provideQRCodeReaderPresenter(
            useCaseRunnerProvider.get(),
            useCaseFactoryProvider.get(),
            eventBusProvider.get(),
            strategyFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideScanPresenterFactory create(
      ActivityModule module,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<StrategyFactory> strategyFactoryProvider) {
    return new ActivityModule_ProvideScanPresenterFactory(module, useCaseRunnerProvider, useCaseFactoryProvider, eventBusProvider, strategyFactoryProvider);
  }

  /**
   * Same null rule, for callers that already hold the four values.
   */
  public static QRCodeReaderPresenter provideScanPresenter(
      ActivityModule instance,
      UseCaseRunner useCaseRunner,
      UseCaseFactory useCaseFactory,
      EventBus eventBus,
      StrategyFactory strategyFactory) {
    return Preconditions.checkNotNull(
        instance.provideQRCodeReaderPresenter(useCaseRunner, useCaseFactory, eventBus, strategyFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
