/*
 * Holds a running trip's fare and its elapsed time, split into hours and minutes, as Gson reads
 * them from JSON.
 */
package com.gartanex.consumer.model.rest.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OngoingTripDetails {

    /**
     * All three fields are boxed Integers, so a missing key leaves null, and unboxing that to int
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("fare")
    private Integer fare;

    @Expose
    @SerializedName("hours")
    private Integer hours;

    @Expose
    @SerializedName("minutes")
    private Integer minutes;

    public Integer getFare() {
        return fare;
    }

    public Integer getHours() {
        return hours;
    }

    public Integer getMinutes() {
        return minutes;
    }

    public void setFare(Integer fare) {
        this.fare = fare;
    }

    public void setHours(Integer hours) {
        this.hours = hours;
    }

    public void setMinutes(Integer minutes) {
        this.minutes = minutes;
    }
}
