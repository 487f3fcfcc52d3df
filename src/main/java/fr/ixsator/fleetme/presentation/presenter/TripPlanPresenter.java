/*
 * Shows the trips between two stops that the launching screen chose, and reruns the search when
 * the user reverses the direction. The constructor reads the stops, date and time from the
 * activity's intent. setView shows the header and starts a GetVehicleTripsPlanUseCase through the
 * runner. The result comes back as a GetVehicleTripsPlanAnswer on the event bus, which reaches
 * this object only between resume and pause. The answer is mapped into item view models, wrapped
 * with the booking state and bound to the view. Picking an item opens driver information for the
 * current stops.
 */
package fr.ixsator.fleetme.presentation.presenter;

import android.app.Activity;
import android.content.Intent;

import com.google.common.base.Preconditions;
import com.squareup.otto.Subscribe;

import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.GetVehicleTripsPlanAnswer;
import fr.ixsator.fleetme.domain.usecase.GetVehicleTripsPlanUseCase;
import fr.ixsator.fleetme.presentation.message.GetTripPlanMessage;
import fr.ixsator.fleetme.presentation.model.TripPlanItemViewModel;
import fr.ixsator.fleetme.presentation.model.TripPlanViewModel;
import fr.ixsator.fleetme.presentation.model.TripSearchStopViewModel;
import fr.ixsator.fleetme.presentation.model.mapper.TripPlanModelMapper;
import fr.ixsator.fleetme.presentation.view.TripPlanView;
import fr.ixsator.fleetme.presentation.view.activity.TripPlanActivity;
import fr.ixsator.fleetme.presentation.view.adapter.BookingStateType;
import fr.ixsator.fleetme.presentation.view.adapter.DriverInformationType;
import fr.ixsator.fleetme.presentation.view.callback.TripPlanItemSelectionCallback;

import java.util.List;

public class TripPlanPresenter implements Presenter<TripPlanView>, TripPlanItemSelectionCallback {

    /**
     * Both sentinels are null, so the == checks below against them are plain null checks.
     */
    public static final String noText = null;
    public static final TripSearchStopViewModel noStop = null;

    public final EventBus eventBus;

    public final UseCaseRunner useCaseRunner;

    public final UseCaseFactory useCaseFactory;

    public final TripPlanModelMapper modelMapper;

    /**
     * Set from the intent extra, or NONE when the extra is absent. It stays null when there is no
     * intent at all. It is passed unchanged into every bound view model and into
     * driver-information navigation.
     */
    public BookingStateType bookingState;

    public TripPlanView view;

    /**
     * Mutable: reverseTrip swaps departure and arrival in place. searchTrips and the answer
     * handler read these fields rather than their parameters, so they always see the current
     * direction.
     */
    public TripSearchStopViewModel departure;

    public TripSearchStopViewModel arrival;

    public String date;

    public String time;

    public TripPlanPresenter(Activity sourceActivity, EventBus eventBus, UseCaseRunner useCaseRunner,
                             UseCaseFactory useCaseFactory, TripPlanModelMapper modelMapper) {
        this.eventBus = eventBus;
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.modelMapper = modelMapper;
        // With no intent, both stops and both strings become null and bookingState is never
        // assigned. The first search then falls into the error branch of searchTrips.
        Intent intent = sourceActivity.getIntent();
        if (null != intent) {
            departure = intent.getParcelableExtra(TripPlanActivity.KEY_TRIP_DEPARTURE);
            arrival = intent.getParcelableExtra(TripPlanActivity.KEY_TRIP_ARRIVAL);
            date = intent.getStringExtra(TripPlanActivity.KEY_TRIP_DEPARTURE_TIME);
            time = intent.getStringExtra(TripPlanActivity.KEY_TRIP_DEPARTURE_TIME_UTC);
            if (intent.hasExtra(TripPlanActivity.KEY_BOOKING_STATE_TYPE)) {
                bookingState = (BookingStateType) sourceActivity.getIntent().getSerializableExtra(
                        TripPlanActivity.KEY_BOOKING_STATE_TYPE);
            } else {
                bookingState = BookingStateType.NONE;
            }
        } else {
            departure = arrival = noStop;
            date = time = noText;
        }
    }

    public void setView(TripPlanView view) {
        Preconditions.checkNotNull(view, "View cannot be null");
        this.view = view;
        // The search starts as soon as a view is attached, so attaching a view is what first fills
        // the screen. The view must stay attached until the answer arrives, because the handler
        // calls it without a null check.
        applySearch(departure, arrival, date, time);
    }

    public void detachView() {
        view = null;
    }

    public void pause() {
        eventBus.unregisterSubscriber(this);
    }

    public void resume() {
        eventBus.registerSubscriber(this);
    }

    @Subscribe
    public void onGetVehicleTripsPlan(GetVehicleTripsPlanAnswer answer) {
        if (answer.isSuccessful()) {
            // An empty but successful result shows the empty state and skips the mapper.
            if (answer.getTripPlans().isEmpty()) {
                view.showEmpty();
            } else {
                // The logical ids come from the current fields. After a reverseTrip, items are
                // therefore mapped with the swapped stops, which match the search that produced
                // them.
                List<TripPlanItemViewModel> itemViewModels = modelMapper.transform(answer.getTripPlans(), departure.getLogicalId(), arrival.getLogicalId());
                TripPlanViewModel viewModel = new TripPlanViewModel(itemViewModels, bookingState);
                view.bind(viewModel);
            }
        } else {
            // On failure, the HTTP status code is translated into a user message resource.
            GetTripPlanMessage message = GetTripPlanMessage.fromHttpStatus(answer.getStatusCode());
            view.showMessage(message.getMessageRes());
        }
    }

    public void reverseTrip(String date, String time) {
        // This check tests date, while searchTrips tests time. The date and time arguments are
        // used only for this search and do not overwrite the stored fields. Example: stops A to B
        // become B to A, then the header and search are redone.
        if (noStop == departure || noStop == arrival || noText == date) {
            view.showMessage(GetTripPlanMessage.UNKNOWN_ERROR.getMessageRes());
        } else {
            TripSearchStopViewModel tmp = arrival;
            arrival = departure;
            departure = tmp;
            applySearch(departure, arrival, date, time);
        }
    }

    public final void applySearch(TripSearchStopViewModel departure,
                                  TripSearchStopViewModel arrival, String date, String time) {
        // The header is shown before searchTrips validates its input, so it appears even when the
        // search is rejected.
        view.showTripHeader(departure, arrival, date);
        searchTrips(departure, arrival, time);
    }

    public final void searchTrips(TripSearchStopViewModel departure,
                                  TripSearchStopViewModel arrival, String time) {
        // When any input is missing, the user sees a generic error and the empty state, and no use
        // case is started.
        if (noStop == departure || noStop == arrival || noText == time) {
            view.showMessage(GetTripPlanMessage.UNKNOWN_ERROR.getMessageRes());
            view.showEmpty();
        } else {
            // The stop ids are read from the fields, not from the parameters. Every caller in this
            // class passes those same fields.
            GetVehicleTripsPlanUseCase useCase =
                    useCaseFactory.createGetVehicleTripsPlanUseCase(this.departure.getLogicalId(),
                            this.arrival.getLogicalId(), time);
            useCaseRunner.runUseCase(useCase);
        }
    }

    @Override
    public void onTripPlanItemSelected(TripPlanItemViewModel viewModel) {
        // The current stops and booking state are forwarded with BOOKING_INFO as the mode.
        view.navigateToDriverInformation(viewModel, departure, arrival, DriverInformationType.BOOKING_INFO,
                bookingState);
    }
}
