/*
 * Holds offer text, CTA, image resource and background colour string; itemType defaults to 1.
 */
package com.gartanex.consumer.model.mitavo.misc

data class RenbeLioHomeOfferPojo(
    var offerTitle: String,
    var offerCTA: String,
    var offerImg: Int,
    var offerBgColor: String,
    var itemType: Int = 1
)
