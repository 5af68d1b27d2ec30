/*
 * Gson maps one question record from JSON into this holder: the question text, its option strings,
 * an answer string and the coins-required data.
 */
package com.gartanex.consumer.model.coins.misc

import com.google.gson.annotations.SerializedName

/**
 * The coins-required data comes in two forms: coinsRequiredQuestion is a single string, and
 * coinsRequiredOptions is a list of CoinsRequiredOption objects.
 */
data class DUCoinsPredictWinQuestionsPojo (
        @field:SerializedName("answer")
        var answer: String,
        @field:SerializedName("coins_required_options")
        var coinsRequiredOptions: List<CoinsRequiredOption>,
        @field:SerializedName("coins_required_question")
        var coinsRequiredQuestion: String,
        @field:SerializedName("options")
        var options: List<String>,
        @field:SerializedName("question")
        var question: String
)
