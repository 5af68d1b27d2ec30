/*
 * Describes one question with its options, type, purpose and required flag; every field is mutable
 * and defaults to null.
 */
package com.gartanex.consumer.model.rest.newbooking

data class Question (
        var booking: Boolean? = null,
        var description:String? = null,
        var id:String? = null,
        var options:ArrayList<Option> ? = null,
        var purpose:String?=null,
        var question:String ? = null,
        var required:Boolean ? = null,
        var type:String ? = null
)
