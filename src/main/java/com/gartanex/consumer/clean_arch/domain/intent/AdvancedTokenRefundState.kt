/*
 * Four states: Idle, Loading, Success wrapping a payload of any type, and Error carrying only a
 * message string.
 */
package com.gartanex.consumer.clean_arch.domain.intent

sealed class AdvancedTokenRefundState {
    object Idle : AdvancedTokenRefundState()
    object Loading : AdvancedTokenRefundState()
    data class Success<T>(val data: T) : AdvancedTokenRefundState()
    data class Error(val message: String) : AdvancedTokenRefundState()
}
