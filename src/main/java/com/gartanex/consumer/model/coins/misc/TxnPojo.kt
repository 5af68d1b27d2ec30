package com.gartanex.consumer.model.coins.misc

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields are non-null Strings, amount included, so values are shown as received rather than
 * parsed into numbers.
 */
data class TxnPojo(
    @c_2("amount")
    var amount: String,
    @c_2("amount_text")
    var amountText: String,
    @c_2("date")
    var date: String,
    @c_2("txn_sub_title")
    var txnSubTitle: String,
    @c_2("txn_title")
    var txnTitle: String,
    @c_2("type")
    var type: String
)
