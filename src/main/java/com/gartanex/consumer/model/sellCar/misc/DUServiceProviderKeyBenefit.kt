package com.gartanex.consumer.model.sellCar.misc

import com.google.gson.annotations.SerializedName as c_2

/**
 * Field names differ from wire keys only by annotation; keep "icon" and "title" matching.
 */
data class DUServiceProviderKeyBenefit(
    @c_2("icon")
    var icon: String,
    @c_2("title")
    var title: String
)
