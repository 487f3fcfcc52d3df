/*
 * Obtains the android.app.FragmentManager for an Activity, taken from its provider, by asking
 * ActivityModule.provideFragmentManager. Its fields are private and it has no create() method, so
 * it can be built only through the constructor.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import android.app.Activity;
import android.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideFragmentManagerFactory(ActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // The Activity is looked up on each call, so the FragmentManager returned belongs to whatever
    // Activity the provider supplies at that moment.
    return provideFragmentManager(module, activityProvider.get());
  }

  public static FragmentManager provideFragmentManager(ActivityModule module, Activity activity) {
    return Preconditions.checkNotNull(
        module.provideFragmentManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
