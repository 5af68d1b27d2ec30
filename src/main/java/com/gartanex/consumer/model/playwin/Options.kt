/*
 * Holds exactly four answer strings, all non-null and required.
 */
package com.gartanex.consumer.model.playwin

data class Options(
    val option_a: String,
    val option_b: String,
    val option_c: String,
    val option_d: String
)
