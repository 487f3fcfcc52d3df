/*
 * Drives the QR code check-in screen. startScanning opens the scan and subscribes to the event
 * bus, and stopScanning closes the camera and unsubscribes. In between, position answers fill
 * latitude, longitude and accuracy, and scan submission is enabled once all three are non-zero. A
 * control code is sent either by submitControlCode with an empty booking id, or from
 * onGetBookingsReceived with the earliest confirmed booking's server id. The send answer decides
 * whether scanning stops and which dialog or message the view shows.
 */
package fr.ixsator.fleetme.presentation.presenter;

import android.content.pm.PackageManager;

import com.google.common.base.Preconditions;
import com.squareup.otto.Subscribe;

import fr.ixsator.fleetme.data.controller.strategy.FilterStrategy;
import fr.ixsator.fleetme.data.controller.strategy.StrategyFactory;
import fr.ixsator.fleetme.data.controller.strategy.booking.BookingFilterType;
import fr.ixsator.fleetme.data.controller.strategy.booking.BookingOrderByType;
import fr.ixsator.fleetme.domain.Booking;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.CurrentPositionAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.GetBookingsAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.RestartCameraPreviewAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.SendQRCodeDataAnswer;
import fr.ixsator.fleetme.domain.service.SendQRCodeDataStatusType;
import fr.ixsator.fleetme.domain.usecase.SendQRCodeDataUseCase;
import fr.ixsator.fleetme.presentation.message.QrCodeMessage;
import fr.ixsator.fleetme.presentation.view.QRCodeReaderView;

import java.util.Collection;

import javax.inject.Inject;

public class QRCodeReaderPresenter implements Presenter<QRCodeReaderView> {

    public final UseCaseRunner useCaseRunner;
    public final UseCaseFactory useCaseFactory;
    public final EventBus eventBus;
    public final StrategyFactory strategyFactory;
    public QRCodeReaderView view;
    public String controlCode;
    /**
     * Zero stands for no fix yet: hasPosition treats a zero latitude, longitude or accuracy as
     * missing.
     */
    public double latitude;
    public double longitude;
    public double accuracy;

    @Inject
    public QRCodeReaderPresenter(UseCaseRunner useCaseRunner,
                                 UseCaseFactory useCaseFactory,
                                 EventBus eventBus,
                                 StrategyFactory strategyFactory) {
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
        this.strategyFactory = strategyFactory;
        this.latitude = 0;
        this.longitude = 0;
        this.accuracy = 0;
    }

    public void attachView(QRCodeReaderView view) {
        Preconditions.checkNotNull(view, "View cannot be null");
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    /**
     * All three values must be non-zero; for example, latitude 48.8, longitude 2.3 and accuracy 0
     * gives false.
     */
    public final boolean hasPosition() {
        return latitude != 0 && longitude != 0 && accuracy != 0;
    }

    public void stopScanning() {
        view.closeCamera();
        this.eventBus.unregisterSubscriber(this);
    }

    public void startScanning() {
        view.startScan();
        this.eventBus.registerSubscriber(this);
    }

    @Subscribe
    public void onControlAnswerReceived(SendQRCodeDataAnswer answer) {

        // Success stops the scan and any other status shows the permission prompt; the message
        // below is chosen separately, so one is shown on success too.
        if (answer.status.getType().isSuccess()) {
            view.stopScan();
        } else {
            view.showPermission();
        }

        // NO_CREDIT and NO_PASS_BACK get dedicated dialogs; every other type, success included, is
        // turned into a message through its HTTP status.
        if (answer.status.getType() == SendQRCodeDataStatusType.NO_CREDIT) {
            view.showNoCreditsDialog();
        } else if (answer.status.getType() == SendQRCodeDataStatusType.NO_PASS_BACK) {
            view.showAlreadyCheckedInDialog();
        } else {
            final QrCodeMessage message = QrCodeMessage.fromHttpStatus(answer.status.getType().getHttpStatus());
            view.showMessage(message.getMessageRes());
        }
    }

    @Subscribe
    public void onCurrentPositionAnswer(CurrentPositionAnswer answer) {
        latitude = answer.getLatitude();
        longitude = answer.getLongitude();
        accuracy = answer.getAccuracy();

        if (hasPosition()) {
            view.enableScanSubmission();
        }
    }

    @Subscribe
    public void onGetBookingsReceived(GetBookingsAnswer answer) {

        // Keeps only confirmed bookings and orders them by ascending date, so the first element is
        // the earliest confirmed booking.
        final FilterStrategy filterStrategy = strategyFactory.createBookingFilterStrategy(BookingFilterType.CONFIRMED_BOOKING_FILTER);
        final Collection<Booking> orderedBookings = strategyFactory.createBookingOrderByStrategy(BookingOrderByType.ORDER_BY_DATE_ASC)
                .orderBy(filterStrategy.filter(answer.getBookings()));

        // hasBooking is false for a null collection, an empty one or a null first element, and
        // then bookingId is null; otherwise bookingId is the first booking's server id. An empty
        // id also falls to the no-booking branch.
        final boolean hasBooking = orderedBookings != null && orderedBookings.iterator().hasNext() && orderedBookings.iterator().next() != null;
        String bookingId = hasBooking ? orderedBookings != null && !orderedBookings.isEmpty() ? orderedBookings.iterator().next().getIdOnServer() : "" : null;

        if (bookingId != null && !bookingId.isEmpty()) {
            view.showCheckInProgress();

            final SendQRCodeDataUseCase useCase = useCaseFactory.createSendQRCodeDataUseCase(controlCode, latitude, longitude, accuracy, bookingId);
            useCaseRunner.runUseCase(useCase);

        } else {
            // A missing booking is reported through the same HTTP-status message lookup, using the
            // status of NO_BOOKING.
            final QrCodeMessage message = QrCodeMessage.fromHttpStatus(SendQRCodeDataStatusType.NO_BOOKING.getHttpStatus());
            view.showMessage(message.getMessageRes());
        }
    }

    @Subscribe
    public void restartQrCodeCameraPreview(RestartCameraPreviewAnswer answer) {
        view.restartCameraPreview();
    }

    public void checkFlashAvailability(PackageManager packageManager) {
        // This is the system feature name for a camera flash; without it, the view is told the
        // flash is unavailable.
        if (!packageManager.hasSystemFeature("android.hardware.camera.flash")) {
            view.onFlashUnavailable();
        }
    }

    /**
     * Sends whatever position is stored, which is still zeros if no position answer has arrived,
     * together with an empty booking id.
     */
    public void submitControlCode(String controlCode) {
        view.showCheckInProgress();

        final SendQRCodeDataUseCase useCase = useCaseFactory.createSendQRCodeDataUseCase(controlCode, latitude, longitude, accuracy, "");
        useCaseRunner.runUseCase(useCase);
    }
}
