/*
 * Describes one ticket offer as a fixed record set by its constructor, with no checks. Only the
 * id, the name, whether it is active and the tax-included price have getters; the other fields are
 * read directly.
 */
package fr.ixsator.fleetme.domain;

import java.util.Date;

/**
 * A ticket offer the passenger can buy.
 */
public class Offer {
    public final int id;
    public final int version;
    public final String name;
    public final int priority;
    public final boolean active;
    public final int maxDuration;
    public final int maxInterchanges;
    /**
     * Both prices are boxed Floats and may be null. Unboxing the result of getPrice into a float
     * then throws NullPointerException.
     */
    public final Float priceTaxFree;
    public final Float priceTaxIncluded;
    /**
     * The two dates bound the period in which the offer is accepted. Nothing here compares them
     * with the current time or with active.
     */
    public final Date startAcceptanceDate;
    public final Date endAcceptanceDate;
    public final String type;

    public Offer(int id, int version, String name, int priority, boolean active, int maxDuration, int maxInterchanges, Float priceTaxFree, Float priceTaxIncluded, Date startAcceptanceDate, Date endAcceptanceDate, String type) {
        this.id = id;
        this.version = version;
        this.name = name;
        this.priority = priority;
        this.active = active;
        this.maxDuration = maxDuration;
        this.maxInterchanges = maxInterchanges;
        this.priceTaxFree = priceTaxFree;
        this.priceTaxIncluded = priceTaxIncluded;
        this.startAcceptanceDate = startAcceptanceDate;
        this.endAcceptanceDate = endAcceptanceDate;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Returns the tax-included price; the tax-free price is reachable only through its field.
     */
    public Float getPrice() {
        return priceTaxIncluded;
    }
}
