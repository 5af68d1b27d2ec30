package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName as JsonFieldName
import androidx.annotation.Keep as Serializable

/**
 * Every field is nullable with no default, so construction in code must pass each value
 * explicitly, even when it is null.
 */
@Serializable
data class ShareDriveDetails(
    @JsonFieldName("description") val description: String?,
    @JsonFieldName("message") val message: String?,
    @JsonFieldName("share_button_text") val shareButtonText: String?,
    @JsonFieldName("share_trip_upsell") val shareTripUpsell: ShareTripUpsell?,
    @JsonFieldName("subject") val subject: String?,
    @JsonFieldName("title") val title: String?
)
