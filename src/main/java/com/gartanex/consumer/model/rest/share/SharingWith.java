/*
 * Carries one sharing entry parsed from the booking's JSON and sends it between screens as a
 * Parcelable. The Parcel holds the four strings in a fixed order.
 */
package com.gartanex.consumer.model.rest.share;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One friend a booking is shared with, as the booking's sharing list gives it (the form the
 * add-friends screen sends as BookingCreateContacts); passed to the friend list screen in its
 * intent.
 */
public class SharingWith implements Parcelable {
    @SerializedName("name")
    private String name;
    @SerializedName("number")
    private String number;
    @SerializedName("invite_status")
    private String inviteStatus;
    @SerializedName("invite_status_message")
    private String inviteStatusMessage;

    public SharingWith(String name, String number, String inviteStatus, String inviteStatusMessage) {
        this.name = name;
        this.number = number;
        this.inviteStatus = inviteStatus;
        this.inviteStatusMessage = inviteStatusMessage;
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them. A Parcel keeps no field
     * names, so reordering either side would shift values into the wrong fields.
     */
    protected SharingWith(Parcel in) {
        name = in.readString();
        number = in.readString();
        inviteStatus = in.readString();
        inviteStatusMessage = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getInviteStatus() {
        return inviteStatus;
    }

    public String getInviteStatusMessage() {
        return inviteStatusMessage;
    }

    /**
     * Writes name, number, invite status and message. Any field added here must also be read at
     * the same place in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(number);
        dest.writeString(inviteStatus);
        dest.writeString(inviteStatusMessage);
    }

    @Override
    public int describeContents() {
        // 0, as no file descriptors are written.
        return 0;
    }

    /**
     * Android looks up this static field named CREATOR to rebuild entries, for example from a list
     * extra in an intent.
     */
    public static final Creator<SharingWith> CREATOR = new Creator<SharingWith>() {
        @Override
        public SharingWith createFromParcel(Parcel in) {
            return new SharingWith(in);
        }

        @Override
        public SharingWith[] newArray(int size) {
            return new SharingWith[size];
        }
    };
}
