package com.gartanex.consumer.model.smcInsurance.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Parcelable so each breakup row can travel in a Bundle; fontSize and componentValue stay strings
 * as received.
 */
@Parcelize
data class InsuranceComponentBreakUpData (
    @JsonFieldName("component_value")
    val componentValue: String,
    @JsonFieldName("font_size")
    val fontSize: String,
    @JsonFieldName("heading")
    val heading: String,
    @JsonFieldName("smc_key")
    val smcKey: String
):Parcelable
