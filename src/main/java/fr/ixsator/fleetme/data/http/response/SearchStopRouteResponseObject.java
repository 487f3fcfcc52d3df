/*
 * Route summary attached to a stop point in search results, decoded by Gson from camelCase keys.
 * The two colours stay raw strings. Each getter returns its field unchanged, which is null when
 * the key was missing.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

public class SearchStopRouteResponseObject {

    @SerializedName("id")
    public String id;

    @SerializedName("shortName")
    public String shortName;

    @SerializedName("textColor")
    public String textColor;

    /**
     * Paired with textColor and kept as text, in whatever format the reply sends.
     */
    @SerializedName("routeColor")
    public String routeColor;

    /**
     * Getter
     *
     * @return id
     */
    public String getId() {
        return this.id;
    }

    /**
     * Getter
     *
     * @return routeColor
     */
    public String getRouteColor() {
        return this.routeColor;
    }

    /**
     * Getter
     *
     * @return shortName
     */
    public String getShortName() {
        return this.shortName;
    }

    /**
     * Getter
     *
     * @return textColor
     */
    public String getTextColor() {
        return this.textColor;
    }

}
