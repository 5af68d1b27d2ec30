/*
 * Pairs a question id and title with its four options.
 */
package com.gartanex.consumer.model.playwin

data class OtherQuestion(
    val id: Int,
    val options: Options,
    val title: String
)
