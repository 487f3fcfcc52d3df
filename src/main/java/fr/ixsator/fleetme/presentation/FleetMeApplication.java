/*
 * Starts the application process by loading the native database libraries and then building the
 * dependency graph. The graph is kept so other code can fetch it through
 * getApplicationComponent(), and it also injects this object's own crash reporter field.
 */
package fr.ixsator.fleetme.presentation;

import androidx.multidex.MultiDexApplication;

import fr.ixsator.fleetme.presentation.infrastructure.debug.CrashReporterWrapper;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ApplicationComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerApplicationComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ApplicationModule;

import javax.inject.Inject;

import net.sqlcipher.database.SQLiteDatabase;

public class FleetMeApplication extends MultiDexApplication {


	//------------------------ FIELDS ------------------------
	@Inject
	public CrashReporterWrapper crashReporterWrapper;

	/**
	 * Null until initComponent() runs from onCreate(), so callers that read it earlier get null.
	 */
	public ApplicationComponent applicationComponent;


	//------------------------ GETTERS ------------------------
	public ApplicationComponent getApplicationComponent() {
		return this.applicationComponent;
	}

	//------------------------ Class methods ------------------------
	public final void loadDatabaseLibs() {

		// Runs first in onCreate(), so the SQLCipher native libraries are loaded before the
		// component is built and injects this application.
		SQLiteDatabase.loadLibs(this);
	}

	//------------------------ Init methods ------------------------
	public final void initComponent() {
		this.applicationComponent = DaggerApplicationComponent
				.builder()
				.applicationModule(new ApplicationModule(this))
				.build();

		// Fills the @Inject crash reporter field, which stays null until this line.
		this.applicationComponent.inject(this);
	}


	//------------------------ Application methods ------------------------
	@Override
	public void onCreate() {
		super.onCreate();

		this.loadDatabaseLibs();
		this.initComponent();
	}
}
