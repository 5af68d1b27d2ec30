/*
 * Holds one merchant parsed by Gson; the JSON keys id and name land in merchantId and
 * merchantName, while logo keeps its name.
 */
package com.gartanex.consumer.model.mitavo.misc

import com.google.gson.annotations.SerializedName

 data class MerchantsHomePojo(
    @field:SerializedName("logo")
    var logo: String,
    @field:SerializedName("id")
    var merchantId: String,
    @field:SerializedName("name")
    var merchantName: String
)
