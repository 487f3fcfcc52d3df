/*
 * Keeps the searched stops of a collection that share a route id with the predicate's set, or
 * every non-null stop when that set is empty.
 */
package fr.ixsator.fleetme.data.controller.strategy.stop;

import com.google.common.collect.Collections2;

import fr.ixsator.fleetme.data.controller.strategy.FilterStrategy;
import fr.ixsator.fleetme.domain.SearchedStop;

import java.util.Collection;

public class SearchStopFilterStrategy implements FilterStrategy<SearchedStop>
{
    public final SearchedStopPassingRouteIdPredicate predicate;
    
    public SearchStopFilterStrategy(SearchedStopPassingRouteIdPredicate predicate)
    {
        this.predicate = predicate;
    }

    @Override
    public Collection<SearchedStop> filter(Collection<SearchedStop> list)
    {
        // The view filters lazily, so the predicate runs on each traversal and sees later changes
        // to the input.
        return Collections2.filter(list, predicate);
    }


}
