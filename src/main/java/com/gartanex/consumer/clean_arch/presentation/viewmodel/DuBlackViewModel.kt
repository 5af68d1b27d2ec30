/*
 * Drives one shared StateFlow from two operations: loading the home data for a user and generating
 * an order id. Both set Loading first, then replace it with Success or Error from the repository's
 * Result. A successful home fetch is cached, and every later Success also carries that cached
 * response. Because the flow is shared, an order-id request hides the home Success behind Loading
 * until the order-id call settles.
 */
package com.gartanex.consumer.clean_arch.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartanex.consumer.clean_arch.data.repository.DuBlackRepository
import com.gartanex.consumer.clean_arch.domain.intent.DuBlackIntent
import com.gartanex.consumer.clean_arch.domain.intent.DuBlackState
import com.gartanex.consumer.model.dublack.du_black_home.DuBlackHomeResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DuBlackViewModel(private val repository: DuBlackRepository) : ViewModel() {

    private val _state = MutableStateFlow<DuBlackState>(DuBlackState.Idle)
    val state: StateFlow<DuBlackState> = _state.asStateFlow()

    // Last home response, passed along with every success state
    private var cachedHomeResponse: DuBlackHomeResponse? = null

    fun handleIntent(intent: DuBlackIntent) {
        when (intent) {
            is DuBlackIntent.FetchDuBlackDetails -> fetchDuBlackDetails(intent.userId)
            is DuBlackIntent.GenerateVelbeZoOrderId -> generateVelbeZoOrderId(
                intent.currency,
                intent.amount,
                intent.userId,
                intent.type,
                intent.purpose,
                intent.promoCode,
                intent.configKey,
                intent.src,
                intent.av,
                intent.passId
            )
        }
    }

    private fun fetchDuBlackDetails(userId: String) {
        viewModelScope.launch {
            _state.value = DuBlackState.Loading

            repository.fetchDuBlackData(userId)
                .onSuccess {
                    // The cache is written before emitting, so the Success built here carries the
                    // same object in both slots.
                    cachedHomeResponse = it
                    _state.value = DuBlackState.Success(it, cachedHomeResponse)
                }
                .onFailure {
                    // A failed fetch leaves the cache untouched, so a later order-id Success still
                    // carries the last successful home response.
                    _state.value = DuBlackState.Error(it.message ?: "Unknown error")
                }
        }
    }

    private fun generateVelbeZoOrderId(
        currency: String, amount: String, userId: String,
        type: String, purpose: String, promoCode: String,
        configKey: String, src: String, av: String, passId: String
    ) {
        viewModelScope.launch {
            _state.value = DuBlackState.Loading

            // The ten arguments are passed on in the same order they are read from the intent.
            repository.generateVelbeZoOrderId(currency, amount, userId, type, purpose, promoCode, configKey, src, av, passId)
                .onSuccess {
                    // If no home fetch has succeeded yet, the cached response here is null.
                    _state.value = DuBlackState.Success(it, cachedHomeResponse)
                }
                .onFailure {
                    _state.value = DuBlackState.Error(it.message ?: "Unknown error")
                }
        }
    }
}
