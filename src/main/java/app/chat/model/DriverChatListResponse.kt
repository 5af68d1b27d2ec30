package app.chat.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Bean class for the chat list reply, holding past messages, quick replies and the socket URL.
 */
data class DriverChatListResponse(
    @c_2("messages") val messages: List<Message>,
    @c_2("status") val status: String,
    @c_2("socket_url") val socketUrl: String,
    @c_2("chat") val chat: ChatMessageObjResponse,
    @c_2("quick_replies") val quickReplies: List<QuickReply>
)
