/*
 * Supplies a LayoutInflater for dependency injection by asking ActivityModule to build one from an
 * Activity obtained through a Provider. get() pulls the Activity and delegates to the static
 * provideLayoutInflater, which rejects a null result; create() is the static way to build the
 * factory.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import android.app.Activity;
import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  public final ActivityModule module;

  public final Provider<Activity> activityProvider;

  public ActivityModule_ProvideLayoutInflaterFactory(
      ActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LayoutInflater get() {
    // Resolves the Activity afresh on every call; nothing is cached in this class.
    return provideLayoutInflater(module, activityProvider.get());
  }

  public static ActivityModule_ProvideLayoutInflaterFactory create(
      ActivityModule module, Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideLayoutInflaterFactory(module, activityProvider);
  }

  public static LayoutInflater provideLayoutInflater(ActivityModule module, Activity activity) {
    return Preconditions.checkNotNull(
        module.provideLayoutInflater(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
