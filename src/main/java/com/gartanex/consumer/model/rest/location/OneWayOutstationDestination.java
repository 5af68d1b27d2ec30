/*
 * One destination offered for one-way outstation trips, read by Gson and carried as a Parcelable
 * inside the destination list of NearestDriverResponse. Coordinates stay as strings and the
 * minimum time as a nullable Double. getMinimumTime is the only accessor that converts anything,
 * turning a missing time into 0. writeToParcel and the Parcel constructor handle the five fields
 * in the same order.
 */
package com.gartanex.consumer.model.rest.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class OneWayOutstationDestination implements Parcelable {
    public static final Creator<OneWayOutstationDestination> CREATOR = new Creator<OneWayOutstationDestination>() {
        @Override
        public OneWayOutstationDestination createFromParcel(Parcel in) {
            return new OneWayOutstationDestination(in);
        }

        @Override
        public OneWayOutstationDestination[] newArray(int size) {
            return new OneWayOutstationDestination[size];
        }
    };
    /**
     * Latitude and longitude both stay as the server's strings, so callers must parse them before
     * any arithmetic.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;
    /**
     * Boxed, so the field can tell a missing or null minimum_time apart from a real value, even
     * though getMinimumTime hides that difference.
     */
    @Expose
    @SerializedName("minimum_time")
    private Double minimumTime;
    @Expose
    @SerializedName("longitude")
    private String longitude;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("destination_id")
    private String destinationId;

    public OneWayOutstationDestination() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDestinationId() {
        return destinationId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * This unboxes minimumTime into a primitive double, or returns 0 when it is null.
     */
    public double getMinimumTime() {
        return minimumTime == null ? 0 : minimumTime;
    }

    public String getName() {
        return name;
    }

    public void setDestinationId(String destinationId) {
        this.destinationId = destinationId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Accepts a primitive, so after this call minimumTime is never null and getMinimumTime returns
     * exactly the value set.
     */
    public void setMinimumTime(double minimumTime) {
        this.minimumTime = minimumTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Prints the raw field, so a null time shows as null here while getMinimumTime returns 0.0.
     */
    @Override
    public String toString() {
        return "OneWayOutstationDestination{" +
                "latitude='" + latitude + '\'' +
                ", minimumTime=" + minimumTime +
                ", longitude='" + longitude + '\'' +
                ", name='" + name + '\'' +
                ", destinationId='" + destinationId + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(latitude);
        // writeValue keeps a null Double as null through the round trip, which the Double cast on
        // the read side expects.
        dest.writeValue(minimumTime);
        dest.writeString(longitude);
        dest.writeString(name);
        dest.writeString(destinationId);
    }

    protected OneWayOutstationDestination(Parcel in) {
        latitude = in.readString();
        minimumTime = (Double) in.readValue(Double.class.getClassLoader());
        longitude = in.readString();
        name = in.readString();
        destinationId = in.readString();
    }
}
