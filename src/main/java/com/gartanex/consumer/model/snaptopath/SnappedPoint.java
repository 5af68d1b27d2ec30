package com.gartanex.consumer.model.snaptopath;

import json.JsonExposed;
import json.JsonFieldName;

/**
 * A point returned by a snap-to-path call; keys are camelCase, unlike the snake_case keys of the
 * other models.
 */
public class SnappedPoint {

    public Location getLocation() {
        return location;
    }

    /**
     * An Integer, not an int, so it can be null when the key is absent.
     */
    public Integer getOriginalIndex() {
        return originalIndex;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setOriginalIndex(Integer originalIndex) {
        this.originalIndex = originalIndex;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    @Override
    public String toString() {
        return "snappedPoints{" +
                "location='" + location + '\'' +
                "originalIndex='" + originalIndex + '\'' +
                "placeId='" + placeId + '\'' +
                '}';
    }

    @JsonExposed
    @JsonFieldName("location")
    private Location location;
    @JsonExposed
    @JsonFieldName("originalIndex")
    private Integer originalIndex;
    @JsonExposed
    @JsonFieldName("placeId")
    private String placeId;
}
