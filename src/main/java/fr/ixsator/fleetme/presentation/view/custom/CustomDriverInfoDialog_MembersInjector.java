/*
 * Dagger members injector for CustomDriverInfoDialog. On each call, injectMembers takes one
 * ImageHandler and one ClickListenerFactory from its providers and writes them into the dialog's
 * public fields through the static inject methods.
 */
package fr.ixsator.fleetme.presentation.view.custom;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import javax.inject.Provider;

public final class CustomDriverInfoDialog_MembersInjector implements MembersInjector<CustomDriverInfoDialog> {
    @Override
    public void injectMembers(CustomDriverInfoDialog instance) {
        // The providers are asked on every injection, so the component's scoping decides whether
        // dialogs share instances or get fresh ones.
        injectImageHandler(instance, imageHandlerProvider.get());
        injectClickListenerFactory(instance, clickListenerFactoryProvider.get());
    }

    private final Provider<ImageHandler> imageHandlerProvider;

    private final Provider<ClickListenerFactory> clickListenerFactoryProvider;

    public CustomDriverInfoDialog_MembersInjector(
            Provider<ImageHandler> imageHandlerProvider,
            Provider<ClickListenerFactory> clickListenerFactoryProvider) {
        this.imageHandlerProvider = imageHandlerProvider;
        this.clickListenerFactoryProvider = clickListenerFactoryProvider;
    }

    /**
     * This is a plain field write, so the target fields must stay non-private.
     */
    public static void injectImageHandler(
            CustomDriverInfoDialog instance, ImageHandler imageHandler) {
        instance.imageHandler = imageHandler;
    }

    public static void injectClickListenerFactory(
            CustomDriverInfoDialog instance, ClickListenerFactory clickListenerFactory) {
        instance.clickListenerFactory = clickListenerFactory;
    }
}
