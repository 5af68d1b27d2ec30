/*
 * Holds one ride booking as Gson reads it from a JSON response. Each annotated field is filled
 * from the key named in its @SerializedName, and nested JSON objects are parsed into their own
 * model classes, such as OngoingTripDetails for trip progress and PaymentSplit for the fare
 * breakdown. No method computes or validates anything: getters return fields as stored and setters
 * overwrite them, so the object holds what the server sent plus any later changes. Boxed fields
 * stay null when a key is absent or JSON null, so callers must test them before unboxing. The show
 * flag carries no Gson annotations and is otherwise reached only through getShow, setShow and
 * toString.
 */
package com.gartanex.consumer.model.rest.history.historyrides;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.gartanex.consumer.model.rest.dalreRio.ShareBookingDetails;
import com.gartanex.consumer.model.rest.booking.DropEta;
import com.gartanex.consumer.model.rest.booking.Eta;

/**
 * There is no explicit constructor, so Gson creates the object through the implicit public
 * no-argument one and then sets fields by reflection, not through the setters. A field whose key
 * is missing keeps its Java default: null for object types and false for the two primitive
 * booleans. Renaming an annotated field does not change its JSON key, because each one names its
 * key explicitly.
 */
public class Booking {

    /**
     * Filled through Gson's Integer handling: a JSON 5 or the string "5" gives 5, but a fractional
     * value such as 4.5 makes Gson throw JsonSyntaxException, and the whole parse fails. The same
     * rule holds for cityId, driverId, baseFare and amountPaid.
     */
    @SerializedName("rating")
    @Expose
    private Integer rating;
    /**
     * Written with its full package name; it is the ShareDriveStatus in this same historyrides
     * package.
     */
    @SerializedName("share_drive_status")
    @Expose
    private com.gartanex.consumer.model.rest.history.historyrides.ShareDriveStatus shareDriveStatus;
    @SerializedName("share_booking_details")
    @Expose
    private ShareBookingDetails shareBookingDetails;
    @SerializedName("promo_code")
    @Expose
    private String promoCode;
    @SerializedName("city_id")
    @Expose
    private Integer cityId;
    /**
     * Null unless the response carries an ongoing_trip_details object; when present it gives the
     * running fare as a Double and the elapsed time as separate hours and minutes.
     */
    @SerializedName("ongoing_trip_details")
    @Expose
    private OngoingTripDetails ongoingTripDetails;
    /**
     * Kept as the raw server string and never parsed here, so any comparison on it is a string
     * comparison unless the caller parses it first.
     */
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Parsed from the drop_eta object into DropEta, while the eta key further down uses a separate
     * Eta type; either is null when its key is absent.
     */
    @SerializedName("drop_eta")
    @Expose
    private DropEta dropEta;
    @SerializedName("driver_id")
    @Expose
    private Integer driverId;
    @SerializedName("trip_time")
    @Expose
    private String tripTime;
    /**
     * Boxed like most flags here, so an absent is_repeatable yields null rather than false.
     */
    @SerializedName("is_repeatable")
    @Expose
    private Boolean isRepeatable;
    /**
     * bookingStatus, bookingStatusDisplay and status are three independently stored strings; this
     * class never derives one from another.
     */
    @SerializedName("booking_status")
    @Expose
    private String bookingStatus;
    @SerializedName("is_rating_done")
    @Expose
    private Boolean isRatingDone;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("driver_image")
    @Expose
    private String driverImage;
    @SerializedName("driver_last_name")
    @Expose
    private String driverLastName;
    /**
     * Driver coordinates arrive as two independent Doubles, with driverLatitude further down;
     * either can be null on its own, so building a position needs both checked.
     */
    @SerializedName("driver_longitude")
    @Expose
    private Double driverLongitude;
    /**
     * Whole-number amounts only; see rating for how Gson treats a fractional value. The itemised
     * fare is held separately, as strings, in paymentSplit.
     */
    @SerializedName("base_fare")
    @Expose
    private Integer baseFare;
    @SerializedName("drop_datetime")
    @Expose
    private String dropDatetime;
    /**
     * The matching pickupLatitude sits near the end of the field list, and the drop pair is split
     * up the same way.
     */
    @SerializedName("pickup_longitude")
    @Expose
    private Double pickupLongitude;
    @SerializedName("drop_longitude")
    @Expose
    private Double dropLongitude;
    /**
     * Preformatted strings such as this one and pickupTimeStr sit beside the raw *_datetime
     * strings; nothing in this class keeps the two forms consistent if one is set by hand.
     */
    @SerializedName("drop_time_str")
    @Expose
    private String dropTimeStr;
    @SerializedName("driver_name")
    @Expose
    private String driverName;
    @SerializedName("drop_address")
    @Expose
    private String dropAddress;
    @SerializedName("service_type")
    @Expose
    private String serviceType;
    @SerializedName("is_payment_pending")
    @Expose
    private Boolean isPaymentPending;
    @SerializedName("booking_status_display")
    @Expose
    private String bookingStatusDisplay;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("pickup_datetime")
    @Expose
    private String pickupDatetime;
    @SerializedName("pickup_time_str")
    @Expose
    private String pickupTimeStr;
    @SerializedName("amount_paid")
    @Expose
    private Integer amountPaid;
    @SerializedName("drop_latitude")
    @Expose
    private Double dropLatitude;
    @SerializedName("driver_state")
    @Expose
    private String driverState;
    @SerializedName("customer_mobile")
    @Expose
    private String customerMobile;
    @SerializedName("pickup_address")
    @Expose
    private String pickupAddress;
    @SerializedName("pickup_date_str")
    @Expose
    private String pickupDateStr;
    @SerializedName("drop_date_str")
    @Expose
    private String dropDateStr;
    @SerializedName("payment_mode")
    @Expose
    private String paymentMode;
    @SerializedName("car_type")
    @Expose
    private String carType;
    /**
     * Typed Object, so with default settings Gson picks the Java type from the JSON value: a
     * number becomes a Double (4 arrives as 4.0), a string a String, an object a Map and an array
     * a List. Callers must check the runtime type before casting.
     */
    @SerializedName("driver_rating")
    @Expose
    private Object driverRating;
    @SerializedName("booking_type_slug")
    @Expose
    private String bookingTypeSlug;
    @SerializedName("driver_first_name")
    @Expose
    private String driverFirstName;
    @SerializedName("driver_number")
    @Expose
    private String driverNumber;
    @SerializedName("is_searching_for_drivers")
    @Expose
    private Boolean isSearchingForDrivers;
    /**
     * Fare breakdown in which every amount is a String; see PaymentSplit.
     */
    @SerializedName("payment_split")
    @Expose
    private PaymentSplit paymentSplit;
    @SerializedName("service_type_slug")
    @Expose
    private String serviceTypeSlug;
    @SerializedName("booking_type")
    @Expose
    private String bookingType;
    @SerializedName("booking_id")
    @Expose
    private String bookingId;
    @SerializedName("eta")
    @Expose
    private Eta eta;
    @SerializedName("show_driver_rating")
    @Expose
    private Boolean showDriverRating;
    @SerializedName("pickup_latitude")
    @Expose
    private Double pickupLatitude;
    @SerializedName("driver_latitude")
    @Expose
    private Double driverLatitude;
    /**
     * Primitive, unlike the other flags: a missing is_bulk_booking leaves false, so absent and
     * false cannot be told apart.
     */
    @SerializedName("is_bulk_booking")
    @Expose
    private boolean isBulkBooking;
    @SerializedName("cancel_time_string")
    @Expose
    private String cancelTimeString;
    private boolean show;
    /**
     * Boxed, so isInsured() can return null even though its name reads like a yes/no test.
     */
    @SerializedName("is_insured")
    @Expose
    private Boolean isInsured;
    @SerializedName("driver_eta")
    @Expose
    private String driverEta;
    @SerializedName("time_left")
    @Expose
    private String timeLeft;

