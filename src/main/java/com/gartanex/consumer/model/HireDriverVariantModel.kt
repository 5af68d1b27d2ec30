/*
 * Holds one mutable screen string, null by default and reassignable.
 */
package com.gartanex.consumer.model

data class HireDriverVariantModel(var screen : String? = null)
