/*
 * Holds no state or methods; Dagger builds it through the injectable no-argument constructor.
 */
package fr.ixsator.fleetme.data.translator;

import javax.inject.Inject;

public class CreditsHistoryTranslator {

    @Inject
    public CreditsHistoryTranslator() {

    }
}
