package com.gartanex.consumer.model.payment

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Only the SerializedName properties map to JSON keys. The Transient ones are kept out of
 * serialization and hold client-side state. redirectURL has no default, so every call to the
 * primary constructor must pass it explicitly.
 */
data class DUPaymentDetailsPojo(
    @SerializedName("bg_color")
    var bgColor: String,
    @SerializedName("isEligible")
    var isEligible: Boolean,
    @SerializedName("name")
    var name: String,
    @SerializedName("connect_message")
    var connectMessage: ArrayList<String>,
    @SerializedName("logo")
    var logo: String,
    @SerializedName("isLinked")
    var isLinked: Boolean,
    @SerializedName("slug")
    var slug: String,
    @SerializedName("offer_text")
    var offerText: String,
    @SerializedName("button_text")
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
