package app.chat.model

import com.google.gson.annotations.SerializedName

/**
 * Bean class for the chat header; each property is filled from the JSON key named in its SerializedName
 * annotation.
 */
data class ChatMessageObjResponse(
    @SerializedName("driver_name") val driverName: String,
    @SerializedName("driver_number") val driverNumber: String,
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("pickup_datetime") val pickupDatetime: String,
    @SerializedName("receiver_id") val receiverId: Int
)
