/*
 * Holds the full details of one booking as Gson reads them from JSON: ids and status texts, driver
 * identity and live position, pickup and drop places and times, fare figures, and nested ETA,
 * trip, payment and share objects. It is a passive holder with no validation or derived values;
 * every getter returns the stored field and every setter overwrites it. Unlike the activecards
 * Booking, it does not override equals, so two instances are equal only when they are the same
 * object. toString is the one method that reads all fields together.
 */
package com.gartanex.consumer.model.rest.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gartanex.consumer.model.rest.history.historyrides.ShareDriveStatus;

/**
 * Named Booking like the activecards class but in another package. Imports decide which one a
 * caller gets, and the two map different key sets.
 */
public class Booking {
    /**
     * Each field is bound to the JSON key in its SerializedName annotation. Only that string has to
     * match the wire format; the Java name does not.
     */
    @Expose
    @SerializedName("amount_paid")
    private String amountPaid;
    /**
     * An Integer while amountPaid is a String, so the two cannot be combined arithmetically
     * without parsing amountPaid first. A missing key leaves baseFare null.
     */
    @Expose
    @SerializedName("base_fare")
    private Integer baseFare;
    /**
     * Identifies the booking, but nothing in this class uses it for equality or hashing.
     */
    @Expose
    @SerializedName("booking_id")
    private String bookingId;
    /**
     * bookingStatus, bookingStatusDisplay and status are three separate keys; this class neither
     * links them nor prefers one over the others.
     */
    @Expose
    @SerializedName("booking_status")
    private String bookingStatus;
    @Expose
    @SerializedName("booking_status_display")
    private String bookingStatusDisplay;
    @Expose
    @SerializedName("booking_type")
    private String bookingType;
    /**
     * The slug variants sit beside the display strings bookingType and serviceType. The class
     * keeps both as received and never derives one from the other.
     */
    @Expose
    @SerializedName("booking_type_slug")
    private String bookingTypeSlug;
    @Expose
    @SerializedName("car_type")
    private String carType;
    @Expose
    @SerializedName("city")
    private String city;
    /**
     * Primitive int, so a missing key leaves 0, which reads the same as an explicit 0. The
     * neighbouring ids, such as driverId, are boxed and become null instead.
     */
    @Expose
    @SerializedName("city_id")
    private int cityId;
    @Expose
    @SerializedName("customer_mobile")
    private String customerMobile;
    /**
     * driverName is a separate key, and the class does not build it from the first and last names,
     * so the three can disagree if the JSON does.
     */
    @Expose
    @SerializedName("driver_first_name")
    private String driverFirstName;
    @Expose
    @SerializedName("driver_id")
    private Integer driverId;
    @Expose
    @SerializedName("driver_image")
    private String driverImage;
    @Expose
    @SerializedName("driver_last_name")
    private String driverLastName;
    /**
     * Driver, pickup and drop coordinates are all boxed Doubles that are null when absent, so code
     * that unboxes them must check first.
     */
    @Expose
    @SerializedName("driver_latitude")
    private Double driverLatitude;
    @Expose
    @SerializedName("driver_longitude")
    private Double driverLongitude;
    @Expose
    @SerializedName("driver_name")
    private String driverName;
    /**
     * Held as a String, so leading zeros or a plus sign survive exactly as sent.
     */
    @Expose
    @SerializedName("driver_number")
    private String driverNumber;
    /**
     * Holds fractional values, while the rating field further down is an Integer.
     */
    @Expose
    @SerializedName("driver_rating")
    private Double driverRating;
    @Expose
    @SerializedName("driver_state")
    private String driverState;
    @Expose
    @SerializedName("drop_address")
    private String dropAddress;
    /**
     * Drop time arrives in three strings: a date text, a combined datetime and a time text. None
     * is parsed here, and nothing keeps them consistent with each other.
     */
    @Expose
    @SerializedName("drop_date_str")
    private String dropDateStr;
    @Expose
    @SerializedName("drop_datetime")
    private String dropDatetime;
    /**
     * Nested objects such as DropEta, Eta, OngoingTripDetails and PaymentSplit are read by Gson
     * through their own field mappings and are null when their keys are missing.
     */
    @Expose
    @SerializedName("drop_eta")
    private DropEta dropEta;
    @Expose
    @SerializedName("drop_latitude")
    private Double dropLatitude;
    @Expose
    @SerializedName("drop_longitude")
    private Double dropLongitude;
    @Expose
    @SerializedName("drop_time_str")
    private String dropTimeStr;
    @Expose
    @SerializedName("eta")
    private Eta eta;
    /**
     * Boxed, so null means the key was absent, and callers testing it in a condition must guard
     * against unboxing null.
     */
    @Expose
    @SerializedName("is_payment_pending")
    private Boolean isPaymentPending;
    /**
     * Independent of showDriverRating and rating; the class sets none of them from another.
     */
    @Expose
    @SerializedName("is_rating_done")
    private Boolean isRatingDone;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("ongoing_trip_details")
    private OngoingTripDetails ongoingTripDetails;
    @Expose
    @SerializedName("payment_split")
    private PaymentSplit paymentSplit;
    @Expose
    @SerializedName("pickup_address")
    private String pickupAddress;
    /**
     * Same split into date text, datetime and time text as on the drop side.
     */
    @Expose
    @SerializedName("pickup_date_str")
    private String pickupDateStr;
    @Expose
    @SerializedName("pickup_datetime")
    private String pickupDatetime;
    @Expose
    @SerializedName("pickup_latitude")
    private Double pickupLatitude;
    @Expose
    @SerializedName("pickup_longitude")
    private Double pickupLongitude;
    @Expose
    @SerializedName("pickup_time_str")
    private String pickupTimeStr;
    @Expose
    @SerializedName("promo_code")
    private String promoCode;
    @Expose
    @SerializedName("rating")
    private Integer rating;
    @Expose
    @SerializedName("service_type")
    private String serviceType;
    @Expose
    @SerializedName("service_type_slug")
    private String serviceTypeSlug;
    /**
     * Typed with a class from the history package, so a change to that class's mapping also
     * changes how this field is read.
     */
    @Expose
    @SerializedName("share_drive_status")
    private ShareDriveStatus shareDriveStatus;
    @Expose
    @SerializedName("show_driver_rating")
    private Boolean showDriverRating;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * Stored as text, so any duration arithmetic needs parsing in the caller.
     */
    @Expose
    @SerializedName("trip_time")
    private String tripTime;
    /**
     * Kept as a string, so ordering bookings by it compares text unless a caller parses it.
     */
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Getters come first, then setters. Each is a plain field access with no copy or check, so a
     * nested object returned here is the same instance the booking holds.
     */
    public String getAmountPaid() {
        return amountPaid;
    }

