/*
 * Dagger factory for MapUpdateScheduler: a single shared instance whose get creates a new
 * scheduler on each call.
 */
package fr.ixsator.fleetme.presentation.infrastructure.tool;

import dagger.internal.Factory;

public final class MapUpdateScheduler_Factory
        implements Factory<MapUpdateScheduler> {
    public static final MapUpdateScheduler_Factory INSTANCE = new MapUpdateScheduler_Factory();

    public static MapUpdateScheduler_Factory create() {
        return INSTANCE;
    }

    @Override
    public MapUpdateScheduler get() {
        return new MapUpdateScheduler();
    }
}
