package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName as c_2
import androidx.annotation.Keep

@Keep
data class NearestDriverDataResponse(@c_2("title") val title: String,
                                     @c_2("color") val color: String)
