/*
 * Carries one city id, serialized under the JSON key city_id.
 */
package com.gartanex.consumer.model.mitavo.home

import com.google.gson.annotations.SerializedName

data class RenbeLioHomeRequestPojo(
    @SerializedName("city_id")
    var cityId: String
)
