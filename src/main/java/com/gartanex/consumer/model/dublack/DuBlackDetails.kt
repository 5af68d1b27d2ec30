/*
 * Top-level model that Gson fills from JSON, with an InfoText, a RemoveDetails, and string lists
 * for points and segment types.
 */
package com.gartanex.consumer.model.dublack

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every field defaults to null, so Kotlin also generates a no-argument constructor, and any key
 * missing from the JSON leaves its field null.
 */
data class DuBlackDetails(
    @SerializedName("button_text")
    var buttonText: String? = null,
    @SerializedName("info_text")
    var infoText: InfoText? = null,
    @SerializedName("pass_id")
    var passId: Int? = null,
    @SerializedName("pass_name")
    var passName: String? = null,
    @SerializedName("pass_status")
    var passStatus: String? = null,
    var points: ArrayList<String>? = null,
    var price: Int? = null,
    @SerializedName("remove_details")
    var removeDetails: RemoveDetails? = null,
    @SerializedName("segment_types")
    var segmentTypes: ArrayList<String>? = null,
    @SerializedName("special_price")
    var specialPrice: Int? = null,
    var title: String? = null,
)
