package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.presenter.BookingBriefingPresenter;

import javax.inject.Provider;

public final class BookingBriefingActivity_MembersInjector implements MembersInjector<BookingBriefingActivity> {
    private final Provider<BookingBriefingPresenter> bookingBriefingPresenterProvider;
    private final Provider<DateTimeManager> dateTimeManagerProvider;

    public BookingBriefingActivity_MembersInjector(
        Provider<BookingBriefingPresenter> bookingBriefingPresenterProvider,
        Provider<DateTimeManager> dateTimeManagerProvider) {
        this.bookingBriefingPresenterProvider = bookingBriefingPresenterProvider;
        this.dateTimeManagerProvider = dateTimeManagerProvider;
    }

    @Override
    public void injectMembers(BookingBriefingActivity instance) {
        injectBookingBriefingPresenter(instance, bookingBriefingPresenterProvider.get());
        injectDateTimeManager(instance, dateTimeManagerProvider.get());
    }

    public static void injectBookingBriefingPresenter(BookingBriefingActivity instance, BookingBriefingPresenter bookingBriefingPresenter) {
        instance.bookingBriefingPresenter = bookingBriefingPresenter;
    }

    public static void injectDateTimeManager(BookingBriefingActivity instance, DateTimeManager dateTimeManager) {
        instance.dateTimeManager = dateTimeManager;
    }
}
