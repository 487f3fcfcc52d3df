/*
 * Wraps a single connectivity-and-location outcome in a public field that is not final.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

public class ConnectivityAndLocationAnswer{
    public ConnectivityAndLocationAnswerType type;

    public ConnectivityAndLocationAnswer(ConnectivityAndLocationAnswerType type) {
        this.type=type;
    }
}
