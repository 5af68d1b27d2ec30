package app.chat.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Bean class for one listed message; fields are var so state flags can change in place, and
 * deliveredAt and readAt are untyped and nullable.
 */
data class Message(
    @c_2("content") var content: String,
    @c_2("created_at") var createdAt: String,
    @c_2("created_at_epoch") var createdAtEpoch: Long,
    @c_2("delivered_at") var deliveredAt: Any?,
    @c_2("direction") var direction: Int,
    @c_2("id") var id: String,
    @c_2("info_text") var infoText: String,
    @c_2("is_delivered") var isDelivered: Boolean,
    @c_2("contains_profanity") var containsProfanity: Boolean,
    @c_2("is_read") var isRead: Boolean,
    @c_2("read_at") var readAt: Any?,
    @c_2("receiver_id") var receiverId: Int
)
