/*
 * One heading and its component value from a breakup, both nullable text.
 */
package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName

data class BreakupDetail(
    @SerializedName("component_value")
    var componentValue: String? = null,
    var heading: String? = null
)
