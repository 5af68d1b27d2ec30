package com.gartanex.consumer.model.rest.newbooking;

import json.JsonExposed;
import json.JsonFieldName;

/**
 * Model for the "drop_details" object; every field stays null when its key is absent.
 */
public class DropDetails {
    @JsonExposed
    @JsonFieldName("drop_address")
    private String dropAddress;

    /**
     * Boxed Double, so an absent coordinate is null rather than 0.0; unboxing it without a check
     * throws.
     */
    @JsonExposed
    @JsonFieldName("drop_latitude")
    private Double dropLatitude;

    @JsonExposed
    @JsonFieldName("drop_longitude")
    private Double dropLongitude;

    public DropDetails() {
    }

    public String getDropAddress() {
        return dropAddress;
    }

    public Double getDropLatitude() {
        return dropLatitude;
    }

    public Double getDropLongitude() {
        return dropLongitude;
    }

    public void setDropAddress(String dropAddress) {
        this.dropAddress = dropAddress;
    }

    public void setDropLatitude(Double dropLatitude) {
        this.dropLatitude = dropLatitude;
    }

    public void setDropLongitude(Double dropLongitude) {
        this.dropLongitude = dropLongitude;
    }

    /**
     * The fields print in a different order from their declarations, and only dropLongitude is
     * quoted.
     */
    @Override
    public String toString() {
        return "DropDetails{" +
                "dropLongitude='" + dropLongitude + '\'' +
                ", dropAddress=" + dropAddress +
                ", dropLatitude=" + dropLatitude +
                '}';
    }
}
