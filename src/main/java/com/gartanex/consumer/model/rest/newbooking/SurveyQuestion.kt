/*
 * Records one answer with its booking and question ids, comments and coordinates, all strings that
 * default to null.
 */
package com.gartanex.consumer.model.rest.newbooking

data class SurveyQuestion (
        var booking_id:String ? = null,
        var question_id:String ? = null,
        var question:String ? = null,
        var answer:String ? = null,
        var comments:String ? = null,
        var latitude:String ? = null,
        var longitude:String ? = null,
        var purpose:String ? = null
)
