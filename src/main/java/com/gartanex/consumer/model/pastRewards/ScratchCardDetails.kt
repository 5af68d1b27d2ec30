/*
 * Describes one scratch card read from JSON: its identifier, image URL, titles, messages and
 * whether confetti is shown.
 */
package com.gartanex.consumer.model.pastRewards

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so Kotlin construction needs all eight values; success_title and
 * success_message are separate fields kept beside title and message.
 */
data class ScratchCardDetails (

    @field:SerializedName("success_title") var successTitle : String,
    @field:SerializedName("title") var title : String,
    @field:SerializedName("show_confetti") var showConfetti : Boolean,
    @field:SerializedName("scratch_card_id") var scratchCatchID : String,
    @field:SerializedName("scratch_image_url") var scratchImageURL : String,
    @field:SerializedName("sub_title") var subTitle : String,
    @field:SerializedName("message") var message : String,
    @field:SerializedName("success_message") var successMessage : String

)
