package fr.ixsator.fleetme.data.controller.strategy.stop;

import fr.ixsator.fleetme.data.controller.strategy.IntersectionStrategy;
import fr.ixsator.fleetme.domain.RoutePoint;
import fr.ixsator.fleetme.domain.VehicleTrip;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Returns trips whose stop id equals the stop point id of some route point.
 */
public class StopIntersectionStrategy implements IntersectionStrategy<VehicleTrip, RoutePoint>
{

    @Override
    public Collection<VehicleTrip> intersect(Collection<VehicleTrip> listA,	Collection<RoutePoint> listB)
    {
        
        if (listB == null || listA == null)
        {
            throw new IllegalArgumentException("Cannot intersection with null object");
        }
        // The map is keyed by stop id, so when trips share one, the last trip wins.
        Map<String, VehicleTrip> map = new HashMap<String, VehicleTrip>();
        // Fill map with trips stop ids
        for (VehicleTrip t : listA)
        {
            map.put(t.getStopId(), t);
        }
        // For each route point check if defined in map
        Collection<VehicleTrip> trips = new ArrayList<VehicleTrip>();
        // Output follows listB order, and a trip repeats once per matching route point.
        for (RoutePoint p : listB)
        {
            if (map.containsKey(p.getStopPointId()))
            {
                trips.add(map.get(p.getStopPointId()));
            }
        }
        return trips;
    }

}
