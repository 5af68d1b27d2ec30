/*
 * Holds a coin transaction response parsed by Gson. It carries the current balance, a title and
 * subtitle, the how-it-works entries and the transaction list, each bound to its snake_case JSON
 * key.
 */
package com.gartanex.consumer.model.coins

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.coins.misc.HowItWorkPojo
import com.gartanex.consumer.model.coins.misc.TxnPojo

data class DUCoinsTransactionResponsePojo(

        @field:SerializedName(value = "current_balance")
        @get: JvmName("getCurrentBalance")
        @set: JvmName("setCurrentBalance")
        var currentBalance: Int,

        @field:SerializedName(value = "how_it_works")
        @get: JvmName("getHowItWorks")
        @set: JvmName("setHowItWorks")
        var howItWorks: List<HowItWorkPojo>,

        @field:SerializedName(value = "sub_title")
        @get: JvmName("getSubTitle")
        @set: JvmName("setSubTitle")
        var subTitle: String,

        @field:SerializedName(value = "title")
        @get: JvmName("getTitle")
        @set: JvmName("setTitle")
        var title: String,

        @field:SerializedName(value = "txns")
        @get: JvmName("getTxnsPojo")
        @set: JvmName("setTxnsPojo")
        var txnsPojo: List<TxnPojo>

)
