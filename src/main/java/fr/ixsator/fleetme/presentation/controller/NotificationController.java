/*
 * Turns incoming push messages into system notifications, and reacts to a bookings answer from the
 * event bus. dispatchEvent maps the push subject to a NotificationType and reads the fields that
 * type needs from the value map. It formats dates through formatDepartureTime, fills localized
 * string resources with String.format, builds the notification with NotificationFactory and posts
 * it under the type's id. The constructor sets only the context and the NotificationManager, so
 * injectDependencies must run before dispatchEvent or onBookingsAnswerReceived, since both use
 * injected fields.
 */
package fr.ixsator.fleetme.presentation.controller;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.squareup.otto.Subscribe;

import fr.ixsator.fleetme.data.controller.strategy.FilterStrategy;
import fr.ixsator.fleetme.data.controller.strategy.StrategyFactory;
import fr.ixsator.fleetme.data.controller.strategy.booking.BookingFilterType;
import fr.ixsator.fleetme.data.log.Logger;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.GetBookingsAnswer;
import fr.ixsator.fleetme.presentation.infrastructure.notification.NotificationFactory;
import fr.ixsator.fleetme.presentation.infrastructure.notification.NotificationType;
import fr.ixsator.fleetme.presentation.model.mapper.BookingModelMapper;

import java.util.Map;

public class NotificationController {

    /**
     * Logging tag made of a fixed prefix and the simple class name, shared by every log call
     * below.
     */
    public static final String LOG_TAG = "FLEETME " + NotificationController.class.getSimpleName();

    /**
     * Public fields are filled in two stages: context and notificationManager by the constructor,
     * all others by injectDependencies. Until then the others are null.
     */
    public Context context;
    public EventBus eventBus;
    public UseCaseRunner useCaseRunner;
    public UseCaseFactory useCaseFactory;
    public NotificationFactory notificationFactory;
    public NotificationManager notificationManager;
    public DateTimeManager dateTimeManager;
    public StrategyFactory strategyFactory;
    public BookingModelMapper bookingModelMapper;

    public NotificationController(Context context, NotificationManager notificationManager) {
        this.context = context;
        this.notificationManager = notificationManager;
    }

