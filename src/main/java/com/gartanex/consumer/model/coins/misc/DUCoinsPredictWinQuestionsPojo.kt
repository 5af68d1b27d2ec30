package com.gartanex.consumer.model.coins.misc

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every property is non-null and mutable; the annotation key strings differ from the property
 * names, so renaming one does not change the other.
 */
data class DUCoinsPredictWinQuestionsPojo (
        @field:c_2("answer")
        var answer: String,
        @field:c_2("coins_required_options")
        var coinsRequiredOptions: List<CoinsRequiredOption>,
        @field:c_2("coins_required_question")
        var coinsRequiredQuestion: String,
        @field:c_2("options")
        var options: List<String>,
        @field:c_2("question")
        var question: String
)
