/*
 * Immutable pair of display strings, a trip count and a value, both kept as text rather than as
 * numbers.
 */
package fr.ixsator.fleetme.presentation.model;

public class CreditsViewModel implements ViewModel{
    public final String nbTrip;
    public final String value;

    public CreditsViewModel(final String nbTrip, final String value) {
        this.nbTrip = nbTrip;
        this.value = value;
    }

    public String getNbTrip() {
        return this.nbTrip;
    }

    public String getValue() {
        return this.value;
    }
}
