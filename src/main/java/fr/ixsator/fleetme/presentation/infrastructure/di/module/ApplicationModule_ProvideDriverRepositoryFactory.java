/*
 * Supplies a DriverRepository built from a DriverTranslator, a VehiculeTranslator and a
 * DataProvider, each reached through its own Provider field. get resolves the three in that order
 * and passes them to ApplicationModule.provideDriverRepository through the static proxy, which
 * throws NullPointerException if the module returns null. The create method stores the module and
 * the providers without resolving anything, so the collaborators are not built until get runs.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.http.DataProvider;
import fr.ixsator.fleetme.data.translator.DriverTranslator;
import fr.ixsator.fleetme.data.translator.VehiculeTranslator;
import fr.ixsator.fleetme.domain.repository.DriverRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDriverRepositoryFactory implements Factory<DriverRepository> {
  public final ApplicationModule module;

  public final Provider<DriverTranslator> driverTranslatorProvider;

  public final Provider<VehiculeTranslator> vehiculeTranslatorProvider;

  public final Provider<DataProvider> dataProviderProvider;

  public ApplicationModule_ProvideDriverRepositoryFactory(ApplicationModule module,
      Provider<DriverTranslator> driverTranslatorProvider,
      Provider<VehiculeTranslator> vehiculeTranslatorProvider,
      Provider<DataProvider> dataProviderProvider) {
    this.module = module;
    this.driverTranslatorProvider = driverTranslatorProvider;
    this.vehiculeTranslatorProvider = vehiculeTranslatorProvider;
    this.dataProviderProvider = dataProviderProvider;
  }

  @Override
  public DriverRepository get() {
    // Arguments are evaluated left to right, so both translators are built before the data
    // provider. An exception from any provider stops the call before the repository is made.
    return proxyProvideDriverRepository(module, driverTranslatorProvider.get(), vehiculeTranslatorProvider.get(), dataProviderProvider.get());
  }

  public static ApplicationModule_ProvideDriverRepositoryFactory create(ApplicationModule module,
      Provider<DriverTranslator> driverTranslatorProvider,
      Provider<VehiculeTranslator> vehiculeTranslatorProvider,
      Provider<DataProvider> dataProviderProvider) {
    return new ApplicationModule_ProvideDriverRepositoryFactory(module, driverTranslatorProvider, vehiculeTranslatorProvider, dataProviderProvider);
  }

  public static DriverRepository proxyProvideDriverRepository(ApplicationModule instance,
      DriverTranslator driverTranslator, VehiculeTranslator vehiculeTranslator,
      DataProvider dataProvider) {
    // The parameter order matches provideDriverRepository, with the two translators first and the
    // data provider last.
    return Preconditions.checkNotNull(
        instance.provideDriverRepository(driverTranslator, vehiculeTranslator, dataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
