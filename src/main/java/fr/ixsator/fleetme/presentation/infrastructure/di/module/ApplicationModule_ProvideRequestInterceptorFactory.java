/*
 * Supplies an OkHttp Interceptor to the dependency graph by delegating to
 * ApplicationModule.provideRequestInterceptor. The constructor, or the equivalent static create,
 * stores the module and five providers. Each get() call then resolves a token reader, an
 * authentication controller, an event bus, an answer factory and a user reader, in that order, and
 * hands them to the module. The static proxy method makes the same call with instances the caller
 * already holds, and both paths reject a null result.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.controller.AuthenticationController;
import fr.ixsator.fleetme.data.database.accessor.TokenDataReader;
import fr.ixsator.fleetme.data.database.accessor.UserDataReader;
import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideRequestInterceptorFactory
    implements Factory<Interceptor> {
  public final ApplicationModule module;
  /**
   * The providers are kept unresolved, so no dependency is fetched until get() runs. Each get()
   * fetches them again rather than reusing earlier values.
   */
  public final Provider<TokenDataReader> tokenDataReaderProvider;

  public final Provider<AuthenticationController> authenticationControllerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<AnswerFactory> answerFactoryProvider;

  public final Provider<UserDataReader> userDataReaderProvider;

  public ApplicationModule_ProvideRequestInterceptorFactory(
      ApplicationModule module,
      Provider<TokenDataReader> tokenDataReaderProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AnswerFactory> answerFactoryProvider,
      Provider<UserDataReader> userDataReaderProvider) {
    this.module = module;
    this.tokenDataReaderProvider = tokenDataReaderProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.eventBusProvider = eventBusProvider;
    this.answerFactoryProvider = answerFactoryProvider;
    this.userDataReaderProvider = userDataReaderProvider;
  }

  /**
   * Java evaluates arguments left to right, so the token reader provider is queried first and the
   * user reader provider last. If any provider throws, the module method is never reached. A null
   * interceptor from the module raises a NullPointerException carrying the given message instead
   * of being returned.
   */
  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(module.provideRequestInterceptor(tokenDataReaderProvider.get(), authenticationControllerProvider.get(), eventBusProvider.get(), answerFactoryProvider.get(), userDataReaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideRequestInterceptorFactory create(
      ApplicationModule module,
      Provider<TokenDataReader> tokenDataReaderProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AnswerFactory> answerFactoryProvider,
      Provider<UserDataReader> userDataReaderProvider) {
    return new ApplicationModule_ProvideRequestInterceptorFactory(
        module, tokenDataReaderProvider, authenticationControllerProvider, eventBusProvider, answerFactoryProvider, userDataReaderProvider);
  }

  /** Proxies {@link ApplicationModule#provideRequestInterceptor(TokenDataReader, AuthenticationController, EventBus, AnswerFactory, UserDataReader)}. */
  public static Interceptor proxyProvideRequestInterceptor(
      ApplicationModule instance,
      TokenDataReader tokenDataReader,
      AuthenticationController authenticationController,
      EventBus eventBus,
      AnswerFactory factory,
      UserDataReader userDataReader) {
    // The providers are skipped here and the arguments are passed through untouched. Only the
    // module's result is checked for null.
    return Preconditions.checkNotNull(instance.provideRequestInterceptor(tokenDataReader, authenticationController, eventBus, factory, userDataReader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