    public Integer getBaseFare() {
        return baseFare;
    }

    public String getBookingId() {
        return bookingId;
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

    public String getBookingTypeSlug() {
        return bookingTypeSlug;
    }

    public String getCarType() {
        return carType;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns 0 rather than null when city_id was missing, because the field is primitive.
     */
    public int getCityId() {
        return cityId;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getDriverFirstName() {
        return driverFirstName;
    }

    public Integer getDriverId() {
        return driverId;
    }

    public String getDriverImage() {
        return driverImage;
    }

    public String getDriverLastName() {
        return driverLastName;
    }

    public Double getDriverLatitude() {
        return driverLatitude;
    }

    public Double getDriverLongitude() {
        return driverLongitude;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverNumber() {
        return driverNumber;
    }

    public Double getDriverRating() {
        return driverRating;
    }

    public String getDriverState() {
        return driverState;
    }

    public String getDropAddress() {
        return dropAddress;
    }

    public String getDropDateStr() {
        return dropDateStr;
    }

    public String getDropDatetime() {
        return dropDatetime;
    }

    public DropEta getDropEta() {
        return dropEta;
    }

    public Double getDropLatitude() {
        return dropLatitude;
    }

    public Double getDropLongitude() {
        return dropLongitude;
    }

    public String getDropTimeStr() {
        return dropTimeStr;
    }

    /**
     * Returns the held nested object itself, so changes made through this reference show in the
     * booking.
     */
    public Eta getEta() {
        return eta;
    }

    /**
     * Returns the boxed flag unchanged, so null, true and false are three distinct results.
     */
    public Boolean getIsPaymentPending() {
        return isPaymentPending;
    }

    public Boolean getIsRatingDone() {
        return isRatingDone;
    }

    public String getMessage() {
        return message;
    }

    public OngoingTripDetails getOngoingTripDetails() {
        return ongoingTripDetails;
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

    public Double getPickupLatitude() {
        return pickupLatitude;
    }

    public Double getPickupLongitude() {
        return pickupLongitude;
    }

    public String getPickupTimeStr() {
        return pickupTimeStr;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public Integer getRating() {
        return rating;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceTypeSlug() {
        return serviceTypeSlug;
    }

    public ShareDriveStatus getShareDriveStatus() {
        return shareDriveStatus;
    }

    public Boolean getShowDriverRating() {
        return showDriverRating;
    }

    public String getStatus() {
        return status;
    }

    public String getTripTime() {
        return tripTime;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Setters store the value as given, null included, with no validation, and touch no other
     * field. Related values, such as the date and time strings, must therefore be updated together
     * by the caller.
     */
    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public void setBaseFare(Integer baseFare) {
        this.baseFare = baseFare;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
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

    public void setBookingTypeSlug(String bookingTypeSlug) {
        this.bookingTypeSlug = bookingTypeSlug;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public void setDriverFirstName(String driverFirstName) {
        this.driverFirstName = driverFirstName;
    }

    public void setDriverId(Integer driverId) {
        this.driverId = driverId;
    }

    public void setDriverImage(String driverImage) {
        this.driverImage = driverImage;
    }

    public void setDriverLastName(String driverLastName) {
        this.driverLastName = driverLastName;
    }

    public void setDriverLatitude(Double driverLatitude) {
        this.driverLatitude = driverLatitude;
    }

    public void setDriverLongitude(Double driverLongitude) {
        this.driverLongitude = driverLongitude;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverNumber(String driverNumber) {
        this.driverNumber = driverNumber;
    }

    public void setDriverRating(Double driverRating) {
        this.driverRating = driverRating;
    }

    public void setDriverState(String driverState) {
        this.driverState = driverState;
    }

    public void setDropAddress(String dropAddress) {
        this.dropAddress = dropAddress;
    }

    public void setDropDateStr(String dropDateStr) {
        this.dropDateStr = dropDateStr;
    }

    public void setDropDatetime(String dropDatetime) {
        this.dropDatetime = dropDatetime;
    }

    public void setDropEta(DropEta dropEta) {
        this.dropEta = dropEta;
    }

    public void setDropLatitude(Double dropLatitude) {
        this.dropLatitude = dropLatitude;
    }

    public void setDropLongitude(Double dropLongitude) {
        this.dropLongitude = dropLongitude;
    }

    public void setDropTimeStr(String dropTimeStr) {
        this.dropTimeStr = dropTimeStr;
    }

    public void setEta(Eta eta) {
        this.eta = eta;
    }

    public void setIsPaymentPending(Boolean isPaymentPending) {
        this.isPaymentPending = isPaymentPending;
    }

    public void setIsRatingDone(Boolean isRatingDone) {
        this.isRatingDone = isRatingDone;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOngoingTripDetails(OngoingTripDetails ongoingTripDetails) {
        this.ongoingTripDetails = ongoingTripDetails;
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

    public void setPickupLatitude(Double pickupLatitude) {
        this.pickupLatitude = pickupLatitude;
    }

    public void setPickupLongitude(Double pickupLongitude) {
        this.pickupLongitude = pickupLongitude;
    }

    public void setPickupTimeStr(String pickupTimeStr) {
        this.pickupTimeStr = pickupTimeStr;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceTypeSlug(String serviceTypeSlug) {
        this.serviceTypeSlug = serviceTypeSlug;
    }

    public void setShareDriveStatus(ShareDriveStatus shareDriveStatus) {
        this.shareDriveStatus = shareDriveStatus;
    }

    public void setShowDriverRating(Boolean showDriverRating) {
        this.showDriverRating = showDriverRating;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTripTime(String tripTime) {
        this.tripTime = tripTime;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Concatenates all 49 fields in a fixed order that differs from declaration order. Strings are
     * wrapped in single quotes, while numbers, flags and nested objects are not, and nested
     * objects print through their own toString. Example: rating 4 with shareDriveStatus and
     * promoCode null gives BookingResponse{rating=4, shareDriveStatus=null, promoCode='null',
     * ...}. A new field must be added here by hand to appear.
     */
    @Override
    public String toString() {
        return "BookingResponse{" +
                "rating=" + rating +
                ", shareDriveStatus=" + shareDriveStatus +
                ", promoCode='" + promoCode + '\'' +
                ", dropTimeStr='" + dropTimeStr + '\'' +
                ", ongoingTripDetails=" + ongoingTripDetails +
                ", cityId=" + cityId +
                ", updatedAt='" + updatedAt + '\'' +
                ", dropEta=" + dropEta +
                ", driverId=" + driverId +
                ", tripTime='" + tripTime + '\'' +
                ", message='" + message + '\'' +
                ", bookingStatus='" + bookingStatus + '\'' +
                ", isRatingDone=" + isRatingDone +
                ", city='" + city + '\'' +
                ", driverImage='" + driverImage + '\'' +
                ", driverLastName='" + driverLastName + '\'' +
                ", driverLongitude=" + driverLongitude +
                ", baseFare=" + baseFare +
                ", dropDatetime='" + dropDatetime + '\'' +
                ", pickupLongitude=" + pickupLongitude +
                ", dropLongitude=" + dropLongitude +
                ", driverName='" + driverName + '\'' +
                ", dropAddress='" + dropAddress + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", isPaymentPending=" + isPaymentPending +
                ", bookingStatusDisplay='" + bookingStatusDisplay + '\'' +
                ", status='" + status + '\'' +
                ", pickupDatetime='" + pickupDatetime + '\'' +
                ", pickupTimeStr='" + pickupTimeStr + '\'' +
                ", amountPaid='" + amountPaid + '\'' +
                ", dropLatitude=" + dropLatitude +
                ", driverState='" + driverState + '\'' +
                ", customerMobile='" + customerMobile + '\'' +
                ", pickupAddress='" + pickupAddress + '\'' +
                ", pickupDateStr='" + pickupDateStr + '\'' +
                ", dropDateStr='" + dropDateStr + '\'' +
                ", carType='" + carType + '\'' +
                ", driverRating=" + driverRating +
                ", bookingTypeSlug='" + bookingTypeSlug + '\'' +
                ", serviceTypeSlug='" + serviceTypeSlug + '\'' +
                ", driverFirstName='" + driverFirstName + '\'' +
                ", driverNumber='" + driverNumber + '\'' +
                ", paymentSplit=" + paymentSplit +
                ", bookingType='" + bookingType + '\'' +
                ", bookingId='" + bookingId + '\'' +
                ", eta=" + eta +
                ", showDriverRating=" + showDriverRating +
                ", pickupLatitude=" + pickupLatitude +
                ", driverLatitude=" + driverLatitude +
                '}';
    }
}
