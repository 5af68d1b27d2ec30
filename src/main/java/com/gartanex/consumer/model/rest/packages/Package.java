/*
 * Describes one selectable package with its fare figures, display strings, duration, slug and fare
 * breakdown. Gson fills it from JSON, and it can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the same ten strings in the same
 * order. fareDetails and isSelected are not written, so a copy rebuilt from a Parcel has null
 * fareDetails and isSelected false. Equality goes by slug alone, and isSelected is client-side
 * state set through setSelected.
 */
package com.gartanex.consumer.model.rest.packages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartanex.consumer.model.rest.booking.FareDetail;

import java.util.List;

public class Package implements Parcelable {
    /**
     * Android uses CREATOR to rebuild Package objects and arrays when unparcelling; newArray
     * returns an array of the requested size filled with nulls.
     */
    public static final Creator<Package> CREATOR = new Creator<Package>() {
        @Override
        public Package createFromParcel(Parcel in) {
            return new Package(in);
        }

        @Override
        public Package[] newArray(int size) {
            return new Package[size];
        }
    };

    @Expose
    @SerializedName("display_name")
    private String displayName;

    @Expose
    @SerializedName("duration")
    private String duration;

    @Expose
    @SerializedName("estimated_fare_str")
    private String estimatedFareStr;

    @Expose
    @SerializedName("extra_mins")
    private String extraMins;

    @Expose
    @SerializedName("fare")
    private String fare;

    /**
     * The explicit null matches the default, so the list stays null when fare_details is absent.
     */
    @Expose
    @SerializedName("fare_details")
    private List<FareDetail> fareDetails = null;

    @Expose
    @SerializedName("local_fare")
    private String localFare;

    @Expose
    @SerializedName("saves_amount_str")
    private String savesAmountStr;

    @Expose
    @SerializedName("saving_str")
    private String savingStr;

    @Expose
    @SerializedName("slug")
    private String slug;

    /**
     * Lets Gson create instances with field initializers applied, and lets callers build a Package
     * by hand.
     */
    public Package() {
    }

    /**
     * Reads must follow writeToParcel's order exactly, from fare first to extraMins last. Adding,
     * removing or swapping a field on only one side shifts every later value into the wrong field.
     */
    protected Package(Parcel in) {
        this.fare = in.readString();
        this.displayName = in.readString();
        this.estimatedFareStr = in.readString();
        this.savesAmountStr = in.readString();
        this.savingStr = in.readString();
        this.localFare = in.readString();
        this.duration = in.readString();
        this.slug = in.readString();
        this.estimatedFare = in.readString();
        this.extraMins = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Two packages are equal when they have the same runtime class and equal slugs, and every
        // fare and display field is ignored. For example, two packages with slug "x" but different
        // fares compare equal.
        return getSlug().equals(((Package) o).getSlug());
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getDuration() {
        return this.duration;
    }

    public String getEstimatedFare() {
        return this.estimatedFare;
    }

    public String getEstimatedFareStr() {
        return this.estimatedFareStr;
    }

    public String getExtraMins() {
        return this.extraMins;
    }

    public String getFare() {
        return this.fare;
    }

    public List<FareDetail> getFareDetails() {
        return this.fareDetails;
    }

    public String getLocalFare() {
        return this.localFare;
    }

    public String getSavesAmountStr() {
        return this.savesAmountStr;
    }

    public String getSavingStr() {
        return this.savingStr;
    }

    public String getSlug() {
        return this.slug;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEstimatedFare(String estimatedFare) {
        this.estimatedFare = estimatedFare;
    }

    public void setEstimatedFareStr(String estimatedFareStr) {
        this.estimatedFareStr = estimatedFareStr;
    }

    public void setExtraMins(String extraMins) {
        this.extraMins = extraMins;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public void setFareDetails(List<FareDetail> fareDetails) {
        this.fareDetails = fareDetails;
    }

    public void setLocalFare(String localFare) {
        this.localFare = localFare;
    }

    public void setSavesAmountStr(String savesAmountStr) {
        this.savesAmountStr = savesAmountStr;
    }

    public void setSavingStr(String savingStr) {
        this.savingStr = savingStr;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    @Override
    public String toString() {
        // Unlike the Parcel round trip, this output includes fareDetails and isSelected.
        return "Package{fare='" + this.fare + "', displayName='" + this.displayName + "', estimatedFareStr='" + this.estimatedFareStr + "', savesAmountStr='" + this.savesAmountStr + "', savingStr='" + this.savingStr + "', localFare='" + this.localFare + "', fareDetails=" + this.fareDetails + ", duration='" + this.duration + "', slug='" + this.slug + "', estimatedFare='" + this.estimatedFare + "', extra_mins='" + this.extraMins + "', isSelected='" + this.isSelected + "'}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString returns it as null, so fields missing from the
        // JSON survive the round trip unchanged.
        dest.writeString(this.fare);
        dest.writeString(this.displayName);
        dest.writeString(this.estimatedFareStr);
        dest.writeString(this.savesAmountStr);
        dest.writeString(this.savingStr);
        dest.writeString(this.localFare);
        dest.writeString(this.duration);
        dest.writeString(this.slug);
        dest.writeString(this.estimatedFare);
        dest.writeString(this.extraMins);
    }

    @Expose
    @SerializedName("estimated_fare")
    private String estimatedFare;
    /**
     * Client-side selection mark with no annotations; it starts false and changes through
     * setSelected.
     */
    private boolean isSelected;
}
