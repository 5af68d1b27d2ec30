/*
 * Receives Firebase push messages and routes each one by its source. CleverTap payloads are
 * parsed, rendered by the CleverTap SDK and reported as viewed, and Freshchat payloads go to
 * Freshchat. Everything else is read as a booking event whose eventName picks a local notification
 * and a bus event. Local notifications go through showCleverTapNotification, which builds the
 * channel, the deep-link intents and the action buttons before posting. Driver-assignment
 * refreshes are posted to the main looper after a delay, and onNewToken registers each non-empty
 * token with AppsFlyer and Freshchat.
 */
package com.gartanex.consumer.receiver

import app.bookingpayment.events.BookingCompletedEvent
import app.bookingpayment.events.PickLaterEvent
import app.bookingpayment.events.RateDriverEvent
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartanex.consumer.AppController
import com.gartanex.consumer.activity.FastPayActivity
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.fragment.MyDriveActiveFragment
import com.gartanex.consumer.fragment.SummaryFragment
import com.gartanex.consumer.model.push.ClevertapPushNotification
import com.gartanex.consumer.model.push.FCMPushNotificationPojo
import com.gartanex.consumer.model.push.misc.ClevertapActions
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.BusProvider
import logging.AppLogger
import java.util.concurrent.ExecutionException

/**
 * Android creates and calls this service itself. token and preferences are lateinit and are set
 * only in onNewToken, so reading them before a token arrives throws
 * UninitializedPropertyAccessException.
 */
class MyFCMMessagingListener : FirebaseMessagingService() {
    lateinit var token: String
    lateinit var preferences: AppPreferences

