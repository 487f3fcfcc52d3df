package fr.ixsator.fleetme.data.http.request.body;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a check-in: the scanned code, where it was scanned and with what accuracy, and the
 * booking it is for (empty when the camera scan gives none).
 */
public class SendQRCodeDataHttpRequestBody {
    @SerializedName("QrCode")
    public String qrCode;

    @SerializedName("Latitude")
    public double latitude;

    @SerializedName("Longitude")
    public double longitude;

    @SerializedName("Accuracy")
    public double accuracy;

    @SerializedName("BookingId")
    public String bookingId;

    public SendQRCodeDataHttpRequestBody(String qrCode, double latitude, double longitude, double accuracy, String bookingId) {
        this.qrCode = qrCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.bookingId = bookingId;
    }
}
