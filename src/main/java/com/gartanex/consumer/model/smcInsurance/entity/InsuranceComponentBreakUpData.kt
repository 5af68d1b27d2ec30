/*
 * Gson fills these strings from snake_case keys, and Parcelize generates the Parcelable code so
 * the record can pass through Bundles.
 */
package com.gartanex.consumer.model.smcInsurance.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * fontSize is kept as a String, so callers have to parse it before use.
 */
@Parcelize
data class InsuranceComponentBreakUpData (
    @SerializedName("component_value")
    val componentValue: String,
    @SerializedName("font_size")
    val fontSize: String,
    @SerializedName("heading")
    val heading: String,
    @SerializedName("smc_key")
    val smcKey: String
):Parcelable
