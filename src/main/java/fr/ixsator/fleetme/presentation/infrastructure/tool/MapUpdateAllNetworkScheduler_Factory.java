/*
 * Dagger factory for MapUpdateAllNetworkScheduler: one shared factory instance whose get builds a
 * new scheduler on every call, so each injection gets its own Handler and pending map.
 */
package fr.ixsator.fleetme.presentation.infrastructure.tool;

import dagger.internal.Factory;

public final class MapUpdateAllNetworkScheduler_Factory
        implements Factory<MapUpdateAllNetworkScheduler> {
    public static final MapUpdateAllNetworkScheduler_Factory INSTANCE =
            new MapUpdateAllNetworkScheduler_Factory();

    public static MapUpdateAllNetworkScheduler_Factory create() {
        return INSTANCE;
    }

    @Override
    public MapUpdateAllNetworkScheduler get() {
        return new MapUpdateAllNetworkScheduler();
    }
}
