/*
 * Fills the three @Inject fields of PurchaseTicketFragment from Dagger providers. injectMembers
 * takes one value from each stored provider and assigns it through the matching static helper, in
 * field declaration order. Whether a value is new or shared is decided by each provider's binding.
 */
package fr.ixsator.fleetme.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.presenter.PurchaseTicketPresenter;
import fr.ixsator.fleetme.presentation.view.adapter.AdapterFactory;

import javax.inject.Provider;

public final class PurchaseTicketFragment_MembersInjector
        implements MembersInjector<PurchaseTicketFragment> {

    private final Provider<PurchaseTicketPresenter> purchaseTicketPresenterProvider;
    private final Provider<AdapterFactory> adapterFactoryProvider;
    private final Provider<AlertFactory> alertFactoryProvider;

    public PurchaseTicketFragment_MembersInjector(Provider<PurchaseTicketPresenter> purchaseTicketPresenterProvider,
            Provider<AdapterFactory> adapterFactoryProvider, Provider<AlertFactory> alertFactoryProvider) {
        this.purchaseTicketPresenterProvider = purchaseTicketPresenterProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.alertFactoryProvider = alertFactoryProvider;
    }

    @Override
    public void injectMembers(PurchaseTicketFragment instance) {
        // Each call pulls from every provider, so injecting again overwrites all three fields.
        injectPurchaseTicketPresenter(instance, purchaseTicketPresenterProvider.get());
        injectAdapterFactory(instance, adapterFactoryProvider.get());
        injectAlertFactory(instance, alertFactoryProvider.get());
    }

    /**
     * The static helpers write the field directly with no provider involved, which needs the
     * fragment's fields to be non-private; the argument is stored exactly as passed.
     */
    public static void injectPurchaseTicketPresenter(
            PurchaseTicketFragment instance, PurchaseTicketPresenter purchaseTicketPresenter) {
        instance.purchaseTicketPresenter = purchaseTicketPresenter;
    }

    public static void injectAdapterFactory(PurchaseTicketFragment instance, AdapterFactory adapterFactory) {
        instance.adapterFactory = adapterFactory;
    }

    public static void injectAlertFactory(PurchaseTicketFragment instance, AlertFactory alertFactory) {
        instance.alertFactory = alertFactory;
    }

}
