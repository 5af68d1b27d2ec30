package com.gartanex.consumer.model.mitavo.carelist

import json.JsonFieldName

import java.util.ArrayList

/**
 * The "car_data" array fills carList, one CarDetailsPojo per element, in payload order.
 */
data class CarListPojo(@field:JsonFieldName("status") var status:String,
                       @field:JsonFieldName("car_data") var carList: ArrayList<CarDetailsPojo>)
