/*
 * Reports that a web page finished loading, with its URL, or that loading failed.
 */
package fr.ixsator.fleetme.presentation.view.callback;

public interface WebPageLoadedCallback {

    void onPageLoaded(String url);

    void onPageLoadFailed();
}
