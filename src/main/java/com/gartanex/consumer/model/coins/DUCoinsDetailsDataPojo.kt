package com.gartanex.consumer.model.coins

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.coins.misc.DUCoinsPredictWinQuestionsPojo
import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioDetailsDataItemPojo

/**
 * Each property is bound to the JSON key given in its SerializedName annotation, so renaming a property is
 * safe but changing a key string breaks parsing. Types are non-null, so payloads must supply every
 * key.
 */
data class DUCoinsDetailsDataPojo(
    @SerializedName("address_required")
    var addressRequired: Boolean,
    @SerializedName("coins_required")
    var coinsRequired: Int,
    @SerializedName("product_type")
    var productType: Int,
    @SerializedName("coin_balance")
    var coinsBalance: Int,
    @SerializedName("details")
    var coinDetails: List<RenbeLioDetailsDataItemPojo>,
    @SerializedName("questions")
    var predictWinQuestion: DUCoinsPredictWinQuestionsPojo,
    @SerializedName("product_brand")
    var productBrand: String,
    @SerializedName("product_category")
    var productCategory: String,
    @SerializedName("product_name")
    var productName: String,
    @SerializedName("is_redeemable")
    var isRedeemable: Boolean,
    @SerializedName("button_text")
    var buttonText: String,
)
