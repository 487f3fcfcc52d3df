/*
 * Supplies a ToolbarsDimensionsRetriever by resolving an Android Context from its provider on each
 * get() and passing it to ActivityModule.provideToolbarsDimensionsRetriever, with a not-null check
 * on the result.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.presentation.infrastructure.tool.ToolbarsDimensionsRetriever;

import javax.inject.Provider;

public final class ActivityModule_ProvideToolbarsDimensionsRetrieverFactory implements Factory<ToolbarsDimensionsRetriever> {
  public final ActivityModule module;

  public final Provider<Context> contextProvider;

  public ActivityModule_ProvideToolbarsDimensionsRetrieverFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ToolbarsDimensionsRetriever get() {
    // The Context is fetched on every call rather than captured at construction, so whatever
    // context the provider yields at call time is the one used.
    return provideToolbarsDimensionsRetriever(module, contextProvider.get());
  }

  public static ActivityModule_ProvideToolbarsDimensionsRetrieverFactory create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvideToolbarsDimensionsRetrieverFactory(module, contextProvider);
  }

  /**
   * A null return from the module becomes a NullPointerException with the message below.
   */
  public static ToolbarsDimensionsRetriever provideToolbarsDimensionsRetriever(
      ActivityModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideToolbarsDimensionsRetriever(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
