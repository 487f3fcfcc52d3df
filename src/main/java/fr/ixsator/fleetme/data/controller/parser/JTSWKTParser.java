/*
 * Turns a WKT string into a list of LocationCoordinate points using the JTS reader. Only a
 * LINESTRING produces points; any other geometry yields an empty list. A null input returns an
 * empty list without reading anything.
 */
package fr.ixsator.fleetme.data.controller.parser;

import com.vividsolutions.jts.geom.CoordinateSequence;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.LineString;
import com.vividsolutions.jts.io.WKTReader;

import fr.ixsator.fleetme.domain.LocationCoordinate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JTSWKTParser implements WKTParser {

    public final WKTReader reader;

    @Inject
    public JTSWKTParser() {
        reader = new WKTReader();
    }

    @Override
    public List<LocationCoordinate> parse(String wkt) throws Exception {

        List<LocationCoordinate> locationCoordinates = new ArrayList<>();

        if (wkt == null) {
            return locationCoordinates;
        }

        // Malformed text makes read throw, and the exception reaches the caller through the
        // declared Exception.
        Geometry geometry = reader.read(wkt);
        if (geometry instanceof LineString) {
            LineString ls = (LineString) geometry;
            CoordinateSequence cs = ls.getCoordinateSequence();
            for (int i = 0; i < cs.size(); i++) {
                // WKT lists X before Y, and the constructor gets Y first. For example, "LINESTRING
                // (2.35 48.85, 2.36 48.86)" gives (48.85, 2.35) and then (48.86, 2.36).
                LocationCoordinate locationCoordinate = new LocationCoordinate(Double.valueOf(cs.getY(i)), Double.valueOf(cs.getX(i)));
                locationCoordinates.add(locationCoordinate);
            }
        }
        return locationCoordinates;
    }
}
