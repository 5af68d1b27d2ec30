/*
 * Holds the string identifiers for the refunds list and its details screen.
 */
package com.gartanex.consumer.clean_arch.common

object NavComposeConstants {
    val REFUNDS_LIST = "refunds_list"
    val REFUNDS_LIST_DETAILS = "refunds_list_details"
}
