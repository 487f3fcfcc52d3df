/*
 * Supplies a MediaPlayerWrapper built by ActivityModule.provideMediaPlayerWrapper from an Android
 * Context. get() resolves the Context through its Provider and delegates to the static
 * provideMediaPlayerWrapper, which throws if the module returns null.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.presentation.infrastructure.sound.MediaPlayerWrapper;

import javax.inject.Provider;

public final class ActivityModule_ProvideMediaPlayerWrapperFactory
    implements Factory<MediaPlayerWrapper> {
    public final ActivityModule module;

    public final Provider<Context> contextProvider;

    public ActivityModule_ProvideMediaPlayerWrapperFactory(
        ActivityModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public MediaPlayerWrapper get() {
        // The Context is fetched on each call; which Context arrives depends on the binding behind
        // the Provider, not on this class.
        return provideMediaPlayerWrapper(module, contextProvider.get());
    }

    public static ActivityModule_ProvideMediaPlayerWrapperFactory create(
        ActivityModule module, Provider<Context> contextProvider) {
        return new ActivityModule_ProvideMediaPlayerWrapperFactory(module, contextProvider);
    }

    public static MediaPlayerWrapper provideMediaPlayerWrapper(ActivityModule module, Context context) {
        // A null from the module ends in a NullPointerException with the quoted message.
        return Preconditions.checkNotNull(
            module.provideMediaPlayerWrapper(context),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
