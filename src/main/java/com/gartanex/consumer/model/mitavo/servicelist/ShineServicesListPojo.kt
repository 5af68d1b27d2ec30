/*
 * Gson maps one JSON service-offer record onto this data class, and the two computed properties
 * turn mapped fields into a numeric price and a name for sorting.
 */
package com.gartanex.consumer.model.mitavo.servicelist

import com.google.gson.annotations.SerializedName

/**
 * The cost property reads the JSON key "value", so renaming it leaves the wire format unchanged.
 * originalPrice falls back to 0.0 when cost isn't numeric, so "12.50" gives 12.5 but "free" gives
 * 0.0, and such entries sort as cheapest.
 */
data class ShineServicesListPojo(

    @SerializedName("product_id")
    var productId: String,

    @SerializedName("offer_id")
    var offerId: String,

    @SerializedName("size_id")
    var sizeId: String,

    @SerializedName("value")
    var cost: String,

    @SerializedName("cost_to_customer")
    var costToCustomer: String,

    @SerializedName("product_image")
    var productImage: String,

    @SerializedName("offer_image")
    var offerImage: String,

    @SerializedName("eligible_offers")
    var eligibleOffers: ArrayList<EligibleServiceListPojo>,

    @SerializedName("merchant_logo")
    var merchantLogo: String,

    @SerializedName("merchant_name")
    var merchantName: String,

    @SerializedName("merchant_id")
    var merchantId: String,

    @SerializedName("service")
    var service: ServiceInfoServiceListPojo
) {
    /** The list price ("value") before any offer, for sorting by price. */
    val originalPrice: Double get() = cost.toDoubleOrNull() ?: 0.0

    /** The service's heading, for sorting by name. */
    val name: String get() = service.heading
}
