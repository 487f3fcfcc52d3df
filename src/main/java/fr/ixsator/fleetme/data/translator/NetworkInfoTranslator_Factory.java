/*
 * Dagger factory for NetworkInfoTranslator. create returns the shared INSTANCE, and each get call
 * builds a new translator.
 */
package fr.ixsator.fleetme.data.translator;

import dagger.internal.Factory;

public final class NetworkInfoTranslator_Factory implements Factory<NetworkInfoTranslator> {
  public static final NetworkInfoTranslator_Factory INSTANCE = new NetworkInfoTranslator_Factory();

  @Override
  public NetworkInfoTranslator get() {
    return new NetworkInfoTranslator();
  }

  public static NetworkInfoTranslator_Factory create() {
    return INSTANCE;
  }
}
