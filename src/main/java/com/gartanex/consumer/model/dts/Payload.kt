/*
 * Gson-mapped payload that bundles texts, buttons, form fields, an info block, refund policy
 * lines, a success popup, token amount details and preferences, each read from its snake_case JSON
 * key. Every property is nullable and defaults to null, so a response that omits a key leaves that
 * property null instead of failing to parse.
 */
package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.clean_arch.data.model.language_pet_pref.Preference
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class Payload(
    @SerializedName("btn_text")
    val btnText: String? = null,
    @SerializedName("button_details")
    val buttonDetails: List<ButtonDetail>? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("fields")
    val fields: List<Field>? = null,
    @SerializedName("icon_url")
    val iconUrl: String? = null,
    @SerializedName("button_text")
    val buttonText: String? = null,
    @SerializedName("info")
    val info: Info? = null,
    @SerializedName("refund_policy")
    val refundPolicy: List<String>? = null,
    @SerializedName("sub_title")
    val subTitle: String? = null,
    @SerializedName("success_popup")
    val successPopup: SuccessPopup? = null,
    @SerializedName("terms_url")
    val termsUrl: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("token_amount_details")
    val tokenAmountDetails: TokenAmountDetails? = null,
    @SerializedName("preferences")
    val preferences: ArrayList<Preference>? = null,
)
