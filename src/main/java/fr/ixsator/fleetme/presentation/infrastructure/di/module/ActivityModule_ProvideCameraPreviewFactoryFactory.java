/*
 * Supplies a CameraPreviewFactory from ActivityModule.provideCameraPreviewFactory, which needs no
 * dependencies, and rejects a null result.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.presentation.infrastructure.qrcode.CameraPreviewFactory;

public final class ActivityModule_ProvideCameraPreviewFactoryFactory
        implements Factory<CameraPreviewFactory> {
    public final ActivityModule activityModule;

    public ActivityModule_ProvideCameraPreviewFactoryFactory(ActivityModule activityModule) {
        this.activityModule = activityModule;
    }

    @Override
    public CameraPreviewFactory get() {
        // Delegates to the static method, so the instance route and the static route share one
        // null check.
        return provideCameraPreviewFactory(activityModule);
    }

    public static ActivityModule_ProvideCameraPreviewFactoryFactory create(ActivityModule activityModule) {
        return new ActivityModule_ProvideCameraPreviewFactoryFactory(activityModule);
    }

    /**
     * Static, so code holding an ActivityModule can get the preview factory without building this
     * factory object. A null return throws a NullPointerException with the given message.
     */
    public static CameraPreviewFactory provideCameraPreviewFactory(ActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideCameraPreviewFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
