/*
 * Holds one booking as Gson maps it from a JSON object, one field per snake_case key named in each
 * @SerializedName, with nested objects for booking, driver, pickup, drop, trip, share and
 * insurance details. Callers read and write it through plain getters and setters that store
 * references as given, with no checks or copying. Most flags are boxed Booleans, so a key missing
 * from the JSON leaves them null, while isPickNow, isB2B and show start as false. The show flag
 * carries no annotations and, in the shown code, changes only through setShow.
 */
package com.gartanex.consumer.model.rest.dalreRio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.gartanex.consumer.model.home.HomeServiceFeedbackData;

import java.util.ArrayList;
import com.gartanex.consumer.model.dts.ShareDriveDetails;
import com.gartanex.consumer.model.rest.newbooking.DropDetails;

public class Booking {
    @Expose
    @SerializedName("booking_details")
    private BookingDetails bookingDetails;

    @Expose
    @SerializedName("cancel_time_string")
    private String cancelTimeString;

    /**
     * This field and the other fields declared without private are package-private, so classes in
     * this package can read or replace them directly without the setters.
     */
    @Expose
    @SerializedName("cancellation_fee_data")
    CancellationFeeData cancellationFeeData;

    @Expose
    @SerializedName("cancelled_at")
    String cancelledAt;

    /**
     * Stays null when collect_fare is absent, but setCollectFare boxes an int, so once set through
     * the setter it cannot be null.
     */
    @Expose
    @SerializedName("collect_fare")
    private Integer collectFare;

    @Expose
    @SerializedName("driver_details")
    private DriverDetails driverDetails;

    @Expose
    @SerializedName("drop_details")
    private DropDetails dropDetails;

    @Expose
    @SerializedName("is_bulk_booking")
    private Boolean isBulkBooking;

    /**
     * The false default survives when is_b2b is absent because Gson builds Booking through its
     * implicit no-arg constructor, which runs field initializers before any key is applied.
     */
    @Expose
    @SerializedName("is_b2b")
    private Boolean isB2B = Boolean.valueOf(false);

    @Expose
    @SerializedName("is_insured")
    private Boolean isInsured;

    /**
     * Primitive, so a missing is_picknow reads as false rather than null.
     */
    @Expose
    @SerializedName("is_picknow")
    private boolean isPickNow;

    @Expose
    @SerializedName("is_repeatable")
    private Boolean isRepeatable;

    @Expose
    @SerializedName("is_searching_for_drivers")
    private Boolean isSearchingForDrivers;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("other_services")
    ArrayList<OtherServices> otherServices;

    @Expose
    @SerializedName("paid_through_booking_data")
    PaidThroughBookingData paidThroughBookingData;

    @Expose
    @SerializedName("payable_fare")
    private String payableFare;

    @Expose
    @SerializedName("pending_actions")
    private PendingActions pendingActions;

    @Expose
    @SerializedName("pickup_details")
    private PickupDetails pickupDetails;

    @Expose
    @SerializedName("promo_code")
    private String promoCode;

    @Expose
    @SerializedName("service_feedback")
    HomeServiceFeedbackData serviceFeedback;

    @Expose
    @SerializedName("share_booking_details")
    private ShareBookingDetails shareBookingDetails;

    @Expose
    @SerializedName("share_drive_details")
    private ShareDriveDetails shareDriveDetails;
    private Boolean show = Boolean.valueOf(false);

    @Expose
    @SerializedName("trip_details")
    private TripDetails tripDetails;

    public BookingDetails getBookingDetails() {
        return this.bookingDetails;
    }

    public String getCancelTimeString() {
        return this.cancelTimeString;
    }

    public CancellationFeeData getCancellationFeeData() {
        return this.cancellationFeeData;
    }

    public String getCancelledAt() {
        return this.cancelledAt;
    }

    /**
     * Returns the boxed value, so unboxing to int throws NullPointerException when collect_fare
     * was absent.
     */
    public Integer getCollectFare() {
        return this.collectFare;
    }

    public DriverDetails getDriverDetails() {
        return this.driverDetails;
    }

    public DropDetails getDropDetails() {
        return this.dropDetails;
    }

    public InsuranceDetails getInsuranceDetails() {
        return this.insuranceDetails;
    }

