package com.gartanex.consumer.model.rest.activecards;

import serialization.BaseMvpFragment;
import serialization.JsonFieldName;

import com.gartanex.consumer.model.rest.share.ShareBookingDetails;

/**
 * Booking as listed in the active cards response. This is a different type from the Booking in the
 * rest.booking package and is not interchangeable with it.
 */
public class Booking {
    /**
     * Two bookings are equal when their booking ids are equal; every other field is ignored. This
     * rule is what lets ActiveCardsResponse.containsBooking find a booking from an id-only probe.
     * Preconditions: this booking's id must be non-null, or a NullPointerException is thrown. A
     * non-null argument that is not a Booking throws ClassCastException rather than returning
     * false. A null argument returns false.
     */
    @Override
    public boolean equals(Object obj) {
        // Only null is screened here. The type of obj is not checked before the cast below.
        if (obj != null) {
            return this.getBookingId().equals(((Booking) obj).getBookingId());
        }
        return false;
    }

    @BaseMvpFragment
    @JsonFieldName("booking_id")
    private String bookingId;
    @BaseMvpFragment
    @JsonFieldName("booking_status")
    private String bookingStatus;
    @BaseMvpFragment
    @JsonFieldName("booking_status_text")
    private String bookingStatusText;
    @BaseMvpFragment
    @JsonFieldName("booking_type")
    private String bookingType;
    @BaseMvpFragment
    @JsonFieldName("booking_status_display")
    private String bookingStatusDisplay;
    @BaseMvpFragment
    @JsonFieldName("driver_photo")
    private String driverPhoto;
    @BaseMvpFragment
    @JsonFieldName("drop_address")
    private String dropAddress;
    @BaseMvpFragment
    @JsonFieldName("drop_latitude")
    private Double dropLatitude;
    @BaseMvpFragment
    @JsonFieldName("drop_longitude")
    private Double dropLongitude;
    @BaseMvpFragment
    @JsonFieldName("estimated_usage")
    private String estimatedUsage;
    @BaseMvpFragment
    @JsonFieldName("pickup_time")
    private String pickupTime;
    /**
     * A primitive boolean, so a missing key leaves it false. Unlike the boxed Boolean fields, it
     * can never be null.
     */
    @BaseMvpFragment
    @JsonFieldName("is_insured")
    private boolean isInsured;
    /**
     * A primitive boolean that defaults to false when absent. The setter and getter are named
     * setPickNow and isPickNow, not after the field name.
     */
    @BaseMvpFragment
    @JsonFieldName("is_picknow")
    private boolean isPickNow;
    /**
     * A boxed Boolean, so it stays null when the key is absent. Unboxing it with no null check
     * throws NullPointerException.
     */
    @BaseMvpFragment
    @JsonFieldName("is_searching_for_drivers")
    private Boolean isSearchingForDrivers;
    @BaseMvpFragment
    @JsonFieldName("pick_now_rejection_message")
    private String pickNowRejectionMessage;
    @BaseMvpFragment
    @JsonFieldName("pickup_address")
    private String pickupAddress;
    @BaseMvpFragment
    @JsonFieldName("pickup_latitude")
    private Double pickupLatitude;
    @BaseMvpFragment
    @JsonFieldName("pickup_longitude")
    private Double pickupLongitude;
    /**
     * Defaults to false rather than null, so it reads as false unless the JSON or a setter
     * supplies a value, including an explicit null.
     */
    @BaseMvpFragment
    @JsonFieldName("pick_now_no_drivers_found")
    private Boolean pickNowNoDriversFound =false;
    @BaseMvpFragment
    @JsonFieldName("share_booking_details")
    private ShareBookingDetails shareBookingDetails;
    @BaseMvpFragment
    @JsonFieldName("usage_time_text")
    private String usageTimeText;


    /**
     * This id is the sole basis of equals. Leaving it null makes equals on this object throw.
     */
    public String getBookingId() {
        return bookingId;
    }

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
