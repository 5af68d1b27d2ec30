package com.gartanex.consumer.model.mitavo.checkout

/**
 * Equality looks only at id, so items with different quantity or prices still count as one entry.
 */
data class RenbeLioCheckoutPojo(
        var id: Int,
        var brandName: String,
        var serviceName: String,
        var originalPrice: Int,
        var discountPrice: Int,
        var qty: Int,
        var catId: String,
        var catName: String

) {
    // Two checkout items are the same entry when their ids match.
    override fun equals(other: Any?): Boolean {
        // Passing null or any other type returns false.
        return other is RenbeLioCheckoutPojo && id == other.id
    }

    override fun hashCode(): Int = id
}
