/*
 * Holds the pickup block of a booking as Gson reads it: a time left and a date-time string, the
 * address and coordinates, a zone name, an allowed distance, and a flag read from "allow_change".
 * Every field is boxed or a String, so absent keys leave nulls, and the class only stores and
 * returns what it is given.
 */
package com.gartanex.consumer.model.rest.newbooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PickupDetails {
    /**
     * Integer, so a missing "time_left" is null and must be checked before it is unboxed into an
     * int.
     */
    @Expose
    @SerializedName("time_left")
    private Integer timeLeft;

    @Expose
    @SerializedName("datetime_string")
    private String datetimeString;

    @Expose
    @SerializedName("pickup_address")
    private String pickupAddress;

    /**
     * Boxed coordinates; each is null when its key is missing, so unboxing without a check throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("pickup_latitude")
    private Double pickupLatitude;

    @Expose
    @SerializedName("pickup_longitude")
    private Double pickupLongitude;

    @Expose
    @SerializedName("zone_name")
    private String zoneName;

    /**
     * Integer; null when "allowed_distance" is absent, so callers must check it before using it as
     * an int.
     */
    @Expose
    @SerializedName("allowed_distance")
    private Integer allowedDistance;

    /**
     * Read from "allow_change", not from a key named after the field; null when that key is
     * absent.
     */
    @Expose
    @SerializedName("allow_change")
    private Boolean allowEditPickup;

    public PickupDetails() {
    }

    public Boolean getAllowEditPickup() {
        return allowEditPickup;
    }

    public Integer getAllowedDistance() {
        return allowedDistance;
    }

    public String getDatetimeString() {
        return datetimeString;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public Double getPickupLatitude() {
        return pickupLatitude;
    }

    public Double getPickupLongitude() {
        return pickupLongitude;
    }

    public Integer getTimeLeft() {
        return timeLeft;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setAllowEditPickup(Boolean allowEditPickup) {
        this.allowEditPickup = allowEditPickup;
    }

    public void setAllowedDistance(Integer allowedDistance) {
        this.allowedDistance = allowedDistance;
    }

    public void setDatetimeString(String datetimeString) {
        this.datetimeString = datetimeString;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public void setPickupLatitude(Double pickupLatitude) {
        this.pickupLatitude = pickupLatitude;
    }

    public void setPickupLongitude(Double pickupLongitude) {
        this.pickupLongitude = pickupLongitude;
    }

    public void setTimeLeft(Integer timeLeft) {
        this.timeLeft = timeLeft;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    /**
     * Prints time left, date-time, address and coordinates only; zoneName, allowedDistance and
     * allowEditPickup are left out.
     */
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
