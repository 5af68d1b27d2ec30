package com.gartanex.consumer.model.rest.dalreRio;

import json.BaseMvpFragment;
import json.JsonFieldName;

/**
 * Trip timing as server-formatted strings. Nothing is parsed or checked for order here.
 */
public class TripDetails {

    @JsonFieldName("usage_time")
    @BaseMvpFragment
    private String usageTime;

    @JsonFieldName("trip_started_at")
    @BaseMvpFragment
    private String tripStartedAt;

    @JsonFieldName("trip_ended_at")
    @BaseMvpFragment
    private String tripEndedAt;

    /**
     * The estimate and the actual usage are separate fields; either may be null on its own.
     */
    @JsonFieldName("estimated_usage")
    @BaseMvpFragment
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
