package fr.ixsator.fleetme.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.presenter.BookingPresenter;
import fr.ixsator.fleetme.presentation.view.adapter.AdapterFactory;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import javax.inject.Provider;

/**
 * Static setters, one per injected field, each writing straight onto the fragment. They do no null
 * check and impose no order between calls, so the fragment's fields must stay reachable from this
 * package with these exact names and types.
 */
public final class BookingPendingFragment_MembersInjector implements MembersInjector<BookingPendingFragment> {
    private final Provider<DialogBoxFactory> dialogBoxFactoryProvider;
    private final Provider<ClickListenerFactory> clickListenerFactoryProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<BookingPresenter> bookingPresenterProvider;
    private final Provider<AdapterFactory> adapterFactoryProvider;
    private final Provider<ImageHandler> imageHandlerProvider;

    public BookingPendingFragment_MembersInjector(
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
    public void injectMembers(BookingPendingFragment instance) {
        setDialogBoxFactory(instance, dialogBoxFactoryProvider.get());
        setClickListenerFactory(instance, clickListenerFactoryProvider.get());
        setNavigator(instance, navigatorProvider.get());
        setBookingPresenter(instance, bookingPresenterProvider.get());
        setAdapterFactory(instance, adapterFactoryProvider.get());
        setImageHandler(instance, imageHandlerProvider.get());
    }

    public static void setDialogBoxFactory(BookingPendingFragment instance,
            DialogBoxFactory dialogBoxFactory) {
        instance.dialogBoxFactory = dialogBoxFactory;
    }

    public static void setClickListenerFactory(BookingPendingFragment instance,
            ClickListenerFactory clickListenerFactory) {
        instance.clickListenerFactory = clickListenerFactory;
    }

    public static void setNavigator(BookingPendingFragment instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    public static void setBookingPresenter(BookingPendingFragment instance,
            BookingPresenter bookingPresenter) {
        instance.bookingPresenter = bookingPresenter;
    }

    public static void setAdapterFactory(BookingPendingFragment instance,
            AdapterFactory adapterFactory) {
        instance.adapterFactory = adapterFactory;
    }

    public static void setImageHandler(BookingPendingFragment instance,
            ImageHandler imageHandler) {
        instance.imageHandler = imageHandler;
    }
}
