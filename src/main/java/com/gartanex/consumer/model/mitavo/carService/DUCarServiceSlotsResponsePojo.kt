package com.gartanex.consumer.model.mitavo.carService

import com.google.gson.annotations.SerializedName as c_2
import com.gartanex.consumer.model.carWash.DUCarWashAddsOnResponseData

/**
 * One reply carries both the service slots and the wash add-on list, together with a status and a
 * message.
 */
data class DUCarServiceSlotsResponsePojo(
    @c_2("data")
    var slotData: List<DUCarServiceSlotsResponseData>,
    @c_2("wash_add_ons")
    var washAddsOnData: List<DUCarWashAddsOnResponseData>,
    @c_2("status")
    var status: String,
    @c_2("message")
    var message: String
)
