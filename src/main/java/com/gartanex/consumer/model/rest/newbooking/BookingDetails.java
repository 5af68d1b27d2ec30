/*
 * Holds the booking block of a booking response as Gson reads it. Each field is bound to a
 * snake_case JSON key through @SerializedName and marked @Expose, so it is read and written even
 * by a Gson that handles only exposed fields. Every field is a boxed type or a String, so any key
 * missing from the JSON leaves its field null. Callers read values through plain getters and can
 * overwrite them with setters; nothing is checked or derived.
 */
package com.gartanex.consumer.model.rest.newbooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingDetails {
    /**
     * Integer rather than int, so a response without "city_id" can be told apart from one that
     * carries 0.
     */
    @Expose
    @SerializedName("city_id")
    private Integer cityId;

    @Expose
    @SerializedName("city_name")
    private String cityName;

    @Expose
    @SerializedName("booking_type")
    private String bookingType;

    @Expose
    @SerializedName("booking_id")
    private String bookingId;

    @Expose
    @SerializedName("booking_type_display")
    private String bookingTypeDisplay;

    @Expose
    @SerializedName("service_type")
    private String serviceType;

    @Expose
    @SerializedName("category")
    private String bookingCategory;

    @Expose
    @SerializedName("booking_status_display")
    private String bookingStatusDisplay;

    @Expose
    @SerializedName("booking_status")
    private String bookingStatus;

    /**
     * Boxed, so a missing "booking_rating" stays null. Unboxing it into an int, for example in
     * arithmetic or a comparison with ==, throws NullPointerException.
     */
    @Expose
    @SerializedName("booking_rating")
    private Integer bookingRating;

    @Expose
    @SerializedName("car_type")
    private String carType;

    @Expose
    @SerializedName("service_type_display")
    private String serviceTypeDisplay;

    @Expose
    @SerializedName("payment_mode")
    private String paymentMode;

    @Expose
    @SerializedName("user_has_preferred_drivers")
    private Boolean userHasGalmeRix;

    /**
     * Gson uses this no-arg constructor when it builds the object, so every field starts as null
     * and only keys present in the JSON are assigned.
     */
    public BookingDetails() {
    }

    public String getBookingCategory() {
        return bookingCategory;
    }

    public String getBookingId() {
        return bookingId;
    }

    public Integer getBookingRating() {
        return bookingRating;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public String getBookingStatusDisplay() {
        return bookingStatusDisplay;
    }

    public String getBookingType() {
        return bookingType;
    }

    public String getBookingTypeDisplay() {
        return bookingTypeDisplay;
    }

    public String getCarType() {
        return carType;
    }

    public Integer getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceTypeDisplay() {
        return serviceTypeDisplay;
    }

    /**
     * Returns a Boolean that is null when the key is absent, so a bare if (getUserHasGalmeRix())
     * throws NullPointerException on such a response. Boolean.TRUE.equals(getUserHasGalmeRix())
     * treats null as false.
     */
    public Boolean getUserHasGalmeRix() {
        return userHasGalmeRix;
    }

    public void setBookingCategory(String bookingCategory) {
        this.bookingCategory = bookingCategory;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setBookingRating(Integer bookingRating) {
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

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setCityId(String cityName) {
        this.cityName = cityName;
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

    /**
     * Lists only some fields; cityId, cityName, carType, paymentMode and userHasGalmeRix
     * never appear in the output.
     */
    @Override
    public String toString() {
        return "BookingDetails{" +
                "bookingType='" + bookingType + '\'' +
                ", bookingId=" + bookingId +
                ", booking_type_display=" + bookingTypeDisplay +
                ", serviceType='" + serviceType + '\'' +
                ", bookingStatusDisplay='" + bookingStatusDisplay + '\'' +
                ", bookingStatus='" + bookingStatus + '\'' +
                ", bookingRating='" + bookingRating + '\'' +
                ", serviceTypeDisplay=" + serviceTypeDisplay + '\'' +
                ", bookingCategory='" + bookingCategory + '}';
    }
}
