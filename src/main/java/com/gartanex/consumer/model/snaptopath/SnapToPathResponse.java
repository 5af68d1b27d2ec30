package com.gartanex.consumer.model.snaptopath;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The Google Roads snap-to-roads reply: the given path moved onto the roads, point by point.
 */
public class SnapToPathResponse {

    /**
     * The key is camelCase as the Roads reply names it; the list is null when the key is absent.
     */
    @Expose
    @SerializedName("snappedPoints")
    private List<SnappedPoint> snappedPoints;

    public List<SnappedPoint> getSnappedPoints() {
        return snappedPoints;
    }

    public void setSnappedPoints(List<SnappedPoint> snappedPoints) {
        this.snappedPoints = snappedPoints;
    }
}
