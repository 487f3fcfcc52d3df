/*
 * Describes one vehicle as a fixed record set by its constructor. Some getters rename fields:
 * getName returns the brand, getRegistration returns the licence plate, and getPictureUrl returns
 * imgUrl. availableSeats and driverId are read directly.
 */
package fr.ixsator.fleetme.domain;

/**
 * A vehicle as the server describes it. EMPTY stands for an unknown vehicle.
 */
public class Vehicle {
    /**
     * Every text field is empty and the seat count is 0.
     */
    public static final Vehicle EMPTY = new Vehicle("", "", "", "", "", "", 0, "");

    public final String id;
    public final String brand;
    public final String model;
    public final String licensePlate;
    public final String color;
    public final String imgUrl;
    public final int availableSeats;
    public final String driverId;

    public Vehicle(String id, String brand, String model, String licensePlate, String color, String imgUrl, int availableSeats, String driverId) {
        this.id = id;
        this.brand = brand;
        this.model = model;
        this.licensePlate = licensePlate;
        this.color = color;
        this.imgUrl = imgUrl;
        this.availableSeats = availableSeats;
        this.driverId = driverId;
    }

    public String getId() {
        return id;
    }

    public String getModel() {
        return model;
    }

    public String getColor() {
        return color;
    }

    /**
     * The getter's name suggests a name, but it returns brand.
     */
    public String getName() {
        return brand;
    }

    public String getRegistration() {
        return licensePlate;
    }

    public String getPictureUrl() {
        return imgUrl;
    }
}
