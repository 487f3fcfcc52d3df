/*
 * Writes each of four dependencies straight into a CGUFragment field so the injection framework
 * can fill the fragment. The setters store their argument without checks, so a null is kept and a
 * later call replaces an earlier one.
 */
package fr.ixsator.fleetme.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.webview.WebViewClientFactory;
import fr.ixsator.fleetme.presentation.presenter.RegistationPresenter;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

public final class CGUFragment_MembersInjector {

    public static void setRegistationPresenter(CGUFragment instance,
            RegistationPresenter registationPresenter) {
        instance.registationPresenter = registationPresenter;
    }

    public static void setWebViewClientFactory(CGUFragment instance,
            WebViewClientFactory webViewClientFactory) {
        instance.webViewClientFactory = webViewClientFactory;
    }

    public static void setAlertFactory(CGUFragment instance, AlertFactory alertFactory) {
        instance.alertFactory = alertFactory;
    }

    public static void setClickListenerFactory(CGUFragment instance,
            ClickListenerFactory clickListenerFactory) {
        instance.clickListenerFactory = clickListenerFactory;
    }
}
