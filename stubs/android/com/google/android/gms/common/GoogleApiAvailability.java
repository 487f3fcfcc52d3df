/*
 * Stand-in for Play services' com.google.android.gms.common.GoogleApiAvailability (play-services-base),
 * which it overrides: a plain availability check that always answers ConnectionResult.SUCCESS, as on
 * a device with up-to-date Play services. Only the members the app calls are kept; the rest comes
 * from play-services-basement's GoogleApiAvailabilityLight.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleApiAvailability extends GoogleApiAvailabilityLight {

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public GoogleApiAvailability() {
    }

    @Override
    public int isGooglePlayServicesAvailable(android.content.Context context) {
        return ConnectionResult.SUCCESS;
    }

    /**
     * Services are always available here, so there is nothing to make available.
     */
    public Task<Void> makeGooglePlayServicesAvailable(Activity activity) {
        return Tasks.forResult(null);
    }

    /**
     * A plain dialog naming the error; the request code is not used.
     */
    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage(getErrorString(errorCode)).create();
    }
}
