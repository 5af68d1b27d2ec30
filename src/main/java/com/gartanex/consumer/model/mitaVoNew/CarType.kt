/*
 * Gson-mapped car type option with a numeric id, a display name and whether it is selected.
 */
package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName

data class CarType(
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_selected")
    val isSelected: Boolean,
    @SerializedName("name")
    val name: String
)
