/*
 * Sealed states for preference requests, from Idle and Loading to outcomes. Success and
 * ErrorResponse carry any payload type, while Error carries only text.
 */
package com.gartanex.consumer.clean_arch.domain.intent

sealed class LanguagePetPrefState {
    object Idle : LanguagePetPrefState()
    object Loading : LanguagePetPrefState()
    data class Success<out T>(val data: T) : LanguagePetPrefState()
    data class Error(val message: String) : LanguagePetPrefState()
    data class ErrorResponse<T>(val errorResponse: T) : LanguagePetPrefState()
}
