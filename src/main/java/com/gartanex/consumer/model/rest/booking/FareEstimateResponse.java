/*
 * Holds a fare estimate reply: a status, display text, a list of FareDetail rows, a list of rule
 * strings, travel time split into hours and minutes, and a fare range string. Gson builds it
 * through the implicit no-argument constructor, so the list initialisers run first and the JSON
 * values then replace them. Each object in the fare_details array becomes one FareDetail.
 */
package com.gartanex.consumer.model.rest.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FareEstimateResponse {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("sub_text")
    private String subText;

    @Expose
    @SerializedName("travel_time_heading")
    private String travelTimeHeading;

    /**
     * Starts empty, so a reply without fare_details yields an empty list rather than null.
     * setFareDetails can still replace it with null.
     */
    @Expose
    @SerializedName("fare_details")
    private List<FareDetail> fareDetails = new ArrayList<>();

    /**
     * Has the same default as fareDetails: it is an empty list when the rules key is missing.
     */
    @Expose
    @SerializedName("rules")
    private List<String> rules = new ArrayList<>();

    /**
     * Boxed, so an absent key gives null, and unboxing that to int throws NullPointerException.
     * For a reply with num_hours 1 and num_minutes 30, the getters return 1 and 30 separately; no
     * total is computed here.
     */
    @Expose
    @SerializedName("num_minutes")
    private Integer numMinutes;

    @Expose
    @SerializedName("num_hours")
    private Integer numHours;

    @Expose
    @SerializedName("fare_range")
    private String fareRange;

    public List<FareDetail> getFareDetails() {
        return fareDetails;
    }

    public String getFareRange() {
        return fareRange;
    }

    public Integer getNumHours() {
        return numHours;
    }

    public Integer getNumMinutes() {
        return numMinutes;
    }

    public List<String> getRules() {
        return rules;
    }

    public String getStatus() {
        return status;
    }

    public String getSubText() {
        return subText;
    }

    public String getTravelTimeHeading() {
        return travelTimeHeading;
    }

    public void setFareDetails(List<FareDetail> fareDetails) {
        this.fareDetails = fareDetails;
    }

    public void setFareRange(String fareRange) {
        this.fareRange = fareRange;
    }

    public void setNumHours(Integer numHours) {
        this.numHours = numHours;
    }

    public void setNumMinutes(Integer numMinutes) {
        this.numMinutes = numMinutes;
    }

    public void setRules(List<String> rules) {
        this.rules = rules;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public void setTravelTimeHeading(String travelTimeHeading) {
        this.travelTimeHeading = travelTimeHeading;
    }

    @Override
    public String toString() {
        return "FareEstimateResponse{" +
                "status='" + status + '\'' +
                ", subText='" + subText + '\'' +
                ", travelTimeHeading='" + travelTimeHeading + '\'' +
                ", fareDetails=" + fareDetails  +
                ", rules=" + rules +
                ", numMinutes=" + numMinutes +
                ", numHours=" + numHours +
                ", fareRange='" + fareRange + '\'' +
                '}';
    }
}
