/*
 * Holds the per-user configuration payload that Gson maps from JSON. Each field is bound to a
 * snake_case key by @SerializedName, and @Expose includes it in Gson builders that honour that
 * annotation. Callers read and write values through plain getters and setters. The only derived
 * logic is hasReturnTripPromoCode, which inspects the nested promo object, and toString, which
 * prints a chosen subset of fields. Boxed Boolean fields without an initialiser stay null when
 * their key is absent, while primitive fields fall back to false or 0.
 */
package com.gartanex.consumer.model.rest.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gartanex.consumer.model.rest.favouriteaddress.FavouriteLocations;

import com.gartanex.consumer.model.mitavo.carelist.CarDetailsPojo;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson builds instances through the implicit no-arg constructor, so field initialisers run first
 * and a JSON key that is absent leaves the initialiser or Java default in place.
 */
public class UserConfigResponse {
    @Expose
    @SerializedName("status")
    private String status;

    /**
     * This is a boxed Boolean with no initialiser, so it is null rather than false when
     * show_rating_popup is missing; unboxing it directly would throw.
     */
    @Expose
    @SerializedName("show_rating_popup")
    private Boolean showRatingPopup;

    @Expose
    @SerializedName("socket_url")
    private String socketUrl;

    @Expose
    @SerializedName("preferred_payment_mode")
    private String preferredPaymentMode;

    @Expose
    @SerializedName("preferred_car_type")
    private String preferredCarType;

    /**
     * This is a nested model object deserialised from the has_pending_booking JSON object; it is
     * null when the key is absent.
     */
    @Expose
    @SerializedName("has_pending_booking")
    private HasPendingBooking hasPendingBooking;

    @Expose
    @SerializedName("referral_popup_title")
    private String referralPopupTitle;

    @Expose
    @SerializedName("last_booking_feedback_pending")
    private LastBookingFeedbackPending lastBookingFeedbackPending;

    /**
     * The du_credits value is kept as a String and no numeric parsing happens in this class.
     */
    @Expose
    @SerializedName("du_credits")
    private String duCredits;

    @Expose
    @SerializedName("favourite_locations")
    private FavouriteLocations favouriteLocations;

    @Expose
    @SerializedName("bike_insurance_url")
    private String bikeInsuranceUrl;

    @Expose
    @SerializedName("insurance_url")
    private String insuranceUrl;

    /**
     * This is boxed and uninitialised, so getCallActiveDrivesApi can return null as well as true
     * or false.
     */
    @Expose
    @SerializedName("call_active_drives_api")
    private Boolean callActiveDrivesApi;

    @Expose
    @SerializedName("referral_popup_text")
    private String referralPopupText;

    @Expose
    @SerializedName("show_referral_popup")
    private Boolean showReferralPopup;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("uuid")
    private String uuid;

    @Expose
    @SerializedName("pending_actions")
    private PendingActions pendingActions;

    /**
     * The next_booking_code key is mapped to nextBookingPromoCode, and it shares the
     * ReturnTripPromoCode type with the auto_promo_code field below.
     */
    @Expose
    @SerializedName("next_booking_code")
    private ReturnTripPromoCode nextBookingPromoCode;

    /**
     * The auto_promo_code key feeds returnTripPromoCode, which is the object
     * hasReturnTripPromoCode inspects.
     */
    @Expose
    @SerializedName("auto_promo_code")
    private ReturnTripPromoCode returnTripPromoCode;

    /**
     * The insurance_opt key maps to a primitive, so a missing key reads as false.
     */
    @Expose
    @SerializedName("insurance_opt")
    private boolean optedForInsurance;


    @Expose
    @SerializedName("is_bulk_booking_enabled")
    private boolean isBulkBookingEnabled;

    /**
     * Because this starts as an empty ArrayList, a response without pending_payments yields an
     * empty list instead of null; setPendingPayments can still replace it with null.
     */
    @Expose
    @SerializedName(value = "pending_payments")
    private List<PendingPayment> pendingPayments = new ArrayList<>();

    /**
     * The previously_purchased key is stored under isPitstopServicePurchased and read through
     * getIsPitstopServicePurchased.
     */
    @Expose
    @SerializedName("previously_purchased")
    private boolean isPitstopServicePurchased;

    @Expose
    @SerializedName("wash_previously_purchased")
    private boolean washPreviouslyPurchased;

    /**
     * The active_months value defaults to 0 when absent, like the other int counters below.
     */
    @Expose
    @SerializedName("active_months")
    private int activeMonths;

    /**
     * The num_of_bookings key is exposed to callers as drivesDone.
     */
    @Expose
    @SerializedName("num_of_bookings")
    private int drivesDone;

