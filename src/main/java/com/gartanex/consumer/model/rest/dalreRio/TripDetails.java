/*
 * Holds a trip's usage time, start and end times and estimated usage, all as strings parsed by
 * Gson from their snake_case keys.
 */
package com.gartanex.consumer.model.rest.dalreRio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripDetails {

    /**
     * Each field is null when its key is missing from the response, and the setters store any
     * string unchanged.
     */
    @SerializedName("usage_time")
    @Expose
    private String usageTime;

    /**
     * Start and end stay as text as sent; nothing here converts them to times, so comparing them
     * as times needs parsing first.
     */
    @SerializedName("trip_started_at")
    @Expose
    private String tripStartedAt;

    @SerializedName("trip_ended_at")
    @Expose
    private String tripEndedAt;

    @SerializedName("estimated_usage")
    @Expose
    private String estimatedUsage;

    public String getEstimatedUsage() {
        return estimatedUsage;
    }

    public String getTripEndedAt() {
        return tripEndedAt;
    }

    public String getTripStartedAt() {
        return tripStartedAt;
    }

    public String getUsageTime() {
        return usageTime;
    }

    public void setEstimatedUsage(String estimatedUsage) {
        this.estimatedUsage = estimatedUsage;
    }

    public void setTripEndedAt(String tripEndedAt) {
        this.tripEndedAt = tripEndedAt;
    }

    public void setTripStartedAt(String tripStartedAt) {
        this.tripStartedAt = tripStartedAt;
    }

    public void setUsageTime(String usageTime) {
        this.usageTime = usageTime;
    }

    /**
     * Quotes every value, so an empty string prints as '' and a null prints as 'null'.
     */
    @Override
    public String toString() {
        return "TripDetails{" +
                "usageTime='" + usageTime + '\'' +
                ", tripStartedAt='" + tripStartedAt + '\'' +
                ", tripEndedAt='" + tripEndedAt + '\'' +
                ", estimatedUsage='" + estimatedUsage + '\'' +
                '}';
    }
}
