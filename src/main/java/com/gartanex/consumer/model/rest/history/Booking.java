package com.gartanex.consumer.model.rest.history;

import json.BaseMvpFragment;
import json.JsonFieldName;

import java.io.Serializable;

/**
 * A single trip from the booking history. It is Serializable so it can travel as one object. Every
 * non-transient field type, including PaymentSplit, must stay Serializable, or writing it will
 * throw NotSerializableException.
 */
public class Booking implements Serializable {

    /**
     * The wrapper-typed fields (Integer, Boolean) are null when their key is missing, so unboxing
     * them needs a null check.
     */
    @JsonFieldName("status")
    @BaseMvpFragment
    private String status;

    @JsonFieldName("city")
    @BaseMvpFragment
    private String city;

    @JsonFieldName("pickup_datetime")
    @BaseMvpFragment
    private String pickupDatetime;

    /**
     * The _str fields hold display text sent by the server. pickupDatetime is also kept as a
     * String, not a parsed date.
     */
    @JsonFieldName("pickup_time_str")
    @BaseMvpFragment
    private String pickupTimeStr;

    @JsonFieldName("pickup_date_str")
    @BaseMvpFragment
    private String pickupDateStr;

    @JsonFieldName("drop_time_str")
    @BaseMvpFragment
    private String dropTimeStr;

    @JsonFieldName("drop_date_str")
    @BaseMvpFragment
    private String dropDateStr;

    @JsonFieldName("driver_image")
    @BaseMvpFragment
    private String driverImage;

    @JsonFieldName("driver_last_name")
    @BaseMvpFragment
    private String driverLastName;

    /**
     * baseFare is an Integer but amountPaid is a String, so the two cannot be compared or added
     * without parsing.
     */
    @JsonFieldName("base_fare")
    @BaseMvpFragment
    private Integer baseFare;

    @JsonFieldName("driver_first_name")
    @BaseMvpFragment
    private String driverFirstName;

    @JsonFieldName("amount_paid")
    @BaseMvpFragment
    private String amountPaid;

    @JsonFieldName("driver_number")
    @BaseMvpFragment
    private String driverNumber;

    @JsonFieldName("rating")
    @BaseMvpFragment
    private Integer rating;

    @JsonFieldName("payment_split")
    @BaseMvpFragment
    private PaymentSplit paymentSplit;

    @JsonFieldName("is_rating_done")
    @BaseMvpFragment
    private Boolean isRatingDone;

    @JsonFieldName("booking_type")
    @BaseMvpFragment
    private String bookingType;

    @JsonFieldName("service_type")
    @BaseMvpFragment
    private String serviceType;

    @JsonFieldName("booking_id")
    @BaseMvpFragment
    private String bookingId;

    @JsonFieldName("customer_mobile")
    @BaseMvpFragment
    private String customerMobile;

    @JsonFieldName("pickup_address")
    @BaseMvpFragment
    private String pickupAddress;

    @JsonFieldName("drop_address")
    @BaseMvpFragment
    private String dropAddress;

    @JsonFieldName("is_payment_pending")
    @BaseMvpFragment
    private Boolean isPaymentPending;

    @JsonFieldName("trip_time")
    @BaseMvpFragment
    private String tripTime;

    @JsonFieldName("car_type")
    @BaseMvpFragment
    private String carType;

    /**
     * Status text for display, separate from the status field.
     */
    @JsonFieldName("booking_status_display")
    @BaseMvpFragment
    private String bookingStatusDisplay;   //To show booking status

    /**
     * isInsured and isB2B are primitives, so a missing key leaves them false instead of null.
     */
    @JsonFieldName("is_insured")
    @BaseMvpFragment
    private boolean isInsured;

    /**
     * This field carries only JsonFieldName, without the second annotation.
     */
    @JsonFieldName("is_b2b")
    private boolean isB2B;

    public String getAmountPaid() {
        return amountPaid;
    }

