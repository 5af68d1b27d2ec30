package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * No field has a default, so every value must be supplied. Equality compares bookingTypeButtons
 * element by element. Unlike its neighbours, this class is not Serializable.
 */
data class LuxAvailability(@c_2("booking_type_buttons") val bookingTypeButtons: List<BookingTypeButton>,
                           @c_2("description1") val description1: String,
                           @c_2("description2") val description2: String,
                           @c_2("dialog_type") val dialogType: Int,
                           @c_2("image") val image: String,
                           @c_2("sub_title") val subTitle: String,
                           @c_2("title") val title: String)
