/*
 * Dagger Factory for RatingTranslator. It has no dependencies, so one shared factory instance
 * serves every caller.
 */
package fr.ixsator.fleetme.data.translator;

import dagger.internal.Factory;

public final class RatingTranslator_Factory implements Factory<RatingTranslator> {
  public static final RatingTranslator_Factory INSTANCE = new RatingTranslator_Factory();

  public static RatingTranslator_Factory create() {
    return INSTANCE;
  }

  @Override
  public RatingTranslator get() {
    // Each call builds a new translator.
    return new RatingTranslator();
  }
}
