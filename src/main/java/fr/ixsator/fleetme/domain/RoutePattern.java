/*
 * A code and name with a list of coordinates. EMPTY and the no-argument constructor use empty
 * strings and the shared EMPTY_COORDINATES list.
 */
package fr.ixsator.fleetme.domain;

import java.util.ArrayList;
import java.util.List;

public class RoutePattern {
  /**
   * Must stay declared before EMPTY. Static fields initialize from top to bottom, so EMPTY's
   * constructor would otherwise read this field while it is still null.
   */
  public static final List<LocationCoordinate> EMPTY_COORDINATES = new ArrayList<LocationCoordinate>();
  public final static RoutePattern EMPTY = new RoutePattern();
  public final String code;
  public final String name;
  public final List<LocationCoordinate> coordinates;

  public RoutePattern() {
    this.code = "";
    this.name = "";
    this.coordinates = EMPTY_COORDINATES;
  }

  public String getName() {
    return name;
  }

  public String getCode() {
    return code;
  }

  public List<LocationCoordinate> getCoordinates() {
    return coordinates;
  }

  public RoutePattern(String code, String name, List<LocationCoordinate> coordinates) {
    this.code = code;
    this.name = name;
    this.coordinates = coordinates;
  }
}
