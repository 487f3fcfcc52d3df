package fr.ixsator.fleetme.presentation.infrastructure.permissions;

import fr.ixsator.fleetme.presentation.view.activity.BaseActivity;

/**
 * The PermissionType's request code is what identifies this request when the answer reaches the
 * activity.
 */
public interface PermissionsController {

    /**
     * Demande les autorisations contenues dans l'énumération PermissionType en argument.
     *
     * @param activityArg la référence sur BaseActivity pour recevoir le résultat.
     * @param permissionTypeArg le type d'autorisation désirée.
     */
    void requestPermission( final BaseActivity activityArg , PermissionType permissionTypeArg );

}
