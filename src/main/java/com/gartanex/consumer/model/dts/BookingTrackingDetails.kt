/*
 * Holds one booking-tracking payload that Gson fills from JSON. Each @SerializedName maps a
 * snake_case key onto its camelCase property. Properties without the annotation, such as city,
 * faqs, feeds, heading, locations and status, match keys of the same name. Every property is a
 * nullable var defaulting to null, so a key absent from the response leaves its property null, and
 * callers must null-check before use.
 */
package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName

/**
 * driverDistance is typed Any?, so Gson picks its runtime type from the JSON: a number becomes a
 * Double, text becomes a String, and an object becomes a map. Callers must type-check it before
 * use. bookingCategory reads the key "category", not "booking_category".
 */
data class BookingTrackingDetails(
    @SerializedName("booking_id")
    var bookingId: String? = null,
    @SerializedName("booking_status_display")
    var bookingStatusDisplay: String? = null,
    @SerializedName("booking_type")
    var bookingType: String? = null,
    var city: String? = null,
    @SerializedName("ct_app_rating_trigger")
    var ctAppRatingTrigger: String? = null,
    @SerializedName("distance_vendor")
    var distanceVendor: String? = null,
    @SerializedName("driver_distance")
    var driverDistance: Any? = null,
    @SerializedName("driver_eta")
    var driverEta: String? = null,
    @SerializedName("driver_state")
    var driverState: String? = null,
    @SerializedName("emergency_sos")
    var emergencySos: EmergencySos? = null,
    @SerializedName("estimated_usage")
    var estimatedUsage: Int? = null,
    var faqs: ArrayList<Faq>? = null,
    var feeds: List<Feed>? = null,
    var heading: String? = null,
    @SerializedName("help_url")
    var helpUrl: String? = null,
    @SerializedName("is_insured")
    var isInsured: Boolean? = null,
    @SerializedName("is_picknow")
    var isPickNow: Boolean? = null,
    var locations: Locations? = null,
    @SerializedName("lottie_url")
    var lottieUrl: String? = null,
    @SerializedName("payment_mode")
    var paymentMode: String? = null,
    @SerializedName("ride_category")
    var rideCategory: String? = null,
    @SerializedName("service_feedback")
    var serviceFeedback: ServiceFeedback? = null,
    @SerializedName("service_type")
    var serviceType: String? = null,
    @SerializedName("share_drive_details")
    var shareDriveDetails: ShareDriveDetails? = null,
    var status: String? = null,
    @SerializedName("sub_heading")
    var subHeading: String? = null,
    @SerializedName("time_left")
    var timeLeft: Int? = null,
    @SerializedName("trip_details")
    var tripDetails: ArrayList<TripDetail>? = null,
    @SerializedName("trip_details_buttons")
    var tripDetailsButtons: List<TripDetailsButton>? = null,
    @SerializedName("service_type_display")
    var serviceTypeDisplay:String? = null,
    @SerializedName("category")
    var bookingCategory:String? = null
)
