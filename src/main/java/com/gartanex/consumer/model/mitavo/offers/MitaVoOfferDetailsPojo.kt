package com.gartanex.consumer.model.mitavo.offers

/*
 * This is offer Details POJO
 */
data class MitaVoOfferDetailsPojo(var offerText: String, var offerImage: String)
