/*
 * Holds trip timing from the JSON: start and end times, elapsed usage and an estimate. All of
 * these are kept as the server's strings, with no parsing or validation, and any field is null
 * when its key is absent.
 */
package com.gartanex.consumer.model.rest.newbooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripDetails {
    @Expose
    @SerializedName("estimated_usage")
    private String estimatedUsage;

    @Expose
    @SerializedName("trip_ended_at")
    private String tripEndedAt;

    @Expose
    @SerializedName("trip_started_at")
    private String tripStartedAt;

    @Expose
    @SerializedName("usage_time")
    private String usageTime;

    /**
     * usage_time_new is a separate key from usage_time. The two are stored independently, and
     * neither is derived from the other.
     */
    @Expose
    @SerializedName("usage_time_new")
    private String usageTimeNew;

    public String getEstimatedUsage() {
        return this.estimatedUsage;
    }

    public String getTripEndedAt() {
        return this.tripEndedAt;
    }

    public String getTripStartedAt() {
        return this.tripStartedAt;
    }

    public String getUsageTime() {
        return this.usageTime;
    }

    public String getUsageTimeNew() {
        return this.usageTimeNew;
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

    public void setUsageTimeNew(String usageTimeNew) {
        this.usageTimeNew = usageTimeNew;
    }

    @Override
    public String toString() {
        // Prints four of the five fields, leaving out usageTimeNew; only usageTime is quoted.
        return "TripDetails{usageTime='" + this.usageTime + "', tripStartedAt=" + this.tripStartedAt + ", tripEndedAt=" + this.tripEndedAt + ", estimatedUsage=" + this.estimatedUsage + '}';
    }
}
