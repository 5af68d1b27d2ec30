/*
 * Holds one list entry: a title, an integer type and a new flag.
 */
package com.gartanex.consumer.model.more

data class MoreListPojo(
        var title: String,
        var type: Int,
        var isNew: Boolean
)
