package com.gartanex.consumer.model.home.carServices

import com.google.gson.annotations.SerializedName as JsonFieldName
import java.util.ArrayList

/**
 * Top-level response: a status string plus the ordered list of feed entries under "feeds".
 */
data class DUHomeCarServicesPojo(

        @JsonFieldName("status")
        var status: String,


        @JsonFieldName("feeds")
        var feedList: ArrayList<DUHomeCarServiceItemPojo>
)
