/*
 * Forwards the values captured at construction to the repository in one call and posts an answer
 * built from the whole returned status on the event bus. Siblings pass only a type, but here the
 * full status object goes to the answer factory, so any field it holds is available to listeners.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.SendQRCodeDataAnswer;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.SendQRCodeDataStatus;

/**
 * Sends scanned QR code data, together with the device position, its accuracy and the booking id.
 */
public class SendQRCodeDataUseCase implements UseCase {

    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final UserRepository userRepository;
    public final String qrCode;
    public final double latitude;
    public final double longitude;
    /**
     * Passed as a double with no range check, in whatever unit the repository expects.
     */
    public final double accuracy;
    public final String bookingId;

    public SendQRCodeDataUseCase(EventBus eventBus,
                                 AnswerFactory answerFactory,
                                 UserRepository userRepository,
                                 String qrCode,
                                 double latitude,
                                 double longitude,
                                 double accuracy,
                                 String bookingId) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userRepository = userRepository;
        this.qrCode = qrCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.bookingId = bookingId;
    }

    @Override
    public void execute() {
        // Argument order matters: latitude, longitude and accuracy are all doubles, so swapping
        // them compiles but sends the wrong values.
        SendQRCodeDataStatus status = userRepository.sendQRCodeData(qrCode, latitude, longitude, accuracy, bookingId);
        SendQRCodeDataAnswer answer = answerFactory.createSendQRCodeDataAnswer(status);
        eventBus.postEvent(answer);
    }
}
