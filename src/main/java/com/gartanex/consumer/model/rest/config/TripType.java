/*
 * Holds one trip type that Gson parses or that is rebuilt from a Parcel. writeToParcel writes name
 * and then slug, and the Parcel constructor reads them back in that order, so the two must change
 * together. The class has no no-argument constructor, so Gson creates instances without running
 * either constructor and sets both fields from the JSON.
 */
package com.gartanex.consumer.model.rest.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A trip type of a booking type (one way, round trip ...). Equality uses only the slug, so a
 * TripType built from a slug finds its match in a list.
 */
public class TripType implements Parcelable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("slug")
    @Expose
    private String slug;

    public TripType(String slug) {
        this.slug = slug;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Compares slugs only, so a TripType built from slug s equals a parsed trip type with slug
        // s whatever its name; the other object's slug must be non-null.
        return ((TripType) obj).getSlug().equals(getSlug());
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.slug);
    }

    protected TripType(Parcel in) {
        this.name = in.readString();
        this.slug = in.readString();
    }

    public static final Parcelable.Creator<TripType> CREATOR = new Parcelable.Creator<TripType>() {
        @Override
        public TripType createFromParcel(Parcel source) {
            return new TripType(source);
        }

        @Override
        public TripType[] newArray(int size) {
            return new TripType[size];
        }
    };
}
