/*
 * Holds one offer's image, title and offer text as strings.
 */
package com.gartanex.consumer.model.mitavo.details

data class OffersBundlePojo (var image:String,var title:String, var offerString:String)
