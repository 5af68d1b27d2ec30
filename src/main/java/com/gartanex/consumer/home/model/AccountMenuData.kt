/*
 * One titled menu section holding its list of AccountItemData entries, read from the items and
 * title keys.
 */
package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class AccountMenuData(
    @SerializedName("items")
    val items: List<AccountItemData>,
    @SerializedName("title")
    val title: String
)
