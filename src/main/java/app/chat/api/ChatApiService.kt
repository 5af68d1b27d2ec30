package app.chat.api

import app.chat.model.DriverChatListResponse
import com.gartanex.consumer.rest.DURestServiceNew

/**
 * Chat history of a booking, loaded on [service] from [messageId] on. Failures are thrown to the
 * caller.
 */
class ChatApiService(private val service: DURestServiceNew) {

    /**
     * All three arguments go to the call unchanged, and a failed call throws here.
     */
    suspend fun getChatMessageList(bookingId: String, messageId: String, page: Int): DriverChatListResponse =
        service.getChatMessageList(bookingId, messageId, page)
}
