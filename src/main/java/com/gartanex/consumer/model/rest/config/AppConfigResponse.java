/*
 * Holds the parsed app configuration: Gson fills each field from the JSON key named in its
 * annotation, and the getters return those values as stored, with no checks or defaults of their
 * own. Primitive booleans such as insuranceEnabled read false when their key is absent, while
 * boxed fields (showFastag, isReferralActive, the Integer and Double limits) stay null, so callers
 * must null-check them. Lists are null when absent, except paymentOptions, which starts empty and
 * stays empty when its key is missing. Only tabBarOrder and promotionsConfig have setters, so only
 * they can be replaced after parsing.
 */
package com.gartanex.consumer.model.rest.config;

import com.gartanex.consumer.model.carWash.DUCarWashCancelDataPojo;
import com.gartanex.consumer.model.orders.PastOrderServiceFilterPojo;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-wide settings the server sends at start: which payment and insurance options show, the
 * car and gear types, the usage limits of each trip type, referral and help settings. A new
 * AppConfigResponse (all unset) stands in when the call fails.
 */
public class AppConfigResponse {
    @SerializedName("insurance_enabled")
    @Expose
    private boolean insuranceEnabled;
    /**
     * Kept as a raw JsonObject, so the caller reads its keys and the number types inside it;
     * nothing here checks them.
     */
    @SerializedName("insurance_premium_with_gst")
    @Expose
    private JsonObject insurancePremiumWithGST;
    /**
     * Boxed Boolean: it is null when the key is absent, and unboxing a null here throws a
     * NullPointerException.
     */
    @SerializedName("show_fastag")
    @Expose
    private Boolean showFastag;
    @SerializedName("show_cred")
    @Expose
    private boolean showCred;
    @SerializedName("show_amazon_pay")
    @Expose
    private boolean showAmazonPay;
    @SerializedName("show_ipl")
    @Expose
    private boolean showIPL;
    /**
     * Boxed like showFastag, so it is null rather than false when the server leaves it out.
     */
    @SerializedName("is_referral_active")
    @Expose
    private Boolean isReferralActive;
    @SerializedName("referral_config")
    @Expose
    private ReferralConfig referralConfig;
    @SerializedName("default_car_type")
    @Expose
    private String defaultCarType;
    @SerializedName("car_types_v1")
    @Expose
    private List<CarTypesV1> carTypesV1;
    @SerializedName("gear_types_v1")
    @Expose
    private List<GearTypesV1> gearTypesV1;
    @SerializedName("pitstop_vehicle_data")
    @Expose
    private List<PitstopVehicleDatum> pitstopVehicleData;
    /**
     * Held as a String, so any day count has to be parsed from it before use.
     */
    @SerializedName("picklater_number_of_days_allowed")
    @Expose
    private String picklater_number_of_days_allowed;
    /**
     * The round-trip limits are boxed Integers and the default usage a Double; any of them is null
     * when its key is absent, and the class keeps them as sent without relating them to each
     * other.
     */
    @SerializedName("round_trip_usage_lower_limit")
    @Expose
    private Integer roundTripUsageLowerLimit;
    @SerializedName("round_trip_usage_upper_limit")
    @Expose
    private Integer roundTripUsageUpperLimit;
    @SerializedName("round_trip_default_usage")
    @Expose
    private Double roundTripDefaultUsage;
    /**
     * Unlike the other usage limits, this lower limit is a String, while the day limits below are
     * Integers and the default day count a Double.
     */
    @SerializedName("outstation_usage_lower_limit")
    @Expose
    private String outStationUsageLowerlimit;
    @SerializedName("outstation_usage_days_lower_limit")
    @Expose
    private Integer outstationUsageDaysLowerLimit;
    @SerializedName("outstation_usage_days_upper_limit")
    @Expose
    private Integer outstationUsageDaysUpperLimit;
    @SerializedName("outstation_default_usage_days")
    @Expose
    private Double outstationDefaultUsageDays;
    /**
     * The hour counts offered for an outstation trip, kept in the order the JSON lists them.
     */
    @SerializedName("outstation_usage_hours_choice")
    @Expose
    private List<Integer> outstationUsageHoursChoice;
    @SerializedName("one_way_outstation_usage_lower_limit")
    @Expose
    private Integer oneWayOutstationUsageLowerLimit;
    @SerializedName("one_way_outstation_usage_upper_limit")
    @Expose
    private Integer oneWayOutstationUsageUpperLimit;
    @SerializedName("bulk_bookings_config")
    @Expose
    private BulkBookingsConfig bulkBookingsConfig;
    /**
     * The amounts offered when adding money to the wallet, kept in JSON order.
     */
    @SerializedName("wallet_add_money_options")
    @Expose
    private List<Integer> walletAddMoneyOptions;
    @SerializedName("promote_package_text_1")
    @Expose
    private String promotePackageText1;
    @SerializedName("promote_package_text_2")
    @Expose
    private String promotePackageText2;
    @SerializedName("promote_package_text_3")
    @Expose
    private String promotePackageText3;
    @SerializedName("faq_tags")
    @Expose
    private List<String> faqTags;
    @SerializedName("services_filters")
    @Expose
    private ArrayList<PastOrderServiceFilterPojo> servicesFilters;
    /**
     * Both cancellation lists use DUCarWashCancelDataPojo, so wash and car-servicing reasons share
     * one element shape.
     */
    @SerializedName("wash_cancellation_reasons")
    @Expose
    private ArrayList<DUCarWashCancelDataPojo> washCancellationReasonsList;
    @SerializedName("car_servicing_cancellation_reasons")
    @Expose
    private ArrayList<DUCarWashCancelDataPojo> carServicingCancellationReasonsList;
    /**
     * Mapped from the pass_info key, though the field name differs; its price is read through
     * getDisountedPrice.
     */
    @SerializedName("pass_info")
    @Expose
    private VelbeZoInfo velbeZoInfo;

