/*
 * Wraps one integer, servicesImage, in a mutable data class.
 */
package com.gartanex.consumer.model.home

data class ServicesData(var servicesImage: Int) {}
