/*
 * Opens the phone dialer with a number filled in through an ACTION_DIAL intent, which shows the
 * number without placing the call, so the CALL_PHONE permission is not needed for it.
 */
package fr.ixsator.fleetme.presentation.infrastructure.phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PhoneIntent {

    public final Context context;

    public PhoneIntent( Context context) {
        this.context = context;
    }

    public void dial( final String telephoneNumberArg ) {
        // The number is appended after "tel:" as given, without any formatting or checking.
        Intent intent = new Intent( Intent.ACTION_DIAL, Uri.parse( "tel:" + telephoneNumberArg ) );
        context.startActivity(intent);
    }
}
