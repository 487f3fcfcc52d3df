/*
 * Logs named events to Firebase Analytics, using the instance obtained for the given activity.
 */
package fr.ixsator.fleetme.presentation.controller;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsController implements ReportingController {


    //------------------------ FIELDS ------------------------
    public final FirebaseAnalytics firebaseAnalytics;
    public final Activity activity;


    //------------------------ CONSTRUCTOR ------------------------
    public AnalyticsController(final Activity activity) {

        this.firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        this.activity = activity;
    }


    //------------------------ Methods ------------------------
    public void sendEvent(String eventName) {
        // Passing null sends the event without any parameters bundle.
        this.firebaseAnalytics.logEvent(eventName, null);
    }
}
