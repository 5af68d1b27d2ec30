/*
 * Represents a saved address that can be Java-serialized, with two parallel notions of its kind: a
 * free String type and a Type enum. Each constructor fills a different subset of fields, and the
 * rest keep Java defaults of null or zero. Equality and hashing cover only identifying fields, so
 * descriptive ones such as name or icon do not affect them. ParcelableFavouriteAddress copies only
 * part of this object into a Parcel.
 */
package com.gartanex.consumer.model;

import java.io.Serializable;
import java.util.Objects;

public class FavouriteAddress implements Serializable {

    /**
     * Typed form of the address kind; nothing ties it to the String type field, so the two can
     * hold conflicting values.
     */
    public enum Type {
        HOME, WORK, OTHER
    }

    private String address;
    private String type;

    private Type addressType;
    /**
     * Kept as strings, so equals compares text: "12.5" and "12.50" count as different.
     */
    private String latitude;
    private String longitude;
    private int addressId;
    private String name;

    private String iconUrl;
    private String addressLine1;
    private String addressLine2;

    public FavouriteAddress() {
    }

    public String getAddress() {
        return address;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public Type getAddressType() {
        return addressType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getInstructions() {
        return instructions;
    }

    /**
     * Declared among the getters but an ordinary field; it and screen are set only by their
     * setters or by specific constructors.
     */
    private String instructions;

    public String getName() {
        return name;
    }

    public String getScreen() {
        return screen;
    }

    private String screen;
    public String getType() {
        return type;
    }

    public int getaddressId() {
        return addressId;
    }

    public String getlatitude() { return latitude;
    }

    public String getlongitude() {
        return longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setAddressType(Type addressType) {
        this.addressType = addressType;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setaddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setlatitude(String lat) {
        this.latitude = lat;
    }

    public void setlongitude(String longit) {
        this.longitude = longit;
    }

    /**
     * Only addressType is set; addressId stays 0 and every string stays null.
     */
    public FavouriteAddress(Type addressType) {
        this.addressType = addressType;
    }

    public FavouriteAddress(String address, Type addressType, String latitude, String longitude, int addressId) {
        this.address = address;
        this.addressType = addressType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.addressId = addressId;
    }

    public FavouriteAddress(String address, Type addressType, String latitude, String longitude, int addressId, String name) {
        this.address = address;
        this.addressType = addressType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.addressId = addressId;
        this.name = name;
    }

    /**
     * Unlike the constructors above, this one also fills the String type next to the enum.
     */
    public FavouriteAddress(String address, String type, Type addressType, String latitude, String longitude, int addressId) {
        this.address = address;
        this.type = type;
        this.addressType = addressType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.addressId = addressId;
    }

    public FavouriteAddress(String address, String type, Type addressType, String latitude, String longitude, int addressId, String iconUrl, String name, String addressLine1, String addressLine2, String instructions) {
        this.address = address;
        this.type = type;
        this.addressType = addressType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.addressId = addressId;
        this.iconUrl = iconUrl;
        this.name = name;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.instructions = instructions;
    }

    /**
     * Sets screen and the String type but leaves addressType null; it is the only constructor that
     * sets screen.
     */
    public FavouriteAddress(String address, String type, String latitude, String longitude, int addressId, String screen) {
        this.address = address;
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.addressId = addressId;
        this.screen = screen;
    }

    /**
     * Compares addressId, address, type, addressType, latitude, longitude and screen; name,
     * iconUrl, addressLine1, addressLine2 and instructions are ignored, so two objects differing
     * only in name are equal. Enum values compare with ==, which is exact for enums.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FavouriteAddress that = (FavouriteAddress) o;
        return addressId == that.addressId && Objects.equals(address, that.address) && Objects.equals(type, that.type) && addressType == that.addressType && Objects.equals(latitude, that.latitude) && Objects.equals(longitude, that.longitude) && Objects.equals(screen, that.screen);
    }

    /**
     * Hashes exactly the fields equals compares, keeping equal objects at equal hashes as HashSet
     * and HashMap require.
     */
    @Override
    public int hashCode() {
        return Objects.hash(address, type, addressType, latitude, longitude, addressId, screen);
    }
}
