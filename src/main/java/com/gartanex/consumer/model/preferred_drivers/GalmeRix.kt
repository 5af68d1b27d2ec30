/*
 * Holds one driver entry that Gson fills from JSON, with each snake_case key mapped to its
 * camelCase property by SerializedName.
 */
package com.gartanex.consumer.model.preferred_drivers

import com.google.gson.annotations.SerializedName

/**
 * Properties with no SerializedName, such as name, rating and title, match JSON keys of the same
 * name, and any absent key leaves its property null.
 */
data class GalmeRix(
    @field:SerializedName("allow_preferred")
    var allowPreferred: Boolean? = null,
    @field:SerializedName("driver_id")
    var driverId: Int? = null,
    @field:SerializedName("info_text")
    var infoText: InfoText? = null,
    @field:SerializedName("is_preferred")
    var isPreferred: Boolean? = null,
    var name: String? = null,
    @field:SerializedName("photo_url")
    var photoUrl: String? = null,
    var rating: String? = null,
    @field:SerializedName("sub_title")
    var subTitle: String? = null,
    var title: String? = null
)