    /**
     * Getters return fields as stored, with no defaults. A numeric getter such as this one returns
     * null when amount_paid was missing, and auto-unboxing that into an int throws
     * NullPointerException.
     */
    public Integer getAmountPaid() {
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


    public String getCancelTimeString() {
        return cancelTimeString;
    }


    public String getCarType() {
        return carType;
    }


    public String getCity() {
        return city;
    }

    public Integer getCityId() {
        return cityId;
    }


    public String getCustomerMobile() {
        return customerMobile;
    }


    public String getDriverEta() {
        return driverEta;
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


    /**
     * Returns the raw Object described at the field: a Double for a number parsed by default Gson,
     * or whatever type setDriverRating last stored.
     */
    public Object getDriverRating() {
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


    public Eta getEta() {
        return eta;
    }


    /**
     * Returns null when the key was absent, so test with Boolean.TRUE.equals(...) rather than
     * unboxing in an if, which throws NullPointerException on null; the same holds for the other
     * Boolean getters.
     */
    public Boolean getIsPaymentPending() {
        return isPaymentPending;
    }


    public Boolean getIsRatingDone() {
        return isRatingDone;
    }


    public Boolean getIsRepeatable() {
        return isRepeatable;
    }


    public Boolean getIsSearchingForDrivers() {
        return isSearchingForDrivers;
    }


    /**
     * Returns the instance this booking holds, not a copy, so setting fields on it changes what
     * this booking reports; the same goes for paymentSplit, eta and the other nested objects.
     */
    public OngoingTripDetails getOngoingTripDetails() {
        return ongoingTripDetails;
    }


    public String getPaymentMode() {
        return paymentMode;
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


    public ShareBookingDetails getShareBookingDetails() {
        return shareBookingDetails;
    }


    public com.gartanex.consumer.model.rest.history.historyrides.ShareDriveStatus getShareDriveStatus() {
        return shareDriveStatus;
    }


    /**
     * Primitive getter, so it yields false until setShow(true) is called or a default Gson finds a
     * show key.
     */
    public boolean getShow() {
        return show;
    }


    public Boolean getShowDriverRating() {
        return showDriverRating;
    }


    public String getStatus() {
        return status;
    }


    public String getTimeLeft() {
        return timeLeft;
    }


    public String getTripTime() {
        return tripTime;
    }


    public String getUpdatedAt() {
        return updatedAt;
    }


    /**
     * Named isBulkBooking rather than getIsBulkBooking like the boxed flags. Gson reads fields
     * directly, so accessor names have no effect on JSON mapping, but code that calls accessors by
     * name must use this form.
     */
    public boolean isBulkBooking() {
        return isBulkBooking;
    }


    /**
     * Setters assign without any check: setAmountPaid(-50) or setAmountPaid(null) is stored as
     * given, and nothing else in the object is recalculated.
     */
    public void setAmountPaid(Integer amountPaid) {
        this.amountPaid = amountPaid;
    }


    public void setBaseFare(Integer baseFare) {
        this.baseFare = baseFare;
    }


    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }


    /**
     * Placed among the setters and returns Boolean; null when is_insured was missing.
     */
    public Boolean isInsured() {
        return isInsured;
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


    /**
     * Pairs with isBulkBooking(); it takes a primitive, so it cannot restore the unset state.
     */
    public void setBulkBooking(boolean isBulkBooking) {
        this.isBulkBooking = isBulkBooking;
    }


    public void setCancelTimeString(String cancelTimeString) {
        this.cancelTimeString = cancelTimeString;
    }


    public void setCarType(String carType) {
        this.carType = carType;
    }


    public void setCity(String city) {
        this.city = city;
    }


    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }


    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }


    public void setDriverEta(String driverEta) {
        this.driverEta = driverEta;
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


    /**
     * Accepts any object; toString later prints it through that object's own toString.
     */
    public void setDriverRating(Object driverRating) {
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


    /**
     * The parameter is named insured, so the field is assigned without this. Passing null is
     * allowed and makes isInsured() return null.
     */
    public void setInsured(Boolean insured) {
        isInsured = insured;
    }


    public void setIsPaymentPending(Boolean isPaymentPending) {
        this.isPaymentPending = isPaymentPending;
    }


    public void setIsRatingDone(Boolean isRatingDone) {
        this.isRatingDone = isRatingDone;
    }


    public void setIsRepeatable(Boolean isRepeatable) {
        this.isRepeatable = isRepeatable;
    }


    public void setIsSearchingForDrivers(Boolean isSearchingForDrivers) {
        this.isSearchingForDrivers = isSearchingForDrivers;
    }


    public void setOngoingTripDetails(OngoingTripDetails ongoingTripDetails) {
        this.ongoingTripDetails = ongoingTripDetails;
    }


    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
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


    public void setShareBookingDetails(ShareBookingDetails shareBookingDetails) {
        this.shareBookingDetails = shareBookingDetails;
    }


    public void setShareDriveStatus(com.gartanex.consumer.model.rest.history.historyrides.ShareDriveStatus shareDriveStatus) {
        this.shareDriveStatus = shareDriveStatus;
    }


    public void setShow(boolean show) {
        this.show = show;
    }


    public void setShowDriverRating(Boolean showDriverRating) {
        this.showDriverRating = showDriverRating;
    }


    public void setStatus(String status) {
        this.status = status;
    }


    public void setTimeLeft(String timeLeft) {
        this.timeLeft = timeLeft;
    }


    public void setTripTime(String tripTime) {
        this.tripTime = tripTime;
    }


    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Builds a one-line dump of every field in declaration order, so show and isInsured come after
     * cancelTimeString.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null promo code prints as
        // promoCode='null' and cannot be told from the text null; driverEta and timeLeft print
        // without quotes. ongoingTripDetails and paymentSplit print through Object.toString, as a
        // class name and hash code, because neither class defines toString.
        return "Booking{" +
                "rating=" + rating +
                ", shareDriveStatus=" + shareDriveStatus +
                ", shareBookingDetails=" + shareBookingDetails +
                ", promoCode='" + promoCode + '\'' +
                ", cityId=" + cityId +
                ", ongoingTripDetails=" + ongoingTripDetails +
                ", updatedAt='" + updatedAt + '\'' +
                ", dropEta=" + dropEta +
                ", driverId=" + driverId +
                ", tripTime='" + tripTime + '\'' +
                ", isRepeatable=" + isRepeatable +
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
                ", dropTimeStr='" + dropTimeStr + '\'' +
                ", driverName='" + driverName + '\'' +
                ", dropAddress='" + dropAddress + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", isPaymentPending=" + isPaymentPending +
                ", bookingStatusDisplay='" + bookingStatusDisplay + '\'' +
                ", status='" + status + '\'' +
                ", pickupDatetime='" + pickupDatetime + '\'' +
                ", pickupTimeStr='" + pickupTimeStr + '\'' +
                ", amountPaid=" + amountPaid +
                ", dropLatitude=" + dropLatitude +
                ", driverState='" + driverState + '\'' +
                ", customerMobile='" + customerMobile + '\'' +
                ", pickupAddress='" + pickupAddress + '\'' +
                ", pickupDateStr='" + pickupDateStr + '\'' +
                ", dropDateStr='" + dropDateStr + '\'' +
                ", paymentMode='" + paymentMode + '\'' +
                ", carType='" + carType + '\'' +
                ", driverRating=" + driverRating +
                ", bookingTypeSlug='" + bookingTypeSlug + '\'' +
                ", driverFirstName='" + driverFirstName + '\'' +
                ", driverNumber='" + driverNumber + '\'' +
                ", isSearchingForDrivers=" + isSearchingForDrivers +
                ", paymentSplit=" + paymentSplit +
                ", serviceTypeSlug='" + serviceTypeSlug + '\'' +
                ", bookingType='" + bookingType + '\'' +
                ", bookingId='" + bookingId + '\'' +
                ", eta=" + eta +
                ", showDriverRating=" + showDriverRating +
                ", pickupLatitude=" + pickupLatitude +
                ", driverLatitude=" + driverLatitude +
                ", isBulkBooking=" + isBulkBooking +
                ", cancelTimeString='" + cancelTimeString + '\'' +
                ", show=" + show +
                ", isInsured=" + isInsured +
                ", driverEta=" + driverEta +
                ", timeLeft=" + timeLeft +
                '}';
    }
}
