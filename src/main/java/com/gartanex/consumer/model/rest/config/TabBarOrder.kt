/*
 * Describes one tab bar entry mapped from JSON by Gson: icons, display name, target screen, car
 * type and category id, all nullable and defaulting to null.
 */
package com.gartanex.consumer.model.rest.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TabBarOrder(
        @Expose
        @SerializedName("icon")
        val icon: String? = null,
        @Expose
        @SerializedName("selected_icon")
        val selectedIcon: String? = null,
        @Expose
        @SerializedName("name")
        val name: String? = null,
        @Expose
        @SerializedName("screen_name")
        val screenName: String? = null,
        var isSelected: Boolean? = null,
        @Expose
        @SerializedName("car_type")
         var carType: Int? = null,
        @Expose
        @SerializedName("category_id")
         var categoryId: Int? = null
)
