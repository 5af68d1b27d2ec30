/*
 * Carries one car wash response parsed by Gson, whose @field:SerializedName annotations map
 * snake_case JSON keys such as allow_button_action onto these properties.
 */
package com.gartanex.consumer.model.carWash

import com.google.gson.annotations.SerializedName

data class DUCarWashResponsePojo(
    @field:SerializedName(value = "data")
    var feedData: List<DUCarWashFeedResponsePojo>,
    @field:SerializedName(value = "water_less_data")
    var waterlessData: List<DUCarWashFeedResponsePojo>,
    @field:SerializedName(value = "status")
    var status: String,
    @field:SerializedName(value = "button_text")
    var buttonText: String,
    @field:SerializedName(value = "allow_button_action")
    var allowButtonClick: Boolean,
    @field:SerializedName(value = "water_less_enabled")
    var waterLessEnabled: Boolean,
    @field:SerializedName(value = "is_serviceable")
    var isServiceable: Boolean
)
