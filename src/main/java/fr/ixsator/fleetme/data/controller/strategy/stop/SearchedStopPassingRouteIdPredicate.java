package fr.ixsator.fleetme.data.controller.strategy.stop;

import com.google.common.base.Predicate;
import com.google.common.collect.Sets;

import fr.ixsator.fleetme.domain.SearchedStop;

import java.util.Set;

/**
 * The route id set must be non-null; an empty set accepts every non-null stop.
 */
public class SearchedStopPassingRouteIdPredicate implements Predicate<SearchedStop>
{
    public final Set<String> routeIds;

    public SearchedStopPassingRouteIdPredicate(Set<String> routeIds)
    {
        this.routeIds = routeIds;
    }

    @Override
    public boolean apply(SearchedStop stopPoint)
    {
        // With a non-empty set, a stop passes when Sets.intersection on its ids and the stored ids is
        // non-empty.
        return stopPoint != null && (routeIds.isEmpty() || !Sets.intersection(stopPoint.getRouteIds(), routeIds).isEmpty());
    }
    
}
