/*
 * Supplies an AuthenticationController assembled from an AuthDataProvider, a TokenDataReader, a
 * TokenDataWriter, a UserTranslator and a DeviceCredentialTranslator. Each collaborator arrives
 * through its own Provider, is stored in a final field, and is resolved only when get runs. get
 * resolves all five and hands them, in the same order, to
 * ApplicationModule.provideAuthenticationController via the static proxy. That proxy throws
 * NullPointerException if the module returns null, and create only wraps the module and the
 * providers.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.controller.AuthenticationController;
import fr.ixsator.fleetme.data.database.accessor.TokenDataReader;
import fr.ixsator.fleetme.data.database.accessor.TokenDataWriter;
import fr.ixsator.fleetme.data.http.AuthDataProvider;
import fr.ixsator.fleetme.data.translator.DeviceCredentialTranslator;
import fr.ixsator.fleetme.data.translator.UserTranslator;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAuthenticationControllerFactory implements Factory<AuthenticationController> {
  public final ApplicationModule module;

  public final Provider<AuthDataProvider> authDataProviderProvider;

  public final Provider<TokenDataReader> tokenDataReaderProvider;

  public final Provider<TokenDataWriter> tokenDataWriterProvider;

  public final Provider<UserTranslator> userTranslatorProvider;

  public final Provider<DeviceCredentialTranslator> deviceCredentialTranslatorProvider;

  public ApplicationModule_ProvideAuthenticationControllerFactory(ApplicationModule module,
      Provider<AuthDataProvider> authDataProviderProvider,
      Provider<TokenDataReader> tokenDataReaderProvider,
      Provider<TokenDataWriter> tokenDataWriterProvider,
      Provider<UserTranslator> userTranslatorProvider,
      Provider<DeviceCredentialTranslator> deviceCredentialTranslatorProvider) {
    this.module = module;
    this.authDataProviderProvider = authDataProviderProvider;
    this.tokenDataReaderProvider = tokenDataReaderProvider;
    this.tokenDataWriterProvider = tokenDataWriterProvider;
    this.userTranslatorProvider = userTranslatorProvider;
    this.deviceCredentialTranslatorProvider = deviceCredentialTranslatorProvider;
  }

  @Override
  public AuthenticationController get() {
    // Every call resolves all five providers before the controller is built, so a single get may
    // trigger construction of each collaborator's own dependencies. Nothing is cached here between
    // calls.
    return proxyProvideAuthenticationController(module, authDataProviderProvider.get(), tokenDataReaderProvider.get(), tokenDataWriterProvider.get(), userTranslatorProvider.get(), deviceCredentialTranslatorProvider.get());
  }

  public static ApplicationModule_ProvideAuthenticationControllerFactory create(
      ApplicationModule module, Provider<AuthDataProvider> authDataProviderProvider,
      Provider<TokenDataReader> tokenDataReaderProvider,
      Provider<TokenDataWriter> tokenDataWriterProvider,
      Provider<UserTranslator> userTranslatorProvider,
      Provider<DeviceCredentialTranslator> deviceCredentialTranslatorProvider) {
    return new ApplicationModule_ProvideAuthenticationControllerFactory(module, authDataProviderProvider, tokenDataReaderProvider, tokenDataWriterProvider, userTranslatorProvider, deviceCredentialTranslatorProvider);
  }

  public static AuthenticationController proxyProvideAuthenticationController(
      ApplicationModule instance, AuthDataProvider authDataProvider,
      TokenDataReader tokenDataReader, TokenDataWriter tokenDataWriter,
      UserTranslator userTranslator, DeviceCredentialTranslator deviceCredentialTranslator) {
    // The argument order matches provideAuthenticationController's parameters: auth data provider,
    // token reader, token writer, user translator, then device credential translator. All five
    // types differ, so swapping two arguments would not compile, but keep this order when
    // parameters are added.
    return Preconditions.checkNotNull(
        instance.provideAuthenticationController(authDataProvider, tokenDataReader, tokenDataWriter, userTranslator, deviceCredentialTranslator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
