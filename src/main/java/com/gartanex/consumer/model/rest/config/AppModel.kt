/*
 * One app entry for Gson; its name and package serialize under the short keys a_n and p_n.
 */
package com.gartanex.consumer.model.rest.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AppModel(
    @Expose @SerializedName("a_n") var appName:String? = null,
    @Expose @SerializedName("p_n") var packageName:String? = null
)
