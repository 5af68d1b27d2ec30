/*
 * Turns refund intents into repository calls and publishes the outcomes on two independent
 * StateFlows: state for the refund list and refundFeedbackState for one refund's details. Each
 * fetch starts its own coroutine in viewModelScope, sets Loading, awaits the repository Result and
 * folds it into Success or Error. Overlapping requests of the same kind are not cancelled, so
 * whichever finishes last sets the value. resetRefundFeedbackDetails returns only the feedback
 * flow to Idle.
 */
package com.gartanex.consumer.clean_arch.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartanex.consumer.AppController
import com.gartanex.consumer.clean_arch.data.repository.AdvancedTokenRefundsRepository
import com.gartanex.consumer.clean_arch.domain.intent.AdvancedTokenRefundState
import com.gartanex.consumer.clean_arch.domain.intent.AdvancedTokenRefundsIntent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AdvancedTokenViewModel(
    private val repository: AdvancedTokenRefundsRepository
) : ViewModel() {

    private val _state = MutableStateFlow<AdvancedTokenRefundState>(AdvancedTokenRefundState.Idle)
    val state: StateFlow<AdvancedTokenRefundState> = _state.asStateFlow()

    private val _refundFeedbackState = MutableStateFlow<AdvancedTokenRefundState>(AdvancedTokenRefundState.Idle)
    val refundFeedbackState: StateFlow<AdvancedTokenRefundState> = _refundFeedbackState.asStateFlow()

    var lastSelectedStatus: String? = null

    fun handleIntent(intent: AdvancedTokenRefundsIntent) {
        when (intent) {
            is AdvancedTokenRefundsIntent.FetchRefundDetails -> {
                // When no user is returned, the request still goes out, with an empty user id.
                val userId = AppController.getInstance().getUser2()?.userId ?: ""
                fetchRefundFeedbackDetails(userId, intent.refundId, intent.isUserConfirmed)
            }

            is AdvancedTokenRefundsIntent.FetchRefundsList -> {
                fetchRefundsList(intent.status, intent.showLoader)
            }
        }
    }

    private fun fetchRefundFeedbackDetails(userId: String, refundId: String, isUserConfirmed: String) {
        viewModelScope.launch {
            _refundFeedbackState.value = AdvancedTokenRefundState.Loading

            val result = repository.fetchRefundDetails(userId, refundId, isUserConfirmed)

            // A failure whose exception has no message is reported as "Unknown Error" rather than
            // null.
            _refundFeedbackState.value = result.fold(
                onSuccess = { data ->
                    AdvancedTokenRefundState.Success(data)
                },
                onFailure = { error ->
                    AdvancedTokenRefundState.Error(error.message ?: "Unknown Error")
                }
            )
        }
    }

    private fun fetchRefundsList(status: String, showLoader: Boolean) {
        viewModelScope.launch {
            // With showLoader false, observers keep seeing the previous Success or Error until the
            // new result replaces it, which suits a silent refresh.
            if (showLoader) _state.value = AdvancedTokenRefundState.Loading

            val result = repository.fetchRefundsList(status)

            _state.value = result.fold(
                onSuccess = { data ->
                    AdvancedTokenRefundState.Success(data)
                },
                onFailure = { error ->
                    AdvancedTokenRefundState.Error(error.message ?: "Unknown Error")
                }
            )
        }
    }

    // Resets the refund feedback state back to idle
    fun resetRefundFeedbackDetails() {
        // The list state is left as it is; only the details flow is cleared.
        _refundFeedbackState.value = AdvancedTokenRefundState.Idle
    }
}
