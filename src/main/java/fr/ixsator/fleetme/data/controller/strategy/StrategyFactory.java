/*
 * Abstracts creation of the booking, purchase, route, stop and trip strategies, so callers depend
 * on this interface and can receive DataStrategyFactory or another implementation.
 */
package fr.ixsator.fleetme.data.controller.strategy;

import fr.ixsator.fleetme.data.controller.strategy.booking.BookingFilterStrategy;
import fr.ixsator.fleetme.data.controller.strategy.booking.BookingFilterType;
import fr.ixsator.fleetme.data.controller.strategy.booking.BookingOrderByStrategy;
import fr.ixsator.fleetme.data.controller.strategy.booking.BookingOrderByType;
import fr.ixsator.fleetme.data.controller.strategy.booking.PurchasesFilterStrategy;
import fr.ixsator.fleetme.data.controller.strategy.route.RouteFilterStrategy;
import fr.ixsator.fleetme.data.controller.strategy.stop.SearchStopFilterStrategy;
import fr.ixsator.fleetme.data.controller.strategy.stop.StopIntersectionStrategy;
import fr.ixsator.fleetme.data.controller.strategy.stop.StopPointFilterStrategy;
import fr.ixsator.fleetme.data.controller.strategy.trip.TripOrderByStrategy;
import fr.ixsator.fleetme.data.controller.strategy.trip.TripOrderByType;
import fr.ixsator.fleetme.domain.StopPoint;
import fr.ixsator.fleetme.domain.date.DateTimeManager;

import java.util.Set;

public interface StrategyFactory {
    /**
     * Selects a booking filter by its BookingFilterType value.
     */
    BookingFilterStrategy createBookingFilterStrategy(BookingFilterType filterType);
    RouteFilterStrategy createRouteFilterStrategy(StopPoint departureStopPoint, StopPoint arrivalStopPoint);
    StopIntersectionStrategy createStopIntersectionStrategy();
    /**
     * Takes two stop points: first the current one, then the one searched for.
     */
    StopPointFilterStrategy createStopPointFilterStrategy(StopPoint currentStopPoint, StopPoint searchStopPoint);
    TripOrderByStrategy createTripOrderByStrategy(TripOrderByType orderByType);
    /**
     * Takes the month and year as plain ints plus a DateTimeManager; in DataStrategyFactory all
     * three go to PurchasePredicate.
     */
    PurchasesFilterStrategy createPurchasesFilterStrategy(int monthFilter, int yearFilter, DateTimeManager dateTimeManager);
    BookingOrderByStrategy createBookingOrderByStrategy(BookingOrderByType type);
    /**
     * Takes a set of route ids, which DataStrategyFactory passes to
     * SearchedStopPassingRouteIdPredicate.
     */
    SearchStopFilterStrategy createSearchStopFilterStrategy(Set<String> routeIds);
}
