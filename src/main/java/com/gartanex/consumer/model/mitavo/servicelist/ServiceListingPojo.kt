/*
 * Holds the display values for one service listing; rating, distance and cost are all stored as
 * plain strings.
 */
package com.gartanex.consumer.model.mitavo.servicelist

data class ServiceListingPojo(
    var serviceName: String,
    var serviceImage: String,
    var serviceDesc: String,
    var offerText: String,
    var brandName: String,
    var serviceRating: String,
    var distance: String,
    var serviceCost: String,
    var brandImage: String
)