    /**
     * The total_trip_time_in_hours key is exposed as hoursTravelled, a whole number of hours.
     */
    @Expose
    @SerializedName("total_trip_time_in_hours")
    private int hoursTravelled;

    @Expose
    @SerializedName("member_since")
    private String memberSince;

    @Expose
    @SerializedName("show_add_car")
    private boolean showAddCar;

    /**
     * Unlike every other field, this one is public and has no accessor, so callers read and write
     * it directly.
     */
    @Expose
    @SerializedName("car_details")
    public CarDetailsPojo carDetails;

    /**
     * This has no initialiser, so unlike pendingPayments it is null when tab_bar_order is absent.
     */
    @Expose
    @SerializedName("tab_bar_order")
    private List<TabBarOrder> tabBarOrder;

    /**
     * The tab_bar_id key is stored as tabOrderId.
     */
    @Expose
    @SerializedName("tab_bar_id")
    private String tabOrderId;

    @Expose
    @SerializedName("promotions_config")
    private PromotionsConfig promotionsConfig;

    @Expose
    @SerializedName("pass_config")
    private PassConfig passConfig;

    /**
     * The is_netcore key maps to isNetcoreRequired, which is read through isNetcoreRequired().
     */
    @Expose
    @SerializedName("is_netcore")
    private boolean isNetcoreRequired;

    /**
     * The explicit false matches the primitive default, so a missing is_blacklisted reads as not
     * blacklisted.
     */
    @Expose
    @SerializedName("is_blacklisted")
    private boolean isUserBlackListed = false;

    @Expose
    @SerializedName("blacklist_message")
    private String blackListMessage;

    /**
     * Initialising the box to false makes a missing is_b2b_user read as false rather than null,
     * but setIsB2BUser(null) can still leave it null.
     */
    @Expose
    @SerializedName("is_b2b_user")
    private Boolean isB2BUser = false;

    @Expose
    @SerializedName("send_app_list")
    private Boolean sendAppList;

    /**
     * This defaults to false when posthog_session_recording is absent, for the same reason as
     * isB2BUser.
     */
    @Expose
    @SerializedName("posthog_session_recording")
    private Boolean postHogSessionRecording = false;

    @Expose
    @SerializedName("greeting_msg")
    private String greetingMsg;

    /**
     * The hire_driver_variant key is read through getFeatureFlag but written through
     * setHireDriverVariant.
     */
    @Expose
    @SerializedName("hire_driver_variant")
    private String featureFlag;

    /**
     * This has no initialiser, so getDefaultHomeVariant returns null when default_home_variant is
     * missing.
     */
    @Expose
    @SerializedName("default_home_variant")
    private Boolean defaultHomeVariant;

    public int getActiveMonths() {
        return activeMonths;
    }

    public String getBikeInsuranceUrl() {
        return bikeInsuranceUrl;
    }

    public String getBlackListMessage() {
        return blackListMessage;
    }

    public Boolean getCallActiveDrivesApi() {
        return callActiveDrivesApi;
    }

    public Boolean getDefaultHomeVariant() {
        return defaultHomeVariant;
    }

    public int getDrivesDone() {
        return drivesDone;
    }

    public String getDuCredits() {
        return duCredits;
    }

    public FavouriteLocations getFavouriteLocations() {
        return favouriteLocations;
    }

    public String getFeatureFlag() {
        return featureFlag;
    }

    public String getGreetingMsg() {
        return greetingMsg;
    }

    public HasPendingBooking getHasPendingBooking() {
        return hasPendingBooking;
    }

    public int getHoursTravelled() {
        return hoursTravelled;
    }

    public String getInsuranceUrl() {
        return insuranceUrl;
    }

    /**
     * This returns the value deserialised from previously_purchased.
     */
    public boolean getIsPitstopServicePurchased() {
        return isPitstopServicePurchased;
    }

    public LastBookingFeedbackPending getLastBookingFeedbackPending() {
        return lastBookingFeedbackPending;
    }

    public String getMemberSince() {
        return memberSince;
    }

    public String getMessage() {
        return message;
    }

    public ReturnTripPromoCode getNextBookingPromoCode() {
        return nextBookingPromoCode;
    }

    public PassConfig getPassConfig() {
        return passConfig;
    }

    public PendingActions getPendingActions() {
        return pendingActions;
    }

    /**
     * This returns the stored list itself, so changes a caller makes to it are visible through
     * this object.
     */
    public List<PendingPayment> getPendingPayments() {
        return pendingPayments;
    }

    public Boolean getPostHogSessionRecording() {
        return postHogSessionRecording;
    }

    public String getPreferredCarType() {
        return preferredCarType;
    }

    public String getPreferredPaymentMode() {
        return preferredPaymentMode;
    }

