/*
 * Wraps ApplicationModule.providePhoneDataProvider as a dependency-free Dagger Factory. Each get()
 * calls the module again through the static helper, which throws a NullPointerException if the
 * module returns null.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.infrastructure.PhoneDataProvider;

public final class ApplicationModule_ProvidePhoneDataProviderFactory implements Factory<PhoneDataProvider> {
  public final ApplicationModule module;

  public ApplicationModule_ProvidePhoneDataProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PhoneDataProvider get() {
    // No PhoneDataProvider is kept here, so the number of instances depends on the module and on
    // component scoping.
    return providePhoneDataProvider(module);
  }

  public static ApplicationModule_ProvidePhoneDataProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePhoneDataProviderFactory(module);
  }

  public static PhoneDataProvider providePhoneDataProvider(ApplicationModule module) {
    return Preconditions.checkNotNull(module.providePhoneDataProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
