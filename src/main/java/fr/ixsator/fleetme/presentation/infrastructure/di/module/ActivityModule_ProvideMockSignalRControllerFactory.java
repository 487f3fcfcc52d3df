/*
 * Produces a MockSignalRController by handing a MockDriverPositionHandler, obtained from its
 * Provider, to ActivityModule.provideMockSignalRController. This puts the handler before the
 * controller in resolution order: get() resolves the handler first, then the module builds the
 * controller around it, and the static provide method throws on a null result.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.presentation.controller.signalr.MockDriverPositionHandler;
import fr.ixsator.fleetme.presentation.controller.signalr.MockSignalRController;

import javax.inject.Provider;

public final class ActivityModule_ProvideMockSignalRControllerFactory
        implements Factory<MockSignalRController> {
    public final ActivityModule module;

    public final Provider<MockDriverPositionHandler> mockDriverPositionHandlerProvider;

    public ActivityModule_ProvideMockSignalRControllerFactory(
            ActivityModule module,
            Provider<MockDriverPositionHandler> mockDriverPositionHandlerProvider) {
        this.module = module;
        this.mockDriverPositionHandlerProvider = mockDriverPositionHandlerProvider;
    }

    @Override
    public MockSignalRController get() {
        // The handler is resolved on every get(); whether repeated calls share one handler depends
        // on that Provider's binding.
        return provideMockSignalRController(module, mockDriverPositionHandlerProvider.get());
    }

    public static ActivityModule_ProvideMockSignalRControllerFactory create(
            ActivityModule module,
            Provider<MockDriverPositionHandler> mockDriverPositionHandlerProvider) {
        return new ActivityModule_ProvideMockSignalRControllerFactory(
                module, mockDriverPositionHandlerProvider);
    }

    public static MockSignalRController provideMockSignalRController(
            ActivityModule module, MockDriverPositionHandler mockDriverPositionHandler) {
        // Throws with the quoted message if the module returns null.
        return Preconditions.checkNotNull(
                module.provideMockSignalRController(mockDriverPositionHandler),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
