package fr.ixsator.fleetme.presentation.infrastructure.preference;

import android.util.Pair;

import fr.ixsator.fleetme.presentation.model.OfferViewModel;

public interface UserPreferences {

    //region SETTERS
    void setPassengerName( String passengerNameArg );
    void setApplicationFirstStart( boolean isApplicationFirstStart );
    /**
     * Stores a registration state id. An unset value reads back as RegistrationState.NONE's id.
     */
    void setRegistrationState( int registrationStateId );
    void setPassengerPictureUrl( String newUrlPicture );
    void setConnected( boolean isConnected );
    /**
     * Offer id and name, quantity and price are saved together. They are read back through the
     * separate purchase getters.
     */
    void setPurchaseOffer( OfferViewModel offer, int quantity, float price );
    //endregion

    //region GETTERS
    boolean isApplicationFirstStart();
    String getPurchaseOfferName();
    float getPurchasePrice();
    String getPassengerName();
    int getPurchaseOfferId();
    int getRegistrationState();
    String getPassengerPictureUrl();
    int getPurchaseQuantity();
    boolean isConnected();
    //endregion

    /**
     * Méthode getMapPosition
     * @param defaultLatitue la valeur par défaut de la latitude
     * @param defaultLongitude la valeur par défaut de la longitude
     * @return Une instance {@link Pair} contenant la latitude et la longitude enregistrées, ou les valeurs par défaut passées en paramètres.
     */
    Pair<Double, Double> getMapPosition( double defaultLatitue, double defaultLongitude );

}
