package com.gartanex.consumer.model.payment

import com.google.gson.annotations.SerializedName as JsonFieldName
import java.util.ArrayList

/**
 * Only the JsonFieldName properties map to JSON keys. The Transient ones are kept out of
 * serialization and hold client-side state. redirectURL has no default, so every call to the
 * primary constructor must pass it explicitly.
 */
data class DUPaymentDetailsPojo(
    @JsonFieldName("bg_color")
    var bgColor: String,
    @JsonFieldName("isEligible")
    var isEligible: Boolean,
    @JsonFieldName("name")
    var name: String,
    @JsonFieldName("connect_message")
    var connectMessage: ArrayList<String>,
    @JsonFieldName("logo")
    var logo: String,
    @JsonFieldName("isLinked")
    var isLinked: Boolean,
    @JsonFieldName("slug")
    var slug: String,
    @JsonFieldName("offer_text")
    var offerText: String,
    @JsonFieldName("button_text")
    var buttonText: String,
    @Transient
    var balance: Double = 0.0,
    @Transient
    var isLowBalance: Boolean = false,
    @Transient
    var isBalanceAPICalled: Boolean = false,
    @Transient
    var redirectURL: String,
    @Transient
    var isSelected: Boolean = false,
    @Transient
    var itemType: Int? = 120,
    @Transient
    var headerTxt: String = "Available Payments"
) {
    constructor() : this(
        bgColor = "",
        isEligible = false,
        name = "",
        connectMessage = ArrayList<String>(),
        logo = "",
        isLinked = false,
        slug = "",
        offerText = "",
        buttonText = "",
        redirectURL = ""
    )
}
