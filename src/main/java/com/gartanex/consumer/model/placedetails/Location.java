package com.gartanex.consumer.model.placedetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A point of the Google Maps place details reply: "lat" and "lng" in degrees.
 */
public class Location {

    /**
     * Boxed Doubles: a missing "lat" or "lng" stays null, and unboxing it to a double throws.
     */
    @Expose
    @SerializedName("lat")
    private Double lat;
    @Expose
    @SerializedName("lng")
    private Double lng;

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }
}
