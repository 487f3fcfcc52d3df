/*
 * Describes an offer by numeric id, name and the float price offerPriceTaxeIncluded. The fields
 * are public and final, and the getters return them unchanged.
 */
package fr.ixsator.fleetme.presentation.model;

public class OfferViewModel {

   public final int offerId;
   public final String offerName;
   public final float offerPriceTaxeIncluded;

    public OfferViewModel(int offerId, String offerName, float offerPriceTaxeIncluded) {
        this.offerId = offerId;
        this.offerName = offerName;
        this.offerPriceTaxeIncluded = offerPriceTaxeIncluded;
    }

    public int getOfferId() {
        return offerId;
    }

    public String getOfferName() {
        return offerName;
    }

    public float getOfferPriceTaxeIncluded() {
        return offerPriceTaxeIncluded;
    }
}
