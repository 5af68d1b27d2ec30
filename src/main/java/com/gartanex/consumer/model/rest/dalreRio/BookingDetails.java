package com.gartanex.consumer.model.rest.dalreRio;

import json.BaseMvpFragment;
import json.JsonFieldName;

import com.gartanex.consumer.util.AppConstants;

/**
 * Identity, status and type fields of a booking; status and type each come as a code and a display
 * string, stored separately.
 */
public class BookingDetails {
    @BaseMvpFragment
    @JsonFieldName("booking_id")
    private String bookingId;
    /**
     * A primitive int, so a missing rating or city reads as 0 and cannot be told apart from a real
     * 0.
     */
    @BaseMvpFragment
    @JsonFieldName("booking_rating")
    private int bookingRating;
    @BaseMvpFragment
    @JsonFieldName("booking_status")
    private String bookingStatus;
    @BaseMvpFragment
    @JsonFieldName("booking_status_display")
    private String bookingStatusDisplay;
    @BaseMvpFragment
    @JsonFieldName("booking_type")
    private String bookingType;
    @BaseMvpFragment
    @JsonFieldName("booking_type_display")
    private String bookingTypeDisplay;
    @BaseMvpFragment
    @JsonFieldName("car_type")
    private String carType;
    @BaseMvpFragment
    @JsonFieldName("category")
    private String category;
    @BaseMvpFragment
    @JsonFieldName("city_id")
    private int cityId;
    /**
     * Not mapped from JSON; it starts as DRIVER_SEARCH and changes only through setDriverState.
     */
    private AppConstants.DRIVER_STATE driverState = AppConstants.DRIVER_STATE.DRIVER_SEARCH;
    @BaseMvpFragment
    @JsonFieldName("payment_mode")
    private String paymentMode;
    @BaseMvpFragment
    @JsonFieldName("service_type")
    private String serviceType;
    @BaseMvpFragment
    @JsonFieldName("service_type_display")
    private String serviceTypeDisplay;
    /**
     * A Boolean rather than a primitive, so it is null when the key is absent; check for null
     * before unboxing.
     */
    @BaseMvpFragment
    @JsonFieldName("user_has_preferred_drivers")
    private Boolean userHasGalmeRix;

    public String getBookingId() {
        return this.bookingId;
    }

    public int getBookingRating() {
        return this.bookingRating;
    }

    public String getBookingStatus() {
        return this.bookingStatus;
    }

    public String getBookingStatusDisplay() {
        return this.bookingStatusDisplay;
    }

    public String getBookingType() {
        return this.bookingType;
    }

    public String getBookingTypeDisplay() {
        return this.bookingTypeDisplay;
    }

    public String getCarType() {
        return this.carType;
    }

    public String getCategory() {
        return this.category;
    }

    public int getCityId() {
        return this.cityId;
    }

    public AppConstants.DRIVER_STATE getDriverState() {
        return this.driverState;
    }

    public String getPaymentMode() {
        return this.paymentMode;
    }

    public String getServiceType() {
        return this.serviceType;
    }

    public String getServiceTypeDisplay() {
        return this.serviceTypeDisplay;
    }

    public Boolean getUserHasGalmeRix() {
        return this.userHasGalmeRix;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setBookingRating(int bookingRating) {
        this.bookingRating = bookingRating;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public void setBookingStatusDisplay(String bookingStatusDisplay) {
        this.bookingStatusDisplay = bookingStatusDisplay;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public void setBookingTypeDisplay(String bookingTypeDisplay) {
        this.bookingTypeDisplay = bookingTypeDisplay;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setDriverState(AppConstants.DRIVER_STATE driverState) {
        this.driverState = driverState;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceTypeDisplay(String serviceTypeDisplay) {
        this.serviceTypeDisplay = serviceTypeDisplay;
    }

    public void setUserHasGalmeRix(Boolean userHasGalmeRix) {
        this.userHasGalmeRix = userHasGalmeRix;
    }

    @Override
    public String toString() {
        return "BookingDetails{cityId=" + this.cityId + ", bookingRating=" + this.bookingRating + ", paymentMode='" + this.paymentMode + "', bookingStatus='" + this.bookingStatus + "', carType='" + this.carType + "', serviceTypeDisplay='" + this.serviceTypeDisplay + "', bookingType='" + this.bookingType + "', bookingId='" + this.bookingId + "', bookingTypeDisplay='" + this.bookingTypeDisplay + "', serviceType='" + this.serviceType + "', bookingStatusDisplay='" + this.bookingStatusDisplay + "'}";
    }
}
