/*
 * Keeps the routes of a collection that pass a predicate built from stop points, which accepts
 * routes serving those points.
 */
package fr.ixsator.fleetme.data.controller.strategy.route;

import com.google.common.collect.Collections2;

import fr.ixsator.fleetme.data.controller.strategy.FilterStrategy;
import fr.ixsator.fleetme.domain.Route;

import java.util.Collection;

public class RouteFilterStrategy implements FilterStrategy<Route>
{
    public final RoutePassingByStopPointsPredicate predicate;

    public RouteFilterStrategy(RoutePassingByStopPointsPredicate predicate)
    {
        this.predicate = predicate;
    }

    @Override
    public Collection<Route> filter(Collection<Route> list)
    {
        // Returns a live filtered view, and removing through it also removes from the source
        // collection.
        return Collections2.filter(list, predicate);
    }

}
