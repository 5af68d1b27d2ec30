package app.chat.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Bean class for the chat header; each property is filled from the JSON key named in its c_2
 * annotation.
 */
data class ChatMessageObjResponse(
    @c_2("driver_name") val driverName: String,
    @c_2("driver_number") val driverNumber: String,
    @c_2("is_active") val isActive: Boolean,
    @c_2("message") val message: String,
    @c_2("pickup_datetime") val pickupDatetime: String,
    @c_2("receiver_id") val receiverId: Int
)
