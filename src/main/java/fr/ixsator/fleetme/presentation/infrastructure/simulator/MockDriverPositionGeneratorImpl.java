/*
 * Implements the empty generator interface, holding only a public empty map and a count set to 10.
 */
package fr.ixsator.fleetme.presentation.infrastructure.simulator;

import java.util.HashMap;
import java.util.Map;

public class MockDriverPositionGeneratorImpl implements MockDriverPositionGenerator {

    public Map<String, Object> values = new HashMap<>();
    public int count = 10;
}
