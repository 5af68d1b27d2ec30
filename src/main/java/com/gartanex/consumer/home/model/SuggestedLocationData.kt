package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName as c_2
import java.util.ArrayList

/**
 * locations is a mutable ArrayList, so edits through any holder show everywhere, and copy() shares
 * the same list.
 */
data class SuggestedLocationData(
    @c_2("status")
    val status: String,
    @c_2("locations")
    val locations: ArrayList<SuggestedLocationDataItem>
)
