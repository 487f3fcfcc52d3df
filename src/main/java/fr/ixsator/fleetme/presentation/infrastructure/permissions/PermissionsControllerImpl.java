/*
 * Checks and requests runtime permissions for a PermissionType against the app context, and
 * reports through CheckPermissions whether location access is held. requestPermission either asks
 * the system directly or hands the type back to BaseActivity.requestPermission, depending on the
 * grant check and on whether Android says a rationale should be shown.
 */
package fr.ixsator.fleetme.presentation.infrastructure.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import fr.ixsator.fleetme.domain.infrastructure.permissions.CheckPermissions;
import fr.ixsator.fleetme.presentation.view.activity.BaseActivity;

public class PermissionsControllerImpl implements PermissionsController , CheckPermissions {

    //region MEMBERS
    public final Context context;

    //endregion

    //region CONSTRUCTOR
    public PermissionsControllerImpl( final Context contextArg ) {
        context = contextArg;
    }

    //endregion

    //region INTERFACES

    //region Locations
    @Override  // CheckPermissions
    public boolean hasPermissions() {
        // True only when both fine and coarse location are granted, since LOCATION lists both.
        return hasPermissions( PermissionType.LOCATION.getPermissions() );
    }

    //endregion

    //region SERVICE
    @Override //  PermissionController
    public  void requestPermission( final BaseActivity activityArg , PermissionType permissionTypeArg ){
        // The system request runs only when every permission of the type is granted and no
        // rationale is due for its first permission; in every other case the type is handed back
        // to the activity.
        if ( hasPermissions ( permissionTypeArg.getPermissions() ) )
        {
            if (! ActivityCompat.shouldShowRequestPermissionRationale( activityArg , permissionTypeArg.getPermissions()[ 0 ] ) )
                ActivityCompat.requestPermissions( activityArg  , permissionTypeArg.getPermissions() , permissionTypeArg.getRequestCode() );
            else
                activityArg.requestPermission( permissionTypeArg );
        }
        else
            activityArg.requestPermission( permissionTypeArg );
    }
    //endregion

    //endregion

    //region CHECKS
    public final boolean hasPermissions( final String[] permissionArgs ) {
        // Returns false at the first permission that is not granted; an empty array returns true.
        for ( String item : permissionArgs )
            if ( ContextCompat.checkSelfPermission( context , item ) != PackageManager.PERMISSION_GRANTED )
                return false;

        return true;
    }
    //endregion
}
