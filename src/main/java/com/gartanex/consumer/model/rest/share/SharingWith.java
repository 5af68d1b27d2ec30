package com.gartanex.consumer.model.rest.share;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A person a booking is shared with ("sharing_with" of a booking): name, mobile number and the
 * invite status. Parcelable, so the list travels to the friend list screen in an intent.
 */
public class SharingWith implements Parcelable {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("status")
    private String status;

    public SharingWith() {
    }

    protected SharingWith(Parcel in) {
        name = in.readString();
        mobile = in.readString();
        status = in.readString();
    }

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

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getStatus() {
        return status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(status);
    }
}
