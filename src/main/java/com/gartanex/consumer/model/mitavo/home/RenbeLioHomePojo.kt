/*
 * Holds a home response: a status string plus merchant, offer and category lists, each mapped from
 * its annotated JSON key.
 */
package com.gartanex.consumer.model.mitavo.home

import com.google.gson.annotations.SerializedName

import com.gartanex.consumer.model.mitavo.misc.CategoriesHomePojo
import com.gartanex.consumer.model.mitavo.misc.MerchantsHomePojo
import com.gartanex.consumer.model.mitavo.misc.OfferHomePojo

import java.util.ArrayList

/**
 * Gson fills fields by reflection, so a missing key can still leave a non-null property null.
 */
data class RenbeLioHomePojo(
    @SerializedName("status")
    var status: String,
    @SerializedName("merchants")
    var merchants: ArrayList<MerchantsHomePojo>,
    @SerializedName("offers")
    var offers: ArrayList<OfferHomePojo>,
    @SerializedName("categories")
    var categories: ArrayList<CategoriesHomePojo>
)
