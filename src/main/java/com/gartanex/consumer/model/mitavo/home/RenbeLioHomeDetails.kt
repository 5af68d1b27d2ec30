/*
 * Groups offer, service and brand lists into one value, with no JSON key annotations.
 */
package com.gartanex.consumer.model.mitavo.home

import com.gartanex.consumer.model.mitavo.misc.RenbeLioHomeBrandPojo
import com.gartanex.consumer.model.mitavo.misc.RenbeLioHomeOfferPojo
import com.gartanex.consumer.model.mitavo.misc.RenbeLioHomeServicePojo

import java.util.ArrayList

/**
 * The lists are mutable ArrayLists, so holders can change them in place.
 */
data class RenbeLioHomeDetails(
    var offersList: ArrayList<RenbeLioHomeOfferPojo>,
    var servicesList: ArrayList<RenbeLioHomeServicePojo>,
    var brandList: ArrayList<RenbeLioHomeBrandPojo>
)
