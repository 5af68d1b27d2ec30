/*
 * Collects the booking id, user id, name, mobile number and any saved GCM ID into a string map,
 * then hands the map to Freshchat as the user's properties. If the booking id is null, a fixed
 * placeholder text is sent in its place.
 */
package com.gartanex.consumer.util.misc

import android.content.Context
import android.preference.PreferenceManager
import com.freshchat.consumer.sdk.Freshchat
import com.gartanex.consumer.model.User
import com.gartanex.consumer.model.rest.booking.Booking
import com.gartanex.consumer.util.AppConstants
import logging.AppLogger

object FreshDeskUtils {
    fun setUserProperties(user: User, bookingData: Booking, context: Context) {
        val userProperties: HashMap<String, String> = HashMap<String, String>()
        bookingData.bookingId?.let {
            userProperties.put("BookingResponse Id", it)
        } ?: run {
            userProperties.put("BookingResponse Id", "No BookingResponse made at this moment");
        }
        userProperties.put("User ID", user.userId!!.toString())
        userProperties.put("User Name", user.name)
        userProperties.put("Mobile Number", user.mobile)
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val gcmId: String = preferences.getString(AppConstants.TAG_GCM_ID, "")!!
        // An unset preference reads back as the empty default, and in that case no "GCM ID" key is
        // added at all.
        if (!gcmId.equals("", ignoreCase = true)) {
            userProperties.put("GCM ID", gcmId)
        }
        try {
            // Freshchat errors are logged and swallowed, so the caller is never told that the
            // properties were not set.
            Freshchat.getInstance(context).setUserProperties(userProperties)
        } catch (e: Exception) {
            AppLogger.log("HotLine Exception %s", e.toString())
        }
    }
}
