/*
 * Models the response to adding an optional fare; Gson fills its nullable fields from the data,
 * status, message, flow and error_message keys.
 */
package com.gartanex.consumer.model.rest.booking

import com.google.gson.annotations.SerializedName

data class AddOptionalFareResponse(
    @SerializedName("data")
    var fareDetails: Data? = null,
    var status: String? = null,
    var message: String? = null,
    @SerializedName("flow")
    var action: String? = null,
    @SerializedName("error_message") var setAdditionalFareErrorResponse: SetAdditionalFareErrorResponse? = null
) {
    /**
     * These properties are declared in the body, so equals, hashCode, copy and toString leave them
     * out.
     */
    var ctAction: String? = null
    var notifyChange: Boolean? = null
    var source: String? = null
}
