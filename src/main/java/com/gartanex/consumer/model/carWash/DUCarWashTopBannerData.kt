/*
 * Pairs one image string with one video string for a banner.
 */
package com.gartanex.consumer.model.carWash

data class DUCarWashTopBannerData(
    val image: String,
    val video: String
)
