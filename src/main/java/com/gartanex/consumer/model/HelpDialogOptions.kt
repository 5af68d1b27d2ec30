/*
 * Holds a list of Int icons and a list of String items.
 */
package com.gartanex.consumer.model

data class HelpDialogOptions(
    val iconsList: List<Int>,
    val itemsList: List<String>
)
