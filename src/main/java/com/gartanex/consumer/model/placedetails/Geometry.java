/*
 * Gson model holding one Location; the Expose mark only matters when Gson is set to skip unmarked
 * fields.
 */
package com.gartanex.consumer.model.placedetails;

import com.google.gson.annotations.Expose;

public class Geometry {

    @Expose
    private Location location;

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

}
