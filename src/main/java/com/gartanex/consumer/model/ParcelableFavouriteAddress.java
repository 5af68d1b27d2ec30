/*
 * Carries a FavouriteAddress through a Parcel by writing five of its fields: address, String type,
 * latitude, longitude and addressId. The private constructor reads them back in the same order
 * into a new FavouriteAddress.
 */
package com.gartanex.consumer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableFavouriteAddress implements Parcelable {

    private FavouriteAddress favouriteAddress;

    @Override
    public int describeContents() {
        return 0;
    }

    public FavouriteAddress getFavouriteAddress() {
        return favouriteAddress;
    }

    /**
     * The enum addressType, name, screen, iconUrl, both address lines and instructions are not
     * written, so they come back null. Because equals also checks addressType and screen, a copy
     * equals its original only when both of those were null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(favouriteAddress.getAddress());
        dest.writeString(favouriteAddress.getType());
        dest.writeString(favouriteAddress.getlatitude());
        dest.writeString(favouriteAddress.getlongitude());
        dest.writeInt(favouriteAddress.getaddressId());
    }

    public static final Parcelable.Creator<ParcelableFavouriteAddress> CREATOR = new Parcelable.Creator<ParcelableFavouriteAddress>() {
        @Override
        public ParcelableFavouriteAddress createFromParcel(Parcel in) {
            return new ParcelableFavouriteAddress(in);
        }

        @Override
        public ParcelableFavouriteAddress[] newArray(int size) {
            return new ParcelableFavouriteAddress[size];
        }
    };

    public ParcelableFavouriteAddress(FavouriteAddress favouriteAddress) {
        this.favouriteAddress = favouriteAddress;
    }

    /**
     * Reads must stay in write order; adding a field on one side only would misalign every later
     * read.
     */
    private ParcelableFavouriteAddress(Parcel in) {
        this.favouriteAddress = new FavouriteAddress();
        this.favouriteAddress.setAddress(in.readString());
        this.favouriteAddress.setType(in.readString());
        this.favouriteAddress.setlatitude(in.readString());
        this.favouriteAddress.setlongitude(in.readString());
        this.favouriteAddress.setaddressId(in.readInt());
    }

}
