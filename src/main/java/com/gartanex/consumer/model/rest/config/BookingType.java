/*
 * Carries one booking type from the JSON config and can be passed between Android components as a
 * Parcelable. Gson fills the fields by key through the no-argument constructor, so the list fields
 * that start empty stay empty rather than null when their keys are absent. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, and CREATOR ties that constructor
 * to Android's unparceling.
 */
package com.gartanex.consumer.model.rest.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A booking type of a service type, with its trip types, ETA, pickup offset, the slots in which
 * pickup is refused and, for parties, the windows a party may start in. Equality uses only the
 * slug, so a BookingType holding just a slug finds its match in a list.
 */
public class BookingType implements Parcelable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("trip_types")
    @Expose
    private List<TripType> tripTypes = new ArrayList<>();
    @SerializedName("show_eta")
    @Expose
    private boolean showEta;
    @SerializedName("eta_string")
    @Expose
    private String etaString;
    /**
     * currentEta and pickupOffsetMinutes are primitives, so a missing key reads as 0, not null.
     */
    @SerializedName("current_eta")
    @Expose
    private int currentEta;
    @SerializedName("pickup_offset_minutes")
    @Expose
    private long pickupOffsetMinutes;
    @SerializedName("pickup_restricted_message")
    @Expose
    private String pickupRestrictedMessage;
    @SerializedName("pickup_restricted_slots")
    @Expose
    private List<PickupRestrictedSlot> pickupRestrictedSlots = new ArrayList<>();
    @SerializedName("party_start_time")
    @Expose
    private String partyStartTime;
    @SerializedName("party_end_time")
    @Expose
    private String partyEndTime;
    @SerializedName("party_timing_data")
    @Expose
    private ArrayList<PartyTimingDataPojo> partyTimingData = new ArrayList<>();
    /** How long, in seconds, a shown ETA stays valid before it is fetched again. */
    @SerializedName("eta_ttl")
    @Expose
    private Integer etaTtl;

    public BookingType() {
    }

    /**
     * Sets only the name; slug, which equals compares, is left null.
     */
    public BookingType(String name) {
        this.name = name;
    }

    public Integer getEtaTtl() {
        return etaTtl;
    }

    public void setEtaTtl(Integer etaTtl) {
        this.etaTtl = etaTtl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Compares slugs only, calling equals on the other object's slug, so that slug must be
        // non-null. Example: two BookingTypes with the same slug but different names are equal.
        return ((BookingType) obj).getSlug().equals(getSlug());
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public List<TripType> getTripTypes() {
        return tripTypes;
    }

    public boolean getShowEta() {
        return showEta;
    }

    public String getEtaString() {
        return etaString;
    }

    public int getCurrentEta() {
        return currentEta;
    }

    public long getPickupOffsetMinutes() {
        return pickupOffsetMinutes;
    }

    public String getPickupRestrictedMessage() {
        return pickupRestrictedMessage;
    }

    public List<PickupRestrictedSlot> getPickupRestrictedSlots() {
        return pickupRestrictedSlots;
    }

    public String getPartyStartTime() {
        return partyStartTime;
    }

    public String getPartyEndTime() {
        return partyEndTime;
    }

    public ArrayList<PartyTimingDataPojo> getPartyTimingData() {
        return partyTimingData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads the fields back in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.slug);
        dest.writeTypedList(this.tripTypes);
        // showEta travels as one byte, 1 for true and 0 for false; the constructor treats any
        // non-zero byte as true.
        dest.writeByte(this.showEta ? (byte) 1 : (byte) 0);
        dest.writeString(this.etaString);
        dest.writeInt(this.currentEta);
        dest.writeLong(this.pickupOffsetMinutes);
        dest.writeString(this.pickupRestrictedMessage);
        dest.writeTypedList(this.pickupRestrictedSlots);
        dest.writeString(this.partyStartTime);
        dest.writeString(this.partyEndTime);
        // The party windows go through writeList, which writes each element as a generic value;
        // PartyTimingDataPojo is Serializable, which lets that work.
        dest.writeList(this.partyTimingData);
        // writeValue records a type tag, so a null etaTtl survives the round trip as null.
        dest.writeValue(this.etaTtl);
    }

    protected BookingType(Parcel in) {
        this.name = in.readString();
        this.slug = in.readString();
        // createTypedArrayList rebuilds each TripType through TripType.CREATOR; a list written as
        // null comes back null.
        this.tripTypes = in.createTypedArrayList(TripType.CREATOR);
        this.showEta = in.readByte() != 0;
        this.etaString = in.readString();
        this.currentEta = in.readInt();
        this.pickupOffsetMinutes = in.readLong();
        this.pickupRestrictedMessage = in.readString();
        this.pickupRestrictedSlots = in.createTypedArrayList(PickupRestrictedSlot.CREATOR);
        this.partyStartTime = in.readString();
        this.partyEndTime = in.readString();
        // readList appends into the list it is given, so a fresh ArrayList is made first; a null
        // list written by writeList comes back empty.
        this.partyTimingData = new ArrayList<>();
        in.readList(this.partyTimingData, PartyTimingDataPojo.class.getClassLoader());
        // readValue returns the boxed Integer or null, matching the writeValue above.
        this.etaTtl = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<BookingType> CREATOR = new Parcelable.Creator<BookingType>() {
        @Override
        public BookingType createFromParcel(Parcel source) {
            return new BookingType(source);
        }

        @Override
        public BookingType[] newArray(int size) {
            return new BookingType[size];
        }
    };
}
