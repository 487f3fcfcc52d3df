/*
 * Supplies an AuthDataProvider by combining an AuthHttpRequestMakerFactory, a UserTranslator and a
 * TokenDataWriter, each taken from its own Provider. get resolves the three in that order and
 * passes them to ApplicationModule.provideAuthDataProvider through the static proxy, which throws
 * if the module returns null. The factory's name speaks of an authentication service, but the type
 * it binds is AuthDataProvider.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.database.accessor.TokenDataWriter;
import fr.ixsator.fleetme.data.http.AuthDataProvider;
import fr.ixsator.fleetme.data.http.AuthHttpRequestMakerFactory;
import fr.ixsator.fleetme.data.translator.UserTranslator;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAuthenticationServiceFactory implements Factory<AuthDataProvider> {
  public final ApplicationModule module;

  public final Provider<AuthHttpRequestMakerFactory> authHttpRequestMakerFactoryProvider;

  public final Provider<UserTranslator> userTranslatorProvider;

  public final Provider<TokenDataWriter> tokenDataWriterProvider;

  public ApplicationModule_ProvideAuthenticationServiceFactory(ApplicationModule module,
      Provider<AuthHttpRequestMakerFactory> authHttpRequestMakerFactoryProvider,
      Provider<UserTranslator> userTranslatorProvider,
      Provider<TokenDataWriter> tokenDataWriterProvider) {
    this.module = module;
    this.authHttpRequestMakerFactoryProvider = authHttpRequestMakerFactoryProvider;
    this.userTranslatorProvider = userTranslatorProvider;
    this.tokenDataWriterProvider = tokenDataWriterProvider;
  }

  @Override
  public AuthDataProvider get() {
    // The request maker factory is resolved first, then the user translator, then the token
    // writer, following Java's left-to-right argument evaluation. An exception from any provider
    // aborts the call before the module method runs.
    return proxyProvideAuthenticationService(module, authHttpRequestMakerFactoryProvider.get(), userTranslatorProvider.get(), tokenDataWriterProvider.get());
  }

  public static ApplicationModule_ProvideAuthenticationServiceFactory create(
      ApplicationModule module,
      Provider<AuthHttpRequestMakerFactory> authHttpRequestMakerFactoryProvider,
      Provider<UserTranslator> userTranslatorProvider,
      Provider<TokenDataWriter> tokenDataWriterProvider) {
    return new ApplicationModule_ProvideAuthenticationServiceFactory(module, authHttpRequestMakerFactoryProvider, userTranslatorProvider, tokenDataWriterProvider);
  }

  public static AuthDataProvider proxyProvideAuthenticationService(ApplicationModule instance,
      AuthHttpRequestMakerFactory authHttpRequestMakerFactory, UserTranslator userTranslator,
      TokenDataWriter tokenDataWriter) {
    // The module method, not this class, decides whether the returned AuthDataProvider is new on
    // each call.
    return Preconditions.checkNotNull(
        instance.provideAuthDataProvider(authHttpRequestMakerFactory, userTranslator, tokenDataWriter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
