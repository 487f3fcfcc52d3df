/*
 * Fills the six injected fields of a BookingConfirmedFragment from providers. injectMembers asks
 * each provider once per call and assigns in a fixed order: dialog factory, click-listener
 * factory, navigator, presenter, adapter factory, image handler. The static inject methods assign
 * one field each, so a single field can be set without the others. Field access goes through the
 * instance's static type, so instance.dialogBoxFactory and instance.clickListenerFactory are the
 * fields declared in BookingConfirmedFragment.
 */
package fr.ixsator.fleetme.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.presenter.BookingPresenter;
import fr.ixsator.fleetme.presentation.view.adapter.AdapterFactory;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class BookingConfirmedFragment_MembersInjector
        implements MembersInjector<BookingConfirmedFragment> {
    /**
     * Plain assignment; a null argument is stored as it is.
     */
    public static void injectDialogBoxFactory(
            BookingConfirmedFragment instance, DialogBoxFactory dialogBoxFactory) {
        instance.dialogBoxFactory = dialogBoxFactory;
    }

    public static void injectClickListenerFactory(
            BookingConfirmedFragment instance, ClickListenerFactory clickListenerFactory) {
        instance.clickListenerFactory = clickListenerFactory;
    }

    public static void injectNavigator(BookingConfirmedFragment instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectBookingPresenter(
            BookingConfirmedFragment instance, BookingPresenter bookingPresenter) {
        instance.bookingPresenter = bookingPresenter;
    }

    public static void injectAdapterFactory(
            BookingConfirmedFragment instance, AdapterFactory adapterFactory) {
        instance.adapterFactory = adapterFactory;
    }

    /**
     * The image handler is assigned last in injectMembers, after all the other fields.
     */
    public static void injectImageHandler(
            BookingConfirmedFragment instance, ImageHandler imageHandler) {
        instance.imageHandler = imageHandler;
    }
    private final Provider<DialogBoxFactory> dialogBoxFactoryProvider;

    private final Provider<ClickListenerFactory> clickListenerFactoryProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<BookingPresenter> bookingPresenterProvider;

    private final Provider<AdapterFactory> adapterFactoryProvider;
    private final Provider<ImageHandler> imageHandlerProvider;

    /**
     * Providers are stored, not resolved, here, so no dependency is created until injectMembers
     * runs.
     */
    BookingConfirmedFragment_MembersInjector(
            Provider<DialogBoxFactory> dialogBoxFactoryProvider,
            Provider<ClickListenerFactory> clickListenerFactoryProvider,
            Provider<Navigator> navigatorProvider,
            Provider<BookingPresenter> bookingPresenterProvider,
            Provider<AdapterFactory> adapterFactoryProvider,
            Provider<ImageHandler> imageHandlerProvider) {
        this.dialogBoxFactoryProvider = dialogBoxFactoryProvider;
        this.clickListenerFactoryProvider = clickListenerFactoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.bookingPresenterProvider = bookingPresenterProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.imageHandlerProvider = imageHandlerProvider;
    }

    @Override
    public void injectMembers(BookingConfirmedFragment instance) {
        injectDialogBoxFactory(instance, dialogBoxFactoryProvider.get());
        injectClickListenerFactory(instance, clickListenerFactoryProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectBookingPresenter(instance, bookingPresenterProvider.get());
        injectAdapterFactory(instance, adapterFactoryProvider.get());
        injectImageHandler(instance, imageHandlerProvider.get());
    }
}
