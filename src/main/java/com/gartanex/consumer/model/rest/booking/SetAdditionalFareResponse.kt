package com.gartanex.consumer.model.rest.booking

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field is nullable, so absent JSON keys leave null. action reads JSON "flow", and the
 * nested error reads "error_message".
 */
data class SetAdditionalFareResponse(
    @JsonFieldName("allow_all_drivers_popup")
    var allowAllDriversPopup: AllowAllDriversPopup? = null,
    var message: String? = null,
    @JsonFieldName("optional_fare")
    var optionalFare: String? = null,
    @JsonFieldName("pf_type")
    var pfType: Int? = null,
    var status: String? = null,
    @JsonFieldName("flow")
    var action: String? = null,
    @JsonFieldName("error_message")
    var setAdditionalFareErrorResponse: SetAdditionalFareErrorResponse? = null,
    var triggerSetAdditionalFareModel: TriggerSetAdditionalFareModel? = null
)
