/*
 * Holds one question and its answer; either value may be null.
 */
package com.gartanex.consumer.model.hiredriver

data class Faq(
    var answer: String? = null,
    var question: String? = null
)
