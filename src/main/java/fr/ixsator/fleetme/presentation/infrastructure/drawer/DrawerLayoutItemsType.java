/*
 * Entries of the navigation drawer, each carrying a numeric code, the activity class it targets,
 * whether it requires login, and a boolean resource id for its visibility. fromCode turns a stored
 * code back into an entry and falls back to DEFAULT for unknown codes. Several entries share a
 * target activity (MainActivity three times, NetworkInfoActivity twice), so the activity class
 * alone does not identify the entry.
 */
package fr.ixsator.fleetme.presentation.infrastructure.drawer;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.view.activity.BookingsActivity;
import fr.ixsator.fleetme.presentation.view.activity.HistoryActivity;
import fr.ixsator.fleetme.presentation.view.activity.MainActivity;
import fr.ixsator.fleetme.presentation.view.activity.MyCreditsActivity;
import fr.ixsator.fleetme.presentation.view.activity.MyTripActivity;
import fr.ixsator.fleetme.presentation.view.activity.NetworkInfoActivity;

public enum DrawerLayoutItemsType {

    /**
     * DEFAULT uses code -1, which is outside the 0..7 range used by the real items.
     */
    DEFAULT(-1, MainActivity.class, false, R.bool.show_default_item),
    SEARCH_DRIVER(0, MainActivity.class, false, R.bool.show_search_driver_item),
    MY_TRIP(1, MyTripActivity.class, true, R.bool.show_my_trip_item),
    BOOKINGS(2, BookingsActivity.class, true, R.bool.show_bookings_item),
    HISTORY(3, HistoryActivity.class, true, R.bool.show_history_item),
    CREDITS(4, MyCreditsActivity.class, true, R.bool.show_credits_item),
    FAQ(5, NetworkInfoActivity.class, false, R.bool.show_faq_item),
    PRIVACY_POLICY(6, NetworkInfoActivity.class, false, R.bool.show_privacy_policy_item),
    DRIVER_APP(7, MainActivity.class, false, R.bool.show_driver_app_item);

    public final int code;
    public final boolean requiresLogin;
    /**
     * Unlike the other fields, this one is not final. Because enum constants are singletons,
     * assigning it changes the value for every user of the constant.
     */
    public int visibilityResourceId;
    public final Class activityClass;

    DrawerLayoutItemsType(int code, Class activityClass, boolean requiresLogin, int visibilityResourceId) {
        this.code = code;
        this.activityClass = activityClass;
        this.requiresLogin = requiresLogin;
        this.visibilityResourceId = visibilityResourceId;
    }


    public static DrawerLayoutItemsType fromCode(int code) {

        // This is a linear scan over values(). Codes are unique, so the first match is the only
        // one: fromCode(3) gives HISTORY, fromCode(42) finds nothing and returns DEFAULT, and
        // fromCode(-1) matches DEFAULT inside the loop.
        for(DrawerLayoutItemsType drawerLayoutItemsType: DrawerLayoutItemsType.values()) {
            if(drawerLayoutItemsType.getCode() == code) {
                return drawerLayoutItemsType;
            }
        }

        return DrawerLayoutItemsType.DEFAULT;
    }

    public int getCode() {
        return code;
    }

    public boolean getRequiresLogin() {
        return requiresLogin;
    }

    /**
     * The value is an R.bool resource id, not the boolean itself, so it must be read through
     * Resources to know whether the item is shown.
     */
    public int getVisibilityResourceId() {
        return visibilityResourceId;
    }

    public Class getActivityClass() {
        return activityClass;
    }
}
