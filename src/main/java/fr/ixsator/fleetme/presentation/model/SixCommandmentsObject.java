/*
 * Pairs two int values, a logo resource and a title, in public non-final fields, with getters that
 * return them unchanged.
 */
package fr.ixsator.fleetme.presentation.model;

public class SixCommandmentsObject {
    public int logoResource;
    public int title;
    public SixCommandmentsObject(int logoResource, int title) {
        this.logoResource = logoResource;
        this.title = title;
    }
    public int getLogoResource() {
        return logoResource;
    }
    public int getTitle() {
        return title;
    }
}
