/*
 * Immutable holder of a display name, an avatar URL and a booking count. The constructor takes
 * name before avatarURL, which differs from the order of the field declarations.
 */
package fr.ixsator.fleetme.presentation.model;

public class DrawerLayoutViewModel implements ViewModel{

    public final String avatarURL;
    public final String name;
    public final int bookingsNumber;

    public DrawerLayoutViewModel(final String name, final String avatarURL, final int bookingsNumber) {
        this.name = name;
        this.avatarURL = avatarURL;
        this.bookingsNumber = bookingsNumber;
    }

    public String getAvatarURL() {
        return this.avatarURL;
    }

    public int getBookingsNumber() {
        return this.bookingsNumber;
    }

    public String getName() {
        return this.name;
    }
}
