/*
 * Groups a map coordinate with its formatted address text and sub-locality, set together by the
 * constructor and changeable afterwards through setters, with no validation.
 */
package com.gartanex.consumer.model;

import com.google.android.gms.maps.model.LatLng;

public class AddressInfo {

    private LatLng latLng;
    private String formattedAddress;
    private String subLocality;

    /**
     * Parameter order is coordinate, formatted address, sub-locality; swapping the two String
     * arguments still compiles, so check call sites when editing.
     */
    public AddressInfo(LatLng latLng, String formattedAddress, String subLocality) {
        this.latLng = latLng;
        this.formattedAddress = formattedAddress;
        this.subLocality = subLocality;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getSubLocality() {
        return subLocality;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setSubLocality(String subLocality) {
        this.subLocality = subLocality;
    }

    /**
     * Output is built by string concatenation, so a null field prints as null.
     */
    @Override
    public String toString() {
        return "AddressInfo{" +
                "latLng=" + latLng +
                ", formattedAddress='" + formattedAddress + '\'' +
                ", subLocality='" + subLocality + '\'' +
                '}';
    }
}
