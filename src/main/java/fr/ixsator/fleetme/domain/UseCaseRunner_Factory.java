/*
 * Implements Dagger's Factory for UseCaseRunner, building each runner from a ThreadExecutor
 * provider and a CheckPermissions provider.
 */
package fr.ixsator.fleetme.domain;

import dagger.internal.Factory;

import fr.ixsator.fleetme.domain.infrastructure.ThreadExecutor;
import fr.ixsator.fleetme.domain.infrastructure.permissions.CheckPermissions;

import javax.inject.Provider;

public final class UseCaseRunner_Factory implements Factory<UseCaseRunner> {
  public final Provider<ThreadExecutor> threadExecutorProvider;
  public final Provider<CheckPermissions> checkPermissionsProvider;

  public UseCaseRunner_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<CheckPermissions> checkPermissionsProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.checkPermissionsProvider = checkPermissionsProvider;
  }

  @Override
  public UseCaseRunner get() {
    // Each get call asks both providers again and returns a new runner. Any sharing of instances
    // is left to the providers.
    return new UseCaseRunner(threadExecutorProvider.get(), checkPermissionsProvider.get());
  }

  /**
   * Static shortcut to the constructor, taking the same two providers.
   */
  public static UseCaseRunner_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<CheckPermissions> checkPermissionsProvider) {
    return new UseCaseRunner_Factory(threadExecutorProvider, checkPermissionsProvider);
  }
}
