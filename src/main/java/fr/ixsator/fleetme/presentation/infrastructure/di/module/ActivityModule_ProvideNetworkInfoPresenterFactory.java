/*
 * Supplies NetworkInfoPresenter by handing an event bus, a use-case runner and a use-case factory
 * to ActivityModule.provideNetworkInfoPresenter. The Providers stay unresolved until get(), which
 * fetches one value from each on every call and passes them on in that order. A null from the
 * module becomes a NullPointerException carrying the fixed message, so callers of get() never
 * receive null.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.presentation.presenter.NetworkInfoPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideNetworkInfoPresenterFactory implements Factory<NetworkInfoPresenter> {
  public final ActivityModule module;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public ActivityModule_ProvideNetworkInfoPresenterFactory(
      ActivityModule module, Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
  }

  /**
   * Only Providers are stored, so the dependencies are looked up at each get() rather than when
   * the factory is built. Whether the same objects come back each time depends on those Providers.
   */
  @Override
  public NetworkInfoPresenter get() {
    return Preconditions.checkNotNull(
        module.provideNetworkInfoPresenter(
            eventBusProvider.get(),
            useCaseRunnerProvider.get(),
            useCaseFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideNetworkInfoPresenterFactory create(
      ActivityModule module,
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider) {
    return new ActivityModule_ProvideNetworkInfoPresenterFactory(
        module, eventBusProvider, useCaseRunnerProvider, useCaseFactoryProvider);
  }

  /**
   * Static path for callers that already hold the three values; it applies the same null rule as
   * get().
   */
  public static NetworkInfoPresenter provideNetworkInfoPresenter(
      ActivityModule instance,
      EventBus eventBus,
      UseCaseRunner useCaseRunner,
      UseCaseFactory useCaseFactory) {
    return Preconditions.checkNotNull(
        instance.provideNetworkInfoPresenter(eventBus, useCaseRunner, useCaseFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
