package com.gartanex.consumer.model.push

import com.google.gson.annotations.SerializedName as c_2

/**
 * Keys are matched literally, including spaces and case, so "Driver Number" must stay exactly as
 * the sender spells it.
 */
data class EventDataPojo(
    @c_2("Time") var time: String,
    @c_2("Driver Number") var driverNo: String,
    @c_2("Driver Name") var driverName: String,
    @c_2("Driver ID") var driverId: String,
    @c_2("DriveU User") var userName: String,
    @c_2("Date") var date: String,
    @c_2("Booking ID") var bookingId: String,
    @c_2("Reason") var reason: String,
    @c_2("event_name") var eventName: String
)
