/*
 * Supplies a LocalRestApi that ApplicationModule builds from a JsonMapper and a DateTimeManager,
 * both taken from providers when get() runs. The static helper forwards the two values to the
 * module and fails with a NullPointerException if the module returns null. create() and the
 * constructor only store the providers.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.http.json.JsonMapper;
import fr.ixsator.fleetme.data.http.mock.LocalRestApi;
import fr.ixsator.fleetme.domain.date.DateTimeManager;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocalRestApiFactory implements Factory<LocalRestApi> {
  public final ApplicationModule module;

  public final Provider<JsonMapper> jsonMapperProvider;

  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public ApplicationModule_ProvideLocalRestApiFactory(ApplicationModule module,
      Provider<JsonMapper> jsonMapperProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    this.module = module;
    this.jsonMapperProvider = jsonMapperProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public LocalRestApi get() {
    // The JsonMapper is resolved before the DateTimeManager. If the JsonMapper provider is the
    // unscoped factory from this package, each call here also makes a new
    // module.provideJsonMapper() call.
    return provideLocalRestApi(module, jsonMapperProvider.get(), dateTimeManagerProvider.get());
  }

  public static ApplicationModule_ProvideLocalRestApiFactory create(ApplicationModule module,
      Provider<JsonMapper> jsonMapperProvider, Provider<DateTimeManager> dateTimeManagerProvider) {
    return new ApplicationModule_ProvideLocalRestApiFactory(module, jsonMapperProvider, dateTimeManagerProvider);
  }

  public static LocalRestApi provideLocalRestApi(ApplicationModule module, JsonMapper jsonMapper,
      DateTimeManager dateTimeManager) {
    // Parameter order matches the module method: mapper first, then date-time manager. A null
    // return is rejected with this message.
    return Preconditions.checkNotNull(module.provideLocalRestApi(jsonMapper, dateTimeManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
