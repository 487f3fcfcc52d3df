/*
 * Loads the passenger's trip history through a use case, receives the answer on the event bus,
 * orders the trips by date descending and binds them to the view; selecting a trip opens its
 * rating screen. onStart registers on the bus and requests the history, and onStop unregisters.
 * attachView must come before onStart because retry and the answer handler use the view.
 */
package fr.ixsator.fleetme.presentation.presenter;

import com.google.common.base.Preconditions;
import com.squareup.otto.Subscribe;

import fr.ixsator.fleetme.data.controller.strategy.OrderByStrategy;
import fr.ixsator.fleetme.data.controller.strategy.StrategyFactory;
import fr.ixsator.fleetme.data.controller.strategy.trip.TripOrderByType;
import fr.ixsator.fleetme.domain.Trip;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.GetTripHistoryAnswer;
import fr.ixsator.fleetme.domain.usecase.GetTripHistoryUseCase;
import fr.ixsator.fleetme.presentation.model.HistoryViewModel;
import fr.ixsator.fleetme.presentation.model.TripHistoryItemViewModel;
import fr.ixsator.fleetme.presentation.model.mapper.TripHistoryModelMapper;
import fr.ixsator.fleetme.presentation.view.HistoryView;
import fr.ixsator.fleetme.presentation.view.callback.TripHistoryItemSelectionCallback;

import java.util.List;

import javax.inject.Inject;

public class HistoryPresenter implements RetryablePresenter<HistoryView>, TripHistoryItemSelectionCallback {

    public final UseCaseRunner useCaseRunner;
    public final UseCaseFactory useCaseFactory;
    public final TripHistoryModelMapper tripHistoryModelMapper;
    public final StrategyFactory strategyFactory;
    public final EventBus eventBus;

    public HistoryView view;

    @Inject
    public HistoryPresenter(EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory,
                            TripHistoryModelMapper tripHistoryModelMapper, StrategyFactory strategyFactory) {
        this.eventBus = eventBus;
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.tripHistoryModelMapper = tripHistoryModelMapper;
        this.strategyFactory = strategyFactory;
    }

    public void attachView(HistoryView view) {
        // A null view fails at once with this message instead of failing later in retry.
        Preconditions.checkNotNull(view, "View cannot be null");
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public void onStop() {
        eventBus.unregisterSubscriber(this);
    }

    public void onStart() {
        // Registered before the request so its answer cannot be missed.
        eventBus.registerSubscriber(this);
        retry();
    }

    @Subscribe
    public void onHistoryTripAnswer(GetTripHistoryAnswer answer) {
        if (answer.isSuccessful()) {
            // An empty list shows the empty state instead of binding an empty view model.
            if (answer.getTrips().isEmpty()) {
                view.showEmptyState();
            } else {
                final List<Trip> trips = answer.getTrips();
                // Trips are ordered by date, newest first, before being mapped to list items.
                final OrderByStrategy orderByStrategy =
                        strategyFactory.createTripOrderByStrategy(TripOrderByType.ORDER_BY_DATE_DSC);
                final List<TripHistoryItemViewModel> tripHistoryItemToShowModels =
                        tripHistoryModelMapper.transform(orderByStrategy.orderBy(trips));
                view.bind(new HistoryViewModel(tripHistoryItemToShowModels));
            }
        } else {
            // Any failed answer shows the network error.
            view.showNetworkError();
        }
    }

    @Override
    public void retry() {
        // The view is reset before each new request.
        view.reset();
        GetTripHistoryUseCase gthuc = useCaseFactory.createGetTripHistoryUseCase();
        useCaseRunner.runUseCase(gthuc);
    }

    @Override
    public void onTripHistoryItemSelected(TripHistoryItemViewModel tripHistoryItemViewModel) {
        // The selected item's driver and trip ids go to the rating screen.
        view.navigateToRating(tripHistoryItemViewModel.getDriverId(), tripHistoryItemViewModel.getTripId());
    }
}
