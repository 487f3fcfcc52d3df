/*
 * Opens navigation to a coordinate through a chain of fallbacks. It uses the Google Maps app when
 * an activity can handle that intent, otherwise a Waze URL, and if that throws
 * ActivityNotFoundException, the Play Store page for Google Maps. Every URI comes from a string
 * resource filled with the coordinates.
 */
package fr.ixsator.fleetme.presentation.controller;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class StartNavigationToStopController {

    public final Context context;

    public StartNavigationToStopController(Context context) {
        this.context = context;
    }

    public void openNavigation(double latitude, double longitude) {
        // The coordinates are passed as their default decimal text, for example 1.5 becomes "1.5",
        // and fill the resource's placeholders in latitude, longitude order.
        Uri gmmIntentUri = Uri.parse(context.getString(R.string.driver_app_args_google_maps,
                String.valueOf(latitude), String.valueOf(longitude)));

        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Restricting the intent to the Maps package makes resolveActivity below answer whether
        // that app is installed.
        mapIntent.setPackage(context.getString(R.string.google_maps_package_name));

        if (mapIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(mapIntent);
        }
        else {
            // No resolve check is made here, so a missing Waze shows up only as the exception
            // caught below.
            try {
                // Google Maps absent : on tente d'ouvrir Waze
                String url = context.getString(R.string.driver_app_endpoint_waze, String.valueOf(latitude), String.valueOf(longitude));
                Intent wazeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(wazeIntent);
            }
            catch (ActivityNotFoundException activityNotFoundException) {
                // Si Waze et GoogleMaps ne sont pas installés, on renvoit vers le Play Store
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                        context.getString(R.string.driver_app_endpoint_market) + context.getString(R.string.google_maps_package_name)));
                // The market endpoint is joined directly with the Maps package name to form the
                // store URI.
                context.startActivity(intent);
            }
        }
    }
}
