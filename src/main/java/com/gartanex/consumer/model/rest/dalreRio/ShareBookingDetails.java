/*
 * Holds ride-sharing state parsed by Gson: whether the booking is shared, how many friends, with
 * whom, and a fare string.
 */
package com.gartanex.consumer.model.rest.dalreRio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShareBookingDetails {

    @SerializedName("is_sharing")
    @Expose
    private Boolean isSharing;

    /**
     * Boxed Integer that stays null when num_friends is missing; setNumFriends takes an int, so
     * once set it cannot be returned to null through the setter.
     */
    @SerializedName("num_friends")
    @Expose
    private Integer numFriends;

    /**
     * Declared with element type Object, so Gson builds its elements from the JSON shape, for
     * example maps for objects and Double for numbers, and callers must cast.
     */
    @SerializedName("sharing_with")
    @Expose
    private List<Object> sharingWith = null;

    @SerializedName("fare_string")
    @Expose
    private String fareString;

    public String getFareString() {
        return fareString;
    }

    public Integer getNumFriends() {
        return numFriends;
    }

    public List<Object> getSharingWith() {
        return sharingWith;
    }

    /**
     * Unboxes isSharing to a primitive boolean; a missing value reads as false.
     */
    public boolean isIsSharing() {
        return Boolean.TRUE.equals(isSharing);
    }

    public void setFareString(String fareString) {
        this.fareString = fareString;
    }

    public void setIsSharing(boolean isSharing) {
        this.isSharing = isSharing;
    }

    public void setNumFriends(int numFriends) {
        this.numFriends = numFriends;
    }

    public void setSharingWith(List<Object> sharingWith) {
        this.sharingWith = sharingWith;
    }

    @Override
    public String toString() {
        return "ShareBookingDetails{" +
                "isSharing=" + isSharing +
                ", numFriends=" + numFriends +
                ", sharingWith=" + sharingWith +
                ", fareString='" + fareString + '\'' +
                '}';
    }
}
