package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Keep stops shrinking from renaming or removing this class, so reflection-based JSON mapping by
 * the SerializedName keys still finds its fields.
 */
@Keep
data class DUAccountScreenDataResponse(
    @SerializedName(value = "data")
    val accountMenuData: List<AccountMenuData>,
    @SerializedName(value = "banner")
    val bannerData: AccountBannerData,
    @SerializedName(value = "status")
    val status: String,
    @SerializedName(value = "name_desc")
    var nameDesc: String? = null,
    @SerializedName(value = "email_desc")
    var emailDesc: String? = null,
    @SerializedName(value = "name_exists_email_desc")
    var nameExistsEmailDesc: String? = null
)
