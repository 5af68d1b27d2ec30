package app.chat.model

/**
 * One chat message as the chat screen shows it; the adapter tells sent from received rows by
 * direction and finds a message to replace by id.
 */
data class ChatMessage(
    var content: String,
    var createdAtEpoch: Long,
    var direction: MessageDirection,
    var id: String,
    var isRead: Boolean,
    var isDelivered: Boolean,
    var isFailedToDeliver: Boolean,
    var infoText: String
) {
    /**
     * There are exactly two values, so a message is always one or the other.
     */
    enum class MessageDirection { SENT, RECEIVED }
}
