/*
 * Accepts stop points that share at least one route id with one or two reference stop points. The
 * constructor derives the reference id set once, and apply then tests each candidate's route ids
 * against it.
 */
package fr.ixsator.fleetme.data.controller.strategy.stop;

import com.google.common.base.Predicate;
import com.google.common.collect.Sets;

import fr.ixsator.fleetme.domain.StopPoint;

import java.util.HashSet;
import java.util.Set;

public class StopPointPassingRouteIdPredicate implements Predicate<StopPoint>
{
    public final Set<String> routeIds;
    /**
     * An empty set has two meanings that this flag tells apart: with no usable reference ids,
     * every non-null stop passes, but when two given points share no route, none pass.
     */
    private final boolean bothGiven;
    
    public StopPointPassingRouteIdPredicate(StopPoint p1, StopPoint p2)
    {
        this.bothGiven = p1 != null && p2 != null;
        if (p1 != null && p2 != null)
        {
            Set<String> set1 = p1.getRouteIds();
            Set<String> set2 = p2.getRouteIds();
            // When both stop points are given, the stored ids come from Sets.intersection on their route id
            // sets.
            this.routeIds = Sets.intersection(set1, set2);
        } else if (p1 != null)
        {
            this.routeIds = p1.getRouteIds();
        } else if (p2 != null)
        {
            this.routeIds = p2.getRouteIds();
        } else
        {
            // With neither point given, the set is empty and bothGiven is false, so apply accepts
            // every non-null stop point.
            this.routeIds = new HashSet<String>();
        }
    }

    @Override
    public boolean apply(StopPoint stopPoint)
    {
        // For example, p1 on {A,B} and p2 on {B,C} give {B}, so a stop on {B,D} passes and one on
        // {A} fails.
        return stopPoint != null && ((routeIds.isEmpty() && !bothGiven) || !Sets.intersection(stopPoint.getRouteIds(), routeIds).isEmpty());
    }
    
}
