/*
 * Holds the drop point of a booking: an address and a latitude/longitude pair that Gson reads from
 * snake_case keys, with plain getters and setters and a toString. The coordinates are boxed
 * Doubles, so either one is null when its key is missing, and unboxing it then throws
 * NullPointerException.
 */
package com.gartanex.consumer.model.rest.newbooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DropDetails {
    @Expose
    @SerializedName("drop_address")
    private String dropAddress;

    @Expose
    @SerializedName("drop_latitude")
    private Double dropLatitude;

    @Expose
    @SerializedName("drop_longitude")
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
     * Prints all three fields; a missing coordinate or address appears as the text null.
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
