package com.gartanex.consumer.model.mitavo.home

import com.google.gson.annotations.SerializedName as JsonFieldName

import com.gartanex.consumer.model.mitavo.misc.CategoriesHomePojo
import com.gartanex.consumer.model.mitavo.misc.MerchantsHomePojo
import com.gartanex.consumer.model.mitavo.misc.OfferHomePojo

import java.util.ArrayList

/**
 * Maps the home response; status arrives as a string, and merchants, offers and categories are
 * non-null lists keyed by their JSON names.
 */
data class RenbeLioHomePojo(
    @JsonFieldName("status")
    var status: String,
    @JsonFieldName("merchants")
    var merchants: ArrayList<MerchantsHomePojo>,
    @JsonFieldName("offers")
    var offers: ArrayList<OfferHomePojo>,
    @JsonFieldName("categories")
    var categories: ArrayList<CategoriesHomePojo>
)
