package app.chat.model

import com.google.gson.annotations.SerializedName

/**
 * bean class for message object
 *
 * @property chatType: type of chat message
 */
internal data class ChatTypeMessage(
    @SerializedName("chat_type") val chatType: String
)
