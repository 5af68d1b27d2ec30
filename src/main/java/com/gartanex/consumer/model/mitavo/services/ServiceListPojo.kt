package com.gartanex.consumer.model.mitavo.services

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.mitavo.misc.MitaVoBundleOffersPojo
import com.gartanex.consumer.model.mitavo.misc.OfferDataPojo

/**
 * Field names in JSON come from the SerializedName annotations, so bundledOffers is read from the
 * du_shine_offers key. All three values are non-null, so each key must be present.
 */
data class ServiceListPojo(
    @SerializedName("status") var status: String,
    @SerializedName("offer_data") var offerData: ArrayList<OfferDataPojo>,
    @SerializedName ("du_shine_offers") var bundledOffers: ArrayList<MitaVoBundleOffersPojo>
)
