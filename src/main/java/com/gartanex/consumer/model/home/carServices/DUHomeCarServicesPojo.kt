/*
 * Top-level response model with a status string and the feed entries read from the feeds key.
 */
package com.gartanex.consumer.model.home.carServices

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class DUHomeCarServicesPojo(

        @SerializedName("status")
        var status: String,


        @SerializedName("feeds")
        var feedList: ArrayList<DUHomeCarServiceItemPojo>
)
