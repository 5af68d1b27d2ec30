/*
 * Models the full booking response that Gson builds from JSON. It holds top-level status and
 * message strings, nested blocks for booking, pickup, trip, drop, waypoints and driver, and a set
 * of flags, fares and texts. Fields are matched to JSON keys through @SerializedName, and most
 * also carry @Expose. Four fields do not: feeds, service_feedback, emergency_sos and chat. A Gson
 * built with excludeFieldsWithoutExposeAnnotation skips those four, while a default Gson reads
 * them. Nothing here validates or derives data, so absent keys leave objects null, boxed flags
 * null and primitive flags false.
 */
package com.gartanex.consumer.model.rest.newbooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.gartanex.consumer.model.home.HomeServiceFeedbackData;
import com.gartanex.consumer.model.rest.activecards.PendingActions;
import com.gartanex.consumer.model.rest.config.CancellationReasonList;
import com.gartanex.consumer.model.rest.dalreRio.InsuranceDetails;
import com.gartanex.consumer.model.rest.dalreRio.ShareBookingDetails;
import com.gartanex.consumer.model.dts.ShareDriveDetails;

import java.util.ArrayList;

public class BookingResponse {

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("booking_details")
    private BookingDetails bookingDetails;

    @Expose
    @SerializedName("pickup_details")
    private PickupDetails pickupDetails;

    @Expose
    @SerializedName("trip_details")
    private TripDetails tripDetails;

    @Expose
    @SerializedName("drop_details")
    private DropDetails dropDetails;

    @Expose
    @SerializedName("driver_details")
    private DriverDetails driverDetails;

    /**
     * Stays null, not empty, when "feeds" is missing, so code that iterates over getFeeds() must
     * check for null first.
     */
    @SerializedName("feeds")
    private ArrayList<DUBookingResponseFeedData> feeds;

    //Service feedback data
    @SerializedName("service_feedback")
    private HomeServiceFeedbackData serviceFeedbackData;

    /**
     * Starts as "" instead of null, so with no "promo_code" key getPromoCode returns the empty
     * string. Gson runs this initializer because it creates the object through the no-arg
     * constructor.
     */
    @Expose
    @SerializedName("promo_code")
    private String promoCode = "";

    /**
     * Boxed but initialized to false, so it reads false rather than null when "is_b2b" is missing.
     * For example, {"status":"x"} yields getIsB2B() == false, while {"is_b2b":true} yields true.
     */
    @Expose
    @SerializedName("is_b2b")
    private Boolean isB2B = false;

    @Expose
    @SerializedName("payable_fare")
    private String payableFare;

    @Expose
    @SerializedName("collect_fare")
    private String collectFare;

    @Expose
    @SerializedName("waypoint_details")
    private WaypointDetails waypointDetails;

    @Expose
    @SerializedName("online_payment_promotion")
    private String online_payment_promotion;

    @SerializedName("emergency_sos")
    private EmergencySos emergencySos;

    @Expose
    @SerializedName("share_drive_details")
    private ShareDriveDetails shareDriveDetails;

    @Expose
    @SerializedName("pending_actions")
    private PendingActions pendingActions;

    /**
     * isRepeatable, isReserved and isSearchingForDrivers are boxed with no initial value, so each
     * is null when its key is absent. The primitive flags further down differ: they fall back to
     * false, and unboxing these three without a null check throws.
     */
    @Expose
    @SerializedName("is_repeatable")
    private Boolean isRepeatable;

    @Expose
    @SerializedName("is_reserved")
    private Boolean isReserved;

    @Expose
    @SerializedName("is_searching_for_drivers")
    private Boolean isSearchingForDrivers;

    @SerializedName("chat")
    private Chat chat;

    @Expose
    @SerializedName("share_booking_details")
    private ShareBookingDetails shareBookingDetails;

    /**
     * Primitive, so a missing "is_bulk_booking" reads as false, which cannot be told apart from an
     * explicit false.
     */
    @Expose
    @SerializedName("is_bulk_booking")
    private boolean isBulkBooking;

    @Expose
    @SerializedName("is_insured")
    private boolean isInsured;

    @Expose
    @SerializedName("insurance_details")
    private InsuranceDetails insuranceDetails;

