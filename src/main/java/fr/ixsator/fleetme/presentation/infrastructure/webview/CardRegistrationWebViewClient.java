/*
 * Watches a card-registration page in a WebView and turns its navigations into listener callbacks.
 * shouldOverrideUrlLoading checks each http or https URL against the success and failure patterns
 * set by setUrlPatterns, then against the redirect pattern given at construction. It consumes the
 * navigation when one of them matches. Both onReceivedError overloads report back to the listener
 * through onPageLoaded.
 */
package fr.ixsator.fleetme.presentation.infrastructure.webview;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.view.listener.CardRegistrationWebViewListener;

public class CardRegistrationWebViewClient extends WebViewClient {

    public final Navigator navigator;
    public final CardRegistrationWebViewListener listener;
    /**
     * Null until setUrlPatterns runs, and it must run before any http(s) navigation, because
     * String.contains throws on a null argument.
     */
    public String successUrl;
    public String failureUrl;
    public final String threeDSecureRedirect;

    public CardRegistrationWebViewClient(Navigator navigator, CardRegistrationWebViewListener listener, String threeDSecureRedirect) {
        this.listener = listener;
        this.navigator = navigator;
        this.threeDSecureRedirect = threeDSecureRedirect;
    }

    public final boolean isHttpUrl(String urlNewString) {
        return urlNewString.startsWith("http://") || urlNewString.startsWith("https://");
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        listener.onPageLoaded();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Order matters: success is tested first, so a URL containing both the success and failure
        // patterns counts as registered. Non-http URLs, such as custom schemes, skip all three
        // checks and return false.
        if (isHttpUrl(url)) {
            if (url.contains(successUrl)) {
                listener.onCardRegistered();
                return true;
            }
            if (url.contains(failureUrl)) {
                listener.onCardRegistrationFailed();
                return true;
            }
            if (url.contains(threeDSecureRedirect)) {

                // The navigator opens the URL outside this WebView, and returning true stops the
                // WebView from loading it itself.
                navigator.openUri(view.getContext(), url);
                return true;
            }
        }
        if ("".equals(Uri.parse(url).getHost())) {
        }
        return false;
    }

    public void setUrlPatterns(String successUrl, String failureUrl) {
        this.successUrl = successUrl;
        this.failureUrl = failureUrl;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Unlike the older overload, which reports every error, this one reports only this one
        // error code.
        if (error.getErrorCode() == -6) //Connection error
            listener.onPageLoaded();
    }
}