    override fun onMessageReceived(message: RemoteMessage) {

        Log.e("Coming in notification 1", "Coming in notification remote message " + message.data)
        super.onMessageReceived(message)
        try {
            Log.e("Coming in notification 1", "Coming in notification remote message " + message.data)
            // A message without a data payload is ignored entirely; only data messages are routed.
            if (message.data != null && !message.data.isEmpty()) {

                // CleverTap SDK
                val bundle = Bundle()
                // Copies the data map into a Bundle because the CleverTap calls below take a
                // Bundle rather than a map.
                for ((key, value) in message.data) {
                    bundle.putString(key, value)
                }
                val cleverTapPushNotification = CleverTapAPI.getNotificationInfo(bundle)
                // The fromCleverTap flag decides the first branch, and Freshchat is only asked
                // when CleverTap does not claim the message.
                if (cleverTapPushNotification.fromCleverTap) {

                    // Serialising the map to JSON and back lets Gson fill the pojo fields whose
                    // names match the payload keys; every value arrives as a string.
                    val pushNotification = Gson().fromJson(Gson().toJson(message.data), ClevertapPushNotification::class.java)
                    AppLogger.log(getString(2132018984), pushNotification.actions)
                    Log.e("Push Data", "Push Data@@@ $pushNotification")
                    CleverTapAPI.createNotification(applicationContext, bundle)

                    if (pushNotification.pushActions != null && pushNotification.pushActions.length > 0) {

                        // pushActions arrives as a JSON string, so it is decoded separately.
                        // TypeToken keeps the List<ClevertapActions> element type that erasure
                        // would otherwise lose. This local token shadows the class property of the
                        // same name.
                        val token = object : TypeToken<List<ClevertapActions>>() {

                        }.type
                        pushNotification.actions = Gson().fromJson(pushNotification.pushActions, token)
                        Log.e("Coming in notification 1", "Coming in notification 1")


                    } else {
                        Log.e("Coming in notification 2", "Coming in notification 2")
                    }


                    // getDefaultInstance can return null, hence the safe call; the viewed event is
                    // recorded after the notification is created.
                    val clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(applicationContext);
                    clevertapDefaultInstance?.pushNotificationViewedEvent(bundle)

                } else if (Freshchat.isFreshchatNotification(message)) {
                    Freshchat.handleFcmMessage(this, message)
                } else {
                    // Any payload that is neither CleverTap nor Freshchat is treated as a booking
                    // event. An eventName not matched below leaves the message with no effect.
                    val pojo = Gson().fromJson(message.data.toString(), FCMPushNotificationPojo::class.java)
                    when (pojo.eventDataPojo.eventName) {
                        "Assigned Driver" -> if (MyDriveActiveFragment.getInstance() != null && MyDriveActiveFragment.getInstance().isVisible) {
                            Handler(Looper.getMainLooper()).postDelayed({ updateDriveActiveFragment() }, 2000)
                        } else {
                            if (LaunchBaseDrawerActivity.getInstance() != null && LaunchBaseDrawerActivity.getInstance().hasWindowFocus()) {
                                Handler(Looper.getMainLooper()).postDelayed({ refreshLaunchDrawer() }, 4000)
                            }
                        }
                        "Completed Booking" -> {

                            // Each hand-built notification follows the same pattern: one action
                            // with a fixed deep link, a list holding it, and a
                            // ClevertapPushNotification built positionally from literals. It is
                            // then shown with actionIdRequired set to false.
                            val actions = ClevertapActions("Rate Driver",
                                    "android-app://com.gartanex.consumer/screen_name=100",
                                    "-100",
                                    "ic_next_arrow")
                            val actionList: MutableList<ClevertapActions> = java.util.ArrayList()
                            actionList.add(actions)
                            val data = ClevertapPushNotification(
                                    "14242",
                                    "",
                                    "",
                                    "DriveU",
                                    "Thank you for choosing DriveU, Please rate your experience.",
                                    "",
                                    "1234",
                                    actionList
                            )
                            showCleverTapNotification(data, false)
                            // && binds tighter than ||, so BookingCompletedEvent is posted when
                            // the summary fragment exists but is hidden, or when the fast-pay
                            // activity exists but is not resumed. For example, with no summary
                            // fragment and a resumed fast-pay activity, RateDriverEvent is posted
                            // instead.
                            if (SummaryFragment.getInstance() != null && !SummaryFragment.getInstance().isVisible ||
                                    FastPayActivity.getInstance() != null && !FastPayActivity.getInstance().getResumed()) {
                                BusProvider.getBus().post(BookingCompletedEvent(pojo.eventDataPojo.bookingId))
                            } else {
                                BusProvider.getBus().post(RateDriverEvent(pojo.eventDataPojo.bookingId))
                            }
                        }
                        "Ended drive" -> {

                            val viewDetailsAction=ClevertapActions("View Details",
                                    "android-app://com.gartanex.consumer/screen_name=100",
                                    "-100",
                                    "ic_next_arrow")

                            val list: MutableList<ClevertapActions> = java.util.ArrayList()
                            list.add(viewDetailsAction)
                            val notification = ClevertapPushNotification(
                                    "14242",
                                    "",
                                    "",
                                    "DriveU",
                                    "Thank you for letting us DriveU today, Use the app to go cashless",
                                    "",
                                    "1234",
                                    list
                            )
                            showCleverTapNotification(notification, false)

                            // This is the same test as for a completed booking, but here a true
                            // result posts RateDriverEvent and a false one posts nothing.
                            if (SummaryFragment.getInstance() != null && !SummaryFragment.getInstance().isVisible
                                    || FastPayActivity.getInstance() != null && !FastPayActivity.getInstance().getResumed()) {
                                BusProvider.getBus().post(RateDriverEvent(pojo.eventDataPojo.bookingId))
                            }
                        }
                        "Driver Reached" -> {

                            // With driverName X the text becomes " X has reached the pick-up
                            // location.", leading space included.
                            val text = String.format(" %s has reached the pick-up location.", pojo.eventDataPojo.driverName)
                            // The booking id is appended to the deep link, so booking 42 ends the
                            // URI with booking_id=42.
                            val farActions = ClevertapActions("Track Driver",
                                    "android-app://com.gartanex.consumer/screen_name=1&booking_id="+pojo.eventDataPojo.bookingId,
                                    "-100",
                                    "ic_next_arrow")


                            val actionList: MutableList<ClevertapActions> = java.util.ArrayList()
                            actionList.add(farActions)

                            val notification = ClevertapPushNotification(
                                    "14242",
                                    "",
                                    "",
                                    "DriveU",
                                    text,
                                    "",
                                    "1234",
                                    actionList
                            )
                            showCleverTapNotification(notification, false)
                            BusProvider.getBus().post(RateDriverEvent(pojo.eventDataPojo.bookingId))
                        }
                        "Started drive" -> {

                            val text = String.format(" %s has started the drive.", pojo.eventDataPojo.driverName)

                            val viewDetailsAction=ClevertapActions("View Details",
                                    "android-app://com.gartanex.consumer/screen_name=1&booking_id="+pojo.eventDataPojo.bookingId,
                                    "-100",
                                    "ic_next_arrow")

                            val listactions: MutableList<ClevertapActions> = java.util.ArrayList()
                            listactions .add(viewDetailsAction)
                            var datamessageee = ClevertapPushNotification(
                                    "14242",
                                    "",
                                    "",
                                    "DriveU",
                                    text,
                                    "",
                                    "1234",
                                    listactions
                            )

                            BusProvider.getBus().post(RateDriverEvent(pojo.eventDataPojo.bookingId))
                        }

                        "Driver On Way" -> {

                            val text = String.format("%s is on his way  and will DriveU today.", pojo.eventDataPojo.driverName)

                            val trackDriverAction=ClevertapActions("Track Driver",
                                    "android-app://com.gartanex.consumer/screen_name=1&booking_id="+pojo.eventDataPojo.bookingId,
                                    "-100",
                                    "ic_next_arrow")

                            val listactions: MutableList<ClevertapActions> = java.util.ArrayList()
                            listactions .add(trackDriverAction)
                            val notification = ClevertapPushNotification(
                                    "14242",
                                    "",
                                    "",
                                    "DriveU",
                                    text,
                                    "",
                                    "1234",
                                    listactions
                            )
                            showCleverTapNotification(notification, false)
                            BusProvider.getBus().post(RateDriverEvent(pojo.eventDataPojo.bookingId));
                        }
                        "Rejected Booking" -> {
                            // %s formats the booking id through its string form, so id 42 gives
                            // "Your Booking 42 has been cancelled".
                            val text = String.format("Your Booking %s has been cancelled", pojo.eventDataPojo.bookingId)
                            val scheduleDriveAction=ClevertapActions("Schedule Drive",
                                    "android-app://com.gartanex.consumer/screen_name=100",
                                    "-100",
                                    "ic_next_arrow")

                            val actionList: MutableList<ClevertapActions> = java.util.ArrayList()
                            actionList .add(scheduleDriveAction)
                            val notification = ClevertapPushNotification(
                                    "14242",
                                    "",
                                    "",
                                    "DriveU",
                                    text,
                                    "",
                                    "1234",
                                    actionList
                            )
                            showCleverTapNotification(notification, false)
                            // A rejection posts PickLaterEvent, and no other branch does.
                            BusProvider.getBus().post(PickLaterEvent(pojo.eventDataPojo.bookingId))
                        }
                    }
                }
            }
        } catch (pe: Exception) {
            // Any exception from parsing, a missing field or the blocking image load in
            // showCleverTapNotification is logged and swallowed. A bad payload therefore drops
            // that message instead of crashing the service.
            AppLogger.log("Data Parsed Error %s", pe)

        }
    }


