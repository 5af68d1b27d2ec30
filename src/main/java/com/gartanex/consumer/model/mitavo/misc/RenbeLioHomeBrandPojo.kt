/*
 * Holds an image resource id; itemType defaults to 2, unlike offers (1) and services (3).
 */
package com.gartanex.consumer.model.mitavo.misc

class RenbeLioHomeBrandPojo(
    var imgRes: Int,
    var itemType: Int = 2
)
