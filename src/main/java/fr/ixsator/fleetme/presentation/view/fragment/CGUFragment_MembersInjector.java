package fr.ixsator.fleetme.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.webview.WebViewClientFactory;
import fr.ixsator.fleetme.presentation.presenter.RegistationPresenter;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import javax.inject.Provider;

public final class CGUFragment_MembersInjector implements MembersInjector<CGUFragment> {
    private final Provider<RegistationPresenter> registationPresenterProvider;
    private final Provider<WebViewClientFactory> webViewClientFactoryProvider;
    private final Provider<AlertFactory> alertFactoryProvider;
    private final Provider<ClickListenerFactory> clickListenerFactoryProvider;

    public CGUFragment_MembersInjector(
        Provider<RegistationPresenter> registationPresenterProvider,
        Provider<WebViewClientFactory> webViewClientFactoryProvider,
        Provider<AlertFactory> alertFactoryProvider,
        Provider<ClickListenerFactory> clickListenerFactoryProvider) {
        this.registationPresenterProvider = registationPresenterProvider;
        this.webViewClientFactoryProvider = webViewClientFactoryProvider;
        this.alertFactoryProvider = alertFactoryProvider;
        this.clickListenerFactoryProvider = clickListenerFactoryProvider;
    }

    @Override
    public void injectMembers(CGUFragment instance) {
        setRegistationPresenter(instance, registationPresenterProvider.get());
        setWebViewClientFactory(instance, webViewClientFactoryProvider.get());
        setAlertFactory(instance, alertFactoryProvider.get());
        setClickListenerFactory(instance, clickListenerFactoryProvider.get());
    }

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