    /**
     * Called whenever Firebase issues a token; preferences is rebuilt on every call.
     */
    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        preferences = AppPreferences(applicationContext)
        // An empty token is not stored and is not sent to AppsFlyer or Freshchat.
        if (newToken.isNotEmpty()) {
            token = newToken
            // Send the token to the AppsFlyer server for uninstall tracking
            AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, newToken)
            // Freshchat
            Freshchat.getInstance(this).setPushRegistrationToken(newToken)
        }
    }

    /**
     * The declared exceptions come from the Glide future below. Callers in this class leave them
     * to the catch in onMessageReceived.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun showCleverTapNotification(notificationData: ClevertapPushNotification, actionIdRequired: Boolean) {
        // Falls back to a channel id from resources when the payload carries none.
        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, notificationData.channelId ?: getString(2132017370))
        val notificationManager = NotificationManagerCompat.from(applicationContext)
        notificationBuilder.setContentTitle(notificationData.pushTitle)
        notificationBuilder.setContentText(notificationData.pushMessage)
        // BigTextStyle lets a long message expand. It is replaced by BigPictureStyle when a big
        // image is loaded.
        notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(notificationData.pushMessage))
        notificationBuilder.setSmallIcon(2131231728)
        notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH
        notificationBuilder.setAutoCancel(true)

        // Only a non-empty main deep link makes the notification body tappable; it opens an
        // ACTION_VIEW intent for that URI with request code 0. Android 12 and later require each
        // PendingIntent to state its mutability, which FLAG_IMMUTABLE does.
        if (notificationData.mainDeepLink != null && notificationData.mainDeepLink.isNotEmpty()) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(notificationData.mainDeepLink)

            val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            notificationBuilder.setContentIntent(pendingIntent)
        }

        // Each action becomes a notification button that opens its own deep link.
        if (!notificationData.actions.isEmpty()) {

            // Declared outside the loop, so an action without an image keeps the previous action's icon
            var imageResourceId = 0
            notificationData.actions.forEachIndexed { index, _ ->
                val actionIntent = Intent()
                actionIntent.action = Intent.ACTION_VIEW
                actionIntent.data = Uri.parse(notificationData.actions[index].deepLink)
                // Every call in this class passes false, so within this class the id and
                // action_title extras are never added.
                if (actionIdRequired) {
                    actionIntent.putExtra("id", notificationData.actions[index].actionId)
                    actionIntent.putExtra("action_title", notificationData.actions[index].title)
                }
                // campaign_id is attached whenever the payload carries one, regardless of
                // actionIdRequired.
                if (notificationData.campaignId != null) {
                    actionIntent.putExtra("campaign_id", notificationData.campaignId)
                }
                // All action intents share request code 1234. They differ in data URI, which
                // Intent.filterEquals compares, so distinct deep links yield distinct
                // PendingIntents.
                val actionPendingIntent = PendingIntent.getActivity(this, 1234, actionIntent, PendingIntent.FLAG_IMMUTABLE)

                if (notificationData.actions[index].imageRes.isNotEmpty()) {
                    // getIdentifier returns 0 when no resource of that name and type exists, and
                    // an icon of 0 gives the button no icon.
                    imageResourceId = resources.getIdentifier(notificationData.actions[index].imageRes, "id", packageName)
                }
                notificationBuilder.addAction(
                        imageResourceId,
                        notificationData.actions[index].title,
                        actionPendingIntent
                )
            }
        }

        // Get the notification name and description from the resources file
        val name = getString(2132017371)
        val description = getString(2132017369)

        // Instantiate a Notification Channel
        val channel = NotificationChannel(notificationData.channelId, name, NotificationManager.IMPORTANCE_DEFAULT)
        channel.description = description
        notificationManager.createNotificationChannel(channel)

        // Glide's submit().get() blocks this thread until the bitmap is downloaded and decoded. A
        // failure surfaces as ExecutionException.
        if (!notificationData.bigImage.isNullOrEmpty()) {

            val request = Glide.with(application.applicationContext)
                    .asBitmap()
                    .load(notificationData.bigImage)
            val futureTarget = request.submit()
            val bitmap = futureTarget.get()
            notificationBuilder.setStyle(NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap))
            // Both branches post with id 1, so each notification shown here replaces the previous
            // one from this method.
            notificationManager.notify(1, notificationBuilder.build())
        } else {
            notificationManager.notify(1, notificationBuilder.build())
        }
        AppLogger.log(getString(2132018546), Gson().toJson(notificationData.actions))

    }

    private fun updateDriveActiveFragment() {

        // Runs 2000 ms after an Assigned Driver message, and the fragment is looked up again at
        // that moment. A null user or user id is passed on as an empty string.
        val ongoingDrivesFragment = MyDriveActiveFragment.getInstance()
        val user = AppController.getInstance().user2
        val userId = if (user?.userId != null) user.userId else ""
        ongoingDrivesFragment.refreshActiveDrives(userId)
    }

    /**
     * Runs 4000 ms after an Assigned Driver message, once the drawer activity was seen holding
     * window focus.
     */
    private fun refreshLaunchDrawer() {
        LaunchBaseDrawerActivity.getInstance().restoreActiveDrivesView()
    }

}
