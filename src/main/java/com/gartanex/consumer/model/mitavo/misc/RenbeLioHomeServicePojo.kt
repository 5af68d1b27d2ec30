/*
 * Holds a service image string and name; itemType defaults to 3.
 */
package com.gartanex.consumer.model.mitavo.misc

data class RenbeLioHomeServicePojo(
    var serviceImg: String,
    var serviceName: String,
    var itemType: Int = 3
)
