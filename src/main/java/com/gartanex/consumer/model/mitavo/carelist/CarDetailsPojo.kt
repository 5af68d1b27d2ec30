package com.gartanex.consumer.model.mitavo.carelist

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The property cardId reads the "car_id" key; only the annotation string ties it to the JSON.
 */
data class CarDetailsPojo(@field:JsonFieldName("car_id") var cardId:String,
                          @field:JsonFieldName("size_id") var sizeId:String,
                          @field:JsonFieldName("name") var name:String)
