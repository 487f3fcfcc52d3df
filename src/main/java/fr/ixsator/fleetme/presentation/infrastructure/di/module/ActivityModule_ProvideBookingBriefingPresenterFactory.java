/*
 * Supplies a BookingBriefingPresenter by resolving a DateTimeManager and passing it to
 * ActivityModule.provideBookingBriefingPresenter, rejecting a null result.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.presenter.BookingBriefingPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideBookingBriefingPresenterFactory
        implements Factory<BookingBriefingPresenter> {
    public final ActivityModule activityModule;
    /**
     * Asked on every get call rather than at construction, so each presenter receives whatever
     * DateTimeManager the provider returns at that moment.
     */
    public final Provider<DateTimeManager> dateTimeManagerProvider;

    public ActivityModule_ProvideBookingBriefingPresenterFactory(ActivityModule activityModule, 
            Provider<DateTimeManager> dateTimeManagerProvider) {
        this.activityModule = activityModule;
        this.dateTimeManagerProvider = dateTimeManagerProvider;
    }

    @Override
    public BookingBriefingPresenter get() {
        // One module call per get, so repeated gets call the module again.
        return provideBookingBriefingPresenter(activityModule, dateTimeManagerProvider.get());
    }

    public static ActivityModule_ProvideBookingBriefingPresenterFactory create(ActivityModule activityModule, 
            Provider<DateTimeManager> dateTimeManagerProvider) {
        // Same as calling the constructor; both leave the provider unresolved.
        return new ActivityModule_ProvideBookingBriefingPresenterFactory(activityModule, dateTimeManagerProvider);
    }

    public static BookingBriefingPresenter provideBookingBriefingPresenter(ActivityModule instance, DateTimeManager dateTimeManager) {
        // Throws a NullPointerException with this message if the module returns null; otherwise
        // the presenter passes through unchanged.
        return Preconditions.checkNotNull(instance.provideBookingBriefingPresenter(dateTimeManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
