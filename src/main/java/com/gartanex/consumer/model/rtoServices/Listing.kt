/*
 * Groups RTO service entries under a title; RtoServicesPojo holds a list of these.
 */
package com.gartanex.consumer.model.rtoServices

data class Listing(
    val data: List<ListingDataPojo>,
    val title: String
)
