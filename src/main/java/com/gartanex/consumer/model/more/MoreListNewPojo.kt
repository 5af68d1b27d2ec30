/*
 * Holds two item names, each paired with its own new flag.
 */
package com.gartanex.consumer.model.more

data class MoreListNewPojo(
        var firstItemName: String,
        var firstIsNew : Boolean,
        var secondItemName : String,
        var secondIsNew : Boolean
)
