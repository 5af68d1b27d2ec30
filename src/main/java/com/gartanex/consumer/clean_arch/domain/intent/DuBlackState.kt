/*
 * Four states; Success pairs a payload of any type with a home response that may be null,
 * alongside Idle, Loading and a message-only Error.
 */
package com.gartanex.consumer.clean_arch.domain.intent

import com.gartanex.consumer.model.dublack.du_black_home.DuBlackHomeResponse

sealed class DuBlackState {
    object Idle : DuBlackState()
    object Loading : DuBlackState()
    data class Success<T>(val data: T, val cachedHomeResponse: DuBlackHomeResponse?) : DuBlackState()
    data class Error(val message: String) : DuBlackState()
}
