/*
 * Bundles a list of icon integers with a list of item strings.
 */
package com.gartanex.consumer.model

data class InsuranceDialogOptions(val iconsList: List<Int>, val itemsList: List<String>)
