package app.chat.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * bean class for message object
 *
 * @property chatType: type of chat message
 */
internal data class ChatTypeMessage(
    @c_2("chat_type") val chatType: String
)
