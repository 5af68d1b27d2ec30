package com.gartanex.consumer.model.newRenbeLio.misc

import com.google.gson.annotations.SerializedName

/**
 * Kotlin names differ from the key strings: serviceImage is bound to "image" and subTitle to
 * "sub_title". Change the SerializedName value, not the property name, to move a key.
 */
data class RenbeLioListingDataItemPojo(

    @field:SerializedName("title") var title: String,
    @field:SerializedName("sub_title") var subTitle: String,
    @field:SerializedName("bg_color") var bgColor: String,
    @field:SerializedName("image_slug") var imageSlug: String,
    @field:SerializedName("id") var id: String,
    @field:SerializedName("merchant_name") var merchantName: String,
    @field:SerializedName("image") var serviceImage: String,
    @field:SerializedName("discount_txt") var discountTxt: String

)
