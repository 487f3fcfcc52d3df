/*
 * Stores the passenger's session and profile data in one private SharedPreferences file: name,
 * picture URL, connected flag, registration state, first start flag, last purchase and last map
 * position. Each setter writes its keys with apply, which updates the in-memory values at once and
 * saves to disk in the background, so a getter called afterwards already sees the new value. Each
 * getter supplies a default when its key is absent, some taken from string resources. The map
 * position is read as doubles stored as long bits.
 */
package fr.ixsator.fleetme.presentation.infrastructure.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.controller.RegistrationState;
import fr.ixsator.fleetme.presentation.model.OfferViewModel;

public class UserPreferencesImpl implements UserPreferences {

    //region CONSTANTS
    private static final String KEY_SHARE_PREFERENCES = "FLEET_ME_SHARE_PREFERENCES";

    /**
     * Holds the purchased offer id, read back by getPurchaseOfferId.
     */
    private static final String USER_PREF__PURCHASE_OFFER = "USER_PREF__PURCHASE_OFFER";
    private static final String USER_PREF__PURCHASE_QUANTITY = "USER_PREF__PURCHASE_QUANTITY";
    private static final String USER_PREF__PURCHASE_PRICE = "USER_PREF__PURCHASE_PRICE";
    private static final String USER_PREF__PURCHASE_OFFER_NAME = "USER_PREF__PURCHASE_OFFER_NAME";
    private static final String IS_USER_CONNECTED = "IS_USER_CONNECTED";
    private static final String PASSENGER_NAME = "PASSENGER_NAME";
    private static final String PASSENGER_PICTURE_URL = "PASSENGER_PICTURE_URL";
    private static final String PREFS__REGISTRATION_STATE = "PREFS__REGISTRATION_STATE";
    /**
     * The latitude and longitude keys are read with getLong, so any writer must store them as
     * Double.doubleToLongBits with putLong; a value of another type under these keys makes getLong
     * throw ClassCastException.
     */
    private static final String PREFS__LAST_LOCATION_LATITUDE = "PREFS__LAST_LOCATION_LATITUDE";
    private static final String PREFS__LAST_LOCATION_LONGITUDE = "PREFS__LAST_LOCATION_LONGITUDE";
    private static final String APPLICATION_FIRST_START = "APPLICATION_FIRST_START";

    //endregion

    //region MEMBERS

    final public SharedPreferences preferences;
    /**
     * Used only to resolve the string resources that serve as defaults for the name and picture
     * URL.
     */
    final public Context context;

    //endregion

    public UserPreferencesImpl( Context context ) {
        // Every instance opened on this name in the app process shares the same store, and
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = context.getSharedPreferences( KEY_SHARE_PREFERENCES, Context.MODE_PRIVATE );
        this.context = context;
    }

    //region SERVICES

    //region GETTERS / SETTERS

    @Override // UserPreferences
    public void setPassengerName( String newName ) {
        preferences.edit().putString( PASSENGER_NAME, newName ).apply();
    }

    @Override // UserPreferences
    public void setApplicationFirstStart( boolean isApplicationFirstStart ) {
        preferences.edit().putBoolean( APPLICATION_FIRST_START, isApplicationFirstStart ).apply();
    }

    @Override // UserPreferences
    public boolean isApplicationFirstStart() {
        // The default is true, so the app counts as starting for the first time until
        // setApplicationFirstStart stores a value.
        return preferences.getBoolean( APPLICATION_FIRST_START, true );
    }

    @Override  // UserPreferences
    public void setRegistrationState( int registrationStateId ) {
        preferences.edit().putInt( PREFS__REGISTRATION_STATE, registrationStateId ).apply();
    }

    @Override  // UserPreferences
    public String getPurchaseOfferName() {
        // "NO OFFER" is returned until setPurchaseOffer has stored an offer name.
        return preferences.getString( USER_PREF__PURCHASE_OFFER_NAME, "NO OFFER" );
    }

    @Override // UserPreferences
    public float getPurchasePrice() {
        return preferences.getFloat( USER_PREF__PURCHASE_PRICE, 0f );
    }

    @Override  // UserPreferences
    public int getRegistrationState() {
        // With no stored state, the id of RegistrationState.NONE is returned.
        return preferences.getInt( PREFS__REGISTRATION_STATE, RegistrationState.NONE.getId() );
    }

    @Override // UserPreferences
    public String getPassengerPictureUrl() {
        // Falls back to the default picture URL from string resources until a URL is saved.
        return preferences.getString( PASSENGER_PICTURE_URL, context.getString( R.string.user_preferences__default_picture_url ) );
    }

    @Override
    public int getPurchaseQuantity() {
        return preferences.getInt( USER_PREF__PURCHASE_QUANTITY, 0 );
    }

    @Override // UserPreferences
    public String getPassengerName() {
        return preferences.getString( PASSENGER_NAME, context.getString( R.string.user_preferences__default_passenger_name ) );
    }

    @Override // UserPreferences
    public boolean isConnected() {
        return preferences.getBoolean( IS_USER_CONNECTED, false );
    }

    @Override // UserPreferences
    public void setPassengerPictureUrl( String newUrlPicture ) {
        preferences.edit().putString( PASSENGER_PICTURE_URL, newUrlPicture ).apply();
    }

    @Override // UserPreferences
    public void setConnected( boolean newIsConnected ) {
        preferences.edit().putBoolean( IS_USER_CONNECTED, newIsConnected ).apply();
    }

    @Override // UserPreferences
    public void setPurchaseOffer( OfferViewModel offer, int quantity, float price )
    {
        // One editor writes all four purchase values in a single batch, so readers do not see a
        // new offer with an old quantity or price; offer must be non-null because its getters are
        // called.
        preferences.edit()
                   .putInt( USER_PREF__PURCHASE_OFFER, offer.getOfferId() )
                   .putString( USER_PREF__PURCHASE_OFFER_NAME, offer.getOfferName() )
                   .putInt( USER_PREF__PURCHASE_QUANTITY, quantity )
                   .putFloat( USER_PREF__PURCHASE_PRICE, price )
                   .apply();
    }

    @Override  // UserPreferences
    public int getPurchaseOfferId() {
        // -1 means no purchase has been saved.
        return preferences.getInt( USER_PREF__PURCHASE_OFFER, -1 );
    }

    //endregion

    @Override  // UserPreferences
    public Pair<Double, Double> getMapPosition( double defaultLatitude, double defaultLongitude ) {
        Double latitude, longitude;
        // When the key is absent, the default passes through doubleToLongBits and back unchanged,
        // for example 48.85 is returned as 48.85.
        latitude = getDoublePreference( preferences, PREFS__LAST_LOCATION_LATITUDE, defaultLatitude );
        longitude = getDoublePreference( preferences, PREFS__LAST_LOCATION_LONGITUDE, defaultLongitude );
        return new Pair<>( latitude, longitude );
    }

    //endregion

    //region HELPERS

    // Doubles are stored as their raw long bits
    public final double getDoublePreference( SharedPreferences prefs, String key, double defaultValue ){
        // The default is encoded the same way as stored values, so decoding works for both; for
        // example 0.0 encodes to the long 0 and decodes back to 0.0.
        return Double.longBitsToDouble( prefs.getLong( key, Double.doubleToLongBits( defaultValue ) ) );
    }

    //endregion

}
