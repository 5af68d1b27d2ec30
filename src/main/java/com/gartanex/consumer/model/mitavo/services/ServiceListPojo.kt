package com.gartanex.consumer.model.mitavo.services

import com.google.gson.annotations.SerializedName as JsonFieldName
import com.gartanex.consumer.model.mitavo.misc.MitaVoBundleOffersPojo
import com.gartanex.consumer.model.mitavo.misc.OfferDataPojo

/**
 * Field names in JSON come from the JsonFieldName annotations, so bundledOffers is read from the
 * du_shine_offers key. All three values are non-null, so each key must be present.
 */
data class ServiceListPojo(
    @JsonFieldName("status") var status: String,
    @JsonFieldName("offer_data") var offerData: ArrayList<OfferDataPojo>,
    @JsonFieldName ("du_shine_offers") var bundledOffers: ArrayList<MitaVoBundleOffersPojo>
)
