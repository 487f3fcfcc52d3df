/*
 * Builds the filtering and ordering strategies used on bookings, trips, routes, stops and
 * purchases. Each method picks a predicate or comparator and wraps it in the matching strategy
 * class. Methods driven by an enum choose with a switch, so a null type throws
 * NullPointerException before any case is tested, and a value with no case of its own gets the
 * fallback in the default branch. Every call constructs new strategy and predicate or comparator
 * objects.
 */
package fr.ixsator.fleetme.data.controller.strategy;

import fr.ixsator.fleetme.data.controller.strategy.booking.AcceptedBookingPredicate;
import fr.ixsator.fleetme.data.controller.strategy.booking.BookingDateAscComparator;
import fr.ixsator.fleetme.data.controller.strategy.booking.BookingDateDscComparator;
import fr.ixsator.fleetme.data.controller.strategy.booking.BookingFilterStrategy;
import fr.ixsator.fleetme.data.controller.strategy.booking.BookingFilterType;
import fr.ixsator.fleetme.data.controller.strategy.booking.BookingOrderByStrategy;
import fr.ixsator.fleetme.data.controller.strategy.booking.BookingOrderByType;
import fr.ixsator.fleetme.data.controller.strategy.booking.CompletedBookingPredicate;
import fr.ixsator.fleetme.data.controller.strategy.booking.DefaultBookingComparator;
import fr.ixsator.fleetme.data.controller.strategy.booking.IncompletedBookingPredicate;
import fr.ixsator.fleetme.data.controller.strategy.booking.PendingBookingPredicate;
import fr.ixsator.fleetme.data.controller.strategy.booking.PurchasePredicate;
import fr.ixsator.fleetme.data.controller.strategy.booking.PurchasesFilterStrategy;
import fr.ixsator.fleetme.data.controller.strategy.booking.TrueBookingPredicate;
import fr.ixsator.fleetme.data.controller.strategy.route.RouteFilterStrategy;
import fr.ixsator.fleetme.data.controller.strategy.route.RoutePassingByStopPointsPredicate;
import fr.ixsator.fleetme.data.controller.strategy.stop.SearchStopFilterStrategy;
import fr.ixsator.fleetme.data.controller.strategy.stop.SearchedStopPassingRouteIdPredicate;
import fr.ixsator.fleetme.data.controller.strategy.stop.StopIntersectionStrategy;
import fr.ixsator.fleetme.data.controller.strategy.stop.StopPointFilterStrategy;
import fr.ixsator.fleetme.data.controller.strategy.stop.StopPointPassingRouteIdPredicate;
import fr.ixsator.fleetme.data.controller.strategy.trip.DefaultComparator;
import fr.ixsator.fleetme.data.controller.strategy.trip.TripDateAscComparator;
import fr.ixsator.fleetme.data.controller.strategy.trip.TripDateDscComparator;
import fr.ixsator.fleetme.data.controller.strategy.trip.TripOrderByStrategy;
import fr.ixsator.fleetme.data.controller.strategy.trip.TripOrderByType;
import fr.ixsator.fleetme.domain.StopPoint;
import fr.ixsator.fleetme.domain.date.DateTimeManager;

import java.util.Set;

public class DataStrategyFactory implements StrategyFactory {

    @Override
    public BookingFilterStrategy createBookingFilterStrategy(BookingFilterType type) {
        BookingFilterStrategy strategy;

        switch (type) {
            case CONFIRMED_BOOKING_FILTER:
                strategy = new BookingFilterStrategy(new AcceptedBookingPredicate());
                break;
            case PENDING_BOOKING_FILTER:
                strategy = new BookingFilterStrategy(new PendingBookingPredicate());
                break;
            case COMPLETED_BOOKING_FILTER:
                strategy = new BookingFilterStrategy(new CompletedBookingPredicate());
                break;
            case INCOMPLETED_BOOKING_FILTER:
                strategy = new BookingFilterStrategy(new IncompletedBookingPredicate());
                break;
            default:
                strategy = new BookingFilterStrategy(new TrueBookingPredicate());
                break;
        }

        return strategy;
    }

    @Override
    public RouteFilterStrategy createRouteFilterStrategy(StopPoint departureStopPoint, StopPoint arrivalStopPoint) {
        return new RouteFilterStrategy(new RoutePassingByStopPointsPredicate(departureStopPoint, arrivalStopPoint));
    }

    @Override
    public StopIntersectionStrategy createStopIntersectionStrategy() {
        return new StopIntersectionStrategy();
    }

    @Override
    public StopPointFilterStrategy createStopPointFilterStrategy(StopPoint currentStopPoint, StopPoint searchStopPoint) {
        return new StopPointFilterStrategy(new StopPointPassingRouteIdPredicate(currentStopPoint, searchStopPoint));
    }

    @Override
    public TripOrderByStrategy createTripOrderByStrategy(TripOrderByType type) {
        TripOrderByStrategy strategy;

        switch (type) {
            case ORDER_BY_DATE_ASC:
                strategy = new TripOrderByStrategy(new TripDateAscComparator());
                break;
            case ORDER_BY_DATE_DSC:
                strategy = new TripOrderByStrategy(new TripDateDscComparator());
                break;
            case ORIGINAL_ORDER:
                strategy = new TripOrderByStrategy(new DefaultComparator());
                break;
            default:
                strategy = new TripOrderByStrategy(new DefaultComparator());
                break;
        }

        return strategy;
    }

    @Override
    public PurchasesFilterStrategy createPurchasesFilterStrategy(int month, int year, DateTimeManager dateTimeManager) {
        return new PurchasesFilterStrategy(new PurchasePredicate(month, year, dateTimeManager));
    }

    @Override
    public BookingOrderByStrategy createBookingOrderByStrategy(BookingOrderByType type) {
        BookingOrderByStrategy strategy;

        switch (type) {
            case ORDER_BY_DATE_ASC:
                strategy = new BookingOrderByStrategy(new BookingDateAscComparator());
                break;
            case ORDER_BY_DATE_DSC:
                strategy = new BookingOrderByStrategy(new BookingDateDscComparator());
                break;
            case ORIGINAL_ORDER:
                strategy = new BookingOrderByStrategy(new DefaultBookingComparator());
                break;
            default:
                strategy = new BookingOrderByStrategy(new DefaultBookingComparator());
                break;
        }

        return strategy;
    }

    @Override
    public SearchStopFilterStrategy createSearchStopFilterStrategy(Set<String> routeIds) {
        return new SearchStopFilterStrategy(new SearchedStopPassingRouteIdPredicate(routeIds));
    }
}