    public Boolean getIsB2B() {
        return this.isB2B;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<OtherServices> getOtherServices() {
        return this.otherServices;
    }

    public PaidThroughBookingData getPaidThroughBookingData() {
        return this.paidThroughBookingData;
    }

    public String getPayableFare() {
        return this.payableFare;
    }

    public PendingActions getPendingActions() {
        return this.pendingActions;
    }

    public PickupDetails getPickupDetails() {
        return this.pickupDetails;
    }

    public String getPromoCode() {
        return this.promoCode;
    }

    public HomeServiceFeedbackData getServiceFeedback() {
        return this.serviceFeedback;
    }

    public ShareBookingDetails getShareBookingDetails() {
        return this.shareBookingDetails;
    }

    public ShareDriveDetails getShareDriveDetails() {
        return this.shareDriveDetails;
    }

    public TripDetails getTripDetails() {
        return this.tripDetails;
    }

    /**
     * Like the other Boolean getters here, this can return null when the key was missing, so test
     * with Boolean.TRUE.equals(...) rather than unboxing.
     */
    public Boolean isBulkBooking() {
        return this.isBulkBooking;
    }

    public Boolean isInsured() {
        return this.isInsured;
    }

    public Boolean isIsSearchingForDrivers() {
        return this.isSearchingForDrivers;
    }

    public boolean isPickNow() {
        return this.isPickNow;
    }

    public Boolean isRepeatable() {
        return this.isRepeatable;
    }

    public void setBookingDetails(BookingDetails bookingDetails) {
        this.bookingDetails = bookingDetails;
    }

    public void setCancelTimeString(String cancelTimeString) {
        this.cancelTimeString = cancelTimeString;
    }

    public void setCancellationFeeData(CancellationFeeData cancellationFeeData) {
        this.cancellationFeeData = cancellationFeeData;
    }

    public void setCancelledAt(String cancelledAt) {
        this.cancelledAt = cancelledAt;
    }

    public void setCollectFare(int collectFare) {
        this.collectFare = Integer.valueOf(collectFare);
    }

    public void setDriverDetails(DriverDetails driverDetails) {
        this.driverDetails = driverDetails;
    }

    public void setDropDetails(DropDetails dropDetails) {
        this.dropDetails = dropDetails;
    }

    public void setInsuranceDetails(InsuranceDetails insuranceDetails) {
        this.insuranceDetails = insuranceDetails;
    }

    /**
     * Takes a primitive, so once set through this method isInsured cannot be null; the other
     * boolean flag setters behave the same way.
     */
    public void setInsured(boolean insured) {
        this.isInsured = Boolean.valueOf(insured);
    }

    public void setIsB2B(boolean b2b) {
        this.isB2B = Boolean.valueOf(b2b);
    }

    public void setIsBulkBooking(boolean bulkBooking) {
        this.isBulkBooking = Boolean.valueOf(bulkBooking);
    }

    public void setIsRepeatable(boolean repeatable) {
        this.isRepeatable = Boolean.valueOf(repeatable);
    }

    public void setIsSearchingForDrivers(boolean searchingForDrivers) {
        this.isSearchingForDrivers = Boolean.valueOf(searchingForDrivers);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOtherServices(ArrayList<OtherServices> otherServices) {
        this.otherServices = otherServices;
    }

    public void setPaidThroughBookingData(PaidThroughBookingData paidThroughBookingData) {
        this.paidThroughBookingData = paidThroughBookingData;
    }

    public void setPayableFare(String payableFare) {
        this.payableFare = payableFare;
    }

    public void setPendingActions(PendingActions pendingActions) {
        this.pendingActions = pendingActions;
    }

    public void setPickNow(boolean pickNow) {
        this.isPickNow = pickNow;
    }

    public void setPickupDetails(PickupDetails pickupDetails) {
        this.pickupDetails = pickupDetails;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setServiceFeedback(HomeServiceFeedbackData serviceFeedback) {
        this.serviceFeedback = serviceFeedback;
    }

    public void setShareBookingDetails(ShareBookingDetails shareBookingDetails) {
        this.shareBookingDetails = shareBookingDetails;
    }

    public void setShareDriveDetails(ShareDriveDetails shareDriveDetails) {
        this.shareDriveDetails = shareDriveDetails;
    }

    public void setShow(boolean show) {
        this.show = Boolean.valueOf(show);
    }

    public void setTripDetails(TripDetails tripDetails) {
        this.tripDetails = tripDetails;
    }

    /**
     * Starts at false, and setShow always stores a boxed value.
     */
    public Boolean shouldShow() {
        return this.show;
    }

    @Override
    public String toString() {
        // Leaves out cancellationFeeData, cancelledAt, otherServices, paidThroughBookingData,
        // serviceFeedback, isB2B and isPickNow. Nested objects print through their own toString,
        // so the output grows with them.
        return "Booking{pickupDetails=" + this.pickupDetails + ", payableFare=" + this.payableFare + ", shareBookingDetails=" + this.shareBookingDetails + ", shareDriveDetails=" + this.shareDriveDetails + ", driverDetails=" + this.driverDetails + ", cancelTimeString='" + this.cancelTimeString + "', bookingDetails=" + this.bookingDetails + ", isRepeatable=" + this.isRepeatable + ", message='" + this.message + "', promoCode='" + this.promoCode + "', isBulkBooking=" + this.isBulkBooking + ", collectFare=" + this.collectFare + ", dropDetails=" + this.dropDetails + ", tripDetails=" + this.tripDetails + ", pendingActions=" + this.pendingActions + ", isSearchingForDrivers=" + this.isSearchingForDrivers + ", show=" + this.show + ", isInsured=" + this.isInsured + ", insuranceDetails=" + this.insuranceDetails + '}';
    }

    @Expose
    @SerializedName("insurance_details")
    private InsuranceDetails insuranceDetails;
}
