/*
 * Dagger members injector for the application. It holds a provider for the crash reporter wrapper,
 * and on injectMembers it asks the provider for an instance and writes it into the application's
 * public field. The static method assigns that field without needing an injector instance.
 */
package fr.ixsator.fleetme.presentation;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.infrastructure.debug.CrashReporterWrapper;

import javax.inject.Provider;

public final class FleetMeApplication_MembersInjector implements MembersInjector<FleetMeApplication> {

	//------------------------ FIELDS ------------------------
	private final Provider<CrashReporterWrapper> crashReporterWrapperProvider;


	//------------------------ CONSTRUCTOR ------------------------
	public FleetMeApplication_MembersInjector(Provider<CrashReporterWrapper> crashReporterWrapperProvider) {

		this.crashReporterWrapperProvider = crashReporterWrapperProvider;
	}


	//------------------------ MembersInjector methods ------------------------
	@Override
	public void injectMembers(FleetMeApplication instance) {
		// get() is called on each injection, so whether the same wrapper is reused depends on the
		// provider's scope.
		injectCrashReporterWrapper(instance, crashReporterWrapperProvider.get());
	}


	//------------------------ Methods ------------------------
	public static void injectCrashReporterWrapper(
			FleetMeApplication instance,
			CrashReporterWrapper crashReporterWrapper
	) {
		instance.crashReporterWrapper = crashReporterWrapper;
	}
}
