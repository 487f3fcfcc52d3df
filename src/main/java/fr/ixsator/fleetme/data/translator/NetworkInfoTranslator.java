/*
 * Converts a server network description into a domain NetworkInfo through its Builder. Each setter
 * receives exactly one response field, copied without change, and build is called once every value
 * has been set.
 */
package fr.ixsator.fleetme.data.translator;

import fr.ixsator.fleetme.data.http.response.NetworkInfoResponse;
import fr.ixsator.fleetme.domain.NetworkInfo;

import javax.inject.Inject;

public class NetworkInfoTranslator {

    @Inject
    public NetworkInfoTranslator() {

    }

    public NetworkInfo translate(NetworkInfoResponse networkResponse) {

        String name = networkResponse.name;

        // The server's code field becomes the short name.
        String shortName = networkResponse.code;

        // The support phone and support email become the network's contact details.
        String phone = networkResponse.supportPhone;

        String email = networkResponse.supportEmail;

        // The domain field becomes the website.
        String website = networkResponse.domain;

        String imageUrl = networkResponse.imageUrl;

        String description = networkResponse.description;

        String timezone = networkResponse.timezone;

        String city = networkResponse.city;

        String zipCode = networkResponse.zipCode;

        String country = networkResponse.country;

        double latitude = networkResponse.latitude;

        double longitude = networkResponse.longitude;

        // The help and legal URLs are read straight from the response inside the chain instead of
        // through locals; either way the value is copied unchanged.
        return new NetworkInfo.Builder()
                .setName(name)
                .setShortName(shortName)
                .setPhone(phone)
                .setEmail(email)
                .setWebsite(website)
                .setImageUrl(imageUrl)
                .setDescription(description)
                .setTimezone(timezone)
                .setCity(city)
                .setZipCode(zipCode)
                .setCountry(country)
                .setLatitude(latitude)
                .setLongitude(longitude)
                .setFaqUrl(networkResponse.faqUrl)
                .setCguUrl(networkResponse.cguUrl)
                .setPrivacyPolicyUrl(networkResponse.privacyPolicyUrl)
                .setCgvUrl(networkResponse.cgvUrl)
                .setAboutUrl(networkResponse.aboutUrl)
                .build();
    }
}
