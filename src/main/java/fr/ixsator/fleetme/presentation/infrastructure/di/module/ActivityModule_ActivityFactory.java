/*
 * Dagger factory for the Activity binding of ActivityModule. Both get() and the static helper call
 * the module's provideActivity and reject a null result.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ActivityFactory implements Factory<Activity> {
  public final ActivityModule module;

  public ActivityModule_ActivityFactory(ActivityModule module) {  
    this.module = module;
  }

  @Override
  public Activity get() {  
    return provideActivity(module);
  }

  public static ActivityModule_ActivityFactory create(ActivityModule module) {  
    return new ActivityModule_ActivityFactory(module);
  }

  /** Proxies {@link ActivityModule#provideActivity()}. */
  public static Activity provideActivity(ActivityModule instance) {
    // Throws NullPointerException with this message when the module holds a null activity.
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
