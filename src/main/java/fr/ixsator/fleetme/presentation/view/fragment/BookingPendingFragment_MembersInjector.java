/*
 * Holds static setters that put each of six dependencies into a BookingPendingFragment by writing
 * its field directly, so the injection framework can fill a fragment it did not construct. No
 * setter checks its argument or the field's current value, so a null is stored as given and a
 * later call replaces an earlier one.
 */
package fr.ixsator.fleetme.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.presenter.BookingPresenter;
import fr.ixsator.fleetme.presentation.view.adapter.AdapterFactory;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

/**
 * Has no instance state; every setter takes the target fragment as its first argument, so the
 * fields it writes must be reachable from this package.
 */
public final class BookingPendingFragment_MembersInjector {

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
