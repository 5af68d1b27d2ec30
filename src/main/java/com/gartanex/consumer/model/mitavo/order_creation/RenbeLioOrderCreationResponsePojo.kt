/*
 * Gson maps the "status" key to a string and the "card_details" JSON array to a list of
 * RenbeLioCardDetails items.
 */
package com.gartanex.consumer.model.mitavo.order_creation

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.mitavo.home.RenbeLioCardDetails
import java.util.ArrayList

data class RenbeLioOrderCreationResponsePojo(
        @SerializedName("status") var status: String,
        @SerializedName("card_details") var cardDetails: ArrayList<RenbeLioCardDetails>
)
