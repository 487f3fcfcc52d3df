/*
 * Shared base for fragments that exposes the host activity's dependency component and handles
 * runtime permission requests. requestPermission asks the system for a PermissionType's
 * permissions, or first shows an explanatory dialog built from the injected factories when the
 * system says a rationale is due. Those injected fields must be set before showPermissionDialog
 * runs.
 */
package fr.ixsator.fleetme.presentation.view.fragment;

import android.app.Dialog;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import fr.ixsator.fleetme.presentation.infrastructure.di.component.HasComponent;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.fleetme.presentation.infrastructure.permissions.PermissionType;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;
import fr.ixsator.fleetme.presentation.view.listener.RequestPermissionClickListener;

import javax.inject.Inject;

public class BaseFragment extends Fragment {

    @Inject
    public DialogBoxFactory dialogBoxFactory;

    @Inject
    public ClickListenerFactory clickListenerFactory;

    /**
     * The host activity must implement HasComponent, or the cast throws ClassCastException;
     * componentType.cast also throws if the component isn't of the requested type.
     */
    @SuppressWarnings("unchecked")
    public <C> C getComponent(Class<C> componentType) {
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void requestPermission(final PermissionType permissionType) {
        final String[] permissions = permissionType.getPermissions();

        // Only the first permission is checked for a rationale. When every permission is already
        // held, the request still goes to the system, which reports them as granted.
        if (!(hasPermissions(permissions)) && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[0])) {
            showPermissionDialog(permissionType);
        } else {
            ActivityCompat.requestPermissions(getActivity(), permissions, permissionType.getRequestCode());
        }
    }

    /**
     * Returns true only when each permission is granted; an empty array gives true.
     */
    public final boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public final void showPermissionDialog(PermissionType permissionType) {
        RequestPermissionClickListener requestPermissionClickListener =
                clickListenerFactory.createRequestPermissionListener(getActivity(), permissionType);
        Dialog dialog = dialogBoxFactory.createPermissionRequestDialog(getActivity(), permissionType, permissionType.getTitleResId(), permissionType.getMessageResId(), requestPermissionClickListener);
        dialog.show();
    }
}
