/*
 * Builds a MockDriverPositionHandler from a UseCaseFactory, a MockDriverPositionGenerator and a
 * DriverPositionModelMapper through ActivityModule.provideMockDriverPositionHandler. The three
 * dependencies are kept as Providers and resolved only inside get(), which passes them to the
 * static provideMockDriverPositionHandler. That static method rejects a null result. The handler
 * type it produces is the input that the MockSignalRController factory in this package consumes.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.presentation.controller.signalr.MockDriverPositionHandler;
import fr.ixsator.fleetme.presentation.infrastructure.simulator.MockDriverPositionGenerator;
import fr.ixsator.fleetme.presentation.model.mapper.DriverPositionModelMapper;

import javax.inject.Provider;

public final class ActivityModule_ProvideMockDriverPositionHandlerFactory implements Factory<MockDriverPositionHandler> {
    public final ActivityModule module;

    public final Provider<UseCaseFactory> useCaseFactoryProvider;

    public final Provider<MockDriverPositionGenerator> mockDriverPositionGeneratorProvider;

    public final Provider<DriverPositionModelMapper> driverPositionModelMapperProvider;

    /**
     * Stores the module and the providers only; nothing is resolved until get().
     */
    public ActivityModule_ProvideMockDriverPositionHandlerFactory(
            ActivityModule module,
            Provider<UseCaseFactory> useCaseFactoryProvider,
            Provider<MockDriverPositionGenerator> mockDriverPositionGeneratorProvider,
            Provider<DriverPositionModelMapper> driverPositionModelMapperProvider) {
        this.module = module;
        this.useCaseFactoryProvider = useCaseFactoryProvider;
        this.mockDriverPositionGeneratorProvider = mockDriverPositionGeneratorProvider;
        this.driverPositionModelMapperProvider = driverPositionModelMapperProvider;
    }

    @Override
    public MockDriverPositionHandler get() {
        // Resolves the use case factory, generator and mapper in that order on each call and
        // caches none of them.
        return provideMockDriverPositionHandler(
                module,
                useCaseFactoryProvider.get(),
                mockDriverPositionGeneratorProvider.get(),
                driverPositionModelMapperProvider.get());
    }

    /**
     * Static mirror of the constructor, with the same argument order.
     */
    public static ActivityModule_ProvideMockDriverPositionHandlerFactory create(
            ActivityModule module,
            Provider<UseCaseFactory> useCaseFactoryProvider,
            Provider<MockDriverPositionGenerator> mockDriverPositionGeneratorProvider,
            Provider<DriverPositionModelMapper> driverPositionModelMapperProvider) {
        return new ActivityModule_ProvideMockDriverPositionHandlerFactory(
                module,
                useCaseFactoryProvider,
                mockDriverPositionGeneratorProvider,
                driverPositionModelMapperProvider);
    }

    /**
     * Callable directly with ready instances; forwards them to the module unchanged and in the
     * order received.
     */
    public static MockDriverPositionHandler provideMockDriverPositionHandler(
            ActivityModule module,
            UseCaseFactory useCaseFactory,
            MockDriverPositionGenerator mockDriverPositionGenerator,
            DriverPositionModelMapper driverPositionModelMapper) {
        // checkNotNull throws a NullPointerException with the quoted message when the module
        // returns null, so consumers such as the mock SignalR controller factory never get a null
        // handler.
        return Preconditions.checkNotNull(
                module.provideMockDriverPositionHandler(
                        useCaseFactory,
                        mockDriverPositionGenerator,
                        driverPositionModelMapper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
