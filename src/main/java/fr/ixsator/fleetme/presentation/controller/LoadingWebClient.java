/*
 * WebView client that reports each finished page load to a callback and loads every followed link
 * inside the same WebView.
 */
package fr.ixsator.fleetme.presentation.controller;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import fr.ixsator.fleetme.presentation.view.callback.WebPageLoadedCallback;

public class LoadingWebClient extends WebViewClient {


    //------------------------ FIELDS ------------------------
    public final WebPageLoadedCallback callback;


    //------------------------ CONSTRUCTOR ------------------------
    public LoadingWebClient(WebPageLoadedCallback callback) {

        this.callback = callback;
    }


    //------------------------ WebViewClient methods ------------------------
    @Override
    public void onPageFinished(WebView view, String url) {

        // Fires for every page that finishes, so the callback can run several times for one
        // WebView as links are followed.
        callback.onPageLoaded(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // Loading the URL in the same view and returning true keeps the navigation in this WebView
        // instead of handing the link to another app.
        view.loadUrl(url);
        return true;
    }
}
