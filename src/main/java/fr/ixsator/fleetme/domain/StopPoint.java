/*
 * A stop of the network with its location and the ids of the routes that serve it. The two
 * constructors fill different fields. The first takes route ids and sets code, image URL and
 * comments to empty strings. The second takes those three texts and starts routeIds as a new empty
 * HashSet.
 */
package fr.ixsator.fleetme.domain;

import java.util.HashSet;
import java.util.Set;

public class StopPoint {
    public final String id;
    public final String name;
    public final String code;
    public final String imgUrl;
    public final String comments;
    public final LocationCoordinate locationCoordinate;
    public final Set<String> routeIds;

    public StopPoint(String id, String name, LocationCoordinate locationCoordinate, Set<String> routeIds) {
        this.id = id;
        this.name = name;
        this.code = "";
        this.imgUrl = "";
        this.comments = "";
        this.locationCoordinate = locationCoordinate;
        this.routeIds = routeIds;
    }

    public String getCode() {
        return code;
    }

    public String getComments() {
        return comments;
    }


    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public LocationCoordinate getLocationCoordinate() {
        return locationCoordinate;
    }

    /**
     * Returns the same field as getLocationCoordinate.
     */
    public LocationCoordinate getCoordinate() {
        return locationCoordinate;
    }

    /**
     * A stop point carries no address or description of its own: both give its comments.
     */
    public String getAddress() {
        return comments;
    }

    public String getDescription() {
        return comments;
    }

    public String getName() {
        return name;
    }

    public Set<String> getRouteIds() {
        return routeIds;
    }

    /**
     * Puts each field on its own tab-indented line, for example a line code='A1', after the
     * StopPoint{ header. The location prints as the default Object text, since LocationCoordinate
     * does not override toString.
     */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("StopPoint{");
        sb.append("\n");
        sb.append("\tcode='").append(code).append('\'').append(",\n");
        sb.append("\tcomments='").append(comments).append('\'').append(",\n");
        sb.append("\tid='").append(id).append('\'').append(",\n");
        sb.append("\timgUrl='").append(imgUrl).append('\'').append(",\n");
        sb.append("\tlocationCoordinate=").append(locationCoordinate).append(",\n");
        sb.append("\tname='").append(name).append('\'').append(",\n");
        sb.append("\trouteIds=").append(routeIds).append(",\n");
        sb.append('}');
        return sb.toString();
    }

    public StopPoint(String id, String name, String code, String imgUrl, String comments, LocationCoordinate locationCoordinate) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.imgUrl = imgUrl;
        this.comments = comments;
        this.locationCoordinate = locationCoordinate;
        // A mutable HashSet, so route ids can be added later through getRouteIds.
        this.routeIds = new HashSet<String>();
    }
}
