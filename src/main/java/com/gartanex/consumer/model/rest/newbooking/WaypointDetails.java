/*
 * Describes one waypoint of a route: an address, its locality, and its latitude and longitude. All
 * four values are strings taken as-is from the JSON, and each is null when its key is missing.
 */
package com.gartanex.consumer.model.rest.newbooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WaypointDetails {
    @Expose
    @SerializedName("waypoint_address")
    private String waypointAddress;

    /**
     * Latitude and longitude stay strings, so code that needs numbers must parse them, for example
     * Double.parseDouble("12.97"), and handle null or malformed text.
     */
    @Expose
    @SerializedName("waypoint_latitude")
    private String waypointLatitude;

    @Expose
    @SerializedName("waypoint_locality")
    private String waypointLocality;

    @Expose
    @SerializedName("waypoint_longitude")
    private String waypointLongitude;

    public String getWaypointAddress() {
        return this.waypointAddress;
    }

    public String getWaypointLatitude() {
        return this.waypointLatitude;
    }

    public String getWaypointLocality() {
        return this.waypointLocality;
    }

    public String getWaypointLongitude() {
        return this.waypointLongitude;
    }

    public void setWaypointAddress(String waypointAddress) {
        this.waypointAddress = waypointAddress;
    }

    public void setWaypointLatitude(String waypointLatitude) {
        this.waypointLatitude = waypointLatitude;
    }

    public void setWaypointLocality(String waypointLocality) {
        this.waypointLocality = waypointLocality;
    }

    public void setWaypointLongitude(String waypointLongitude) {
        this.waypointLongitude = waypointLongitude;
    }

    @Override
    public String toString() {
        // Quotes every value, so a null field prints as 'null' inside quotes.
        return "WaypointDetails{waypointAddress='" + this.waypointAddress + "', waypointLatitude='" + this.waypointLatitude + "', waypointLongitude='" + this.waypointLongitude + "', waypointLocality='" + this.waypointLocality + "'}";
    }
}
