package com.gartanex.consumer.model.mitavo.carService

import com.google.gson.annotations.SerializedName

/**
 * Each property is bound to the JSON key named in its SerializedName annotation, so a Kotlin name
 * such as serviceIid or servicekey can be renamed without changing the payload, but the key string
 * must stay as the server sends it.
 */
data class DUMostPopularServices(
    @field:SerializedName("categoryList") var categoryList: List<String>,
    @field:SerializedName("extra_data") var extraData: DUMostPopularExtraData,
    @field:SerializedName("gst") var gst: Double,
    @field:SerializedName("labourTotal") var labourTotal: Double,
    @field:SerializedName("name") var name: String,
    @field:SerializedName("partsTotal") var partsTotal: Double,
    @field:SerializedName("price") var price: Double,
    @field:SerializedName("serviceIid") var serviceIid: Int,
    @field:SerializedName("serviceMetaId") var serviceMetaId: Int,
    @field:SerializedName("serviceSlot") var serviceSlot: String,
    @field:SerializedName("servicekey") var servicekey: String,
    @field:SerializedName("specialPrice") var specialPrice: Double,
    @field:SerializedName("subTotal") var subTotal: Double
)
