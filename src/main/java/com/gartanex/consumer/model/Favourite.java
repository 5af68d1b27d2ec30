/*
 * Describes a saved favourite place: a type tag, a user-facing name, the address text, a
 * sub-locality and coordinates. The class declares three type constants, but the type field is an
 * ordinary String that accepts any value.
 */
package com.gartanex.consumer.model;

import com.google.android.gms.maps.model.LatLng;

public class Favourite {
    /**
     * Comparing addressType with these needs equals rather than ==, because equal Strings from
     * other sources need not be the same instance.
     */
    public static final String HOME = "home";
    public static final String OTHER = "other";
    public static final String WORK = "work";

    private String addressType;
    private String addressName;
    private String address;
    private String subLocality;
    private LatLng latLng;

    /**
     * Parameter order is type, name, address, sub-locality, coordinates; the four leading Strings
     * can be swapped without a compile error, and none of them is checked.
     */
    public Favourite(String addressType, String addressName, String address, String subLocality, LatLng latLng) {
        this.addressType = addressType;
        this.addressName = addressName;
        this.address = address;
        this.subLocality = subLocality;
        this.latLng = latLng;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getAddressType() {
        return addressType;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getSubLocality() {
        return subLocality;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setSubLocality(String subLocality) {
        this.subLocality = subLocality;
    }

    @Override
    public String toString() {
        return "Favourite{" +
                "addressType='" + addressType + '\'' +
                ", addressName='" + addressName + '\'' +
                ", address='" + address + '\'' +
                ", subLocality='" + subLocality + '\'' +
                ", latLng=" + latLng +
                '}';
    }
}
