/*
 * Loads bookings and splits them into confirmed and pending lists for the bookings screen.
 * register subscribes to the event bus and calls retry, which resets the view and runs the
 * get-bookings use case. The GetBookingsAnswer then reaches onGetBookingsReceived, which filters
 * and orders the bookings through strategies, maps them to view models and binds them, or shows an
 * error message chosen from the HTTP status. Selecting a booking opens driver information, with a
 * type derived from the booking's state. attachView must precede register, because retry uses the
 * view at once.
 */
package fr.ixsator.fleetme.presentation.presenter;

import com.squareup.otto.Subscribe;

import fr.ixsator.fleetme.data.controller.strategy.FilterStrategy;
import fr.ixsator.fleetme.data.controller.strategy.OrderByStrategy;
import fr.ixsator.fleetme.data.controller.strategy.StrategyFactory;
import fr.ixsator.fleetme.data.controller.strategy.booking.BookingFilterType;
import fr.ixsator.fleetme.data.controller.strategy.booking.BookingOrderByType;
import fr.ixsator.fleetme.domain.CheckInState;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.GetBookingsAnswer;
import fr.ixsator.fleetme.domain.usecase.GetBookingsUseCase;
import fr.ixsator.fleetme.presentation.message.GetBookingMessage;
import fr.ixsator.fleetme.presentation.model.BookingItemViewModel;
import fr.ixsator.fleetme.presentation.model.BookingsActivityViewModel;
import fr.ixsator.fleetme.presentation.model.mapper.BookingModelMapper;
import fr.ixsator.fleetme.presentation.view.BookingsView;
import fr.ixsator.fleetme.presentation.view.adapter.DriverInformationType;
import fr.ixsator.fleetme.presentation.view.callback.BookingSelectionCallback;

import java.util.Collection;
import java.util.List;

public class BookingPresenter implements RetryablePresenter<BookingsView>, BookingSelectionCallback {

    public final UseCaseRunner useCaseRunner;

    public final UseCaseFactory useCaseFactory;

    public final EventBus eventBus;

    public final BookingModelMapper bookingModelMapper;

    public final StrategyFactory strategyFactory;

    /**
     * Null until attachView and after detachView; retry and both branches of the answer handler
     * dereference it.
     */
    public BookingsView view;

    public BookingPresenter(UseCaseRunner useCaseRunner,
                            UseCaseFactory useCaseFactory,
                            EventBus eventBus,
                            BookingModelMapper bookingModelMapper,
                            StrategyFactory strategyFactory) {
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
        this.bookingModelMapper = bookingModelMapper;
        this.strategyFactory = strategyFactory;
    }

    public void attachView(BookingsView view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public void unregister() {
        eventBus.unregisterSubscriber(this);
    }

    public void register() {
        eventBus.registerSubscriber(this);
        retry();
    }

    @Subscribe
    public void onGetBookingsReceived(GetBookingsAnswer answer) {
        if (answer.isSuccessful()) {

            // The same answer collection goes through two filters, pending and confirmed, and each
            // result is ordered by ascending date with the one order strategy.
            FilterStrategy preBookingFilterStrategy = strategyFactory.createBookingFilterStrategy(
                    BookingFilterType.PENDING_BOOKING_FILTER);

            FilterStrategy preBookingConfirmedFilterStrategy = strategyFactory.createBookingFilterStrategy(
                    BookingFilterType.CONFIRMED_BOOKING_FILTER);

            OrderByStrategy bookingOrderByStrategy = strategyFactory.createBookingOrderByStrategy(
                    BookingOrderByType.ORDER_BY_DATE_ASC);

            Collection confirmedBookings = bookingOrderByStrategy.orderBy(
                    preBookingConfirmedFilterStrategy.filter(answer.getBookings()));

            Collection pendingBooking = bookingOrderByStrategy.orderBy(
                    preBookingFilterStrategy.filter(answer.getBookings()));

            List<BookingItemViewModel> confirmedBookingsViewModel = bookingModelMapper.transform(confirmedBookings);

            List<BookingItemViewModel> preBookingsViewModel = bookingModelMapper.transform(pendingBooking);

            BookingsActivityViewModel activityViewModel =
                    new BookingsActivityViewModel(confirmedBookingsViewModel, preBookingsViewModel);
            view.bind(activityViewModel);
            // The pending count is the size of the mapped pending list, so it matches the rows
            // bound just above.
            view.showPendingBookingsCount(preBookingsViewModel.size());
        } else {
            // On failure the message resource is chosen from the HTTP status, so getStatus() must
            // not be null here.
            GetBookingMessage getBookingMessage = GetBookingMessage.fromHttpStatus(answer.getStatus().getCode());
            int messageRes = getBookingMessage.getMessageRes();
            view.showNetworkError(messageRes);
        }
    }

    @Override
    public void retry() {
        view.reset();
        GetBookingsUseCase createGetBookingUseCase = useCaseFactory.createGetBookingsUseCase();
        useCaseRunner.runUseCase(createGetBookingUseCase);
    }

    @Override
    public void onBookingSelected(BookingItemViewModel bookingItemViewModel) {
        // Completed check-in takes priority over confirmation: a completed booking is
        // BOOKING_COMPLETED even if it is confirmed; otherwise a confirmed booking gives
        // BOOKING_ACCEPTED and anything else BOOKING_PENDING.
        DriverInformationType driverInformationType =
                bookingItemViewModel.getCheckInState() == CheckInState.COMPLETED ?
                        DriverInformationType.BOOKING_COMPLETED :
                        bookingItemViewModel.isBookingConfirmed() ?
                                DriverInformationType.BOOKING_ACCEPTED : DriverInformationType.BOOKING_PENDING;
        // The view gets the ids it needs to open driver information for this booking, in driver,
        // vehicle trip, departure, arrival and booking order.
        view.showDriverInformation(
                driverInformationType,
                bookingItemViewModel.getDriverId(),
                bookingItemViewModel.getVehicleTripId(),
                bookingItemViewModel.getDepartureId(),
                bookingItemViewModel.getArrivalId(),
                bookingItemViewModel.getBookingId());
    }
}
