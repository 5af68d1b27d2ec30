package app.chat.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * bean class for message object
 *
 * @property id: unique message id
 * @property chatType: type of chat message
 * @property bookingId: booking id in which the message is involved
 * @property receiverId: receiver id who is the part of booking
 * @property content: chat text message
 * @property contentType: chat type
 * @property reference: chat reference
 * @property createdAtEpoch: message sent time
 */
internal data class SendTextMessageObj(
    @c_2("id") val id: String,
    @c_2("chat_type") val chatType: String,
    @c_2("booking_id") val bookingId: String,
    @c_2("receiver_id") val receiverId: Int,
    @c_2("content") val content: String,
    @c_2("content_type") val contentType: String,
    @c_2("reference") val reference: String,
    @c_2("created_at_epoch") val createdAtEpoch: Long
)
