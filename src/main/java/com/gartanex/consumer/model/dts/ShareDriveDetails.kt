/*
 * Holds the texts for sharing a trip, with a nested upsell object, read by Gson through snake_case
 * JSON names; every field may be null.
 */
package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class, which Gson fills by reflection.
 */
@Keep
data class ShareDriveDetails(
    @SerializedName("description") val description: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("share_button_text") val shareButtonText: String?,
    @SerializedName("share_trip_upsell") val shareTripUpsell: ShareTripUpsell?,
    @SerializedName("subject") val subject: String?,
    @SerializedName("title") val title: String?
)
