/*
 * Gson model for a booking response: heading texts, a nested Details block, an estimated fare, and
 * an optional-fare list with separate titles and bottom texts for the modify case. @SerializedName
 * maps snake_case JSON keys onto properties, and details, flow and heading match by their own
 * names.
 */
package com.gartanex.consumer.model.rest.booking

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON stays null and
 * readers must check it.
 */
data class Data(
    @SerializedName("allow_all_drivers_text")
    var allowAllDriversText: String? = null,
    @SerializedName("button_text")
    var buttonText: String? = null,
    var details: Details? = null,
    @SerializedName("estimated_fare")
    var estimatedFare: Int? = null,
    var flow: String? = null,
    var heading: String? = null,
    @SerializedName("is_all_drivers_allowed")
    var isAllDriversAllowed: Boolean? = null,
    @SerializedName("modify_button_text")
    var modifyButtonText: String? = null,
    @SerializedName("modify_optional_fare_bottom_text")
    var modifyOptionalFareBottomText: String? = null,
    @SerializedName("modify_optional_fare_title")
    var modifyOptionalFareTitle: String? = null,
    @SerializedName("optional_fare_bottom_text")
    var optionalFareBottomText: String? = null,
    @SerializedName("optional_fare_list")
    var optionalFareList: ArrayList<OptionalFare>? = null,
    @SerializedName("optional_fare_title")
    var optionalFareTitle: String? = null,
    @SerializedName("pf_type")
    var pfType: Int? = null,
    @SerializedName("sub_heading")
    var subHeading: String? = null
)
