/*
 * Models screen states: idle, loading, typed success, plain error message, or a typed error
 * payload.
 */
package com.gartanex.consumer.clean_arch.domain.intent

sealed class ModifyDtsState {
    object Idle : ModifyDtsState()
    object Loading : ModifyDtsState()
    /**
     * observeId is a var, so it can be set after construction.
     */
    data class Success<T>(val data: T, var observeId: String? = null) : ModifyDtsState()
    data class Error(val message: String) : ModifyDtsState()
    data class ErrorResponse<T>(val errorResponse: T) : ModifyDtsState()
}
