package com.gartanex.consumer.model.snaptopath;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A point of the Google Maps Roads (snap to roads) reply: "latitude" and "longitude" in degrees.
 */
public class Location {

    /**
     * Boxed Double: null when a point lacks the key, so check it before unboxing.
     */
    @Expose
    @SerializedName("latitude")
    private Double latitude;
    @Expose
    @SerializedName("longitude")
    private Double longitude;

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
