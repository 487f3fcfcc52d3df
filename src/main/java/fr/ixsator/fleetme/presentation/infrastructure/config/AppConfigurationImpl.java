/*
 * Supplies app configuration from Android: the device identifier from secure settings and the
 * ticket quantity bounds from integer resources of the held Context.
 */
package fr.ixsator.fleetme.presentation.infrastructure.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.config.AppConfiguration;

public class AppConfigurationImpl implements AppConfiguration {

    public final Context context;

    public AppConfigurationImpl(Context context) {
        this.context = context;
    }

    /**
     * The annotation silences lint's hardware identifier warning for reading ANDROID_ID.
     */
    @Override
    @SuppressLint("HardwareIds")
    public String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);


    }


    /**
     * Each call reads the resource again; nothing is cached.
     */
    @Override
    public int getMinimumTicketQuantity() {
        return context.getResources().getInteger(R.integer.minimum_ticket_quantity) ;
    }

    @Override
    public int getMaximumTicketQuantity() {
        return context.getResources().getInteger(R.integer.maximum_ticket_quantity);
    }
}
