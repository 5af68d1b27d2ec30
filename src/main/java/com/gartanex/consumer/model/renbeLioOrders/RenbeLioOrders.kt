package com.gartanex.consumer.model.renbeLioOrders

import com.google.gson.annotations.SerializedName as c_2

class RenbeLioOrders(
    @c_2("status")
    var status: String,
    @c_2("orders")
    var orders: ArrayList<Orders>
) {
    /**
     * Written out by hand because this is not a data class; the list's text depends on how Orders
     * prints itself.
     */
    override fun toString(): String =
        "RenbeLioOrders(status='$status', orders=$orders)"
}
