/*
 * Builds the WebView clients used by the presentation layer, reading any configuration it needs
 * from resources so callers only supply the collaborators.
 */
package fr.ixsator.fleetme.presentation.infrastructure.webview;

import android.content.Context;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.controller.LoadingWebClient;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.view.callback.WebPageLoadedCallback;
import fr.ixsator.fleetme.presentation.view.listener.CardRegistrationWebViewListener;

public class WebViewClientFactory {

    /**
     * The redirect pattern comes from a string resource. The caller must still call setUrlPatterns
     * on the returned client before any page loads.
     */
    public CardRegistrationWebViewClient createCardRegistrationClient(final Context context, Navigator navigator, CardRegistrationWebViewListener listener) {
        return new CardRegistrationWebViewClient(navigator, listener, context.getString(R.string.payment__3d_secure_redirect));
    }

    public LoadingWebClient createLoadingClient(final WebPageLoadedCallback callback) {
        return new LoadingWebClient(callback);
    }
}
