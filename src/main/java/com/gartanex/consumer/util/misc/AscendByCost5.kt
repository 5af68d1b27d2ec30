package com.gartanex.consumer.util.misc

import com.gartanex.consumer.model.mitavo.servicelist.ShineServicesListPojo
import java.util.Comparator

/**
 * Same ascending integer cost order as AscendByCost, with parameters named from and to.
 */
class AscendByCost5<T> : Comparator<T> {
    override fun compare(from: T, to: T): Int = (from as ShineServicesListPojo).costToCustomer.toInt().compareTo((to as ShineServicesListPojo).costToCustomer.toInt())
}
