package com.gartanex.consumer.util.misc

import com.gartanex.consumer.model.mitavo.servicelist.ShineServicesListPojo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** The service listing, read from the back end's JSON, sorted by price and by the nearest centre. */
class ServiceListSortTest {
    /**
     * Each service's first centre is c plus its id, at the given distance. Every service shares a
     * second centre "far" at 99, so only the first centres can order them.
     */
    private fun service(id: String, cost: String, distance: String): ShineServicesListPojo = Gson().fromJson(
        """{"product_id":"$id","cost_to_customer":"$cost",
            "service":{"centers":[{"id":"c$id","distance":"$distance"},{"id":"far","distance":"99"}]}}""",
        ShineServicesListPojo::class.java)

    private val list = listOf(service("a", "499", "7.5"), service("b", "1299", "0.8"), service("c", "89", "12"))

    @Test
    fun cheapestFirstComparesWholeRupeesNotText() {
        // As numbers, 89 < 499 < 1299 gives c, a, b; sorted as text the order would be b, a, c.
        assertEquals(listOf("c", "a", "b"), list.sortedWith(AscendByCost()).map { it.productId })
    }

    @Test
    fun nearestFirstUsesEachServicesFirstCentre() {
        // 0.8 < 7.5 < 12 gives b, a, c; sorted as text, "12" would come before "7.5".
        assertEquals(listOf("b", "a", "c"), list.sortedWith(AscendByDistance()).map { it.productId })
    }
}
