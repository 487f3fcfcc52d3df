/*
 * Lists the activities that may stay usable while location is off, and answers whether a given
 * activity is one of them. LocationEventController asks this before it checks location, and a
 * listed activity skips that check.
 */
package fr.ixsator.fleetme.presentation.controller;

import android.app.Activity;

import fr.ixsator.fleetme.presentation.view.activity.SplashScreenActivity;
import fr.ixsator.fleetme.presentation.view.activity.WizardActivity;

public enum AllowedLocationDisabledActivities {

	//------------------------ FIELDS ------------------------
	SPLASH_SCREEN(0, SplashScreenActivity.class),
	WIZARD_SCREEN(1, WizardActivity.class);

	public final int code;
	public final Class activityClass;


	//------------------------ CONSTRUCTOR ------------------------
	AllowedLocationDisabledActivities(final int code, final Class activityClass) {

		this.code = code;
		this.activityClass = activityClass;
	}


	//------------------------ Static methods ------------------------
	public static boolean isActivityAllowed(final Activity activity) {

		final Class currentClass = activity.getClass();
		final AllowedLocationDisabledActivities[] activities = AllowedLocationDisabledActivities.values();

		for (AllowedLocationDisabledActivities allowedActivity : activities) {

			// Class equality is exact, so an instance of a subclass of SplashScreenActivity or
			// WizardActivity does not match and the method returns false.
			if (allowedActivity.activityClass.equals(currentClass)) {
				return true;
			}
		}

		return false;
	}
}
