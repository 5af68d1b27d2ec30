/*
 * Groups the slots for one date, where the epoch_date key is kept as text.
 */
package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName

data class DateSlotsResponse(
    @SerializedName("epoch_date")
    val epochDate: String,
    @SerializedName("slots")
    val slots: List<Slot>
)
