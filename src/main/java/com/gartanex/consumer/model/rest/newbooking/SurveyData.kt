/*
 * Wraps a non-null survey list that has no default value.
 */
package com.gartanex.consumer.model.rest.newbooking

data class SurveyData(
    var survey: List<SurveyQuestion>
)
