/*
 * Gson bean for one chat message in the chat-list reply; every property is var, so an instance can
 * be changed in place after parsing.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

/**
 * deliveredAt and readAt are typed Any?, so Gson fills them with whatever JSON value the key
 * holds, whether a string, number or object.
 */
data class Message(
    @SerializedName("content") var content: String,
    @SerializedName("created_at") var createdAt: String,
    @SerializedName("created_at_epoch") var createdAtEpoch: Long,
    @SerializedName("delivered_at") var deliveredAt: Any?,
    @SerializedName("direction") var direction: Int,
    @SerializedName("id") var id: String,
    @SerializedName("info_text") var infoText: String,
    @SerializedName("is_delivered") var isDelivered: Boolean,
    @SerializedName("contains_profanity") var containsProfanity: Boolean,
    @SerializedName("is_read") var isRead: Boolean,
    @SerializedName("read_at") var readAt: Any?,
    @SerializedName("receiver_id") var receiverId: Int
)
