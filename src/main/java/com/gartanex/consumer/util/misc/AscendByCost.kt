/*
 * Sorts items cheapest first by costToCustomer as Int; every item must be a ShineServicesListPojo,
 * or the cast throws.
 */
package com.gartanex.consumer.util.misc

import com.gartanex.consumer.model.mitavo.servicelist.ShineServicesListPojo
import java.util.Comparator

class AscendByCost<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        (a as ShineServicesListPojo).costToCustomer.toInt().compareTo((b as ShineServicesListPojo).costToCustomer.toInt())
}
