/*
 * Carries no data; only its type distinguishes it from other replies.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

public class RestartCameraPreviewAnswer{
    public RestartCameraPreviewAnswer() {
        //Dummy answer
    }
}
