package com.gartanex.consumer.util.delegates

import com.gartanex.consumer.model.rest.newbooking.SurveyQuestion

/** Told when the user submits an answer (the rating or the chosen option's position) to a survey question. */
interface SurveyClickListener {
    /**
     * Both arguments are nullable, so implementations must handle either being null.
     */
    fun surveySubmitted(surveyQuestion: SurveyQuestion?, position: Int?)
}
