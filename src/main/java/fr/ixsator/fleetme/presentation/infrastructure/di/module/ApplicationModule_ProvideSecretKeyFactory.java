/*
 * Supplies a String through ApplicationModule.provideEncryptionKeyString, feeding it a
 * java.security Key and a MessageDigest. get() draws both from their providers, key first, while
 * the static proxy accepts them directly. The class name speaks of a secret key, yet its Factory
 * type is String, so the value it hands out is that string rather than the Key.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.Key;
import java.security.MessageDigest;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSecretKeyFactory
    implements Factory<String> {
  public final ApplicationModule module;
  public final Provider<Key> keyProvider;

  /**
   * The digest comes from its own provider on each get() call and goes straight to the module;
   * this class neither resets nor reuses it.
   */
  public final Provider<MessageDigest> messageDigestProvider;

  public ApplicationModule_ProvideSecretKeyFactory(
      ApplicationModule module,
      Provider<Key> keyProvider,
      Provider<MessageDigest> messageDigestProvider) {
    this.module = module;
    this.keyProvider = keyProvider;
    this.messageDigestProvider = messageDigestProvider;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(module.provideEncryptionKeyString(keyProvider.get(), messageDigestProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideSecretKeyFactory create(
      ApplicationModule module,
      Provider<Key> keyProvider,
      Provider<MessageDigest> messageDigestProvider) {
    return new ApplicationModule_ProvideSecretKeyFactory(module, keyProvider, messageDigestProvider);
  }

  /** Proxies {@link ApplicationModule#provideEncryptionKeyString(Key, MessageDigest)}. */
  public static String proxyProvideEncryptionKeyString(
      ApplicationModule instance, Key key, MessageDigest messageDigest) {
    return Preconditions.checkNotNull(instance.provideEncryptionKeyString(key, messageDigest), "Cannot return null from a non-@Nullable @Provides method");
  }
}