    public Integer getBaseFare() {
        return baseFare;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getBookingStatusDisplay() {
        return bookingStatusDisplay;
    }

    public String getBookingType() {
        return bookingType;
    }

    public String getCarType() {
        return carType;
    }

    public String getCity() {
        return city;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getDriverFirstName() {
        return driverFirstName;
    }

    public String getDriverImage() {
        return driverImage;
    }

    public String getDriverLastName() {
        return driverLastName;
    }

    public String getDriverNumber() {
        return driverNumber;
    }

    public String getDropAddress() {
        return dropAddress;
    }

    public String getDropDateStr() {
        return dropDateStr;
    }

    public String getDropTimeStr() {
        return dropTimeStr;
    }

    public Boolean getIsPaymentPending() {
        return isPaymentPending;
    }

    public Boolean getIsRatingDone() {
        return isRatingDone;
    }

    public PaymentSplit getPaymentSplit() {
        return paymentSplit;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public String getPickupDateStr() {
        return pickupDateStr;
    }

    public String getPickupDatetime() {
        return pickupDatetime;
    }

    public String getPickupTimeStr() {
        return pickupTimeStr;
    }

    public Integer getRating() {
        return rating;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getStatus() {
        return status;
    }

    public String getTripTime() {
        return tripTime;
    }

    /**
     * The getter is named getIsB2B, not isB2B, and any code that finds properties by name depends
     * on that spelling.
     */
    public boolean getIsB2B() {
        return isB2B;
    }

    public void setIsB2B(boolean isB2B) {
        this.isB2B = isB2B;
    }

    /**
     * Follows the "is" convention, unlike getIsB2B, so the property name here is "insured".
     */
    public boolean isInsured() {
        return isInsured;
    }

    public void setInsured(boolean insured) {
        isInsured = insured;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public void setBaseFare(Integer baseFare) {
        this.baseFare = baseFare;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setBookingStatusDisplay(String bookingStatusDisplay) {
        this.bookingStatusDisplay = bookingStatusDisplay;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public void setDriverFirstName(String driverFirstName) {
        this.driverFirstName = driverFirstName;
    }

    public void setDriverImage(String driverImage) {
        this.driverImage = driverImage;
    }

    public void setDriverLastName(String driverLastName) {
        this.driverLastName = driverLastName;
    }

    public void setDriverNumber(String driverNumber) {
        this.driverNumber = driverNumber;
    }

    public void setDropAddress(String dropAddress) {
        this.dropAddress = dropAddress;
    }

    public void setDropDateStr(String dropDateStr) {
        this.dropDateStr = dropDateStr;
    }

    public void setDropTimeStr(String dropTimeStr) {
        this.dropTimeStr = dropTimeStr;
    }

    public void setIsPaymentPending(Boolean isPaymentPending) {
        this.isPaymentPending = isPaymentPending;
    }

    public void setIsRatingDone(Boolean isRatingDone) {
        this.isRatingDone = isRatingDone;
    }

    public void setPaymentSplit(PaymentSplit paymentSplit) {
        this.paymentSplit = paymentSplit;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public void setPickupDateStr(String pickupDateStr) {
        this.pickupDateStr = pickupDateStr;
    }

    public void setPickupDatetime(String pickupDatetime) {
        this.pickupDatetime = pickupDatetime;
    }

    public void setPickupTimeStr(String pickupTimeStr) {
        this.pickupTimeStr = pickupTimeStr;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTripTime(String tripTime) {
        this.tripTime = tripTime;
    }

    /**
     * The label reads "BookingResponse", not the class name, and isB2B is left out. isInsured is
     * printed in quotes even though it is a boolean.
     */
    @Override
    public String toString() {
        return "BookingResponse{" +
                "status='" + status + '\'' +
                ", city='" + city + '\'' +
                ", pickupDatetime='" + pickupDatetime + '\'' +
                ", pickupTimeStr='" + pickupTimeStr + '\'' +
                ", pickupDateStr='" + pickupDateStr + '\'' +
                ", dropTimeStr='" + dropTimeStr + '\'' +
                ", dropDateStr='" + dropDateStr + '\'' +
                ", driverImage='" + driverImage + '\'' +
                ", driverLastName='" + driverLastName + '\'' +
                ", baseFare=" + baseFare +
                ", driverFirstName='" + driverFirstName + '\'' +
                ", amountPaid='" + amountPaid + '\'' +
                ", driverNumber='" + driverNumber + '\'' +
                ", rating=" + rating +
                ", paymentSplit=" + paymentSplit +
                ", isRatingDone=" + isRatingDone +
                ", bookingType='" + bookingType + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", bookingId='" + bookingId + '\'' +
                ", customerMobile='" + customerMobile + '\'' +
                ", pickupAddress='" + pickupAddress + '\'' +
                ", dropAddress='" + dropAddress + '\'' +
                ", isPaymentPending=" + isPaymentPending +
                ", tripTime='" + tripTime + '\'' +
                ", carType='" + carType + '\'' +
                ", bookingStatusDisplay='" + bookingStatusDisplay + '\'' +
                ", isInsured='" + isInsured + '\'' +
                '}';
    }
}
