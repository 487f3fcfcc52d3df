/*
 * Contract for converting a WKT string into an ordered list of coordinates.
 */
package fr.ixsator.fleetme.data.controller.parser;

import fr.ixsator.fleetme.domain.LocationCoordinate;

import java.util.List;

public interface WKTParser {
    List<LocationCoordinate> parse(String wkt) throws Exception;
}
