/*
 * Supplies a MockDriverPositionGenerator from the module's no-argument
 * provideMockDriverPositionGenerator, with the module as its only state. The class name differs
 * from the module method, but the bound type is MockDriverPositionGenerator.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.presentation.infrastructure.simulator.MockDriverPositionGenerator;

public final class ActivityModule_ProvidePositionSimulatorFactory implements Factory<MockDriverPositionGenerator> {
  public final ActivityModule module;

  public ActivityModule_ProvidePositionSimulatorFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every request with no caching, and throws NullPointerException if the
   * module returns null.
   */
  @Override
  public MockDriverPositionGenerator get() {
    return Preconditions.checkNotNull(module.provideMockDriverPositionGenerator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvidePositionSimulatorFactory create(ActivityModule module) {
    return new ActivityModule_ProvidePositionSimulatorFactory(module);
  }

  public static MockDriverPositionGenerator provideMockDriverPositionGenerator(
      ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideMockDriverPositionGenerator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
