/*
 * Groups pickup, drop, driver and way-point objects, with wayPoint read from the JSON key
 * way_point.
 */
package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName

data class Locations(
    var pickup: Pickup? = null,
    var drop: Drop? = null,
    var driver: Driver? = null,
    @SerializedName("way_point")
    var wayPoint: WayPoint? = null,
)
