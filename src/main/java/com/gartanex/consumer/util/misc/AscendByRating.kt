/*
 * Sorts items by service rating, lowest first, compared as Double; every item must be a
 * ShineServicesListPojo.
 */
package com.gartanex.consumer.util.misc

import com.gartanex.consumer.model.mitavo.servicelist.ShineServicesListPojo
import java.util.Comparator

class AscendByRating<T> :Comparator<T> {

    override fun compare(a: T, b: T): Int = (a as ShineServicesListPojo).service.rating.toDouble().compareTo((b as ShineServicesListPojo).service.rating.toDouble())
}