    /**
     * The getters below return fields as stored: lists are the same objects, not copies, so a
     * change made through one is seen by every holder of this config.
     */
    public boolean isInsuranceEnabled() {
        return insuranceEnabled;
    }

    public JsonObject getInsurancePremiumWithGST() {
        return insurancePremiumWithGST;
    }

    public Boolean getShowFastag() {
        return showFastag;
    }

    public boolean getShowCred() {
        return showCred;
    }

    public boolean getShowAmazonPay() {
        return showAmazonPay;
    }

    public boolean getShowIPL() {
        return showIPL;
    }

    public Boolean getIsReferralActive() {
        return isReferralActive;
    }

    public ReferralConfig getReferralConfig() {
        return referralConfig;
    }

    public String getDefaultCarType() {
        return defaultCarType;
    }

    public List<CarTypesV1> getCarTypesV1() {
        return carTypesV1;
    }

    public List<GearTypesV1> getGearTypesV1() {
        return gearTypesV1;
    }

    public List<PitstopVehicleDatum> getPitstopVehicleData() {
        return pitstopVehicleData;
    }

    public String getPicklater_number_of_days_allowed() {
        return picklater_number_of_days_allowed;
    }

    public Integer getRoundTripUsageLowerLimit() {
        return roundTripUsageLowerLimit;
    }

    public Integer getRoundTripUsageUpperLimit() {
        return roundTripUsageUpperLimit;
    }

    public Double getRoundTripDefaultUsage() {
        return roundTripDefaultUsage;
    }

    public String getOutStationUsageLowerlimit() {
        return outStationUsageLowerlimit;
    }

    public Integer getOutstationUsageDaysLowerLimit() {
        return outstationUsageDaysLowerLimit;
    }

    public Integer getOutstationUsageDaysUpperLimit() {
        return outstationUsageDaysUpperLimit;
    }

    public Double getOutstationDefaultUsageDays() {
        return outstationDefaultUsageDays;
    }

    public List<Integer> getOutstationUsageHoursChoice() {
        return outstationUsageHoursChoice;
    }

    public Integer getOneWayOutstationUsageLowerLimit() {
        return oneWayOutstationUsageLowerLimit;
    }

    public Integer getOneWayOutstationUsageUpperLimit() {
        return oneWayOutstationUsageUpperLimit;
    }

    public BulkBookingsConfig getBulkBookingsConfig() {
        return bulkBookingsConfig;
    }

    public List<Integer> getWalletAddMoneyOptions() {
        return walletAddMoneyOptions;
    }

    public String getPromotePackageText1() {
        return promotePackageText1;
    }

    public String getPromotePackageText2() {
        return promotePackageText2;
    }

    public String getPromotePackageText3() {
        return promotePackageText3;
    }

    public List<String> getFaqTags() {
        return faqTags;
    }

    public ArrayList<PastOrderServiceFilterPojo> getServicesFilters() {
        return servicesFilters;
    }

    public ArrayList<DUCarWashCancelDataPojo> getWashCancellationReasonsList() {
        return washCancellationReasonsList;
    }

    public ArrayList<DUCarWashCancelDataPojo> getCarServicingCancellationReasonsList() {
        return carServicingCancellationReasonsList;
    }

    public VelbeZoInfo getVelbeZoInfo() {
        return velbeZoInfo;
    }

    /** The bottom tab bar's tabs in display order ("tab_bar_order", as in the user config). */
    @Expose
    @SerializedName("tab_bar_order")
    private List<TabBarOrder> tabBarOrder;

    /** The promotion pages the home actions open ("promotions_config", as in the user config). */
    @Expose
    @SerializedName("promotions_config")
    private PromotionsConfig promotionsConfig;

    /** The payment options the app offers, in display order ("payment_options"). */
    @Expose
    @SerializedName("payment_options")
    private List<PaymentOption> paymentOptions = new ArrayList<>();

    /**
     * Empty rather than null when the JSON has no payment_options key, because the field starts as
     * an empty list; a key sent with an explicit null still yields null.
     */
    public List<PaymentOption> getPaymentOptions() {
        return paymentOptions;
    }

    public List<TabBarOrder> getTabBarOrder() {
        return tabBarOrder;
    }

    /**
     * Replaces the tab order outright; the list passed in is stored, not copied.
     */
    public void setTabBarOrder(List<TabBarOrder> tabBarOrder) {
        this.tabBarOrder = tabBarOrder;
    }

    public PromotionsConfig getPromotionsConfig() {
        return promotionsConfig;
    }

    /**
     * Replaces the whole promotions object; the one passed in is stored as is.
     */
    public void setPromotionsConfig(PromotionsConfig promotionsConfig) {
        this.promotionsConfig = promotionsConfig;
    }

    /**
     * Declared after the getters but mapped like the fields above, from bike_insurance_url; it is
     * null when the key is absent.
     */
    @Expose
    @SerializedName("bike_insurance_url")
    private String bikeInsuranceUrl;

    public String getBikeInsuranceUrl() {
        return bikeInsuranceUrl;
    }
}
