/*
 * Supplies UserPreferences from ApplicationModule.provideUserPreferences, which takes no
 * arguments, so get() needs only the module captured in the constructor.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;

public final class ApplicationModule_ProvideUserPreferencesFactory implements Factory<UserPreferences> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideUserPreferencesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public UserPreferences get() {
    return provideUserPreferences(module);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null, so callers
   * never receive a null UserPreferences.
   */
  public static UserPreferences provideUserPreferences(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideUserPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
