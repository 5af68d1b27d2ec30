/*
 * Holds one review breakdown row: label, numeric percentage and text value, each nullable.
 */
package com.gartanex.consumer.model.hiredriver

data class ReviewBreakDown(var label: String? = null, var percentage: Double? = null, var value: String? = null)
