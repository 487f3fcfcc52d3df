/*
 * On click, opens the system share chooser with a plain-text message that recommends the app, with
 * the app name as the subject and shared_popup_title as the chooser title.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class SharedAppListener implements View.OnClickListener {

    public final Context context;

    public SharedAppListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // Any exception while building or starting the intent is swallowed, so in that case the
        // click does nothing.
        try {
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");

            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.app_name));

            // The body is a new_line_space string, then the recommendation text with the app name
            // filled into its format placeholder, then two more new_line_space strings, then
            // driver_app_endpoint_http followed by the package identifier.
            String shareMessage = context.getString(R.string.new_line_space) + String.format(context.getResources().getString(R.string.app_recommendation), context.getResources().getString(R.string.app_name))
                    + context.getString(R.string.new_line_space) + context.getString(R.string.new_line_space)
                    + context.getResources().getString(R.string.driver_app_endpoint_http)
                    + "fr.ixsator.fleetme.alterneo.passenger";
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);

            context.startActivity(Intent.createChooser(sharingIntent, context.getResources().getString(R.string.shared_popup_title)));
        } catch (Exception ignore) { }
    }
}
