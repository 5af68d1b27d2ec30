package com.gartanex.consumer.model.mitaVoNew

import json.JsonFieldName

/**
 * The epoch date stays a string as sent; no parsing happens here.
 */
data class DateSlotsResponse(
    @JsonFieldName("epoch_date")
    val epochDate: String,
    @JsonFieldName("slots")
    val slots: List<Slot>
)
