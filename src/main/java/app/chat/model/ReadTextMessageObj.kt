package app.chat.model

import com.google.gson.annotations.SerializedName

/**
 * bean class for message object
 *
 * @property id: unique message id
 * @property chatType: type of chat message
 * @property bookingId: booking id in which the message is involved
 * @property receiverId: receiver id who is the part of booking
 * @property content: chat text message
 * @property createdAtEpoch: message sent time
 */
internal data class ReadTextMessageObj(
    @SerializedName("id") val id: String,
    @SerializedName("chat_type") val chatType: String,
    @SerializedName("booking_id") val bookingId: String,
    @SerializedName("receiver_id") val receiverId: Int,
    @SerializedName("content") val content: String,
    @SerializedName("created_at_epoch") val createdAtEpoch: Long
)
