/*
 * Dagger factory for DeviceCredentialTranslator. The factory is a single shared INSTANCE returned
 * by create, yet get builds a fresh translator on each call.
 */
package fr.ixsator.fleetme.data.translator;

import dagger.internal.Factory;

public final class DeviceCredentialTranslator_Factory implements Factory<DeviceCredentialTranslator> {
  public static final DeviceCredentialTranslator_Factory INSTANCE = new DeviceCredentialTranslator_Factory();

  @Override
  public DeviceCredentialTranslator get() {
    return new DeviceCredentialTranslator();
  }

  public static DeviceCredentialTranslator_Factory create() {
    return INSTANCE;
  }
}
