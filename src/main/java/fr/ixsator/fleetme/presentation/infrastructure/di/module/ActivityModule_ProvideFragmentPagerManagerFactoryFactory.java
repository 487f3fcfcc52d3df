/*
 * Supplies a FragmentPagerManagerFactory that ActivityModule builds from a FragmentManager, which
 * this class resolves from a provider on each get(). Its fields are private and there is no
 * create() method, so instances come only from the constructor.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import android.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.presentation.view.adapter.FragmentPagerManagerFactory;

import javax.inject.Provider;

public final class ActivityModule_ProvideFragmentPagerManagerFactoryFactory implements Factory<FragmentPagerManagerFactory> {
  private final ActivityModule module;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public ActivityModule_ProvideFragmentPagerManagerFactoryFactory(ActivityModule module,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FragmentPagerManagerFactory get() {
    // A null FragmentManager from the provider is passed to the module unchanged. Only the
    // module's result is null-checked.
    return provideFragmentPagerManagerFactory(module, fragmentManagerProvider.get());
  }

  public static FragmentPagerManagerFactory provideFragmentPagerManagerFactory(ActivityModule module,
      FragmentManager fragmentManager) {
    return Preconditions.checkNotNull(
        module.provideFragmentPagerManagerFactory(fragmentManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
