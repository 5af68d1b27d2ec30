package com.gartanex.consumer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One place suggestion while the user types an address: the text shown and the id of the place,
 * which a later lookup turns into coordinates.
 */
public class AutoCompleteAddress {
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("place_id")
    private String placeId;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }
}
