/*
 * Wraps the car list response for Gson.
 */
package com.gartanex.consumer.model.mitavo.carelist

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * carList is read from the car_data key.
 */
data class CarListPojo(@field:SerializedName("status") var status:String,
                       @field:SerializedName("car_data") var carList: ArrayList<CarDetailsPojo>)
