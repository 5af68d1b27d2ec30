package com.gartanex.consumer.model.coins.misc

import com.google.gson.annotations.SerializedName

/**
 * Each property is bound to the JSON key named in its SerializedName annotation, so renaming a property
 * leaves the wire format unchanged.
 */
data class HowItWorkPojo(
    @SerializedName("points")
    var points: List<HowItWorkPoint>,
    @SerializedName("title")
    var title: String
)
