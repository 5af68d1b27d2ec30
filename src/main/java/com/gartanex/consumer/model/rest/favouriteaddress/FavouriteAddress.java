/*
 * Pairs an address id with an integer address type; both are set through the constructor and can
 * be replaced later with the setters.
 */
package com.gartanex.consumer.model.rest.favouriteaddress;

public class FavouriteAddress {

    private String addressId;

    private int addressType;

    public FavouriteAddress(String addressId, int addressType) {
        this.addressId = addressId;
        this.addressType = addressType;
    }

    public String getAddressId() {
        return addressId;
    }

    public int getAddressType() {
        return addressType;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAddressType(int addressType) {
        this.addressType = addressType;
    }

    @Override
    public String toString() {
        // Wraps addressType in quotes even though it is an int, so a type of 2 prints as
        // addressType='2'.
        return "FavouriteAddress{" +
                "addressId='" + addressId + '\'' +
                ", addressType='" + addressType + '\'' +
                '}';
    }
}
