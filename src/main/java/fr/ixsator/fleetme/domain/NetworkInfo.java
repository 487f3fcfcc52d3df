/*
 * Describes a network: its contact details, place, coordinates, timezone and the URLs of its web
 * pages. An instance comes either from the no-argument constructor, which fills every text field
 * with an empty string and both coordinates with zero, or from Builder. With Builder, set the
 * wanted fields through the chained setters, then call build(), which copies the builder's current
 * values into a new NetworkInfo. Fields never set on the builder stay null for text and 0 for
 * coordinates.
 */
package fr.ixsator.fleetme.domain;

public class NetworkInfo {
    /**
     * Built from an untouched Builder, so its text fields are null, unlike an instance from the
     * no-argument constructor, where they are empty strings. Readers of DEFAULT need null checks.
     */
    public static final NetworkInfo DEFAULT = new Builder().build();
    public final String phone;
    public final String email;
    public final String name;
    public final String shortName;
    public final String imageUrl;
    public final String website;
    public final String description;
    /**
     * Neither coordinate is range-checked in either construction path.
     */
    public final double latitude;
    public final double longitude;
    public final String city;
    public final String zipCode;
    public final String country;
    /**
     * Pages of the network shown in web views: FAQ, terms of use (CGU), privacy policy, terms of
     * sale (CGV) and about.
     */
    public final String faqUrl;
    public final String cguUrl;
    public final String privacyPolicyUrl;
    public final String cgvUrl;
    public final String aboutUrl;
    /**
     * The only non-final field, so it can be reassigned after construction while every other value
     * is fixed once the object exists.
     */
    public String timezone;

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getDescription() {
        return description;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getFaqUrl() {
        return faqUrl;
    }

    public String getCguUrl() {
        return cguUrl;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    /**
     * The terms of sale, shown before buying tickets.
     */
    public String getTermsUrl() {
        return cgvUrl;
    }

    public String getAboutUrl() {
        return aboutUrl;
    }

    /**
     * Every String is set to an empty string here rather than left null, so the getters of such an
     * instance never return null.
     */
    public NetworkInfo() {
        this.phone = "";
        this.email = "";
        this.name = "";
        this.shortName = "";
        this.imageUrl = "";
        this.website = "";
        this.description = "";
        this.latitude = 0;
        this.longitude = 0;
        this.city = "";
        this.zipCode = "";
        this.country = "";
        this.faqUrl = "";
        this.cguUrl = "";
        this.privacyPolicyUrl = "";
        this.cgvUrl = "";
        this.aboutUrl = "";
        this.timezone = "";
    }

    /**
     * Private, so build() is the only way in. Each builder field is copied once, so setter calls
     * made on the builder afterwards leave this instance unchanged.
     */
    private NetworkInfo(Builder builder) {
        this.name = Builder.getName(builder);
        this.shortName = Builder.getShortName(builder);
        this.phone = Builder.getPhone(builder);
        this.email = Builder.getEmail(builder);
        this.website = Builder.getWebsite(builder);
        this.imageUrl = Builder.getImageUrl(builder);
        this.description = Builder.getDescription(builder);
        this.latitude = Builder.getLatitude(builder);
        this.longitude = Builder.getLongitude(builder);
        this.city = Builder.getCity(builder);
        this.zipCode = Builder.getZipCode(builder);
        this.country = Builder.getCountry(builder);
        // These six fields are read straight from the builder instead of through the static
        // getters; both routes give the same value.
        this.faqUrl = builder.faqUrl;
        this.cguUrl = builder.cguUrl;
        this.privacyPolicyUrl = builder.privacyPolicyUrl;
        this.cgvUrl = builder.cgvUrl;
        this.aboutUrl = builder.aboutUrl;
        this.timezone = builder.timezone;

    }

    /**
     * Collects field values before construction. Each setter stores its value and returns this
     * builder, which allows chained calls such as new Builder().setName(n).setCity(c).build().
     */
    public static class Builder {

        /**
         * The fields are public, so they can also be set directly without the setters, and build()
         * reads them the same way.
         */
        public String name;
        public String shortName;
        public String phone;
        public String email;
        public String website;
        public String imageUrl;
        public String description;
        public double latitude;
        public double longitude;
        public String city;
        public String zipCode;
        public String country;
        public String timezone;
        public String faqUrl;
        public String cguUrl;
        public String privacyPolicyUrl;
        public String cgvUrl;
        public String aboutUrl;

        public Builder() {
        }

        /**
         * These static accessors take the builder as an argument; the private NetworkInfo
         * constructor reads most fields through them.
         */
        public static String getName(Builder builder) {
            return builder.name;
        }

        public static String getShortName(Builder builder) {
            return builder.shortName;
        }

        public static String getPhone(Builder builder) {
            return builder.phone;
        }

        public static String getEmail(Builder builder) {
            return builder.email;
        }

        public static String getWebsite(Builder builder) {
            return builder.website;
        }

        public static String getImageUrl(Builder builder) {
            return builder.imageUrl;
        }

        public static String getDescription(Builder builder) {
            return builder.description;
        }

        public static double getLatitude(Builder builder) {
            return builder.latitude;
        }

        public static double getLongitude(Builder builder) {
            return builder.longitude;
        }

        public static String getCity(Builder builder) {
            return builder.city;
        }

        public static String getZipCode(Builder builder) {
            return builder.zipCode;
        }

        public static String getCountry(Builder builder) {
            return builder.country;
        }

        /**
         * Setters accept null or any other value without checks, and a later call to the same
         * setter overwrites the earlier one.
         */
        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Builder setCity(String city) {
            this.city = city;
            return this;
        }

        public Builder setZipCode(String zipCode) {
            this.zipCode = zipCode;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setShortName(String shortName) {
            this.shortName = shortName;
            return this;
        }

        public Builder setTimezone(String timezone) {
            this.timezone = timezone;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setWebsite(String website) {
            this.website = website;
            return this;
        }

        public Builder setFaqUrl(String faqUrl) {
            this.faqUrl = faqUrl;
            return this;
        }

        public Builder setCguUrl(String cguUrl) {
            this.cguUrl = cguUrl;
            return this;
        }

        public Builder setPrivacyPolicyUrl(String privacyPolicyUrl) {
            this.privacyPolicyUrl = privacyPolicyUrl;
            return this;
        }

        public Builder setCgvUrl(String cgvUrl) {
            this.cgvUrl = cgvUrl;
            return this;
        }

        public Builder setAboutUrl(String aboutUrl) {
            this.aboutUrl = aboutUrl;
            return this;
        }

        /**
         * Coordinates are primitive doubles, so an unset latitude or longitude reads as 0 rather
         * than null.
         */
        public Builder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        /**
         * Can be called repeatedly. Each call makes a separate NetworkInfo from the values held at
         * that moment, so one builder can produce variants by changing a field between calls.
         */
        public NetworkInfo build() {
            return new NetworkInfo(this);
        }
    }
}
