package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName as JsonFieldName
import com.gartanex.consumer.clean_arch.data.model.language_pet_pref.Preference
import androidx.annotation.Keep as JsonModel
import java.util.ArrayList

/**
 * Every field is nullable with a null default, so a response that leaves out any key still builds
 * a Payload; callers must null-check each value. Both "btn_text" and "button_text" are read into
 * separate properties, as are "title", "heading" and "sub_title", so a screen must pick which key
 * it uses. preferences is declared as java.util.ArrayList rather than List, so the parsed value
 * must be that concrete mutable type.
 */
@JsonModel
data class Payload(
    @JsonFieldName("btn_text")
    val btnText: String? = null,
    @JsonFieldName("button_details")
    val buttonDetails: List<ButtonDetail>? = null,
    @JsonFieldName("description")
    val description: String? = null,
    @JsonFieldName("fields")
    val fields: List<Field>? = null,
    @JsonFieldName("icon_url")
    val iconUrl: String? = null,
    @JsonFieldName("button_text")
    val buttonText: String? = null,
    @JsonFieldName("info")
    val info: Info? = null,
    @JsonFieldName("refund_policy")
    val refundPolicy: List<String>? = null,
    @JsonFieldName("sub_title")
    val subTitle: String? = null,
    @JsonFieldName("success_popup")
    val successPopup: SuccessPopup? = null,
    @JsonFieldName("terms_url")
    val termsUrl: String? = null,
    @JsonFieldName("title")
    val title: String? = null,
    @JsonFieldName("heading")
    val heading: String? = null,
    @JsonFieldName("token_amount_details")
    val tokenAmountDetails: TokenAmountDetails? = null,
    @JsonFieldName("preferences")
    val preferences: ArrayList<Preference>? = null,
)
