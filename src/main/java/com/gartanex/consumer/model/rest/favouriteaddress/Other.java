/*
 * Gson fills the fields from the JSON keys in the annotations, and each getter returns its field
 * as stored. Other has the same keys and field types as Home, so both parse from the same address
 * shape.
 */
package com.gartanex.consumer.model.rest.favouriteaddress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One of the other saved addresses, under the name the user gave it. The coordinates come as
 * strings.
 */
public class Other {

    /**
     * Boxed Integer, so an address sent without an id leaves it null instead of 0.
     */
    @SerializedName("address_id")
    @Expose
    private Integer addressId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("latitude")
    @Expose
    private String latitude;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    public Integer getAddressId() {
        return addressId;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Coordinates are kept as text, so turning them into numbers, and handling null or malformed
     * text, is up to the caller.
     */
    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    @Expose
    @SerializedName("icon_url")
    private String iconUrl;

    @Expose
    @SerializedName("line_1")
    private String addressLine1;

    @Expose
    @SerializedName("line_2")
    private String addressLine2;

    /**
     * Free-text instructions for the address, null when text_instructions is absent.
     */
    @Expose
    @SerializedName("text_instructions")
    private String instructions;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getInstructions() {
        return instructions;
    }
}
