/*
 * Builds a device identifier from a caller-chosen prefix and the Android secure ANDROID_ID
 * setting.
 */
package fr.ixsator.fleetme.data.infrastructure;

import android.content.Context;
import android.provider.Settings;

public class PhoneDataProvider {

    public final Context context;
    public final String prefix;

    public PhoneDataProvider(Context context, String prefix) {
        this.context = context;
        this.prefix = prefix;
    }

    public String getUniqueId() {
        // A prefix of abc gives abc_ followed by the ANDROID_ID value.
        return prefix+"_"+Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }


}
