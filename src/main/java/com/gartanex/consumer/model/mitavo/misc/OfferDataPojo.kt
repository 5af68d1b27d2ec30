/*
 * Holds one offer read by Gson from JSON, with nested service details and a list of eligible
 * bundle offers.
 */
package com.gartanex.consumer.model.mitavo.misc

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Unannotated itemType, orderId and offerTotal use their property names as JSON keys.
 */
data class OfferDataPojo(
    @SerializedName("offer_id") var offerId: String,
    @SerializedName("size_id") var sizeId: String,
    @SerializedName("value") var value: String,
    @SerializedName("cost_to_customer") var costToCustomer: String,
    @SerializedName("service") var serviceDetails: ServiceDetailsPojo,
    var itemType: Int = 0,
    var orderId: String,
    @SerializedName("offer_image") var offerImage: String,
    @SerializedName("eligible_offers") var eligibleOffer: ArrayList<MitaVoBundleOffersPojo>,
    var offerTotal: Int
)
