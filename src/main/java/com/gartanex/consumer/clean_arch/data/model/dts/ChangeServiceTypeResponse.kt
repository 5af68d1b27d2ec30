package com.gartanex.consumer.clean_arch.data.model.dts

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only estimated_fare and old_fare are mapped explicitly; message and status rely on property
 * names.
 */
data class ChangeServiceTypeResponse(
    @c_2("estimated_fare")
    var estimatedFare: Int? = null,
    var message: String?= null,
    @c_2("old_fare")
    var oldFare: Int? = null,
    var status: String? = null
)
