/*
 * Runs stop searches, either by text or around a position, and shows the results. searchStop and
 * searchStopAround start use cases limited by integer resources and filtered by stopFilters. A
 * CurrentPositionAnswer from the bus triggers an around-search at that position. onQueryResult
 * receives both kinds of answer, and its SearchStopAnswer flag tells which kind it is. Answers are
 * only delivered between attachView and detachView, and handlers dereference view directly.
 */
package fr.ixsator.fleetme.presentation.presenter;

import android.content.Context;

import com.google.common.base.Preconditions;
import com.squareup.otto.Subscribe;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.LocationCoordinate;
import fr.ixsator.fleetme.domain.SearchedStop;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.CurrentPositionAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.SearchStopAnswer;
import fr.ixsator.fleetme.domain.usecase.SearchStopAroundUseCase;
import fr.ixsator.fleetme.domain.usecase.SearchStopUseCase;
import fr.ixsator.fleetme.presentation.message.SearchStopMessage;
import fr.ixsator.fleetme.presentation.view.SearchStopResultsView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

public class SearchStopResultPresenter implements Presenter<SearchStopResultsView> {
    /**
     * Orders stops by name. Stops with a null name would make the sort throw.
     */
    public static final Comparator<SearchedStop> stopComparator = (lhs, rhs) -> lhs.getName().compareTo(rhs.getName());

    public final Context context;
    public final EventBus eventBus;
    public final UseCaseRunner useCaseRunner;
    public final UseCaseFactory useCaseFactory;
    public SearchStopResultsView view;
    /**
     * Starts as an empty set. setStopFilters stores the caller's set itself, not a copy, and that
     * same set is passed to both search use cases.
     */
    public Set<String> stopFilters;

    public SearchStopResultPresenter(
            Context context,
            EventBus eventBus,
            UseCaseFactory useCaseFactory,
            UseCaseRunner useCaseRunner) {
        this.context = context;
        this.eventBus = eventBus;
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        stopFilters = new HashSet<>();
    }

    public void detachView() {
        eventBus.unregisterSubscriber(this);
        view = null;
    }

    @Subscribe
    public void onLocationResult(CurrentPositionAnswer event) {
        // Each position answer received while registered starts a new around-search at that point.
        searchStopAround(new LocationCoordinate(
                Double.valueOf(event.getLatitude()),
                Double.valueOf(event.getLongitude())));
    }

    @Subscribe
    public void onQueryResult(SearchStopAnswer event) {
        if (event.isSuccess()) {
            // Copying into a new list keeps the sort from touching the list held by the answer.
            ArrayList<SearchedStop> stops = new ArrayList<>(event.getStops());
            // Stops around the current position keep the order they arrived in. Only text-search
            // results are sorted by name.
            if (!event.isCloseToCurrentPosition()) {
                Collections.sort(stops, stopComparator);
            }
            view.showStops(stops, event.isCloseToCurrentPosition());
        } else {
            // The failure message is chosen from the HTTP status of the answer.
            final SearchStopMessage message = SearchStopMessage.fromHttpStatus(event.getStatus().getHttpStatus());
            view.showMessage(message.getMessageRes());
        }
    }

    public void attachView(SearchStopResultsView view) {
        // A null view is rejected before registering, so handlers never run without a view.
        Preconditions.checkNotNull(view, "View cannot be null");
        this.view = view;
        eventBus.registerSubscriber(this);
    }

    public void setStopFilters(Set<String> stopFilters) {
        this.stopFilters = stopFilters;
    }

    public void searchStop(String query) {
        final String platform = "YOUR_PLATFORM_ID";
        final SearchStopUseCase useCase = useCaseFactory.createSearchStopUseCase(platform,
                query,
                stopFilters,
                context.getResources().getInteger(R.integer.search_stop_activity__nb_stops_max));
        useCaseRunner.runUseCase(useCase);
    }

    public void searchStopAround(LocationCoordinate locationCoordinate) {
        // Each coordinate is cut to 10 decimals, truncated toward zero, and printed without
        // exponent notation. For example, 48.85661234567891 gives "48.8566123456",
        // -2.35221987654321 gives "-2.3522198765", and 1.0E-5 gives "0.0000100000".
        final String latitude = BigDecimal
                .valueOf(locationCoordinate.getLatitude().doubleValue())
                .setScale(10, RoundingMode.DOWN)
                .toPlainString();
        final String longitude = BigDecimal
                .valueOf(locationCoordinate.getLongitude().doubleValue())
                .setScale(10, RoundingMode.DOWN)
                .toPlainString();
        // The location is sent as "lat,lon", for example "48.8566123456,-2.3522198765".
        final String location = latitude + "," + longitude;
        final String platform = "YOUR_PLATFORM_ID";
        // The argument order here differs from createSearchStopUseCase: the count comes before the
        // filters.
        final SearchStopAroundUseCase useCase = useCaseFactory.createSearchStopAroundUseCase(
                platform,
                location,
                context.getResources().getInteger(R.integer.search_stop_activity__nb_stops_around),
                stopFilters);
        useCaseRunner.runUseCase(useCase);
    }

    public void pause() {}

    public void resume() {}
}
