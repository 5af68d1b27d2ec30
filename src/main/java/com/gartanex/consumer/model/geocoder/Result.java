/*
 * Holds one geocoder result filled by Gson from the formatted_address and place_id JSON keys; the
 * setters allow building a result by hand.
 */
package com.gartanex.consumer.model.geocoder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    @Expose
    @SerializedName("formatted_address")
    private String formattedAddress;
    @Expose
    @SerializedName("place_id")
    private String placeId;


    public String getFormattedAddress() {
        return formattedAddress;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

}
