/*
 * Holds a button's label and type string, plus optional cancellation reasons and context, read
 * from JSON through Gson.
 */
package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing JSON key leaves it null.
 */
data class TripDetailsButton(
    @SerializedName("button_text")
    var buttonText: String? = null,
    var type: String? = null,
    @SerializedName("cancellation_reasons")
    var cancellationReasons: List<CancellationReasons>? = null,
    @SerializedName("cancellation_context")
    var cancellationContext: CancellationContext? = null
)
