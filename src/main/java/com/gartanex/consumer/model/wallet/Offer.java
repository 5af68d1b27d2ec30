/*
 * An offer with a description and terms text. Gson fills it from JSON, and it can travel either as
 * an Android Parcelable or through Java Serializable; PrepaidWallet parcels lists of it through
 * CREATOR.
 */
package com.gartanex.consumer.model.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Offer implements Parcelable, Serializable {
    @Override
    public int describeContents() {
        return 0;
    }

    public String getDescription() {
        return description;
    }

    public String getTnc() {
        return tnc;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTnc(String tnc) {
        this.tnc = tnc;
    }

    @Override
    public String toString() {
        return "Offer{" +
                "description='" + description + '\'' +
                ", tnc='" + tnc + '\'' +
                '}';
    }

    /**
     * Writes description before tnc, so the Parcel constructor must read them in that order or the
     * two strings swap.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.description);
        dest.writeString(this.tnc);
    }

    /**
     * Declared explicitly because the Parcel constructor removes Java's implicit default one; it
     * gives Gson and callers an empty offer to fill in.
     */
    public Offer() {
    }

    protected Offer(Parcel in) {
        this.description = in.readString();
        this.tnc = in.readString();
    }

    public static final Parcelable.Creator<Offer> CREATOR = new Parcelable.Creator<Offer>() {
        @Override
        public Offer createFromParcel(Parcel source) {
            return new Offer(source);
        }

        @Override
        public Offer[] newArray(int size) {
            return new Offer[size];
        }
    };
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("tnc")
    private String tnc;
}
