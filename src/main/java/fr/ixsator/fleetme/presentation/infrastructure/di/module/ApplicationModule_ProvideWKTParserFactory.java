/*
 * Wraps ApplicationModule.provideWKTParser as a Dagger Factory. Both get() and the static
 * provideWKTParser delegate to the module and throw NullPointerException if it returns null.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.controller.parser.WKTParser;

public final class ApplicationModule_ProvideWKTParserFactory implements Factory<WKTParser> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideWKTParserFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public WKTParser get() {
    return provideWKTParser(module);
  }

  /**
   * Static construction shortcut that takes only the module, since the parser has no dependencies
   * of its own.
   */
  public static ApplicationModule_ProvideWKTParserFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideWKTParserFactory(module);
  }

  public static WKTParser provideWKTParser(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideWKTParser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
