/*
 * Holds a name, a code and a list of routes. EMPTY and the no-argument constructor use empty
 * strings and a new empty ArrayList, while the other constructor keeps the given list without
 * copying.
 */
package fr.ixsator.fleetme.domain;

import java.util.ArrayList;
import java.util.List;

public class StopRouteSummary {
    public final static StopRouteSummary EMPTY = new StopRouteSummary();
    public final String name;
    public final String code;
    public final List<Route> routes;

    public StopRouteSummary() {
        this.name = "";
        this.code = "";
        this.routes = new ArrayList<>();
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<Route> getRoutes() {
        return routes;
    }

    public StopRouteSummary(String name, String code, List<Route> routes) {
        this.name = name;
        this.code = code;
        this.routes = routes;
    }
}
