package com.gartanex.consumer.model.rest.booking

import com.google.gson.annotations.SerializedName as c_2

import java.util.ArrayList

/**
 * Every field is nullable with a null default, so a response that omits any key still builds and
 * callers must null-check each value. Fields without an annotation, such as details, flow and
 * heading, take their JSON key from the property name, so renaming them changes the expected key.
 */
data class Data(
    @c_2("allow_all_drivers_text")
    var allowAllDriversText: String? = null,
    @c_2("button_text")
    var buttonText: String? = null,
    var details: Details? = null,
    @c_2("estimated_fare")
    var estimatedFare: Int? = null,
    var flow: String? = null,
    var heading: String? = null,
    @c_2("is_all_drivers_allowed")
    var isAllDriversAllowed: Boolean? = null,
    @c_2("modify_button_text")
    var modifyButtonText: String? = null,
    @c_2("modify_optional_fare_bottom_text")
    var modifyOptionalFareBottomText: String? = null,
    @c_2("modify_optional_fare_title")
    var modifyOptionalFareTitle: String? = null,
    @c_2("optional_fare_bottom_text")
    var optionalFareBottomText: String? = null,
    @c_2("optional_fare_list")
    var optionalFareList: ArrayList<OptionalFare>? = null,
    @c_2("optional_fare_title")
    var optionalFareTitle: String? = null,
    @c_2("pf_type")
    var pfType: Int? = null,
    @c_2("sub_heading")
    var subHeading: String? = null
)
