/*
 * Gson maps JSON onto these nullable fields; key is_selected fills isSelected, others match names.
 */
package com.gartanex.consumer.model.rest.booking

import com.google.gson.annotations.SerializedName

data class OptionalFare(
    @SerializedName("is_selected")
    var isSelected: Boolean? = null,
    var key: Int? = null,
    var name: String? = null,
    var clickedPosition: Int? = null
)
