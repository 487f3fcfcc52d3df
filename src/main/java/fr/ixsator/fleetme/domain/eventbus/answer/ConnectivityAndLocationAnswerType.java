/*
 * Lists connectivity-and-location outcomes, each with a numeric code and an allowed flag.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

public enum ConnectivityAndLocationAnswerType {
    /**
     * Only ALLOWED is allowed, with code 1; each refusal has its own negative code.
     */
    ALLOWED(1,true),
    NO_CONNECTIVITY(-1,false),
    NO_LOCATION(-2,false),
    DENIED_TECHNICAL_ERROR(-3,false);
    public final int code;
    public final boolean allowed;

    ConnectivityAndLocationAnswerType(int code, boolean allowed) {
        this.code = code;
        this.allowed = allowed;
    }
}
