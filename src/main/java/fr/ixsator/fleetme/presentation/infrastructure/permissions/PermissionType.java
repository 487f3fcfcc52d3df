/*
 * Groups Android runtime permissions into request sets, each with a request code for the system
 * permission request and title and explanation string resources to show the user. The permissions
 * controller passes a constant's array and request code to the system request. fromRequestCode
 * maps a code back to its constant and falls back to ALL when nothing matches. The combined sets
 * repeat the permissions of the single sets; for example, STORAGE_AND_LOCATION holds the four
 * permissions of STORAGE and LOCATION.
 */
package fr.ixsator.fleetme.presentation.infrastructure.permissions;

import android.Manifest;

import fr.ixsator.fleetme.alterneo.passenger.R;

public enum PermissionType {

    /**
     * Every request code here is the id plus 20, for example CAMERA 4 gives 24; codes must stay
     * distinct, since fromRequestCode returns the first constant whose code matches.
     */
    STORAGE( 0 ,
             20 ,
             R.string.permission_explanation ,
             R.string.storage_permission_explanation ,
             new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE , Manifest.permission.WRITE_EXTERNAL_STORAGE } ),

    LOCATION( 2 ,
              22 ,
              R.string.permission_explanation ,
              R.string.location_permission_explanation ,
              new String[]{ Manifest.permission.ACCESS_FINE_LOCATION , Manifest.permission.ACCESS_COARSE_LOCATION } ),

    STORAGE_AND_LOCATION( 3 ,
                          23 ,
                          R.string.permission_explanation ,
                          R.string.storage_and_location_permission_explanation ,
                          new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE , Manifest.permission.WRITE_EXTERNAL_STORAGE , Manifest.permission.ACCESS_FINE_LOCATION , Manifest.permission.ACCESS_COARSE_LOCATION } ),

    CAMERA( 4 ,
            24 ,
            R.string.permission_explanation ,
            R.string.camera_permission_explanation ,
            new String[]{ Manifest.permission.CAMERA } ),

    CALL_PHONE( 5 ,
                25 ,
                R.string.permission_explanation ,
                R.string.call_phone_permission_explanation ,
                new String[]{ Manifest.permission.CALL_PHONE } ),

    SMS( 6 ,
                26 ,
                R.string.permission_explanation ,
                R.string.send_sms_permission_explanation ,
                new String[]{ Manifest.permission.SEND_SMS } ),

    /**
     * Order matters: the controller checks the rationale only for the first entry, so for this set
     * it checks SEND_SMS, not CALL_PHONE.
     */
    CALL_PHONE_AND_SMS( 7 ,
                    27 ,
                    R.string.permission_explanation ,
                    R.string.call_phone_and_send_sms_permission_explanation ,
                    new String[]{ Manifest.permission.SEND_SMS ,
                            Manifest.permission.CALL_PHONE } ),

    /**
     * READ_EXTERNAL_STORAGE comes first, so the controller checks the rationale for it and not for
     * CAMERA.
     */
    STORAGE_AND_CAMERA( 8 ,
                        28 ,
                        R.string.permission_explanation ,
                        R.string.storage_and_camera_permission_explanation ,
                        new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE , Manifest.permission.CAMERA , Manifest.permission.WRITE_EXTERNAL_STORAGE } ),


                          // default -----------------------------------------------------------------------------
    ALL( 10 ,
          30 ,
          R.string.permission_explanation ,
          R.string.all_permission_explanation ,
          new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE , Manifest.permission.ACCESS_FINE_LOCATION , Manifest.permission.ACCESS_COARSE_LOCATION ,
                  Manifest.permission.CAMERA} );

    //region MEMBERS

    public final int id;
    /**
     * Passed to ActivityCompat.requestPermissions; Android hands the same code back with the
     * result, where fromRequestCode can turn it back into this constant.
     */
    public final int requestCode;
    public final int titleResId;
    public final int messageResId;
    /**
     * getPermissions returns this same array, not a copy, so callers must treat it as read-only or
     * they change the set for every later request of this type.
     */
    public final String[] permissions;

    //endregion

    //region CONSTRUCTOR

    PermissionType(int id, int requestCode, int titleResId, int messageResId, String[] permissions ) {
        this.id = id;
        this.requestCode = requestCode;
        this.titleResId = titleResId;
        this.messageResId = messageResId;
        this.permissions = permissions;
    }

    //endregion

    //region GETTERS

    public static PermissionType fromRequestCode( int requestCode ){
        // Starting from ALL means an unknown code, for example 99, yields ALL rather than null.
        PermissionType result = PermissionType.ALL;

        // Linear scan in declaration order; break keeps the first match.
        for ( PermissionType item : PermissionType.values() ) {
            if ( item.requestCode == requestCode ){
                result = item;
                break;
            }
        }

        return result;
    }

    public int getMessageResId() {
        return messageResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public String[] getPermissions() {
        return permissions;
    }

    public int getRequestCode() {
        return requestCode;
    }

    //endregion
}
