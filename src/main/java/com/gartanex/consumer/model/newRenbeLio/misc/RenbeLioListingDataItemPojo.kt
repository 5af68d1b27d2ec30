package com.gartanex.consumer.model.newRenbeLio.misc

import com.google.gson.annotations.SerializedName as c_2

/**
 * Kotlin names differ from the key strings: serviceImage is bound to "image" and subTitle to
 * "sub_title". Change the c_2 value, not the property name, to move a key.
 */
data class RenbeLioListingDataItemPojo(

    @field:c_2("title") var title: String,
    @field:c_2("sub_title") var subTitle: String,
    @field:c_2("bg_color") var bgColor: String,
    @field:c_2("image_slug") var imageSlug: String,
    @field:c_2("id") var id: String,
    @field:c_2("merchant_name") var merchantName: String,
    @field:c_2("image") var serviceImage: String,
    @field:c_2("discount_txt") var discountTxt: String

)
