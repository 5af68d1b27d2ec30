package com.gartanex.consumer.model.promo.CityOffers

import com.google.gson.annotations.SerializedName as c_2
import java.util.ArrayList

/**
 * All three properties are var, and offersData is a mutable java.util.ArrayList, so holders can
 * edit the offers in place.
 */
data class CityOffersPojo(

        @c_2("status")
        var status: String,

        @c_2("message")
        var message: String,

        @c_2("offers")
        var offersData: ArrayList<OfferDetails>)
