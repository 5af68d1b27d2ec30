/*
 * Holds one car entry from the car list, filled by Gson.
 */
package com.gartanex.consumer.model.mitavo.carelist

import com.google.gson.annotations.SerializedName

/**
 * Property cardId carries the car_id key.
 */
data class CarDetailsPojo(@field:SerializedName("car_id") var cardId:String,
                          @field:SerializedName("size_id") var sizeId:String,
                          @field:SerializedName("name") var name:String)
