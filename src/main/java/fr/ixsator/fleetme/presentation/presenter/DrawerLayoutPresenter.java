/*
 * Keeps the navigation drawer in step with the user's pending bookings. attachView stores the
 * activity and, for a connected user, requests the booking list. The answer reaches
 * onGetBookingsReceived through the event bus. That handler keeps only pending bookings, maps them
 * to view models and passes the count to the activity's selectDrawerItem. startListening must be
 * called for the answer to arrive, and attachView must have run for it to be used.
 */
package fr.ixsator.fleetme.presentation.presenter;

import com.squareup.otto.Subscribe;

import fr.ixsator.fleetme.data.controller.strategy.FilterStrategy;
import fr.ixsator.fleetme.data.controller.strategy.StrategyFactory;
import fr.ixsator.fleetme.data.controller.strategy.booking.BookingFilterType;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.GetBookingsAnswer;
import fr.ixsator.fleetme.domain.usecase.GetBookingsUseCase;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.model.BookingItemViewModel;
import fr.ixsator.fleetme.presentation.model.mapper.BookingModelMapper;
import fr.ixsator.fleetme.presentation.view.activity.DrawerLayoutBaseActivity;

import java.util.List;

public class DrawerLayoutPresenter {

    /**
     * Not final, because attachView sets it after construction. It is null until then and is not
     * cleared by detachView.
     */
    public DrawerLayoutBaseActivity activity;
    public final UseCaseRunner useCaseRunner;
    public final UseCaseFactory useCaseFactory;
    public final EventBus eventBus;
    public final BookingModelMapper bookingModelMapper;
    public final StrategyFactory strategyFactory;
    public final UserPreferences userPreferences;

    public DrawerLayoutPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus, BookingModelMapper bookingModelMapper, StrategyFactory strategyFactory, UserPreferences userPreferences) {
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
        this.bookingModelMapper = bookingModelMapper;
        this.strategyFactory = strategyFactory;
        this.userPreferences = userPreferences;
    }

    public void attachView(DrawerLayoutBaseActivity activity) {
        this.activity=activity;

        // A disconnected user triggers no request, so the drawer is left as it was.
        if(userPreferences.isConnected())
            fetchBookings();
    }

    /**
     * Empty: the activity reference is kept, and unsubscribing is left to stopListening.
     */
    public void detachView() {

    }

    public void stopListening() {
        eventBus.unregisterSubscriber(this);
    }

    public void startListening() {
        eventBus.registerSubscriber(this);
    }

    public void fetchBookings() {
        GetBookingsUseCase gbuc = useCaseFactory.createGetBookingsUseCase();
        useCaseRunner.runUseCase(gbuc);
    }

    @Subscribe
    public void onGetBookingsReceived(GetBookingsAnswer answer) {
        // Failed answers, and answers that arrive before attachView, are ignored without any
        // feedback to the user.
        if(answer.isSuccessful() && this.activity!=null) {
            FilterStrategy bookingFilterStrategy = strategyFactory.createBookingFilterStrategy(BookingFilterType.PENDING_BOOKING_FILTER);
            List<BookingItemViewModel> viewModelCollection = bookingModelMapper.transform(bookingFilterStrategy.filter(answer.getBookings()));
            // The count passed is the size of the mapped list of pending bookings. For example, if
            // the filter keeps 2 of 5 bookings and the mapper yields one view model for each,
            // selectDrawerItem receives 2.
            activity.selectDrawerItem(viewModelCollection.size());
        }
    }


}
