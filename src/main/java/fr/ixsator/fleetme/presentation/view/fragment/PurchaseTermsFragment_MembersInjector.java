/*
 * Fills the four @Inject fields of PurchaseTermsFragment from Dagger providers. The constructor
 * keeps one provider per field. injectMembers asks each provider for a value and assigns it
 * through the matching static helper, in field declaration order. Whether get() yields a new or a
 * shared object is decided by each provider's binding, not here.
 */
package fr.ixsator.fleetme.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.webview.WebViewClientFactory;
import fr.ixsator.fleetme.presentation.presenter.TermsTicketPresenter;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import javax.inject.Provider;

public final class PurchaseTermsFragment_MembersInjector
        implements MembersInjector<PurchaseTermsFragment> {

    /**
     * Fixed at construction; one provider per injected field.
     */
    private final Provider<TermsTicketPresenter> termsTicketPresenterProvider;
    private final Provider<AlertFactory> alertFactoryProvider;
    private final Provider<ClickListenerFactory> clickListenerFactoryProvider;
    private final Provider<WebViewClientFactory> webViewClientFactoryProvider;

    public PurchaseTermsFragment_MembersInjector(Provider<TermsTicketPresenter> termsTicketPresenterProvider,
            Provider<AlertFactory> alertFactoryProvider, Provider<ClickListenerFactory> clickListenerFactoryProvider,
            Provider<WebViewClientFactory> webViewClientFactoryProvider) {
        this.termsTicketPresenterProvider = termsTicketPresenterProvider;
        this.alertFactoryProvider = alertFactoryProvider;
        this.clickListenerFactoryProvider = clickListenerFactoryProvider;
        this.webViewClientFactoryProvider = webViewClientFactoryProvider;
    }

    @Override
    public void injectMembers(PurchaseTermsFragment instance) {
        // Each call pulls a value from every provider, so injecting the same fragment again
        // overwrites all four fields.
        injectTermsTicketPresenter(instance, termsTicketPresenterProvider.get());
        injectAlertFactory(instance, alertFactoryProvider.get());
        injectClickListenerFactory(instance, clickListenerFactoryProvider.get());
        injectWebViewClientFactory(instance, webViewClientFactoryProvider.get());
    }

    /**
     * The static helpers assign a field directly without any provider, which needs the fragment's
     * fields to be non-private; the argument is stored exactly as passed.
     */
    public static void injectTermsTicketPresenter(PurchaseTermsFragment instance, TermsTicketPresenter termsTicketPresenter) {
        instance.termsTicketPresenter = termsTicketPresenter;
    }

    public static void injectAlertFactory(PurchaseTermsFragment instance, AlertFactory alertFactory) {
        instance.alertFactory = alertFactory;
    }

    public static void injectClickListenerFactory(PurchaseTermsFragment instance, ClickListenerFactory clickListenerFactory) {
        instance.clickListenerFactory = clickListenerFactory;
    }

    public static void injectWebViewClientFactory(PurchaseTermsFragment instance, WebViewClientFactory webViewClientFactory) {
        instance.webViewClientFactory = webViewClientFactory;
    }

}
