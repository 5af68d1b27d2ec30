package com.gartanex.consumer.model.carWash

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Response for the car wash screen, bound by the JSON names in the annotations. Standard wash
 * entries arrive under "data" and waterless ones under "water_less_data", both as
 * DUCarWashFeedResponsePojo.
 */
data class DUCarWashResponsePojo(
    @field:JsonFieldName(value = "data")
    var feedData: List<DUCarWashFeedResponsePojo>,
    @field:JsonFieldName(value = "water_less_data")
    var waterlessData: List<DUCarWashFeedResponsePojo>,
    @field:JsonFieldName(value = "status")
    var status: String,
    @field:JsonFieldName(value = "button_text")
    var buttonText: String,
    @field:JsonFieldName(value = "allow_button_action")
    var allowButtonClick: Boolean,
    @field:JsonFieldName(value = "water_less_enabled")
    var waterLessEnabled: Boolean,
    @field:JsonFieldName(value = "is_serviceable")
    var isServiceable: Boolean
)
