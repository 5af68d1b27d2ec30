/*
 * Records whether an address is present, together with an address id; the flag and the id are set
 * independently, so the flag can be false while an id is stored.
 */
package com.gartanex.consumer.model.rest.favouriteaddress;

public class FavouriteAddressType {

    private boolean isPresent;

    private String addressId;

    public FavouriteAddressType(boolean isPresent, String addressId) {
        this.isPresent = isPresent;
        this.addressId = addressId;
    }

    public String getAddressId() {
        return addressId;
    }

    /**
     * Named isPresent rather than getIsPresent, in the JavaBeans form for a primitive boolean.
     */
    public boolean isPresent() {
        return isPresent;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setPresent(boolean present) {
        isPresent = present;
    }

    @Override
    public String toString() {
        return "FavouriteAddressType{" +
                "isPresent=" + isPresent +
                ", addressId='" + addressId + '\'' +
                '}';
    }
}
