/*
 * Gson maps one chat-list JSON reply onto this bean, building nested Message, QuickReply and
 * ChatMessageObjResponse objects from the reply's keys.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

data class DriverChatListResponse(
    @SerializedName("messages") val messages: List<Message>,
    @SerializedName("status") val status: String,
    @SerializedName("socket_url") val socketUrl: String,
    @SerializedName("chat") val chat: ChatMessageObjResponse,
    @SerializedName("quick_replies") val quickReplies: List<QuickReply>
)
