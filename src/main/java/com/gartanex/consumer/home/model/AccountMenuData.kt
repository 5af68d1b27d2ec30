package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName as c_2
import androidx.annotation.Keep

/**
 * Groups menu items under one title; items has no default, so a missing key isn't covered here.
 */
@Keep
data class AccountMenuData(
    @c_2("items")
    val items: List<AccountItemData>,
    @c_2("title")
    val title: String
)
