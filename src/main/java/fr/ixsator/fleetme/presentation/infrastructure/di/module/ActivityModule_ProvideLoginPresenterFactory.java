/*
 * Assembles a LoginPresenter for injection from five collaborators: an EventBus, a UseCaseRunner,
 * a UseCaseFactory, a ClickListenerFactory and UserPreferences. The constructor only stores their
 * Providers. get() resolves them all and passes the values to the static provideLoginPresenter,
 * which forwards them to ActivityModule.provideLoginPresenter and refuses a null result.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.presenter.LoginPresenter;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import javax.inject.Provider;

public final class ActivityModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
  public final ActivityModule module;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<ClickListenerFactory> clickListenerFactoryProvider;

  public final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Holds the providers unresolved, so building this factory triggers no construction of the
   * presenter's dependencies.
   */
  public ActivityModule_ProvideLoginPresenterFactory(
      ActivityModule module,
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<ClickListenerFactory> clickListenerFactoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.clickListenerFactoryProvider = clickListenerFactoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public LoginPresenter get() {
    // Resolves all five providers on every call and passes them by position to
    // provideLoginPresenter; nothing is cached in this class.
    return provideLoginPresenter(module, eventBusProvider.get(), useCaseRunnerProvider.get(),
        useCaseFactoryProvider.get(), clickListenerFactoryProvider.get(),
        userPreferencesProvider.get());
  }

  /**
   * Static mirror of the constructor with the same parameter order.
   */
  public static ActivityModule_ProvideLoginPresenterFactory create(
      ActivityModule module,
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<ClickListenerFactory> clickListenerFactoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ActivityModule_ProvideLoginPresenterFactory(module, eventBusProvider,
        useCaseRunnerProvider, useCaseFactoryProvider, clickListenerFactoryProvider,
        userPreferencesProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds all dependencies; it passes
   * them to the module in the same order it receives them.
   */
  public static LoginPresenter provideLoginPresenter(
      ActivityModule module,
      EventBus eventBus,
      UseCaseRunner useCaseRunner,
      UseCaseFactory useCaseFactory,
      ClickListenerFactory clickListenerFactory,
      UserPreferences userPreferences) {
    // A null from the module becomes a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(eventBus, useCaseRunner, useCaseFactory,
            clickListenerFactory, userPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
