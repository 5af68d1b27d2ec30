/*
 * Holds one match's prediction reply: eligibility, status, message, expiry, a nested question with
 * four options, and two separately typed teams.
 */
package com.gartanex.consumer.model.playwin

data class MatchPredictionResponse(
    val booking_id: String,
    val is_eligible: Boolean,
    val match_date: String,
    val match_id: Int,
    val message: String,
    val other_question: OtherQuestion,
    val prediction_expires_at: Int,
    val status: String,
    val team_1: Team1,
    val team_2: Team2,
    val deeplink_url: String
)
