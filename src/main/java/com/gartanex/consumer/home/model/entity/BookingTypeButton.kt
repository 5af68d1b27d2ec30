package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * This class has no Keep, unlike BookingStatusData, so it depends on shrinker rules set elsewhere.
 */
data class BookingTypeButton(
    @JsonFieldName("action")
    val action: String,
    @JsonFieldName("button_text")
    val buttonText: String
)
