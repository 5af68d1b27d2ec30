/*
 * Carries one event's driver, user, booking, reason and timing details as strings read by Gson.
 */
package com.gartanex.consumer.model.push

import com.google.gson.annotations.SerializedName

/**
 * Keys here contain spaces and capitals, so they must match the JSON exactly; Date and Time stay
 * separate strings.
 */
data class EventDataPojo(
    @SerializedName("Time") var time: String,
    @SerializedName("Driver Number") var driverNo: String,
    @SerializedName("Driver Name") var driverName: String,
    @SerializedName("Driver ID") var driverId: String,
    @SerializedName("DriveU User") var userName: String,
    @SerializedName("Date") var date: String,
    @SerializedName("Booking ID") var bookingId: String,
    @SerializedName("Reason") var reason: String,
    @SerializedName("event_name") var eventName: String
)
