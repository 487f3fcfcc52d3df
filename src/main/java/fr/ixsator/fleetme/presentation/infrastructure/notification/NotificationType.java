/*
 * Lists the push notification kinds and bundles, for each one, what the notification factory
 * needs: status bar icon, large icon, sound flag, title and message string resources, and the push
 * subject string that identifies it. fromPushSubject maps an incoming subject to its constant by a
 * linear scan and falls back to DEFAULT, so an unknown subject still yields a notification. Every
 * constant shares the same two icons and has sound enabled; they differ in id, text resources and
 * subject.
 */
package fr.ixsator.fleetme.presentation.infrastructure.notification;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.log.Logger;

public enum NotificationType {

    /**
     * DEFAULT is also the fallback for any subject that matches nothing, and its own subject
     * "default" selects it directly.
     */
    DEFAULT( 0 ,
             R.drawable.status_bar_fleetme_passager,
             R.drawable.generated__fleetme_icon_app,
             true,
             R.string.notification__default_title,
             R.string.notification__default_message,
             "default" ),
    
    ACCEPTED_BOOKING( 1 ,
                      R.drawable.status_bar_fleetme_passager,
                      R.drawable.generated__fleetme_icon_app,
                      true,
                      R.string.notification__accepted_booking_title,
                      R.string.notification__accepted_booking_message,
                      "BookingAccepted" ),

    DENIED_BOOKING( 2 ,
                    R.drawable.status_bar_fleetme_passager,
                    R.drawable.generated__fleetme_icon_app,
                    true,
                    R.string.notification__denied_booking_title,
                    R.string.notification__denied_booking_message,
                    "BookingDenied" ),

    /**
     * Matching uses the subject string exactly as written, not the constant name: a push subject
     * of "DriverCanceled" selects this constant.
     */
    DRIVER_CANCELLED( 3 ,
                      R.drawable.status_bar_fleetme_passager,
                      R.drawable.generated__fleetme_icon_app,
                      true,
                      R.string.notification__driver_cancelled_title,
                      R.string.notification__driver_cancelled_message,
                      "DriverCanceled" ),

    TRIP_STARTED( 4 ,
                 R.drawable.status_bar_fleetme_passager,
                 R.drawable.generated__fleetme_icon_app,
                   true,
                 R.string.notification__started_booking_title,
                 R.string.notification__started_booking_message,
                 "StartTrip" ),

    TRIP_RESTORE( 5 ,
                   R.drawable.status_bar_fleetme_passager,
                   R.drawable.generated__fleetme_icon_app,
                   true,
                   R.string.notification__restore_booking_title,
                   R.string.notification__restore_booking_message,
                   "RestoreTrip" ),

    END_TRIP( 6 ,
              R.drawable.status_bar_fleetme_passager,
              R.drawable.generated__fleetme_icon_app,
              true,
              R.string.notification__finished_booking_title,
              R.string.notification__finished_booking_message,
              "PassengersTripEnd" );

    /**
     * Prefix that marks this enum's log lines.
     */
    public static final String TAG =  "FLEETME " + NotificationType.class.getSimpleName();

    //region MEMBERS

    public final int id;
    public final int smallIconResId;
    public final int largeIconResId;
    public final int titleResId;
    public final int messageResId;
    /**
     * Compared case-sensitively with the incoming push subject; subjects must stay unique, since
     * fromPushSubject returns the first match in declaration order.
     */
    public final String subject;

    /**
     * Read by the notification factory to decide whether to attach the default notification sound.
     */
    public final boolean soundEnabled;

    //endregion

    //region CONSTRUCTOR

    NotificationType(int id, int smallIconResId, int largeIconResId, boolean soundEnabled, int titleResId, int messageResId, String subject ) {
        this.id = id;
        this.smallIconResId = smallIconResId;
        this.largeIconResId = largeIconResId;
        this.soundEnabled = soundEnabled;
        this.titleResId = titleResId;
        this.messageResId = messageResId;
        this.subject = subject;
    }

    //endregion

    //region GETTERS
    public int getLargeIconResId() {
        return largeIconResId;
    }

    public int getMessageResId() {
        return messageResId;
    }

    public int getSmallIconResId() {
        return smallIconResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public int getId(){
        return this.id;
    }

    //endregion

    //region SERVICES

    public static NotificationType fromPushSubject( final String subjectArg ){
        // values() gives the constants in declaration order, so the first one whose subject
        // matches wins.
        for ( NotificationType type : NotificationType.values() ) {
            // equals is called on the constant's non-null subject, so a null subjectArg simply
            // matches nothing and ends in DEFAULT rather than throwing.
            if ( type.subject.equals( subjectArg ) ) {
                Logger.createLogger().i( TAG , "NotificationType.fromPushSubject #72 " + subjectArg + " received !!!" );
                return type;
            }
        }

        // An unmatched subject, for example "Unknown", returns DEFAULT and so shows the default
        // title and message resources.
        return DEFAULT;
    }

    //endregion
}
