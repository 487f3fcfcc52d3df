/*
 * Supplies stateless RoutePatternModelMapper instances for Dagger. With no dependencies, one
 * shared INSTANCE answers every create() call, yet get() still builds a new mapper each time.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import dagger.internal.Factory;

public final class RoutePatternModelMapper_Factory implements Factory<RoutePatternModelMapper> {
  public static final RoutePatternModelMapper_Factory INSTANCE =
      new RoutePatternModelMapper_Factory();

  @Override
  public RoutePatternModelMapper get() {
    return new RoutePatternModelMapper();
  }

  public static RoutePatternModelMapper_Factory create() {
    return INSTANCE;
  }

  public static RoutePatternModelMapper newInstance() {
    return new RoutePatternModelMapper();
  }
}
