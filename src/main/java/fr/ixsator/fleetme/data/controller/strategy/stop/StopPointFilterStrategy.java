/*
 * Keeps the stop points of a collection that share a route with one or two reference stop points,
 * as decided by the held predicate.
 */
package fr.ixsator.fleetme.data.controller.strategy.stop;

import com.google.common.collect.Collections2;

import fr.ixsator.fleetme.data.controller.strategy.FilterStrategy;
import fr.ixsator.fleetme.domain.StopPoint;

import java.util.Collection;

public class StopPointFilterStrategy implements FilterStrategy<StopPoint>
{
    public final StopPointPassingRouteIdPredicate predicate;
    
    public StopPointFilterStrategy(StopPointPassingRouteIdPredicate predicate)
    {
        this.predicate = predicate;
    }

    @Override
    public Collection<StopPoint> filter(Collection<StopPoint> list)
    {
        // The result is a live Guava view, so even size() runs the predicate over the whole input
        // again.
        return Collections2.filter(list, predicate);
    }


}
