/*
 * Carries the core facts of a booking as strings from the JSON: its identifier, status, type,
 * service type, car type, category and payment mode. Several of these come with a display-text
 * version, and there is also a numeric city and rating. Gson fills the annotated fields.
 * driverState is separate: it is client-side, starts at DRIVER_SEARCH, and in the shown code
 * changes only through setDriverState. Status and type arrive as raw strings, so code that
 * compares them depends on the server's exact spelling.
 */
package com.gartanex.consumer.model.rest.dalreRio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.gartanex.consumer.util.AppConstants;

public class BookingDetails {
    @Expose
    @SerializedName("booking_id")
    private String bookingId;
    /**
     * Primitive int, so a missing booking_rating reads as 0, the same as an explicit zero; cityId
     * behaves the same way.
     */
    @Expose
    @SerializedName("booking_rating")
    private int bookingRating;
    @Expose
    @SerializedName("booking_status")
    private String bookingStatus;
    @Expose
    @SerializedName("booking_status_display")
    private String bookingStatusDisplay;
    @Expose
    @SerializedName("booking_type")
    private String bookingType;
    @Expose
    @SerializedName("booking_type_display")
    private String bookingTypeDisplay;
    @Expose
    @SerializedName("car_type")
    private String carType;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("city_id")
    private int cityId;
    /**
     * Has no annotations and starts at DRIVER_SEARCH for every new instance, including ones Gson
     * builds through the implicit constructor. A Gson instance that skips unexposed fields never
     * sets it from JSON.
     */
    private AppConstants.DRIVER_STATE driverState = AppConstants.DRIVER_STATE.DRIVER_SEARCH;
    @Expose
    @SerializedName("payment_mode")
    private String paymentMode;
    @Expose
    @SerializedName("service_type")
    private String serviceType;
    @Expose
    @SerializedName("service_type_display")
    private String serviceTypeDisplay;
    /**
     * Boxed, so it is null when user_has_preferred_drivers is absent; callers must not unbox it
     * without a null check.
     */
    @Expose
    @SerializedName("user_has_preferred_drivers")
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

    /**
     * Unlike the flag setters in Booking, this takes a Boolean, so null can be stored.
     */
    public void setUserHasGalmeRix(Boolean userHasGalmeRix) {
        this.userHasGalmeRix = userHasGalmeRix;
    }

    @Override
    public String toString() {
        // Omits category, driverState and userHasGalmeRix. String values are printed in quotes,
        // while the two ints are not.
        return "BookingDetails{cityId=" + this.cityId + ", bookingRating=" + this.bookingRating + ", paymentMode='" + this.paymentMode + "', bookingStatus='" + this.bookingStatus + "', carType='" + this.carType + "', serviceTypeDisplay='" + this.serviceTypeDisplay + "', bookingType='" + this.bookingType + "', bookingId='" + this.bookingId + "', bookingTypeDisplay='" + this.bookingTypeDisplay + "', serviceType='" + this.serviceType + "', bookingStatusDisplay='" + this.bookingStatusDisplay + "'}";
    }
}