    @Expose
    @SerializedName("cancel_time_string")
    private String cancelTimeString;

    /**
     * Has no get or is getter and is read only through shouldAllowWaypointUpdate. A missing key
     * yields false.
     */
    @Expose
    @SerializedName("allow_waypoint_update")
    private boolean allowWaypointUpdate;

    @Expose
    @SerializedName("booking_status_message")
    private String bookingStatusMessage;

    @Expose
    @SerializedName("is_picknow")
    private boolean isPickNow;

    /**
     * Null when "cancellation_reasons" is missing. The getter returns this same list object, so
     * changes a caller makes to it are seen by every other holder of this response.
     */
    @Expose
    @SerializedName("cancellation_reasons")
    private ArrayList<CancellationReasonList> cancellationReasonLists;

    /**
     * Gson creates instances through this constructor, which leaves every field without an
     * initializer at null, or at false for primitive booleans.
     */
    public BookingResponse() {
    }

    /**
     * Builds a response carrying only a status. All other fields keep their defaults: promoCode is
     * "", isB2B is false and every nested block is null.
     */
    public BookingResponse(String status) {
        this.status = status;
    }

    public BookingDetails getBookingDetails() {
        return bookingDetails;
    }

    public String getBookingStatusMessage() {
        return bookingStatusMessage;
    }

    public String getCancelTimeString() {
        return cancelTimeString;
    }

    public ArrayList<CancellationReasonList> getCancellationReasonLists() {
        return cancellationReasonLists;
    }

    public Chat getChat() {
        return chat;
    }

    public String getCollectFare() {
        return collectFare;
    }

    public DriverDetails getDriverDetails() {
        return driverDetails;
    }

    public DropDetails getDropDetails() {
        return dropDetails;
    }

    public EmergencySos getEmergencySos() {
        return emergencySos;
    }

    public ArrayList<DUBookingResponseFeedData> getFeeds() {
        return feeds;
    }

    public InsuranceDetails getInsuranceDetails() {
        return insuranceDetails;
    }

    public Boolean getIsB2B() {
        return isB2B;
    }

    public Boolean getIsRepeatable() {
        return isRepeatable;
    }

    public Boolean getIsSearchingForDrivers() {
        return isSearchingForDrivers;
    }

    public String getMessage() {
        return message;
    }

    public String getOnline_payment_promotion() {
        return online_payment_promotion;
    }

    public String getPayableFare() {
        return payableFare;
    }

    public PendingActions getPendingActions() {
        return pendingActions;
    }

    public PickupDetails getPickupDetails() {
        return pickupDetails;
    }

    public String getPromoCode() {
        return promoCode;
    }

    /**
     * Getter for isReserved; returns null when "is_reserved" was absent.
     */
    public Boolean getReserved() {
        return isReserved;
    }

    public HomeServiceFeedbackData getServiceFeedbackData() { return serviceFeedbackData; }

    public ShareBookingDetails getShareBookingDetails() {
        return shareBookingDetails;
    }

    public ShareDriveDetails getShareDriveDetails() {
        return shareDriveDetails;
    }

    public String getStatus() {
        return status;
    }

    public TripDetails getTripDetails() {
        return tripDetails;
    }

    public WaypointDetails getWaypointDetails() {
        return waypointDetails;
    }

    public boolean isBulkBooking() {
        return isBulkBooking;
    }

    public boolean isInsured() {
        return isInsured;
    }

    public boolean isPickNow() {
        return isPickNow;
    }

    public void setAllowWaypointUpdate(boolean allowWaypointUpdate) {
        this.allowWaypointUpdate = allowWaypointUpdate;
    }

    public void setBookingDetails(BookingDetails bookingDetails) {
        this.bookingDetails = bookingDetails;
    }

    public void setBookingStatusMessage(String bookingStatusMessage) {
        this.bookingStatusMessage = bookingStatusMessage;
    }

    public void setBulkBooking(boolean bulkBooking) {
        isBulkBooking = bulkBooking;
    }

    public void setCancelTimeString(String cancelTimeString) {
        this.cancelTimeString = cancelTimeString;
    }

    public void setCancellationReasonLists(ArrayList<CancellationReasonList> cancellationReasonLists) {
        this.cancellationReasonLists = cancellationReasonLists;
    }

