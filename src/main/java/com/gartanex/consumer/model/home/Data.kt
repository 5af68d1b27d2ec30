/*
 * Holds a single mutable integer screen type.
 */
package com.gartanex.consumer.model.home

data class Data(var screenType:Int)
