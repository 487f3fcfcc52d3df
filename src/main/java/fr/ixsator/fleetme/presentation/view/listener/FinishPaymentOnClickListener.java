/*
 * Dialog button listener that finishes the stored Activity on any button through finishActivity,
 * which is public and can also be called directly without a click.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import android.app.Activity;
import android.content.DialogInterface;

public class FinishPaymentOnClickListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public FinishPaymentOnClickListener(Activity myCreditsActivity) {
        this.activity = myCreditsActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        finishActivity();
    }

    public void finishActivity() {
        activity.finish();
    }
}
