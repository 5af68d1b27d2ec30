/*
 * Describes a text input by its placeholder and required flag, both nullable.
 */
package com.gartanex.consumer.model.rest.newbooking

data class Textbox (
        var placeholder:String? = null,
        var required:Boolean ? = null
)
