/*
 * Supplies a DriverPositionModelMapper by passing the DateTimeManager from its provider to
 * ActivityModule.provideDriverPositionModelMapper. Each get() fetches the DateTimeManager and
 * calls the module again. Any reuse of the mapper is left to the module or to scoping outside this
 * class.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.model.mapper.DriverPositionModelMapper;

import javax.inject.Provider;

public final class ActivityModule_ProvideDriverPositionModelMapperFactory implements Factory<DriverPositionModelMapper> {
  public final ActivityModule module;

  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public ActivityModule_ProvideDriverPositionModelMapperFactory(ActivityModule module,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    this.module = module;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public DriverPositionModelMapper get() {
    // The DateTimeManager is resolved only here, when a mapper is requested, not when the factory
    // is built.
    return provideDriverPositionModelMapper(module, dateTimeManagerProvider.get());
  }

  public static ActivityModule_ProvideDriverPositionModelMapperFactory create(ActivityModule module,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    return new ActivityModule_ProvideDriverPositionModelMapperFactory(module, dateTimeManagerProvider);
  }

  public static DriverPositionModelMapper provideDriverPositionModelMapper(ActivityModule module,
      DateTimeManager dateTimeManager) {
    // A null from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideDriverPositionModelMapper(dateTimeManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
