/*
 * Stateless dialog button listener that only dismisses the dialog, whichever button was pressed.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
