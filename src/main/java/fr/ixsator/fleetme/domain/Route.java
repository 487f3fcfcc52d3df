/*
 * Describes one line of the network with its names, its colours and its list of patterns. The
 * fields are set once by the constructor. The longName, shortName and both colours are passed
 * through as given.
 */
package fr.ixsator.fleetme.domain;

import java.util.List;

/**
 * A line of the network with its patterns (the shapes it runs along).
 */
public class Route {
    public final String id;
    public final String longName;
    public final String networkId;
    public final String routeColor;
    public final String shortName;
    public final String textColor;
    /**
     * The constructor keeps the list it is given, and getPatterns returns that same list, so a
     * change made through either reference shows through the other.
     */
    public final List<RoutePattern> patterns;

    public Route(String id, String longName, String networkId, String routeColor, String shortName, String textColor, List<RoutePattern> patterns) {
        this.id = id;
        this.longName = longName;
        this.networkId = networkId;
        this.routeColor = routeColor;
        this.shortName = shortName;
        this.textColor = textColor;
        this.patterns = patterns;
    }

    public String getId() {
        return id;
    }

    public List<RoutePattern> getPatterns() {
        return patterns;
    }

    public String getLongName() {
        return longName;
    }

    public String getRouteColor() {
        return routeColor;
    }

    public String getShortName() {
        return shortName;
    }

    public String getTextColor() {
        return textColor;
    }
}
