/*
 * Holds a city offers response that Gson fills from the status, message and offers JSON keys.
 */
package com.gartanex.consumer.model.promo.CityOffers

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The offers array is exposed as offersData, a list of OfferDetails.
 */
data class CityOffersPojo(

        @SerializedName("status")
        var status: String,

        @SerializedName("message")
        var message: String,

        @SerializedName("offers")
        var offersData: ArrayList<OfferDetails>)
