/*
 * Wraps a status string and the parsed list of Orders.
 */
package com.gartanex.consumer.model.renbeLioOrders

import com.google.gson.annotations.SerializedName

class RenbeLioOrders(
    @SerializedName("status")
    var status: String,
    @SerializedName("orders")
    var orders: ArrayList<Orders>
) {
    /**
     * Orders is not a data class, so its entries print as class name plus hash.
     */
    override fun toString(): String =
        "RenbeLioOrders(status='$status', orders=$orders)"
}
