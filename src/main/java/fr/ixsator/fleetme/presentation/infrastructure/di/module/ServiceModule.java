/*
 * Dagger module with no provider methods, so it adds no bindings.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.Module;

@Module
public class ServiceModule {}
