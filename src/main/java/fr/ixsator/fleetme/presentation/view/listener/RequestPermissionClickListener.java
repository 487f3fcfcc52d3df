/*
 * Dialog button handler that closes the dialog and then asks the system for the permissions
 * grouped in the given PermissionType.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import fr.ixsator.fleetme.presentation.infrastructure.permissions.PermissionType;

public class RequestPermissionClickListener implements DialogInterface.OnClickListener {

    public final PermissionType permissionType;
    public final Activity activity;

    public RequestPermissionClickListener(PermissionType permissionType, Activity activity) {
        this.permissionType = permissionType;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The request code from permissionType comes back with the user's answer in the activity's
        // onRequestPermissionsResult, which is how that answer is matched to this request.
        ActivityCompat.requestPermissions(activity, permissionType.getPermissions(), permissionType.getRequestCode());
    }
}
