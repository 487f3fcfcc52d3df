/*
 * Builds a PurchaseRepository from a DataProvider, an OfferTranslator and a
 * PurchaseHistoryTranslator, each taken from its provider on every get(). The static helper passes
 * the three to ApplicationModule.providePurchaseRepository and rejects a null result. All fields
 * are private and there is no create() method, so the factory is made only through its
 * constructor.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.http.DataProvider;
import fr.ixsator.fleetme.data.translator.OfferTranslator;
import fr.ixsator.fleetme.data.translator.PurchaseHistoryTranslator;
import fr.ixsator.fleetme.domain.repository.PurchaseRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePurchaseRepositoryFactory implements Factory<PurchaseRepository> {
  private final ApplicationModule module;

  private final Provider<DataProvider> dataProviderProvider;

  private final Provider<OfferTranslator> offerTranslatorProvider;

  private final Provider<PurchaseHistoryTranslator> purchaseHistoryTranslatorProvider;

  public ApplicationModule_ProvidePurchaseRepositoryFactory(
      ApplicationModule module,
      Provider<DataProvider> dataProviderProvider,
      Provider<OfferTranslator> offerTranslatorProvider,
      Provider<PurchaseHistoryTranslator> purchaseHistoryTranslatorProvider) {
    this.module = module;
    this.dataProviderProvider = dataProviderProvider;
    this.offerTranslatorProvider = offerTranslatorProvider;
    this.purchaseHistoryTranslatorProvider = purchaseHistoryTranslatorProvider;
  }

  @Override
  public PurchaseRepository get() {
    // Providers are asked left to right: data provider, offer translator, then purchase-history
    // translator. An exception from one skips the rest and the module call.
    return providePurchaseRepository(module, dataProviderProvider.get(), offerTranslatorProvider.get(), purchaseHistoryTranslatorProvider.get());
  }

  public static PurchaseRepository providePurchaseRepository(ApplicationModule module,
      DataProvider dataProvider, OfferTranslator offerTranslator,
      PurchaseHistoryTranslator purchaseHistoryTranslator) {
    // The order of the arguments matches the module method. A null repository is turned into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePurchaseRepository(dataProvider, offerTranslator, purchaseHistoryTranslator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
