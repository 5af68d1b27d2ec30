/*
 * Carries a trip in progress as Gson reads the ongoing_trip_details object: the fare as a Double
 * and the elapsed time as whole hours and minutes. Each field is boxed, so a missing key leaves
 * null.
 */
package com.gartanex.consumer.model.rest.history.historyrides;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OngoingTripDetails {

    @SerializedName("fare")
    @Expose
    private Double fare;
    @SerializedName("hours")
    @Expose
    private Integer hours;
    @SerializedName("minutes")
    @Expose
    private Integer minutes;

    public Double getFare() {
        return fare;
    }


    public Integer getHours() {
        return hours;
    }


    public Integer getMinutes() {
        return minutes;
    }


    public void setFare(Double fare) {
        this.fare = fare;
    }


    public void setHours(Integer hours) {
        this.hours = hours;
    }


    public void setMinutes(Integer minutes) {
        this.minutes = minutes;
    }

}
