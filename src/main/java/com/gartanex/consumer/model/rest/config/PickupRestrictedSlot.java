/*
 * Holds a start and an end time as raw strings, read by Gson from end_time and start_time and
 * handed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the two strings in the same order, start then end, because a Parcel stores values by
 * position, not by name.
 */
package com.gartanex.consumer.model.rest.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class PickupRestrictedSlot implements Parcelable {

    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("start_time")
    @Expose
    private String startTime;



    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        return "PickupRestrictedSlot{" +
                "startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
    }

    public PickupRestrictedSlot() {
    }

    protected PickupRestrictedSlot(Parcel in) {
        this.startTime = in.readString();
        this.endTime = in.readString();
    }

    /**
     * Android calls this static CREATOR to rebuild slots; it delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<PickupRestrictedSlot> CREATOR = new Parcelable.Creator<PickupRestrictedSlot>() {
        @Override
        public PickupRestrictedSlot createFromParcel(Parcel source) {
            return new PickupRestrictedSlot(source);
        }

        @Override
        public PickupRestrictedSlot[] newArray(int size) {
            return new PickupRestrictedSlot[size];
        }
    };
}
