package com.gartanex.consumer.model.coins.misc

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each property is bound to the JSON key named in its c_2 annotation, so renaming a property
 * leaves the wire format unchanged.
 */
data class HowItWorkPojo(
    @c_2("points")
    var points: List<HowItWorkPoint>,
    @c_2("title")
    var title: String
)
