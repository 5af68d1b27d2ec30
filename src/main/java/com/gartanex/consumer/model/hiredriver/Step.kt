/*
 * Wraps one nullable text field; with its default, Step() is valid.
 */
package com.gartanex.consumer.model.hiredriver

data class Step(var text: String? = null)
