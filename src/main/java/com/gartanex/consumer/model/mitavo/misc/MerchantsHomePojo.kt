package com.gartanex.consumer.model.mitavo.misc

import com.google.gson.annotations.SerializedName as JsonFieldName

 /**
  * Maps a merchant from JSON keys "logo", "id" and "name"; the id is kept as a string.
  */
 data class MerchantsHomePojo(
    @field:JsonFieldName("logo")
    var logo: String,
    @field:JsonFieldName("id")
    var merchantId: String,
    @field:JsonFieldName("name")
    var merchantName: String
)