    /**
     * Method that dispatch an event according to the push subject
     *
     * @param pushSubject
     * @param values
     */
    public void dispatchEvent(String pushSubject, Map<String, String> values) {
        Logger.getInstance().i(LOG_TAG, "NotificationController.dispatchEvent #80");
        // Any type other than the six handled below leaves notification null, so the push is
        // dropped without posting anything.
        NotificationType notificationType = NotificationType.fromPushSubject(pushSubject);
        Notification notification = null;

        if (notificationType == NotificationType.ACCEPTED_BOOKING) {
            Logger.getInstance().i(LOG_TAG, "NotificationController.dispatchEvent #84 NotificationType.ACCEPTED_BOOKING");
            String driverId = values.get("DriverId");
            String driverFirstName = values.get("DriverFirstName");
            String driverLastName = values.get("DriverLastName");
            String pickupName = values.get("PickupName");
            String dropOffName = values.get("DropOffName");
            String departureTime = values.get("DepartureTime");
            String pickupId = values.get("PickupId");
            String dropOffId = values.get("DropOffId");
            String bookingId = values.get("BookingId");
            // Formatted before use, so the message shows the readable date and time rather than
            // the raw value.
            departureTime = formatDepartureTime(departureTime);
            // The resource string is a format pattern whose placeholders must match the argument
            // order below: driver first name, pickup, drop-off, formatted time. A missing map key
            // gives null, which String.format renders as the text "null".
            String message = context.getResources().getString(notificationType.getMessageResId());
            message = String.format(message, driverFirstName, pickupName, dropOffName, departureTime);

            notification = notificationFactory.createNotification(notificationType, message);
        }
        else if (notificationType == NotificationType.DENIED_BOOKING) {
            Logger.getInstance().i(LOG_TAG, "NotificationController.dispatchEvent #99 NotificationType.DENIED_BOOKING");
            String driverId = values.get("DriverId");
            String driverFirstName = values.get("DriverFirstName");
            String driverLastName = values.get("DriverLastName");
            String pickupName = values.get("PickupName");
            String dropOffName = values.get("DropOffName");
            String pickupId = values.get("PickupId");
            String dropOffId = values.get("DropOffId");
            String bookingId = values.get("BookingId");
            String departureTime = values.get("DepartureTime");
            // Same formatting and argument order as the accepted-booking branch. Only the type
            // differs, and with it the message resource and the notification id.
            departureTime = formatDepartureTime(departureTime);
            String message = context.getResources().getString(notificationType.getMessageResId());
            message = String.format(message, driverFirstName, pickupName, dropOffName, departureTime);

            notification = notificationFactory.createNotification(notificationType, message);
        } else if (notificationType == NotificationType.DRIVER_CANCELLED) {
            Logger.getInstance().i(LOG_TAG, "NotificationController.dispatchEvent #114 NotificationType.DRIVER_CANCELLED");
            String driverId = values.get("DriverId");
            String driverFirstName = values.get("DriverFirstName");
            String driverLastName = values.get("DriverLastName");
            String pickupName = values.get("PickupName");
            String dropOffName = values.get("DropOffName");
            String pickupId = values.get("PickupId");
            String dropOffId = values.get("DropOffId");
            String bookingId = values.get("BookingId");
            String departureTime = values.get("DepartureTime");
            // Identical to the denied-booking branch except for the type.
            departureTime = formatDepartureTime(departureTime);
            String message = context.getResources().getString(notificationType.getMessageResId());
            message = String.format(message, driverFirstName, pickupName, dropOffName, departureTime);

            notification = notificationFactory.createNotification(notificationType, message);
        } else if (notificationType == NotificationType.TRIP_STARTED) {
            Logger.getInstance().i(LOG_TAG, "NotificationController.dispatchEvent #129 NotificationType.TRIP_STARTED");
            String driverId = values.get("DriverId");
            String driverFirstName = values.get("DriverFirstName");
            String driverLastName = values.get("DriverLastName");
            String takenAt = values.get("TakenAt");
            String routeDirectionName = values.get("RouteDirectionName");
            String routeShortName = values.get("RouteShortName");
            // TakenAt goes through the same date-and-time formatter as departure times.
            takenAt = formatDepartureTime(takenAt);
            // This type also has a title resource, formatted with the first name, and it uses the
            // three-argument factory method.
            String title = context.getString(notificationType.getTitleResId());
            title = String.format(title, driverFirstName);
            String message = context.getResources().getString(notificationType.getMessageResId());
            // The argument order differs here: first name, formatted time, route short name, then
            // route direction name.
            message = String.format(message, driverFirstName, takenAt, routeShortName, routeDirectionName);

            notification = notificationFactory.createNotification(notificationType, title, message);
        } else if (notificationType == NotificationType.TRIP_RESTORE) {
            Logger.getInstance().i(LOG_TAG, "NotificationController.dispatchEvent #141 NotificationType.TRIP_RESTORE");
            String driverFirstName = values.get("DriverFirstName");
            String driverLastName = values.get("DriverLastName");
            String pickupName = values.get("PickupName");
            String dropOffName = values.get("DropOffName");
            String departureTime = values.get("DepartureTime");
            departureTime = formatDepartureTime(departureTime);
            // Title and message work as for TRIP_STARTED, but the message takes the booking-style
            // arguments: pickup, drop-off and time.
            String title = context.getString(notificationType.getTitleResId());
            title = String.format(title, driverFirstName);
            String message = context.getResources().getString(notificationType.getMessageResId());
            message = String.format(message, driverFirstName, pickupName, dropOffName, departureTime);

            notification = notificationFactory.createNotification(notificationType, title, message);
        }
        else if (notificationType == NotificationType.END_TRIP) {
            Logger.getInstance().i(LOG_TAG, "NotificationController.dispatchEvent #151 NotificationType.END_TRIP");
            // The end-of-trip text is taken verbatim from the "default" key, with no resource
            // lookup or date formatting.
            String default_ = values.get("default");

            notification = notificationFactory.createNotification(notificationType, default_);
        }

        if (notification != null) {
            // Each type posts under its own fixed id, so a new push of a type replaces that type's
            // earlier notification instead of stacking.
            notificationManager.notify(notificationType.getId(), notification);
        }
    }

    /**
     * Otto calls this when a GetBookingsAnswer is posted on the bus. Only a successful answer is
     * filtered to pending bookings and passed to the mapper. In both cases the method then
     * unregisters itself, so it handles one answer per registration.
     */
    @Subscribe
    public void onBookingsAnswerReceived(GetBookingsAnswer getBookingsAnswer) {
        if (getBookingsAnswer.isSuccessful()) {
            FilterStrategy pendingBookingFilterStrategy = strategyFactory.createBookingFilterStrategy(BookingFilterType.PENDING_BOOKING_FILTER);
            bookingModelMapper.transform(pendingBookingFilterStrategy.filter(getBookingsAnswer.getBookings()));
        }
        eventBus.unregisterSubscriber(this);
    }


    /**
     * Parses the string twice, once for each half, and joins the short date and the time with " à
     * ". For example, a short date D and a time T give "D à T". Needs dateTimeManager injected
     * first.
     */
    public final String formatDepartureTime(String departureTime) {
        String date = "";
        date += dateTimeManager.formatDateShort(dateTimeManager.parseDate(departureTime));
        date += " à ";
        date += dateTimeManager.formatTime(dateTimeManager.parseDate(departureTime));
        return date;
    }

    /**
     * Inject required dependencies into this object.
     *
     * @param eventBus
     * @param notificationFactory
     * @param dateTimeManager
     * @param useCaseFactory
     * @param useCaseRunner
     */
    public void injectDependencies(EventBus eventBus, NotificationFactory notificationFactory, DateTimeManager dateTimeManager, UseCaseFactory useCaseFactory, UseCaseRunner useCaseRunner, StrategyFactory strategyFactory, BookingModelMapper bookingModelMapper) {
        // Must be called before events are dispatched or answers received. Nothing here checks for
        // null arguments.
        this.eventBus = eventBus;
        this.notificationFactory = notificationFactory;
        this.dateTimeManager = dateTimeManager;
        this.useCaseFactory = useCaseFactory;
        this.useCaseRunner = useCaseRunner;
        this.strategyFactory = strategyFactory;
        this.bookingModelMapper = bookingModelMapper;
    }
}
