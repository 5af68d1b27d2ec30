package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * All properties default to null; cancellation reasons and context are bound from snake_case keys.
 */
data class TripDetailsButton(
    @JsonFieldName("button_text")
    var buttonText: String? = null,
    var type: String? = null,
    @JsonFieldName("cancellation_reasons")
    var cancellationReasons: List<CancellationReasons>? = null,
    @JsonFieldName("cancellation_context")
    var cancellationContext: CancellationContext? = null
)
