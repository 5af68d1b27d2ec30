package com.gartanex.consumer.model.mitavo.order_creation

import com.google.gson.annotations.SerializedName as c_2
import com.gartanex.consumer.model.mitavo.home.RenbeLioCardDetails
import java.util.ArrayList

/**
 * cardDetails uses java.util.ArrayList, as imported, and is non-null, so its key must be present.
 */
data class RenbeLioOrderCreationResponsePojo(
        @c_2("status") var status: String,
        @c_2("card_details") var cardDetails: ArrayList<RenbeLioCardDetails>
)
