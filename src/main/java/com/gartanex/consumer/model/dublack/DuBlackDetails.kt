package com.gartanex.consumer.model.dublack

import com.google.gson.annotations.SerializedName as JsonFieldName
import java.util.ArrayList

/**
 * Keys are snake_case on the wire; each annotation maps one to its camelCase property, and
 * unannotated properties match their own names. Both price and specialPrice are nullable Int, so
 * zero and absent are distinct.
 */
data class DuBlackDetails(
    @JsonFieldName("button_text")
    var buttonText: String? = null,
    @JsonFieldName("info_text")
    var infoText: InfoText? = null,
    @JsonFieldName("pass_id")
    var passId: Int? = null,
    @JsonFieldName("pass_name")
    var passName: String? = null,
    @JsonFieldName("pass_status")
    var passStatus: String? = null,
    var points: ArrayList<String>? = null,
    var price: Int? = null,
    @JsonFieldName("remove_details")
    var removeDetails: RemoveDetails? = null,
    @JsonFieldName("segment_types")
    var segmentTypes: ArrayList<String>? = null,
    @JsonFieldName("special_price")
    var specialPrice: Int? = null,
    var title: String? = null,
)
