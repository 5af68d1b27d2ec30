package com.gartanex.consumer.model.common

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import com.gartanex.consumer.model.rest.newbooking.SurveyQuestion

/**
 * Only status and message carry c_2 keys; surveyQuestion and position have no key and default to
 * null.
 */
data class SurveyResponseModel(
    @a_2
    @c_2("status")
    var status: String? = null,
    @c_2("message")
    var message: String? = null,
    var surveyQuestion: SurveyQuestion? = null,
    var position: Int? = null
)
