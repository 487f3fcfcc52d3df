package fr.ixsator.fleetme.presentation.infrastructure.notification;

import android.app.Notification;

/**
 * Builds Android notifications for a NotificationType, with a caller-supplied message.
 */
public interface NotificationFactory {

    Notification createNotification( final NotificationType notificationType , final String message );

    /**
     * Same as the two-argument form, but the caller supplies the title instead of the type's title.
     */
    Notification createNotification( final NotificationType notificationType, final String title,  final String message );

}
