/*
 * Static setters that assign each dependency to the matching field of FireBaseMessagingService,
 * with one method per @Inject field and eight in all. Each method only stores the reference it
 * receives, with no null check and no dependence on the other setters, so they can run in any
 * order. jsonMapper has no setter because it is created in onCreate rather than injected.
 */
package fr.ixsator.fleetme.presentation.infrastructure.service;

import dagger.MembersInjector;

import fr.ixsator.fleetme.data.controller.strategy.StrategyFactory;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.presentation.controller.NotificationController;
import fr.ixsator.fleetme.presentation.infrastructure.notification.NotificationFactory;
import fr.ixsator.fleetme.presentation.model.mapper.BookingModelMapper;

public final class FireBaseMessagingService_MembersInjector {
    public static void injectEventBus(FireBaseMessagingService instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    /**
     * The controller assigned here is the same object that onCreate later configures with the
     * other injected values. It must therefore be set before that call.
     */
    public static void injectNotificationController(FireBaseMessagingService instance, NotificationController notificationController) {
        instance.notificationController = notificationController;
    }

    public static void injectNotificationFactory(FireBaseMessagingService instance, NotificationFactory notificationFactory) {
        instance.notificationFactory = notificationFactory;
    }

    public static void injectDateTimeManager(FireBaseMessagingService instance, DateTimeManager dateTimeManager) {
        instance.dateTimeManager = dateTimeManager;
    }

    public static void injectUseCaseFactory(FireBaseMessagingService instance, UseCaseFactory useCaseFactory) {
        instance.useCaseFactory = useCaseFactory;
    }

    public static void injectUseCaseRunner(FireBaseMessagingService instance, UseCaseRunner useCaseRunner) {
        instance.useCaseRunner = useCaseRunner;
    }

    public static void injectStrategyFactory(FireBaseMessagingService instance, StrategyFactory strategyFactory) {
        instance.strategyFactory = strategyFactory;
    }

    public static void injectBookingModelMapper(FireBaseMessagingService instance, BookingModelMapper bookingModelMapper) {
        instance.bookingModelMapper = bookingModelMapper;
    }
}
