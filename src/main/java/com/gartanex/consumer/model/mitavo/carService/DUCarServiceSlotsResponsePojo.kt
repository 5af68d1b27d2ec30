/*
 * Gson model for a car service slots reply, carrying bookable slots together with car wash add-ons
 * and the server's status and message strings.
 */
package com.gartanex.consumer.model.mitavo.carService

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.carWash.DUCarWashAddsOnResponseData

data class DUCarServiceSlotsResponsePojo(
    @SerializedName("data")
    var slotData: List<DUCarServiceSlotsResponseData>,
    @SerializedName("wash_add_ons")
    var washAddsOnData: List<DUCarWashAddsOnResponseData>,
    @SerializedName("status")
    var status: String,
    @SerializedName("message")
    var message: String
)
