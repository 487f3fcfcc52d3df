/*
 * Copies latitude and longitude from a server location response into a LocationCoordinate. Both
 * stay boxed Double, so nulls reach the constructor unchanged, and a null response throws
 * NullPointerException.
 */
package fr.ixsator.fleetme.data.translator;

import fr.ixsator.fleetme.data.http.response.LocationResponse;
import fr.ixsator.fleetme.domain.LocationCoordinate;

import javax.inject.Inject;

public class LocationTranslator {

    @Inject
    public LocationTranslator() {

    }

    public LocationCoordinate translate(LocationResponse locationResponse) {
        Double latitude = locationResponse.latitude;
        Double longitude = locationResponse.longitude;

        return new LocationCoordinate(latitude,longitude);

    }

}
