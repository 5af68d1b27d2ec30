/*
 * Carries a dialog's content read from JSON: title, subtitle, two descriptions, an image string
 * and a list of booking-type buttons.
 */
package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName

/**
 * All properties are val, so an instance stays fixed once parsed.
 */
data class LuxAvailability(@SerializedName("booking_type_buttons") val bookingTypeButtons: List<BookingTypeButton>,
                           @SerializedName("description1") val description1: String,
                           @SerializedName("description2") val description2: String,
                           @SerializedName("dialog_type") val dialogType: Int,
                           @SerializedName("image") val image: String,
                           @SerializedName("sub_title") val subTitle: String,
                           @SerializedName("title") val title: String)
