/*
 * Sends a scanned QR code with the device position and its accuracy to checkIn; the factory
 * combines these and the booking id into one body at run time.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.request.body.HttpBodyRequestFactory;
import fr.ixsator.fleetme.data.http.request.body.SendQRCodeDataHttpRequestBody;
import fr.ixsator.fleetme.data.http.response.SendQRCodeDataResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.IOException;

import retrofit2.Response;

public class SendQRCodeDataHttpRequest implements AppHttpRequest<SendQRCodeDataResponse> {

    public final String qrCode;

    public final double latitude;

    public final double longitude;

    public final double accuracy;

    public final HttpBodyRequestFactory requestFactory;

    public final RetroFitRestApi api;

    /**
     * Unlike the other fields, bookingId is mutable. run reads it when called, so a value set after
     * construction is the one sent.
     */
    public String bookingId;

    /**
     * No argument is validated; a null factory or api fails only later, when run is called.
     */
    public SendQRCodeDataHttpRequest(HttpBodyRequestFactory requestFactory, RetroFitRestApi api, String qrCode, double latitude, double longitude, double accuracy, String bookingId){
        this.bookingId = bookingId;
        this.requestFactory = requestFactory;
        this.api = api;
        this.qrCode = qrCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }

    @Override
    public Response<SendQRCodeDataResponse> run() throws IOException {
        // Two runs can therefore send different bookings if the field is changed between them,
        // while the code, position and accuracy stay the same.
        SendQRCodeDataHttpRequestBody requestBody = requestFactory.createSendQRCodeDataBody(qrCode, latitude, longitude, accuracy, bookingId);
        return this.api.checkIn(requestBody).execute();
    }
}
