/*
 * Holds nullable fare settings; every field defaults to null, so callers set only the ones they
 * need.
 */
package com.gartanex.consumer.model.rest.booking

data class TriggerSetAdditionalFareModel(
    var toggle: Boolean? = null,
    var storedFare: String? = null,
    var allowAllDrivers: String? = null,
    var isAllowedAllDrivers: Boolean? = null,
    var source:String? = null,
    var ctAction:String? = null
)
