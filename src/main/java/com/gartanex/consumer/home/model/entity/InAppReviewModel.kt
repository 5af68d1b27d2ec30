/*
 * Holds a nullable src and status pair, both defaulting to null.
 */
package com.gartanex.consumer.home.model.entity

data class InAppReviewModel(
    var src: String? = null,
    var status: Int? = null
)
