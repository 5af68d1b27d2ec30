/*
 * One point of a snap-to-path result decoded by Gson: a Location, the index of the input point it
 * came from, and a place id. The keys are camelCase, so each serialized name equals its field
 * name.
 */
package com.gartanex.consumer.model.snaptopath;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SnappedPoint {

    public Location getLocation() {
        return location;
    }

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

    @Expose
    @SerializedName("location")
    private Location location;
    /**
     * A boxed Integer, so a missing "originalIndex" stays null rather than 0; unboxing it without
     * a check would throw.
     */
    @Expose
    @SerializedName("originalIndex")
    private Integer originalIndex;
    @Expose
    @SerializedName("placeId")
    private String placeId;
}