    public PromotionsConfig getPromotionsConfig() {
        return promotionsConfig;
    }

    public String getReferralPopupText() {
        return referralPopupText;
    }

    public String getReferralPopupTitle() {
        return referralPopupTitle;
    }

    public ReturnTripPromoCode getReturnTripPromoCode() {
        return returnTripPromoCode;
    }

    public Boolean getSendAppList() {
        return sendAppList;
    }

    public Boolean getShowRatingPopup() {
        return showRatingPopup;
    }

    public Boolean getShowReferralPopup() {
        return showReferralPopup;
    }

    public String getSocketUrl() {
        return socketUrl;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The result may be null when tab_bar_order was not in the response.
     */
    public List<TabBarOrder> getTabBarOrder() {
        return tabBarOrder;
    }

    public String getTabOrderId() {
        return tabOrderId;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * This returns true only when the promo object exists and its code is non-null and non-empty.
     * The checks short-circuit left to right, so getPromoCode is never called on a null object.
     * For example, a null returnTripPromoCode gives false, and a promo object whose code is empty
     * also gives false. The result is boxed but never null.
     */
    public Boolean hasReturnTripPromoCode() {
        if (returnTripPromoCode != null && returnTripPromoCode.getPromoCode() != null && !returnTripPromoCode.getPromoCode().isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * This returns the boxed value, which is false by default but null if it was set to null.
     */
    public Boolean isB2BUser() {
        return isB2BUser;
    }

    public boolean isBulkBookingEnabled() {
        return isBulkBookingEnabled;
    }

    public boolean isNetcoreRequired() {
        return isNetcoreRequired;
    }

    public boolean isOptedForInsurance() {
        return optedForInsurance;
    }

    public boolean isShowAddCar() {
        return showAddCar;
    }

    public boolean isUserBlackListed() {
        return isUserBlackListed;
    }

    public boolean isWashPreviouslyPurchased() {
        return washPreviouslyPurchased;
    }

    public void setActiveMonths(int activeMonths) {
        this.activeMonths = activeMonths;
    }

    public void setBikeInsuranceUrl(String bikeInsuranceUrl) {
        this.bikeInsuranceUrl = bikeInsuranceUrl;
    }

    public void setBlackListMessage(String blackListMessage) {
        this.blackListMessage = blackListMessage;
    }

    /**
     * This writes isBulkBookingEnabled, the field behind isBulkBookingEnabled().
     */
    public void setBulkBookingEnabled(boolean bulkBookingEnabled) {
        isBulkBookingEnabled = bulkBookingEnabled;
    }

    public void setCallActiveDrivesApi(Boolean callActiveDrivesApi) {
        this.callActiveDrivesApi = callActiveDrivesApi;
    }

    public void setDefaultHomeVariant(Boolean defaultHomeVariant) {
        this.defaultHomeVariant = defaultHomeVariant;
    }

    public void setDrivesDone(int drivesDone) {
        this.drivesDone = drivesDone;
    }

    public void setDuCredits(String duCredits) {
        this.duCredits = duCredits;
    }

    public void setFavouriteLocations(FavouriteLocations favouriteLocations) {
        this.favouriteLocations = favouriteLocations;
    }

    public void setGreetingMsg(String greetingMsg) {
        this.greetingMsg = greetingMsg;
    }

    public void setHasPendingBooking(HasPendingBooking hasPendingBooking) {
        this.hasPendingBooking = hasPendingBooking;
    }

    /**
     * This is the only setter for featureFlag, the field deserialised from hire_driver_variant.
     */
    public void setHireDriverVariant(String featureFlag) {
        this.featureFlag = featureFlag;
    }

    public void setHoursTravelled(int hoursTravelled) {
        this.hoursTravelled = hoursTravelled;
    }

    public void setInsuranceUrl(String insuranceUrl) {
        this.insuranceUrl = insuranceUrl;
    }

    public void setIsB2BUser(Boolean isB2BUser) {
        this.isB2BUser = isB2BUser;
    }

    /**
     * This writes the field mapped from previously_purchased.
     */
    public void setIsPitstopServicePurchased(boolean pitstopServicePurchased) {
        isPitstopServicePurchased = pitstopServicePurchased;
    }

    public void setLastBookingFeedbackPending(LastBookingFeedbackPending lastBookingFeedbackPending) {
        this.lastBookingFeedbackPending = lastBookingFeedbackPending;
    }

    public void setMemberSince(String memberSince) {
        this.memberSince = memberSince;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNetcoreRequired(boolean netcoreRequired) {
        isNetcoreRequired = netcoreRequired;
    }

    public void setOptedForInsurance(boolean optedForInsurance) {
        this.optedForInsurance = optedForInsurance;
    }

    public void setPassConfig(PassConfig passConfig) {
        this.passConfig = passConfig;
    }

    public void setPendingActions(PendingActions pendingActions) {
        this.pendingActions = pendingActions;
    }

    /**
     * This stores the given reference as-is; passing null replaces the empty-list default, and
     * later getPendingPayments calls then return null.
     */
    public void setPendingPayments(List<PendingPayment> pendingPayments) {
        this.pendingPayments = pendingPayments;
    }

    public void setPostHogSessionRecording(Boolean postHogSessionRecording) {
        this.postHogSessionRecording = postHogSessionRecording;
    }

    public void setPreferredCarType(String preferredCarType) {
        this.preferredCarType = preferredCarType;
    }

    public void setPreferredPaymentMode(String preferredPaymentMode) {
        this.preferredPaymentMode = preferredPaymentMode;
    }

    public void setPromotionsConfig(PromotionsConfig promotionsConfig) {
        this.promotionsConfig = promotionsConfig;
    }

    public void setReferralPopupText(String referralPopupText) {
        this.referralPopupText = referralPopupText;
    }

    public void setReferralPopupTitle(String referralPopupTitle) {
        this.referralPopupTitle = referralPopupTitle;
    }

    /**
     * This replaces the object hasReturnTripPromoCode checks, so setting null makes it return
     * false.
     */
    public void setReturnTripPromoCode(ReturnTripPromoCode returnTripPromoCode) {
        this.returnTripPromoCode = returnTripPromoCode;
    }

    public void setSendAppList(Boolean sendAppList) {
        this.sendAppList = sendAppList;
    }

    public void setShowAddCar(boolean showAddCar) {
        this.showAddCar = showAddCar;
    }

    public void setShowRatingPopup(Boolean showRatingPopup) {
        this.showRatingPopup = showRatingPopup;
    }

    public void setShowReferralPopup(Boolean showReferralPopup) {
        this.showReferralPopup = showReferralPopup;
    }

    public void setSocketUrl(String socketUrl) {
        this.socketUrl = socketUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTabBarOrder(List<TabBarOrder> tabBarOrder) {
        this.tabBarOrder = tabBarOrder;
    }

    public void setTabOrderId(String tabOrderId) {
        this.tabOrderId = tabOrderId;
    }

    /**
     * This writes isUserBlackListed, the field behind isUserBlackListed().
     */
    public void setUserBlackListed(boolean userBlackListed) {
        isUserBlackListed = userBlackListed;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWashPreviouslyPurchased(boolean washPreviouslyPurchased) {
        this.washPreviouslyPurchased = washPreviouslyPurchased;
    }

    /**
     * This prints only some fields; for example, carDetails, tabBarOrder, the blacklist fields and
     * the purchase flags are left out. Nested objects appear through their own toString.
     */
    @Override
    public String toString() {
        // The labels isOptedInForInsurance and nextBookingCode differ from the field names
        // optedForInsurance and nextBookingPromoCode.
        return "UserConfigResponse{" +
                "status='" + status + '\'' +
                ", pendingPayments=" + pendingPayments +
                ", showRatingPopup=" + showRatingPopup +
                ", preferredPaymentMode='" + preferredPaymentMode + '\'' +
                ", preferredCarType='" + preferredCarType + '\'' +
                ", hasPendingBooking=" + hasPendingBooking +
                ", referralPopupTitle='" + referralPopupTitle + '\'' +
                ", lastBookingFeedbackPending=" + lastBookingFeedbackPending +
                ", duCredits='" + duCredits + '\'' +
                ", favouriteLocations=" + favouriteLocations +
                ", callActiveDrivesApi=" + callActiveDrivesApi +
                ", referralPopupText='" + referralPopupText + '\'' +
                ", showReferralPopup=" + showReferralPopup +
                ", message='" + message + '\'' +
                ", uuid='" + uuid + '\'' +
                ", pendingActions=" + pendingActions +
                ", isBulkBookingEnabled=" + isBulkBookingEnabled +
                ", returnTripPromoCode=" + returnTripPromoCode +
                ", isOptedInForInsurance=" + optedForInsurance +
                ", nextBookingCode=" + nextBookingPromoCode +
                ", passConfig=" + passConfig +
                ", greetingMsg=" + greetingMsg +
                ", socketUrl=" + socketUrl +
                '}';
    }

    /**
     * Despite its get prefix, this takes an argument, assigns nextBookingPromoCode and returns
     * nothing. Apart from Gson deserialisation, it is the only place in this class that writes
     * that field.
     */
    public void getNextBookingPromoCode(ReturnTripPromoCode nextBookingPromoCode) {
        this.nextBookingPromoCode = nextBookingPromoCode;
    }
}
