package com.gartanex.consumer.util.delegates

/**
 * State of an API call as a flow emits it: loading, the response, or the failure with the error
 * response when the server sent one.
 */
sealed class SafeApiCall<out T> {
    /**
     * Loading carries no data, so one shared object serves every result type.
     */
    object Loading : SafeApiCall<Nothing>()

    data class Success<out T>(val data: T) : SafeApiCall<T>()

    /**
     * Both fields may be null.
     */
    data class Error<out T>(val exception: Throwable?, val errorResponse: T?) : SafeApiCall<T>()
}
