package com.gartanex.consumer.model.mitavo.misc

import com.google.gson.annotations.SerializedName as c_2
import java.util.ArrayList

data class OfferDataPojo(
    @c_2("offer_id") var offerId: String,
    @c_2("size_id") var sizeId: String,
    @c_2("value") var value: String,
    @c_2("cost_to_customer") var costToCustomer: String,
    @c_2("service") var serviceDetails: ServiceDetailsPojo,
    var itemType: Int = 0,
    var orderId: String,
    @c_2("offer_image") var offerImage: String,
    @c_2("eligible_offers") var eligibleOffer: ArrayList<MitaVoBundleOffersPojo>,
    var offerTotal: Int
)
