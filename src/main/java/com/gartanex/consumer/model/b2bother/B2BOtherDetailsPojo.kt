/*
 * Carries four non-null, mutable String fields, with data-class equality and copy.
 */
package com.gartanex.consumer.model.b2bother

data class B2BOtherDetailsPojo(

    var clientBookingId : String,
    var vehicleRegistration : String,
    var customerMobile : String,
    var dropLocationContact : String
)
