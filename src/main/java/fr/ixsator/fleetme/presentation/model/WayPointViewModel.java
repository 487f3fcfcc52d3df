/*
 * Describes one map point: an id, a LatLng location, departure and arrival flags, and title and
 * snippet text. Instances normally come from Builder. Its constructor takes the required id and
 * location, the with* methods set the optional values and return the same builder for chaining,
 * and build() copies the builder's current values into a new immutable WayPointViewModel. The
 * public no-arg constructor instead gives an instance with null id, location, title and snippet
 * and both flags false.
 */
package fr.ixsator.fleetme.presentation.model;

import com.google.android.gms.maps.model.LatLng;

public class WayPointViewModel implements ViewModel
{
    public final String id;
    public final LatLng location;
    public final boolean isDeparture;
    public final boolean isArrival;
    public final String title;
    public final String snippet;

    public String getId()
    {
        return id;
    }

    public LatLng getLocation()
    {
        return location;
    }

    public String getSnippet()
    {
        return snippet;
    }

    public String getTitle()
    {
        return title;
    }

    public boolean isArrival()
    {
        return isArrival;
    }

    public boolean isDeparture()
    {
        return isDeparture;
    }

    @Override
    public String toString()
    {
        // Appends the location with its own toString, and a null location appears as "null".
        final StringBuffer sb = new StringBuffer("WayPointViewModel{");
        sb.append("id='").append(id).append('\'');
        sb.append(", location=").append(location);
        sb.append(", isDeparture=").append(isDeparture);
        sb.append(", isArrival=").append(isArrival);
        sb.append(", title='").append(title).append('\'');
        sb.append(", snippet='").append(snippet).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * Produces an instance with every reference null and both flags false, so callers reading
     * location must allow for null.
     */
    public WayPointViewModel()
    {
        this.id = null;
        this.location = null;
        this.isDeparture = false;
        this.isArrival = false;
        this.title = null;
        this.snippet = null;
    }

    /**
     * Reaches the builder's values only through its getters, copying each at build time. The
     * LatLng reference is shared with the builder, not copied.
     */
    private WayPointViewModel(Builder builder)
    {
        this.id = builder.getId();
        this.location = builder.getLocation();
        this.isDeparture = builder.isDeparture();
        this.isArrival = builder.isArrival();
        this.title = builder.getTitle();
        this.snippet = builder.getSnippet();
    }

    /**
     * Each build() call takes a snapshot of the current values, so a with* call made after build()
     * does not change an instance already built. Nothing prevents isDeparture and isArrival from
     * both being true.
     */
    public static class Builder
    {
        public final String id;
        public final LatLng location;
        public boolean isDeparture;
        public boolean isArrival;
        public boolean isNextStop;
        public String title;
        public String snippet;

        /**
         * id and location are fixed once the builder exists. Both flags start false, and title and
         * snippet stay null until they are set.
         */
        public Builder(final String id, final LatLng location)
        {
            this.id = id;
            this.location = location;
            this.isDeparture = false;
            this.isArrival = false;
            this.isNextStop = false;
        }

        public WayPointViewModel build()
        {
            return new WayPointViewModel(this);
        }

        public String getId()
        {
            return id;
        }

        public LatLng getLocation()
        {
            return location;
        }

        public String getSnippet()
        {
            return snippet;
        }

        public String getTitle()
        {
            return title;
        }

        public boolean isArrival()
        {
            return isArrival;
        }

        public boolean isDeparture()
        {
            return isDeparture;
        }

        public boolean isNextStop() {
            return isNextStop;
        }

        /**
         * Sets the value and returns this same builder, so calls can be chained before build();
         * each with* method works this way.
         */
        public Builder withArrival(final boolean isArrival)
        {
            this.isArrival = isArrival;
            return this;
        }

        public Builder withDeparture(final boolean isDeparture)
        {
            this.isDeparture = isDeparture;
            return this;
        }

        public Builder withSnippet(final String snippet)
        {
            this.snippet = snippet;
            return this;
        }

        public Builder withTitle(final String title)
        {
            this.title = title;
            return this;
        }

    }
}
