/*
 * Makes a Drive transferable through a Parcel without Drive itself implementing Parcelable.
 * writeToParcel emits the six trip strings in a fixed order, and the private Parcel constructor
 * reads them back in that order into a fresh Drive.
 */
package com.gartanex.consumer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableDrive implements Parcelable {

    private Drive drive;

    @Override
    public int describeContents() {
        return 0;
    }

    public Drive getDrive() {
        return drive;
    }

    /**
     * The wrapped drive must be non-null here, because each line calls a getter on it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(drive.getTripType());
        dest.writeString(drive.getBookingId());
        dest.writeString(drive.getDriverName());
        dest.writeString(drive.getTripDateAndTime());
        dest.writeString(drive.getTripAmount());
        dest.writeString(drive.getTripStatus());
    }

    public static final Parcelable.Creator<ParcelableDrive> CREATOR = new Parcelable.Creator<ParcelableDrive>() {
        @Override
        public ParcelableDrive createFromParcel(Parcel in) {
            return new ParcelableDrive(in);
        }

        @Override
        public ParcelableDrive[] newArray(int size) {
            return new ParcelableDrive[size];
        }
    };

    public ParcelableDrive(Drive drive) {
        this.drive = drive;
    }

    /**
     * Reads in the same order writeToParcel wrote; the rebuilt Drive is a new object, not the one
     * originally wrapped.
     */
    private ParcelableDrive(Parcel in) {
        this.drive = new Drive();
        this.drive.setTripType(in.readString());
        this.drive.setBookingId(in.readString());
        this.drive.setDriverName(in.readString());
        this.drive.setTripDateAndTime(in.readString());
        this.drive.setTripAmount(in.readString());
        this.drive.setTripStatus(in.readString());
    }

}
