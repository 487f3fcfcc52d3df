/*
 * Dagger factory for CreditsHistoryTranslator. create returns the one shared factory instance,
 * while each get call still builds a new translator.
 */
package fr.ixsator.fleetme.data.translator;

import dagger.internal.Factory;

public final class CreditsHistoryTranslator_Factory implements Factory<CreditsHistoryTranslator> {
  public static final CreditsHistoryTranslator_Factory INSTANCE = new CreditsHistoryTranslator_Factory();

  @Override
  public CreditsHistoryTranslator get() {
    return new CreditsHistoryTranslator();
  }

  public static CreditsHistoryTranslator_Factory create() {
    return INSTANCE;
  }
}
