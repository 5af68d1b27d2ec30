package com.gartanex.consumer.nearByPlaces

/**
 * API exception.
 * @param message Exception message.
 * @param code Error code.
 */
class ApiException(override val message: String, private val code: Int) : Exception(message)
