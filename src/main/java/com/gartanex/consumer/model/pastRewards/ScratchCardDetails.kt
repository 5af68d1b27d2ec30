package com.gartanex.consumer.model.pastRewards

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Holds one scratch card from the "scratch_cards" list. No property has a default, so every field
 * needs a value, and none may be null. The success title and message are kept apart from the plain
 * title and message.
 */
data class ScratchCardDetails (

    @field:JsonFieldName("success_title") var successTitle : String,
    @field:JsonFieldName("title") var title : String,
    @field:JsonFieldName("show_confetti") var showConfetti : Boolean,
    @field:JsonFieldName("scratch_card_id") var scratchCatchID : String,
    @field:JsonFieldName("scratch_image_url") var scratchImageURL : String,
    @field:JsonFieldName("sub_title") var subTitle : String,
    @field:JsonFieldName("message") var message : String,
    @field:JsonFieldName("success_message") var successMessage : String

)
