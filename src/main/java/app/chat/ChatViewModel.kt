/*
 * Loads one page of a booking's chat messages on the view model's coroutine scope and publishes
 * the result through the messages LiveData. A failed load publishes a placeholder response with
 * empty lists and a message object ending in -1, so observers receive a value either way.
 */
package app.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.api.ChatApiService
import app.chat.model.ChatMessageObjResponse
import app.chat.model.DriverChatListResponse
import kotlinx.coroutines.launch

class ChatViewModel(private val repository: ChatApiService) : ViewModel() {
    private val mutableMessages = MutableLiveData<DriverChatListResponse>()
    val messages: MutableLiveData<DriverChatListResponse> = mutableMessages

    fun loadChatMessages(bookingId: String, messageId: String, pageNumber: Int) {
        viewModelScope.launch {
            // runCatching turns any exception from the suspending call into a failed Result, so
            // the coroutine does not crash.
            val response = runCatching { repository.getChatMessageList(bookingId, messageId, pageNumber) }
            if (response.isSuccess) {
                // Setting value directly works here because viewModelScope runs on the main
                // dispatcher.
                mutableMessages.value = response.getOrThrow()
            }
            // On failure an empty response is published
            if (response.exceptionOrNull() != null) {
                try {
                    mutableMessages.value = DriverChatListResponse(emptyList(), "", "", ChatMessageObjResponse("", "", false, "", "", -1), emptyList())
                } catch (ex: Exception) {
                    mutableMessages.value = DriverChatListResponse(emptyList(), "", "", ChatMessageObjResponse("", "", false, "", "", -1), emptyList())
                }
            }
        }
    }
}
