/*
 * Click handler whose onClick body is empty, so a click runs no code here.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import android.view.View;

public class SnackBarOkDismissClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
    }
}
