/*
 * Copies the code and name of RoutePattern objects into view models, either one at a time or for a
 * whole list, and the mapper keeps no state.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import fr.ixsator.fleetme.domain.RoutePattern;
import fr.ixsator.fleetme.presentation.model.RoutePatternViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RoutePatternModelMapper {

  @Inject
  public RoutePatternModelMapper() {}

  public RoutePatternViewModel transform(RoutePattern routePattern) {
    String code = routePattern.getCode();
    String name = routePattern.getName();
    return new RoutePatternViewModel(code, name);
  }

  public List<RoutePatternViewModel> transformList(List<RoutePattern> patterns) {
    List<RoutePatternViewModel> viewModels = new ArrayList<>();
    // A null list gives an empty list, and output order follows input order.
    if (patterns != null) {
      for (RoutePattern pattern : patterns) {
        viewModels.add(transform(pattern));
      }
    }
    return viewModels;

  }
}
