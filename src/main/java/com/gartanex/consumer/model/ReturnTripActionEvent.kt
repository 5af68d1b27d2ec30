/*
 * Carries an immutable city and pickupZone pair as one event value.
 */
package com.gartanex.consumer.model

data class ReturnTripActionEvent(val city: String, val pickupZone: String)
