package com.gartanex.consumer.model.rest.config

import com.google.gson.annotations.Expose as JsonExposed
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field is nullable with a null default, so a payload missing any key still builds an entry.
 * isSelected carries no JSON annotations, so it is never read from or written to the payload.
 */
data class TabBarOrder(
        @JsonExposed
        @JsonFieldName("icon")
        val icon: String? = null,
        @JsonExposed
        @JsonFieldName("selected_icon")
        val selectedIcon: String? = null,
        @JsonExposed
        @JsonFieldName("name")
        val name: String? = null,
        @JsonExposed
        @JsonFieldName("screen_name")
        val screenName: String? = null,
        var isSelected: Boolean? = null,
        @JsonExposed
        @JsonFieldName("car_type")
         var carType: Int? = null,
        @JsonExposed
        @JsonFieldName("category_id")
         var categoryId: Int? = null
)
