/*
 * Provides a RealTimeController that ApplicationModule builds from a LoggerWrapper, a
 * TokenDataReader and a SignalRHandlerFactory, all resolved from providers when get() runs. The
 * static helper forwards them in that order and rejects a null result. The fields are private and
 * there is no create() method, so the constructor is the only way to build this factory.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.controller.signalr.RealTimeController;
import fr.ixsator.fleetme.data.controller.signalr.SignalRHandlerFactory;
import fr.ixsator.fleetme.data.database.accessor.TokenDataReader;
import fr.ixsator.fleetme.domain.infrastructure.LoggerWrapper;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRealTimeControllerFactory implements Factory<RealTimeController> {
  private final ApplicationModule module;

  private final Provider<LoggerWrapper> loggerWrapperProvider;

  /**
   * Supplies the TokenDataReader passed to the module as its second argument.
   */
  private final Provider<TokenDataReader> tokenDataReaderProvider;

  private final Provider<SignalRHandlerFactory> signalRHandlerFactoryProvider;

  public ApplicationModule_ProvideRealTimeControllerFactory(
      ApplicationModule module,
      Provider<LoggerWrapper> loggerWrapperProvider,
      Provider<TokenDataReader> tokenDataReaderProvider,
      Provider<SignalRHandlerFactory> signalRHandlerFactoryProvider) {
    this.module = module;
    this.loggerWrapperProvider = loggerWrapperProvider;
    this.tokenDataReaderProvider = tokenDataReaderProvider;
    this.signalRHandlerFactoryProvider = signalRHandlerFactoryProvider;
  }

  @Override
  public RealTimeController get() {
    // Resolution order is logger, token reader, then SignalR handler factory. A failure in an
    // earlier provider stops the later ones and the module call.
    return provideRealTimeController(module, loggerWrapperProvider.get(), tokenDataReaderProvider.get(), signalRHandlerFactoryProvider.get());
  }

  public static RealTimeController provideRealTimeController(ApplicationModule module,
      LoggerWrapper loggerWrapper, TokenDataReader tokenDataReader,
      SignalRHandlerFactory signalRHandlerFactory) {
    // A null controller from the module raises a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(module.provideRealTimeController(loggerWrapper, tokenDataReader, signalRHandlerFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
