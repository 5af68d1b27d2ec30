/*
 * Holds the fields of a car wash booking and payment request, which Gson writes under the keys
 * given by each SerializedName. Because of this, renaming a property such as actualPrice or
 * selectedTime leaves its JSON key, price or scheduled_at, unchanged.
 */
package com.gartanex.consumer.model.carWash

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.AppController
import com.gartanex.consumer.util.AppUtils

/**
 * Callers supply every value except the last two. src defaults to "android", and a_v is read from
 * AppUtils each time an instance is built.
 */
data class PreRazorPayRequestCarWashPojo(
    @SerializedName("currency")
    var currency: String,
    @SerializedName("amount")
    var amount: String,
    @SerializedName("purpose")
    var purpose: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("promo_code")
    var promoCode: String,
    @SerializedName("latitude")
    var latitude: Double,
    @SerializedName("longitude")
    var longitude: Double,
    @SerializedName("price")
    var actualPrice: String,
    @SerializedName("amount_paid")
    var amountPaid: String,
    @SerializedName("customer_mobile")
    var customerMobile: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("address")
    var address: String,
    @SerializedName("scheduled_at")
    var selectedTime: Long,
    @SerializedName("is_water_less")
    var isWaterless: Boolean,
    @SerializedName("add_ons")
    var addOns: List<Int>,
    @SerializedName("src")
    var src: String = "android",
    @SerializedName("a_v") var androidVersion: String = AppUtils(AppController.getContext()).getAppVersionCode().toString()
)
