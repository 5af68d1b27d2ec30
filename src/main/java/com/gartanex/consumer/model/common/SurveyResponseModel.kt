package com.gartanex.consumer.model.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.rest.newbooking.SurveyQuestion

/**
 * Only status and message carry SerializedName keys; surveyQuestion and position have no key and default to
 * null.
 */
data class SurveyResponseModel(
    @Expose
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("message")
    var message: String? = null,
    var surveyQuestion: SurveyQuestion? = null,
    var position: Int? = null
)
