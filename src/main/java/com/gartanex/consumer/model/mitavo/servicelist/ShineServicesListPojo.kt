package com.gartanex.consumer.model.mitavo.servicelist

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Field names follow the JSON keys, so cost holds "value". originalPrice parses it, so "12.50"
 * gives 12.5, but any non-numeric cost gives 0.0 and sorts with the cheapest services.
 */
data class ShineServicesListPojo(

    @JsonFieldName("product_id")
    var productId: String,

    @JsonFieldName("offer_id")
    var offerId: String,

    @JsonFieldName("size_id")
    var sizeId: String,

    @JsonFieldName("value")
    var cost: String,

    @JsonFieldName("cost_to_customer")
    var costToCustomer: String,

    @JsonFieldName("product_image")
    var productImage: String,

    @JsonFieldName("offer_image")
    var offerImage: String,

    @JsonFieldName("eligible_offers")
    var eligibleOffers: ArrayList<EligibleServiceListPojo>,

    @JsonFieldName("merchant_logo")
    var merchantLogo: String,

    @JsonFieldName("merchant_name")
    var merchantName: String,

    @JsonFieldName("merchant_id")
    var merchantId: String,

    @JsonFieldName("service")
    var service: ServiceInfoServiceListPojo
) {
    /** The list price ("value") before any offer, for sorting by price. */
    val originalPrice: Double get() = cost.toDoubleOrNull() ?: 0.0

    /** The service's heading, for sorting by name. */
    val name: String get() = service.heading
}
