/*
 * Gson-mapped service type holding a name, a slug and a list of booking types, also passed between
 * Android components as a Parcelable. The parcel carries the booking list, then the name, then the
 * slug, and the Parcel constructor reads them back in that order into a fresh ArrayList. equals
 * and hashCode both hang on the slug alone, so sets and map keys built from these objects depend
 * on the slug not changing.
 */
package com.gartanex.consumer.model.rest.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Service type with its booking types. Equality and hashCode use only the slug.
 */
public class ServiceType implements Parcelable {
    @SerializedName("booking_types")
    @Expose
    private List<BookingType> bookingTypes = new ArrayList<>();
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("slug")
    @Expose
    private String slug;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Two types with the same slug (or both without one) are equal even if names or booking
        // types differ.
        String otherSlug = ((ServiceType) obj).getSlug();
        return otherSlug == null ? getSlug() == null : otherSlug.equals(getSlug());
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null slug, which keeps it consistent with equals treating two null slugs
        // as equal.
        return getSlug() != null ? getSlug().hashCode() : 0;
    }

    public List<BookingType> getBookingTypes() {
        return bookingTypes;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public void setBookingTypes(List<BookingType> bookingTypes) {
        this.bookingTypes = bookingTypes;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Changing the slug changes hashCode, so an instance already in a HashSet or HashMap key would
     * no longer be found after this call.
     */
    public void setSlug(String slug) {
        this.slug = slug;
    }

    @Override
    public String toString() {
        return "ServiceType{" +
                "bookingTypes=" + bookingTypes +
                ", name='" + name + '\'' +
                ", slug='" + slug + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element through Parcel.writeValue, so every BookingType must be a
        // type that Parcel can write.
        dest.writeList(this.bookingTypes);
        dest.writeString(this.name);
        dest.writeString(this.slug);
    }

    public ServiceType() {
    }

    protected ServiceType(Parcel in) {
        // readList appends into the list it is given, so a fresh list is created first.
        this.bookingTypes = new ArrayList<BookingType>();
        // Passing BookingType's class loader lets readList find the classes of the parcelled
        // elements when rebuilding them.
        in.readList(this.bookingTypes, BookingType.class.getClassLoader());
        this.name = in.readString();
        this.slug = in.readString();
    }

    public static final Parcelable.Creator<ServiceType> CREATOR = new Parcelable.Creator<ServiceType>() {
        @Override
        public ServiceType createFromParcel(Parcel source) {
            return new ServiceType(source);
        }

        @Override
        public ServiceType[] newArray(int size) {
            return new ServiceType[size];
        }
    };
}
