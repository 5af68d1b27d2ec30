/*
 * Describes one booking card in the active-cards list, bound to JSON by Gson and exposed through
 * plain accessors. Its one piece of behaviour is equals, which treats two bookings as the same
 * when their bookingId strings match. ActiveCardsResponse.containsBooking relies on that to find a
 * booking by id alone. Location, time and status values are kept as received, with no parsing or
 * checks.
 */
package com.gartanex.consumer.model.rest.activecards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.gartanex.consumer.model.rest.dalreRio.ShareBookingDetails;

/**
 * Shares its simple name with com.gartanex.consumer.model.rest.booking.Booking, which maps a
 * larger key set and keeps identity equality.
 */
public class Booking {
    /**
     * Compares bookingId only, so two cards with the same id but different status are equal. The
     * argument must be a Booking, or the cast throws ClassCastException. This instance's id must
     * be non-null, or the call throws NullPointerException. A null argument returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null) {
            return this.getBookingId().equals(((Booking) obj).getBookingId());
        }
        return false;
    }

    /**
     * The only field equals reads, and so the key by which containsBooking matches cards.
     */
    @Expose
    @SerializedName("booking_id")
    private String bookingId;
    @Expose
    @SerializedName("booking_status")
    private String bookingStatus;
    @Expose
    @SerializedName("booking_status_text")
    private String bookingStatusText;
    @Expose
    @SerializedName("booking_type")
    private String bookingType;
    @Expose
    @SerializedName("booking_status_display")
    private String bookingStatusDisplay;
    @Expose
    @SerializedName("driver_photo")
    private String driverPhoto;
    @Expose
    @SerializedName("drop_address")
    private String dropAddress;
    /**
     * Coordinates are boxed, so each one is null when its key is missing, and a caller unboxing it
     * must check first.
     */
    @Expose
    @SerializedName("drop_latitude")
    private Double dropLatitude;
    @Expose
    @SerializedName("drop_longitude")
    private Double dropLongitude;
    @Expose
    @SerializedName("estimated_usage")
    private String estimatedUsage;
    /**
     * Kept as the raw text from the JSON; nothing here parses it into a time.
     */
    @Expose
    @SerializedName("pickup_time")
    private String pickupTime;
    /**
     * Primitive, so a missing key leaves false, which cannot be told apart from an explicit false.
     * The accessors follow the bean form isInsured/setInsured.
     */
    @Expose
    @SerializedName("is_insured")
    private boolean isInsured;
    @Expose
    @SerializedName("is_picknow")
    private boolean isPickNow;
    /**
     * Boxed, unlike isInsured and isPickNow, so it may be null as well as true or false.
     */
    @Expose
    @SerializedName("is_searching_for_drivers")
    private Boolean isSearchingForDrivers;
    @Expose
    @SerializedName("pick_now_rejection_message")
    private String pickNowRejectionMessage;
    @Expose
    @SerializedName("pickup_address")
    private String pickupAddress;
    @Expose
    @SerializedName("pickup_latitude")
    private Double pickupLatitude;
    @Expose
    @SerializedName("pickup_longitude")
    private Double pickupLongitude;
    /**
     * Initialised to false, so the getter returns false rather than null when the key is absent.
     * This holds because Gson builds the object through the implicit no-argument constructor and
     * leaves fields the JSON does not mention as they were.
     */
    @Expose
    @SerializedName("pick_now_no_drivers_found")
    private Boolean pickNowNoDriversFound =false;
    @Expose
    @SerializedName("share_booking_details")
    private ShareBookingDetails shareBookingDetails;
    @Expose
    @SerializedName("usage_time_text")
    private String usageTimeText;


    public String getBookingId() {
        return bookingId;
    }

    /**
     * containsBooking uses this setter to build its search probe, so the probe holds only an id
     * and every other field stays at its default.
     */
    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }


    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }


    public String getBookingStatusText() {
        return bookingStatusText;
    }


    public void setBookingStatusText(String bookingStatusText) {
        this.bookingStatusText = bookingStatusText;
    }


    public String getBookingType() {
        return bookingType;
    }


    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public String getBookingStatusDisplay() {
        return bookingStatusDisplay;
    }

    public void setBookingStatusDisplay(String bookingStatusDisplay) {
        this.bookingStatusDisplay = bookingStatusDisplay;
    }


    public String getDriverPhoto() {
        return driverPhoto;
    }


    public void setDriverPhoto(String driverPhoto) {
        this.driverPhoto = driverPhoto;
    }


    public String getDropAddress() {
        return dropAddress;
    }


    public void setDropAddress(String dropAddress) {
        this.dropAddress = dropAddress;
    }


    public Double getDropLatitude() {
        return dropLatitude;
    }


    public void setDropLatitude(Double dropLatitude) {
        this.dropLatitude = dropLatitude;
    }


    public Double getDropLongitude() {
        return dropLongitude;
    }


    public void setDropLongitude(Double dropLongitude) {
        this.dropLongitude = dropLongitude;
    }

    public String getUsageTimeText() {
        return usageTimeText;
    }


    public void setUsageTimeText(String usageTimeText) {
        this.usageTimeText = usageTimeText;
    }

    public String getEstimatedUsage() {
        return estimatedUsage;
    }

    public void setEstimatedUsage(String estimatedUsage) {
        this.estimatedUsage = estimatedUsage;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    public boolean isInsured() {
        return isInsured;
    }

    public void setInsured(boolean insured) {
        isInsured = insured;
    }

    /**
     * Returns the boxed value as stored, where null means the key was absent or null in the JSON.
     */
    public Boolean getIsSearchingForDrivers() {
        return isSearchingForDrivers;
    }

    public void setIsSearchingForDrivers(Boolean isSearchingForDrivers) {
        this.isSearchingForDrivers = isSearchingForDrivers;
    }

    public boolean isPickNow() {
        return isPickNow;
    }

    public void setPickNow(boolean pickNow) {
        isPickNow = pickNow;
    }

    public String getPickNowRejectionMessage() {
        return pickNowRejectionMessage;
    }

    public void setPickNowRejectionMessage(String pickNowRejectionMessage) {
        this.pickNowRejectionMessage = pickNowRejectionMessage;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public Double getPickupLatitude() {
        return pickupLatitude;
    }

    public void setPickupLatitude(Double pickupLatitude) {
        this.pickupLatitude = pickupLatitude;
    }

    public Double getPickupLongitude() {
        return pickupLongitude;
    }

    public void setPickupLongitude(Double pickupLongitude) {
        this.pickupLongitude = pickupLongitude;
    }

    public Boolean getPickNowNoDriversFound() {
        return pickNowNoDriversFound;
    }

    public void setPickNowNoDriversFound(Boolean pickNowNoDriversFound) {
        this.pickNowNoDriversFound = pickNowNoDriversFound;
    }

    public ShareBookingDetails getShareBookingDetails() {
        return shareBookingDetails;
    }

    public void setShareBookingDetails(ShareBookingDetails shareBookingDetails) {
        this.shareBookingDetails = shareBookingDetails;
    }

}
