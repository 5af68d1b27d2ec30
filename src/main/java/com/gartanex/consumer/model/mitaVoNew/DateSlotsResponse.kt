package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The epoch date stays a string as sent; no parsing happens here.
 */
data class DateSlotsResponse(
    @JsonFieldName("epoch_date")
    val epochDate: String,
    @JsonFieldName("slots")
    val slots: List<Slot>
)
