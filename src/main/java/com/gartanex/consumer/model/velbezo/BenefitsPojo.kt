/*
 * Pairs a benefit title with an Int image value, both mutable.
 */
package com.gartanex.consumer.model.velbezo

data class BenefitsPojo(
    var title: String,
    var image: Int
)
