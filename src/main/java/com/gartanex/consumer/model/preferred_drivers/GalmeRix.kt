package com.gartanex.consumer.model.preferred_drivers

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each Boolean and Int is nullable, so an absent key stays null rather than false or zero. Callers
 * must treat null apart from false. Rating is kept as a String.
 */
data class GalmeRix(
    @field:c_2("allow_preferred")
    var allowPreferred: Boolean? = null,
    @field:c_2("driver_id")
    var driverId: Int? = null,
    @field:c_2("info_text")
    var infoText: InfoText? = null,
    @field:c_2("is_preferred")
    var isPreferred: Boolean? = null,
    var name: String? = null,
    @field:c_2("photo_url")
    var photoUrl: String? = null,
    var rating: String? = null,
    @field:c_2("sub_title")
    var subTitle: String? = null,
    var title: String? = null
)
