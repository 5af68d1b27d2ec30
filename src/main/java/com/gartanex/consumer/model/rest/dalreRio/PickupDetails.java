/*
 * Describes a pickup as Gson parses it: a display date-time string, an address, a coordinate pair
 * and a time-left count, each bound to its JSON key and accessed through getters and setters.
 */
package com.gartanex.consumer.model.rest.dalreRio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PickupDetails {

    /**
     * Kept as preformatted text; no date parsing happens in this class.
     */
    @SerializedName("datetime_string")
    @Expose
    private String datetimeString;

    @SerializedName("pickup_address")
    @Expose
    private String pickupAddress;

    /**
     * Coordinates default to 0.0 when their keys are absent, which is indistinguishable from a
     * real position at latitude 0, longitude 0.
     */
    @SerializedName("pickup_latitude")
    @Expose
    private double pickupLatitude;

    @SerializedName("pickup_longitude")
    @Expose
    private double pickupLongitude;

    /**
     * An int, so a missing time_left reads as 0; the unit is not fixed by this class.
     */
    @SerializedName("time_left")
    @Expose
    private int timeLeft;

    public String getDatetimeString() {
        return datetimeString;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public double getPickupLatitude() {
        return pickupLatitude;
    }

    public double getPickupLongitude() {
        return pickupLongitude;
    }

    public int getTimeLeft() {
        return timeLeft;
    }

    public void setDatetimeString(String datetimeString) {
        this.datetimeString = datetimeString;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public void setPickupLatitude(double pickupLatitude) {
        this.pickupLatitude = pickupLatitude;
    }

    public void setPickupLongitude(double pickupLongitude) {
        this.pickupLongitude = pickupLongitude;
    }

    public void setTimeLeft(int timeLeft) {
        this.timeLeft = timeLeft;
    }

    @Override
    public String toString() {
        return "PickupDetails{" +
                "timeLeft=" + timeLeft +
                ", datetimeString='" + datetimeString + '\'' +
                ", pickupAddress='" + pickupAddress + '\'' +
                ", pickupLatitude=" + pickupLatitude +
                ", pickupLongitude=" + pickupLongitude +
                '}';
    }
}
