/*
 * Sorts items in ascending order of the distance of each service's first center, compared as
 * Double.
 */
package com.gartanex.consumer.util.misc

import com.gartanex.consumer.model.mitavo.servicelist.CenterServiceListPojo
import com.gartanex.consumer.model.mitavo.servicelist.ShineServicesListPojo
import java.util.Comparator

class AscendByDistance<T> : Comparator<T> {
    /**
     * Every item must be a ShineServicesListPojo with at least one center.
     */
    override fun compare(a: T, b: T): Int = ((a as ShineServicesListPojo).service.centers[0] as CenterServiceListPojo).distance.toDouble().compareTo(((b as ShineServicesListPojo).service.centers[0] as CenterServiceListPojo).distance.toDouble())
}
