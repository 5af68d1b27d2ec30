/*
 * Holds one transaction record that Gson reads from JSON, with each var bound to the snake_case
 * key in its SerializedName annotation.
 */
package com.gartanex.consumer.model.coins.misc

import com.google.gson.annotations.SerializedName

/**
 * Every field, including amount and date, is a non-null String with no default, and the class does
 * no parsing or formatting of its own.
 */
data class TxnPojo(
    @SerializedName("amount")
    var amount: String,
    @SerializedName("amount_text")
    var amountText: String,
    @SerializedName("date")
    var date: String,
    @SerializedName("txn_sub_title")
    var txnSubTitle: String,
    @SerializedName("txn_title")
    var txnTitle: String,
    @SerializedName("type")
    var type: String
)
