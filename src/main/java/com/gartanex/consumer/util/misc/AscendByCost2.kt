/*
 * Sorts items in ascending order of costToCustomer converted to Int; every item must be a
 * ShineServicesListPojo.
 */
package com.gartanex.consumer.util.misc

import com.gartanex.consumer.model.mitavo.servicelist.ShineServicesListPojo
import java.util.Comparator

class AscendByCost2<T> : Comparator<T>{

    override fun compare(to: T, from: T): Int = (to as ShineServicesListPojo).costToCustomer.toInt().compareTo((from as ShineServicesListPojo).costToCustomer.toInt())
}
