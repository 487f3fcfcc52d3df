/*
 * Supplies a BitmapManager from ActivityModule.provideBitmapManager, which takes no dependencies,
 * and rejects a null return with a NullPointerException.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.presentation.infrastructure.bitmap.BitmapManager;

public final class ActivityModule_ProvideBitmapManagerFactory
        implements Factory<BitmapManager> {
    public final ActivityModule activityModule;

    public ActivityModule_ProvideBitmapManagerFactory(ActivityModule activityModule) {
        this.activityModule = activityModule;
    }

    @Override
    public BitmapManager get() {
        // No instance is kept, so each get yields whatever the module returns on a fresh call.
        return provideBitmapManager(activityModule);
    }

    /**
     * Can be called directly with a module instance.
     */
    public static BitmapManager provideBitmapManager(ActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideBitmapManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
