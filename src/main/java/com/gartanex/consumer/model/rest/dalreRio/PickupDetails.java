package com.gartanex.consumer.model.rest.dalreRio;

import json.BaseMvpFragment;
import json.JsonFieldName;

/**
 * Pickup block of a past drive: a display string, an address and coordinates.
 */
public class PickupDetails {

    @JsonFieldName("datetime_string")
    @BaseMvpFragment
    private String datetimeString;

    @JsonFieldName("pickup_address")
    @BaseMvpFragment
    private String pickupAddress;

    /**
     * Primitive doubles, so an absent coordinate becomes 0.0 rather than null.
     */
    @JsonFieldName("pickup_latitude")
    @BaseMvpFragment
    private double pickupLatitude;

    @JsonFieldName("pickup_longitude")
    @BaseMvpFragment
    private double pickupLongitude;

    /**
     * A primitive int with a default of 0 when absent. No unit is given here, so it must match
     * whatever the server sends.
     */
    @JsonFieldName("time_left")
    @BaseMvpFragment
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
