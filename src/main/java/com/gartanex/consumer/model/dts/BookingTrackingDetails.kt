package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Gson fills this from the booking-tracking JSON. Every field is nullable with a null default, so
 * a missing key leaves null rather than failing. Fields without an annotation (city, faqs, feeds,
 * heading, locations, status) take their JSON key from the property name, so renaming one breaks
 * its mapping. driverDistance is Any?, so Gson gives a Double for a number, a String for text.
 */
data class BookingTrackingDetails(
    @JsonFieldName("booking_id")
    var bookingId: String? = null,
    @JsonFieldName("booking_status_display")
    var bookingStatusDisplay: String? = null,
    @JsonFieldName("booking_type")
    var bookingType: String? = null,
    var city: String? = null,
    @JsonFieldName("ct_app_rating_trigger")
    var ctAppRatingTrigger: String? = null,
    @JsonFieldName("distance_vendor")
    var distanceVendor: String? = null,
    @JsonFieldName("driver_distance")
    var driverDistance: Any? = null,
    @JsonFieldName("driver_eta")
    var driverEta: String? = null,
    @JsonFieldName("driver_state")
    var driverState: String? = null,
    @JsonFieldName("emergency_sos")
    var emergencySos: EmergencySos? = null,
    @JsonFieldName("estimated_usage")
    var estimatedUsage: Int? = null,
    var faqs: ArrayList<Faq>? = null,
    var feeds: List<Feed>? = null,
    var heading: String? = null,
    @JsonFieldName("help_url")
    var helpUrl: String? = null,
    @JsonFieldName("is_insured")
    var isInsured: Boolean? = null,
    @JsonFieldName("is_picknow")
    var isPickNow: Boolean? = null,
    var locations: Locations? = null,
    @JsonFieldName("lottie_url")
    var lottieUrl: String? = null,
    @JsonFieldName("payment_mode")
    var paymentMode: String? = null,
    @JsonFieldName("ride_category")
    var rideCategory: String? = null,
    @JsonFieldName("service_feedback")
    var serviceFeedback: ServiceFeedback? = null,
    @JsonFieldName("service_type")
    var serviceType: String? = null,
    @JsonFieldName("share_drive_details")
    var shareDriveDetails: ShareDriveDetails? = null,
    var status: String? = null,
    @JsonFieldName("sub_heading")
    var subHeading: String? = null,
    @JsonFieldName("time_left")
    var timeLeft: Int? = null,
    @JsonFieldName("trip_details")
    var tripDetails: ArrayList<TripDetail>? = null,
    @JsonFieldName("trip_details_buttons")
    var tripDetailsButtons: List<TripDetailsButton>? = null,
    @JsonFieldName("service_type_display")
    var serviceTypeDisplay:String? = null,
    @JsonFieldName("category")
    var bookingCategory:String? = null
)
