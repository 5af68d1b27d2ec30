/*
 * Pairs a string code with a message, both typed non-nullable.
 */
package com.gartanex.consumer.model.what3Words

data class Error(
    val code: String,
    val message: String
)
