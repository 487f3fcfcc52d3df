/*
 * Static setters that store the presenter and the DateTimeManager in the matching public fields of
 * a BookingBriefingActivity, with no null checks.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.presenter.BookingBriefingPresenter;

public final class BookingBriefingActivity_MembersInjector {

    /**
     * onCreate calls attachView on this presenter right after injection, so it must be set by
     * then.
     */
    public static void injectBookingBriefingPresenter(BookingBriefingActivity instance, BookingBriefingPresenter bookingBriefingPresenter) {
        instance.bookingBriefingPresenter = bookingBriefingPresenter;
    }

    public static void injectDateTimeManager(BookingBriefingActivity instance, DateTimeManager dateTimeManager) {
        instance.dateTimeManager = dateTimeManager;
    }
}
