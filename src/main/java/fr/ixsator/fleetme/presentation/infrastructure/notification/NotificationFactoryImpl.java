/*
 * Builds Android notifications for the app's notification kinds without posting them. Both
 * createNotification forms start from createBaseNotification, which sets the icons, timestamp,
 * auto-cancel and optional default sound from the NotificationType. They then add a title, the
 * message as collapsed text and as expanded big text, and a tap action that opens MainActivity.
 * The two forms differ only in where the title comes from: the caller's string, or the type's
 * title string resource.
 */
package fr.ixsator.fleetme.presentation.infrastructure.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import fr.ixsator.fleetme.presentation.log.Logger;
import fr.ixsator.fleetme.presentation.view.activity.MainActivity;

public class NotificationFactoryImpl implements NotificationFactory {

    public static final String TAG =  "FLEETME " + NotificationFactoryImpl.class.getSimpleName();

    /**
     * Used for the tap intent, the pending intent, icon decoding and title strings, so it must
     * stay valid for the factory's lifetime.
     */
    public final Context context;

    public NotificationFactoryImpl(Context context) {
        this.context = context;
    }

    //region SUPER METHODS

    @Override
    public Notification createNotification( final NotificationType notificationType, final String title, final String message ) {
        Logger.createLogger().i( TAG, "NotificationFactoryImpl.createNotification #191" );
        Intent intent = new Intent( context , MainActivity.class );
        // With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
        // closed and it is brought forward instead of stacking another copy on top.
        intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );

        // Request code 0 with FLAG_UPDATE_CURRENT gives every notification from this factory the
        // same pending intent identity, so a later call updates the existing one rather than
        // creating a separate one; since the intent carries no extras, every tap behaves the same.
        PendingIntent pendingIntent = PendingIntent.getActivity( context , 0 , intent, PendingIntent.FLAG_UPDATE_CURRENT );

        NotificationCompat.Builder builder = createBaseNotification( notificationType );
        builder.setContentTitle( title );
        builder.setContentText( message );
        // The collapsed view shows only the first part of the content text, so the same message is
        // repeated as big text to show it in full when the notification is expanded.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText( message );
        builder.setStyle( bigTextStyle );
        builder.setContentIntent( pendingIntent );

        return builder.build();
    }


    @Override
    public Notification createNotification( final NotificationType notificationType , final String message ) {
        Logger.createLogger().i( TAG, "NotificationFactoryImpl.createNotification #198" );
        Intent intent = new Intent( context , MainActivity.class );
        intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );

        PendingIntent pendingIntent = PendingIntent.getActivity( context , 0 , intent, PendingIntent.FLAG_UPDATE_CURRENT );

        NotificationCompat.Builder builder = createBaseNotification( notificationType );
        // The title comes from the type's string resource, for example the accepted booking title
        // for ACCEPTED_BOOKING.
        builder.setContentTitle( context.getString( notificationType.getTitleResId() ) );
        builder.setContentText( message );
        builder.setContentIntent( pendingIntent );

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText( message );

        builder.setStyle( bigTextStyle );

        return builder.build();
    }

    //endregion

    //region BASE NOTIFICATION
    public final NotificationCompat.Builder createBaseNotification( final NotificationType notificationType ){
        Logger.createLogger().i( TAG, "NotificationFactoryImpl.createBaseNotification #210" );
        // The large icon is decoded into a new Bitmap on each call from the type's drawable
        // resource.
        Bitmap largeIcon = BitmapFactory.decodeResource( context.getResources() , notificationType.getLargeIconResId() );

        // This is the device's default notification ringtone; it is attached only when the type
        // enables sound.
        Uri soundUri = RingtoneManager.getDefaultUri( RingtoneManager.TYPE_NOTIFICATION );

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder( context );

        // base information
        mBuilder.setSmallIcon( notificationType.getSmallIconResId() );
        mBuilder.setLargeIcon( largeIcon );
        mBuilder.setWhen( System.currentTimeMillis() );
        // Auto-cancel removes the notification from the shade once the user taps it.
        mBuilder.setAutoCancel( true );
        if ( notificationType.isSoundEnabled() )
            mBuilder.setSound( soundUri );

        // The builder is returned unbuilt so both createNotification forms can add title, text,
        // style and tap intent before calling build.
        return mBuilder;
    }

    //endregion
}