    public void setChat(Chat chat) {
        this.chat = chat;
    }

    public void setCollectFare(String collectFare) {
        this.collectFare = collectFare;
    }

    public void setDriverDetails(DriverDetails driverDetails) {
        this.driverDetails = driverDetails;
    }

    public void setDropDetails(DropDetails dropDetails) {
        this.dropDetails = dropDetails;
    }

    public void setEmergencySos(EmergencySos emergencySos) {
        this.emergencySos = emergencySos;
    }

    public void setFeeds(ArrayList<DUBookingResponseFeedData> feeds) {
        this.feeds = feeds;
    }

    public void setInsuranceDetails(InsuranceDetails insuranceDetails) {
        this.insuranceDetails = insuranceDetails;
    }

    public void setInsured(boolean insured) {
        isInsured = insured;
    }

    /**
     * Takes a primitive, which is autoboxed on assignment, so this setter can never set the
     * Boolean field to null.
     */
    public void setIsB2B(boolean isB2B) {
        this.isB2B = isB2B;
    }

    public void setIsRepeatable(Boolean repeatable) {
        isRepeatable = repeatable;
    }

    public void setIsSearchingForDrivers(Boolean searchingForDrivers) {
        isSearchingForDrivers = searchingForDrivers;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOnline_payment_promotion(String online_payment_promotion) {
        this.online_payment_promotion = online_payment_promotion;
    }

    public void setPayableFare(String payableFare) {
        this.payableFare = payableFare;
    }

    public void setPendingActions(PendingActions pendingActions) {
        this.pendingActions = pendingActions;
    }

    public void setPickNow(boolean pickNow) {
        isPickNow = pickNow;
    }

    public void setPickupDetails(PickupDetails pickupDetails) {
        this.pickupDetails = pickupDetails;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setReserved(Boolean reserved) {
        isReserved = reserved;
    }

    public void setServiceFeedbackData(HomeServiceFeedbackData serviceFeedbackData) { this.serviceFeedbackData = serviceFeedbackData; }

    public void setShareBookingDetails(ShareBookingDetails shareBookingDetails) {
        this.shareBookingDetails = shareBookingDetails;
    }

    public void setShareDriveDetails(ShareDriveDetails shareDriveDetails) {
        this.shareDriveDetails = shareDriveDetails;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTripDetails(TripDetails tripDetails) {
        this.tripDetails = tripDetails;
    }

    public void setWaypointDetails(WaypointDetails waypointDetails) {
        this.waypointDetails = waypointDetails;
    }

    /**
     * The only reader of allowWaypointUpdate; returns false unless the JSON or
     * setAllowWaypointUpdate set it to true.
     */
    public boolean shouldAllowWaypointUpdate() {
        return allowWaypointUpdate;
    }

    /**
     * Nested blocks are printed through their own toString. DriverDetails defines none, so it
     * shows as the default class-name-and-hash text, or as "null" when absent. Several fields are
     * not printed: feeds, chat, emergencySos, serviceFeedbackData, cancellationReasonLists, isB2B,
     * isReserved, isInsured, isPickNow, bookingStatusMessage and online_payment_promotion.
     */
    @Override
    public String toString() {
        return "BookingResponse{" +
                "bookingDetails=" + bookingDetails +
                ", tripDetails=" + tripDetails +
                ", pickupDetails=" + pickupDetails +
                ", payableFare='" + payableFare + '\'' +
                ", collectFare='" + collectFare + '\'' +
                ", waypointDetails=" + waypointDetails +
                ", dropDetails=" + dropDetails +
                ", message='" + message + '\'' +
                ", driverDetails=" + driverDetails +
                ", shareDriveDetails=" + shareDriveDetails +
                ", status='" + status + '\'' +
                ", promoCode='" + promoCode + '\'' +
                ", pendingActions=" + pendingActions +
                ", isRepeatable=" + isRepeatable +
                ", isSearchingForDrivers=" + isSearchingForDrivers +
                ", shareBookingDetails=" + shareBookingDetails +
                ", isBulkBooking=" + isBulkBooking +
                ", cancelTimeString='" + cancelTimeString + '\'' +
                ", allowWaypointUpdate=" + allowWaypointUpdate +
                ", insuranceDetails=" + insuranceDetails +
                '}';
    }
}
