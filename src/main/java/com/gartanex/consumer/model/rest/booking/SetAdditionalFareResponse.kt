/*
 * Gson maps a JSON response onto these nullable fields, nesting a popup model and an error
 * payload; all default to null, so check each before use.
 */
package com.gartanex.consumer.model.rest.booking

import com.google.gson.annotations.SerializedName

data class SetAdditionalFareResponse(
    @SerializedName("allow_all_drivers_popup")
    var allowAllDriversPopup: AllowAllDriversPopup? = null,
    var message: String? = null,
    @SerializedName("optional_fare")
    var optionalFare: String? = null,
    @SerializedName("pf_type")
    var pfType: Int? = null,
    var status: String? = null,
    @SerializedName("flow")
    var action: String? = null,
    @SerializedName("error_message")
    var setAdditionalFareErrorResponse: SetAdditionalFareErrorResponse? = null,
    var triggerSetAdditionalFareModel: TriggerSetAdditionalFareModel? = null
)
