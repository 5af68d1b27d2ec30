package com.gartanex.consumer.model.mitavo.carelist

import com.google.gson.annotations.SerializedName as JsonFieldName

import java.util.ArrayList

/**
 * The "car_data" array fills carList, one CarDetailsPojo per element, in payload order.
 */
data class CarListPojo(@field:JsonFieldName("status") var status:String,
                       @field:JsonFieldName("car_data") var carList: ArrayList<CarDetailsPojo>)
