package com.gartanex.consumer.model.rest.share;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartanex.consumer.model.contacts.BookingCreateContacts;

/**
 * A contact a booking is shared with (name, number, invite status), passed between the share
 * screens in an intent.
 */
public class SharingWith extends BookingCreateContacts implements Parcelable {

    public SharingWith(String name, String number, String inviteStatus) {
        super(name, number, inviteStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getName());
        dest.writeString(getNumber());
        dest.writeString(getInviteStatus());
    }

    public static final Creator<SharingWith> CREATOR = new Creator<SharingWith>() {
        @Override
        public SharingWith createFromParcel(Parcel in) {
            return new SharingWith(in.readString(), in.readString(), in.readString());
        }

        @Override
        public SharingWith[] newArray(int size) {
            return new SharingWith[size];
        }
    };
}
