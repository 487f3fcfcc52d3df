/*
 * Dagger Factory for WayPointModelMapper; create returns one shared instance, since no
 * dependencies are needed, and each get builds a new mapper.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import dagger.internal.Factory;

public final class WayPointModelMapper_Factory implements Factory<WayPointModelMapper> {
  public static final WayPointModelMapper_Factory INSTANCE = new WayPointModelMapper_Factory();

  @Override
  public WayPointModelMapper get() {
    return newInstance();
  }

  public static WayPointModelMapper_Factory create() {
    return INSTANCE;
  }

  public static WayPointModelMapper newInstance() {
    return new WayPointModelMapper();
  }
}
