/*
 * Result of a card registration: an outcome type plus four strings.
 */
package fr.ixsator.fleetme.domain.service;

public class CardRegistrationStatus {

    public final CardRegistrationStatusType type;
    public final String number;
    public final String description;
    public final String reference;
    public final String label;
    /**
     * Shared immutable instance for network failures; its four strings are all empty.
     */
    public static final CardRegistrationStatus networkIssue
            = new CardRegistrationStatus(CardRegistrationStatusType.NETWORK_ISSUE, "", "", "", "");

    /**
     * Arguments come as number, label, description, reference, which differs from the field order,
     * so callers must follow this parameter list.
     */
    public CardRegistrationStatus(CardRegistrationStatusType type, String number, String label, String description, String reference) {
        this.type = type;
        this.number = number;
        this.description = description;
        this.reference = reference;
        this.label = label;
    }

    public CardRegistrationStatusType getType() {
        return type;
    }

    /**
     * Returns the number field; there is no separate url field.
     */
    public String getUrl() {
        return number;
    }

    public String getReference() {
        return reference;
    }

    /**
     * Returns the label field.
     */
    public String getContractId() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Sets all four strings empty, so only type carries information.
     */
    public CardRegistrationStatus(final CardRegistrationStatusType type) {
        super();
        this.type = type;
        this.number = "";
        description = "";
        reference = "";
        label = "";
    }
}
