package com.gartanex.consumer.model.mitavo.carService

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Each property is bound to the JSON key named in its JsonFieldName annotation, so a Kotlin name
 * such as serviceIid or servicekey can be renamed without changing the payload, but the key string
 * must stay as the server sends it.
 */
data class DUMostPopularServices(
    @field:JsonFieldName("categoryList") var categoryList: List<String>,
    @field:JsonFieldName("extra_data") var extraData: DUMostPopularExtraData,
    @field:JsonFieldName("gst") var gst: Double,
    @field:JsonFieldName("labourTotal") var labourTotal: Double,
    @field:JsonFieldName("name") var name: String,
    @field:JsonFieldName("partsTotal") var partsTotal: Double,
    @field:JsonFieldName("price") var price: Double,
    @field:JsonFieldName("serviceIid") var serviceIid: Int,
    @field:JsonFieldName("serviceMetaId") var serviceMetaId: Int,
    @field:JsonFieldName("serviceSlot") var serviceSlot: String,
    @field:JsonFieldName("servicekey") var servicekey: String,
    @field:JsonFieldName("specialPrice") var specialPrice: Double,
    @field:JsonFieldName("subTotal") var subTotal: Double
)
