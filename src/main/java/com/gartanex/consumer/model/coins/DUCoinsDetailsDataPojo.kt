package com.gartanex.consumer.model.coins

import com.google.gson.annotations.SerializedName as c_2
import com.gartanex.consumer.model.coins.misc.DUCoinsPredictWinQuestionsPojo
import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioDetailsDataItemPojo

/**
 * Each property is bound to the JSON key given in its c_2 annotation, so renaming a property is
 * safe but changing a key string breaks parsing. Types are non-null, so payloads must supply every
 * key.
 */
data class DUCoinsDetailsDataPojo(
    @c_2("address_required")
    var addressRequired: Boolean,
    @c_2("coins_required")
    var coinsRequired: Int,
    @c_2("product_type")
    var productType: Int,
    @c_2("coin_balance")
    var coinsBalance: Int,
    @c_2("details")
    var coinDetails: List<RenbeLioDetailsDataItemPojo>,
    @c_2("questions")
    var predictWinQuestion: DUCoinsPredictWinQuestionsPojo,
    @c_2("product_brand")
    var productBrand: String,
    @c_2("product_category")
    var productCategory: String,
    @c_2("product_name")
    var productName: String,
    @c_2("is_redeemable")
    var isRedeemable: Boolean,
    @c_2("button_text")
    var buttonText: String,
)
