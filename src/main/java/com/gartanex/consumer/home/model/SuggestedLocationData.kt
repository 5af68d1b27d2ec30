/*
 * Holds a suggested-locations response parsed by Gson: a status string plus the list of location
 * items.
 */
package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class SuggestedLocationData(
    @SerializedName("status")
    val status: String,
    @SerializedName("locations")
    val locations: ArrayList<SuggestedLocationDataItem>
)
