/*
 * Records one ticket purchase as a fixed set of public final fields, filled by its constructor.
 * The getters rename several fields: status becomes getState, availableTicketCount becomes
 * getQuantity, and boughtTicketCount becomes getTicketCount. The offer name, the comment and the
 * acceptance dates are read directly.
 */
package fr.ixsator.fleetme.domain;

import java.util.Date;

/**
 * A purchase of tickets. amount is the price paid, as the server writes it.
 */
public class Purchase {
    public final int purchaseId;
    public final int offerId;
    public final int offerCount;
    public final String status;
    public final String offerName;
    /**
     * The amount is kept as text and is never parsed here, so sums or comparisons need their own
     * conversion.
     */
    public final String amount;
    /**
     * The available count and the bought count are separate fields with no link checked between
     * them. getQuantity reads the first and getTicketCount reads the second, so the two are easy
     * to confuse.
     */
    public final int availableTicketCount;
    public final int boughtTicketCount;
    public final String comment;
    public final Date date;
    public final Date startAcceptanceDate;
    public final Date endAcceptanceDate;

    public Purchase(int purchaseId, int offerId, int offerCount, String status, String offerName, String amount, int availableTicketCount, int boughtTicketCount, String comment, Date date, Date startAcceptanceDate, Date endAcceptanceDate) {
        this.purchaseId = purchaseId;
        this.offerId = offerId;
        this.offerCount = offerCount;
        this.status = status;
        this.offerName = offerName;
        this.amount = amount;
        this.availableTicketCount = availableTicketCount;
        this.boughtTicketCount = boughtTicketCount;
        this.comment = comment;
        this.date = date;
        this.startAcceptanceDate = startAcceptanceDate;
        this.endAcceptanceDate = endAcceptanceDate;
    }

    public int getOfferId() {
        return offerId;
    }

    public String getAmount() {
        return amount;
    }

    public Date getDate() {
        return date;
    }

    /**
     * Returns the status string exactly as given; no set of allowed values is enforced here.
     */
    public String getState() {
        return status;
    }

    /**
     * Tickets of this purchase still available.
     */
    public int getQuantity() {
        return availableTicketCount;
    }

    public int getTicketCount() {
        return boughtTicketCount;
    }
}
