package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import androidx.annotation.Keep

/**
 * Keep stops shrinking from renaming or removing this class, so reflection-based JSON mapping by
 * the JsonFieldName keys still finds its fields.
 */
@Keep
data class DUAccountScreenDataResponse(
    @JsonFieldName(value = "data")
    val accountMenuData: List<AccountMenuData>,
    @JsonFieldName(value = "banner")
    val bannerData: AccountBannerData,
    @JsonFieldName(value = "status")
    val status: String,
    @JsonFieldName(value = "name_desc")
    var nameDesc: String? = null,
    @JsonFieldName(value = "email_desc")
    var emailDesc: String? = null,
    @JsonFieldName(value = "name_exists_email_desc")
    var nameExistsEmailDesc: String? = null
)
