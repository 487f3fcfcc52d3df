/*
 * Supplies a CameraController from ActivityModule.provideCameraController, which takes no
 * arguments, and rejects a null result.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.presentation.infrastructure.qrcode.CameraController;

public final class ActivityModule_ProvideCameraControllerFactory
        implements Factory<CameraController> {
    public final ActivityModule activityModule;

    public ActivityModule_ProvideCameraControllerFactory(ActivityModule activityModule) {
        this.activityModule = activityModule;
    }

    @Override
    public CameraController get() {
        // Each get calls the module once more, and no controller is retained here.
        return provideCameraController(activityModule);
    }

    public static ActivityModule_ProvideCameraControllerFactory create(ActivityModule activityModule) {
        // Same effect as the constructor.
        return new ActivityModule_ProvideCameraControllerFactory(activityModule);
    }

    public static CameraController provideCameraController(ActivityModule instance) {
        // A null from the module becomes a NullPointerException carrying this message, so callers
        // never see null.
        return Preconditions.checkNotNull(instance.provideCameraController(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
