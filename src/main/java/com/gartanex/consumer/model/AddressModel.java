/*
 * Mutable record of a saved address with public fields and no accessors; coordinates and the
 * address type are kept as strings, beside a separate int icon value.
 */
package com.gartanex.consumer.model;

public class AddressModel {
    public String Address;
    public String address_type;
    public String latitude;
    public String longitude;
    public int address_type_icon;
    public int Addressid;
    public String addressName;

    /**
     * Lists address_type first, before Address, unlike the field order.
     */
    @Override
    public String toString() {
        return "AddressModel{" +
                "address_type='" + address_type + '\'' +
                ", Address='" + Address + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", address_type_icon=" + address_type_icon +
                ", Addressid=" + Addressid +
                ", addressName='" + addressName + '\'' +
                '}';
    }
}
