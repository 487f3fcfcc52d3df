/*
 * A route with id, code, name and direction. It is serializable so it can travel inside
 * SearchedStop.
 */
package fr.ixsator.fleetme.domain;

import java.io.Serializable;

public class SearchedStopRoute implements Serializable {
    public final String id;
    public final String code;
    public final String name;
    public final String direction;

    public SearchedStopRoute(String id, String code, String name, String direction) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.direction = direction;
    }

    public String getId() {
        return id;
    }

    public String getDirection() {
        return direction;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hash use the id alone. Two routes with the same id but different directions
        // therefore count as equal, and a Set keeps only one of them. The id must be non-null.
        if (obj instanceof SearchedStopRoute) {
            SearchedStopRoute other = (SearchedStopRoute) obj;
            return id.equals(other.id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
