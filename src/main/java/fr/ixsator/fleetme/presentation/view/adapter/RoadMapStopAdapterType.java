package fr.ixsator.fleetme.presentation.view.adapter;

/**
 * List adapter types
 */
public enum RoadMapStopAdapterType {

    /**
     * Adapter header
     */
    HEADER(0),
    /**
     * Adapter footer
     */
    FOOTER(1),
    /**
     * Adapter item
     */
    ITEM(2);

    /**
     * Adapter type identifier
     */
    public final int id;

    /**
     * Ids are used as distinct view type values in the list. Each constant needs its own id.
     */
    RoadMapStopAdapterType(int id) {
        this.id = id;
    }

    /**
     * Get adapter type identifier
     *
     * @return Adapter type identifier
     */
    public int getId() {
        return id;
    }

}
