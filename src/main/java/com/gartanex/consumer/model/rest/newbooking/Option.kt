/*
 * Holds one labelled value with an optional Textbox; isSelected starts false.
 */
package com.gartanex.consumer.model.rest.newbooking

data class Option(
    var label: String? = null,
    var textbox: Textbox? = null,
    var value: String? = null,
    var isSelected: Boolean = false
)
