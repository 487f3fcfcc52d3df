/*
 * Supplies SearchStopResultPresenter by handing an Android Context, an event bus, a use-case
 * runner and a use-case factory to ActivityModule.provideSearchStopResultPresenter. The Context is
 * read from its Provider only inside get(), never at construction, so building the factory does
 * not touch it. All four Providers are resolved on each call in that order. A null presenter is
 * rejected with a NullPointerException carrying the fixed message.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.presentation.presenter.SearchStopResultPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideSearchStopResultPresenterFactory implements Factory<SearchStopResultPresenter> {
  public final ActivityModule module;

  /**
   * Provides the Context passed first to the module. Which Context arrives, and how long it lives,
   * is set by the Provider given here; this class only forwards the value.
   */
  public final Provider<Context> contextProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public ActivityModule_ProvideSearchStopResultPresenterFactory(
      ActivityModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
  }

  @Override
  public SearchStopResultPresenter get() {
    return Preconditions.checkNotNull(
        module.provideSearchStopResultPresenter(
            contextProvider.get(),
            eventBusProvider.get(),
            useCaseRunnerProvider.get(),
            useCaseFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideSearchStopResultPresenterFactory create(
      ActivityModule module,
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider) {
    return new ActivityModule_ProvideSearchStopResultPresenterFactory(module, contextProvider, eventBusProvider, useCaseRunnerProvider, useCaseFactoryProvider);
  }

  /**
   * Static path for already-resolved values, Context first, with the same non-null requirement as
   * get().
   */
  public static SearchStopResultPresenter provideSearchStopResultPresenter(
      ActivityModule instance,
      Context context,
      EventBus eventBus,
      UseCaseRunner useCaseRunner,
      UseCaseFactory useCaseFactory) {
    return Preconditions.checkNotNull(
        instance.provideSearchStopResultPresenter(context, eventBus, useCaseRunner, useCaseFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
