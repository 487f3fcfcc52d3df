/*
 * Provides a java.security.MessageDigest from ApplicationModule.provideMessageDigest through a
 * dependency-free Dagger Factory. A null return is turned into a NullPointerException.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.MessageDigest;

public final class ApplicationModule_ProvideMessageDigestFactory implements Factory<MessageDigest> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideMessageDigestFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MessageDigest get() {
    // MessageDigest keeps running state between update and digest calls, so callers sharing one
    // returned object must not interleave their use of it.
    return provideMessageDigest(module);
  }

  public static ApplicationModule_ProvideMessageDigestFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideMessageDigestFactory(module);
  }

  public static MessageDigest provideMessageDigest(ApplicationModule module) {
    return Preconditions.checkNotNull(module.provideMessageDigest(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
