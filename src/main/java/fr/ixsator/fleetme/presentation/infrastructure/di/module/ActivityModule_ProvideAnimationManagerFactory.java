/*
 * Supplies an AnimationManager from ActivityModule.provideAnimationManager, which takes no
 * dependencies, and turns a null result into a NullPointerException.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.presentation.infrastructure.tool.AnimationManager;

public final class ActivityModule_ProvideAnimationManagerFactory
        implements Factory<AnimationManager> {
    public final ActivityModule activityModule;

    public ActivityModule_ProvideAnimationManagerFactory(ActivityModule activityModule) {
        this.activityModule = activityModule;
    }

    @Override
    public AnimationManager get() {
        // Each get call invokes the module afresh, and nothing is held here between calls.
        return provideAnimationManager(activityModule);
    }

    /**
     * Can be used directly with an existing module, bypassing the factory object.
     */
    public static AnimationManager provideAnimationManager(ActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideAnimationManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
