/*
 * Vehicle details (id, driver id, seat count, brand, colour, model, image and licence plate) along
 * with a status code. Unlike the other responses, it doesn't extend HeaderResponse but keeps its
 * own status field, which is transient, so Gson skips it, and not final, so it can be changed
 * after construction.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

public class GetVehicleResponse{
    /**
     * The default 0 holds only until a constructor sets the value; both constructors overwrite it
     * with their argument.
     */
    transient public int statusCode=0;

    @SerializedName("Id")
    public String id;

    @SerializedName("DriverId")
    public String driverId;

    @SerializedName("AvailableSeats")
    public int availableSeats;

    @SerializedName("Brand")
    public String brand;

    @SerializedName("Color")
    public String color;

    @SerializedName("Model")
    public String model;

    @SerializedName("ImgUrl")
    public String imgUrl;

    @SerializedName("LicensePlate")
    public String licensePlate;

    public GetVehicleResponse(int statusCode) {
        super();
        this.statusCode = statusCode;
    }

    public GetVehicleResponse(int statusCode, GetVehicleResponse response) {
        super();
        this.statusCode = statusCode;
        // When the source is null, the strings stay null, availableSeats stays 0, and only the
        // status code is set.
        if (response != null) {
            this.id = response.id;
            this.driverId = response.driverId;
            this.availableSeats = response.availableSeats;
            this.brand = response.brand;
            this.color = response.color;
            this.model = response.model;
            this.imgUrl = response.imgUrl;
            this.licensePlate = response.licensePlate;
            this.statusCode = statusCode;
        }
    }
}
