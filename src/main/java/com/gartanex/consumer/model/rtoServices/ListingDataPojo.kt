package com.gartanex.consumer.model.rtoServices

import com.google.gson.annotations.SerializedName

/**
 * A single RTO service entry shown inside a [Listing].
 *
 * @property imageUrl Image URL of the service.
 * @property redirectUrl URL of the service.
 * @property title Title of the service.
 **/

data class ListingDataPojo(
    @field:SerializedName("image") var imageUrl: String,
    @field:SerializedName("redirect_url") var redirectUrl: String,
    @field:SerializedName("title") var title: String
)
