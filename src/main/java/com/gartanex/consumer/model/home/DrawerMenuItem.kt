/*
 * Immutable value holding an Int image plus title and subtitle strings, with no JSON key
 * annotations.
 */
package com.gartanex.consumer.model.home

data class DrawerMenuItem(
        val image: Int,
        val title: String,
        val subTitle: String
)
