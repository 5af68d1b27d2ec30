/*
 * Singleton helper for the push SDK that parses push payloads, records notification lifecycle
 * events and keeps push tokens in app preferences. For delivery and open, it parses the payload,
 * drops payloads not marked as Smartech, checks the notification store to avoid duplicates,
 * records through SMTPNEventRecorder and then asks SMTWorkerScheduler to schedule the event
 * worker. setPushToken keeps current and old tokens for each gateway. It either records event 86
 * or 88 at once or, while the init API has not succeeded, parks the payload and event id in
 * preferences. checkAndProcessSavedTokenEvent later replays and clears what was parked. The
 * permission check records event 84 or 85 only when the live permission differs from the last
 * stored value.
 */
package com.pritanor.android.smartechpush.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pritanor.android.event.SMTEventId
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.notification.SMTNotificationEventType
import com.pritanor.android.notification.models.SMTNotificationData
import com.pritanor.android.preference.SMTPreferenceHelper
import com.pritanor.android.preference.SMTTokenPreferenceHelper
import com.pritanor.android.smartechpush.db.SMTPNDBService
import com.pritanor.android.smartechpush.events.SMTPNEventRecorder
import com.pritanor.android.utility.SMTCommonUtility
import com.pritanor.android.utility.SMTGWSource
import com.pritanor.android.utility.encoding.SMTEncoding
import com.pritanor.android.workmgr.SMTWorkerScheduler
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * The constructor is private, so instances come only from getInstance. The class keeps no fields
 * of its own, so its state lives in preferences and the notification database.
 */
class SMTNotificationUtility private constructor() {

    companion object {
        private val TAG = SMTNotificationUtility::class.java.simpleName
        /**
         * Stays null until the first getInstance call builds the shared instance.
         */
        private var instance: SMTNotificationUtility? = null

        private fun buildInstance(): SMTNotificationUtility = SMTNotificationUtility()

        /**
         * Thread safe singleton pattern implementation
         * */
        fun getInstance(): SMTNotificationUtility =
            instance ?: synchronized(SMTNotificationUtility::class.java) {
                // The second null check inside the lock stops two threads that both saw null
                // outside it from each building an instance.
                instance ?: buildInstance().also { instance = it }
            }
    }

    /*
    * Read Push Notification listener enable status data from SharePrefrence
    * */
    fun checkIfNotificationListenerEnabled(context: Context): Int {
        val preferenceHelper = SMTPreferenceHelper.getAppPreferenceInstance(context)
        // Returns 0 when the key has never been written.
        return preferenceHelper.getInt("is_notification_listener_enabled", 0)
    }

    /**
     * Get Parsed NotificationData from payload.
     *
     * @param [notifData] = Push Payload
     * @param [sourceType] = Gateway source
     *
     * @return [SMTNotificationData]
     * */
    fun getNotificationModel(notifData: String, sourceType: Int): SMTNotificationData? {
        // A new parser is built on every call, and the result is nullable, so callers must handle
        // a payload that yields no model.
        return SMTNotificationParser().parse(notifData, sourceType)
    }

    /*
    * Get Push Token data from preference key from SharedPreference
    * */
    fun getDevicePushToken(context: Context): String {
        val preferenceHelper = SMTPreferenceHelper.getAppPreferenceInstance(context)
        // Returns an empty string when no current push token has been saved under this key.
        return preferenceHelper.getString("push_token_current", "")
    }

    /**
     * Convert [HashMap] to JSON string
     *
     * @param [hMap] = Input HashMap
     *
     * @return [String]
     * */
    private fun convertHmapToJson(hMap: HashMap<String, Any?>): String {
        // Starts as an empty JSON object string, so an empty map or a conversion failure yields
        // "{}" rather than an empty string.
        var returnValue = JSONObject().toString()
        try {
            if (!hMap.isNullOrEmpty()) {
                JSONObject(hMap).apply {
                    returnValue = toString()
                }
            }
        } catch (e: Exception) {
            // The exception is swallowed, and the caller still gets the "{}" default.
            e.printStackTrace()
        }
        return returnValue
    }

    /**
     * Verify to send `Notification Permission` event to server
     *
     * @param [context] = Context
     * */
    fun checkAndRecordNotificationPermissionStatus(context: Context) {
        val preferenceHelper = SMTPreferenceHelper.getAppPreferenceInstance(context)
        val currentPermission = SMTCommonUtility.areNotificationsEnabled(context)

        // An event is sent only on a change; for example, stored true with notifications now
        // disabled gives false != true, so event 85 is recorded.
        if (currentPermission != preferenceHelper.getBoolean("smt_notification_permission")) {
            recordNotificationPermission(context, currentPermission)
        }

        // Written after every check, changed or not, so the next call compares against the state
        // seen now.
        preferenceHelper.setBoolean("smt_notification_permission", currentPermission)
    }

    /**
     * Record system push on (84) & system push off (85) events
     *
     * @param [context] = Context
     * @param [currentPermission] = Current Notification Permission Value
     * */
    private fun recordNotificationPermission(context: Context, currentPermission: Boolean) {
        // Permission on maps to event 84 and permission off maps to event 85.
        var eventId = if (currentPermission) 84 else 85
        var eventName = SMTEventId.getEventName(eventId)
        // The permission event carries no attributes.
        SMTPNEventRecorder.getInstance(context).recordEvent(eventId, eventName, null, "system_push_notification")
    }

    /**
     * Check `smtSrc` in input payload
     *
     * @return [Boolean]
     * */
    fun checkNotificationSource(payload: JSONObject?): Boolean {
        try {
            // The return inside run exits the whole function, so the result is true only when
            // smtSrc is present and equals "Smartech" ignoring case. For example, "SMARTECH" gives
            // true, while a missing key or a null payload falls through to false.
            payload?.run {
                if (has("smtSrc")) {
                    return "Smartech".equals(optString("smtSrc"), true)
                }
            }
        } catch (e: Exception) {
            SMTLogger.e(TAG, e.message.toString())
        }
        return false
    }

    /**
     * Generate [PendingIntent] for notification actions
     *
     * @param [context] = Context
     * @param [notification] = SMT Notification Data
     * @param [eventKey] = Intent extra key
     * @param [eventValue] = Intent extra value
     *
     * @return [PendingIntent]
     * */
    fun getActionPendingIntent(context: Context, notification: SMTNotificationData, eventKey: String, eventValue: Int): PendingIntent {
        val actionIntent = Intent(context, SMTPNActionReceiver::class.java)
        val bundle = Bundle()
        // Precondition: mNotificationType must be set, or the non-null assertion throws before any
        // intent is built.
        val type = notification.mNotificationType!!
        bundle.putString("type", type)
        bundle.putInt(eventKey, eventValue)
        // The whole notification travels as a parcelable under "notificationParcel", next to the
        // type and the caller's event key/value pair.
        bundle.putParcelable("notificationParcel", notification)
        actionIntent.putExtras(bundle)
        // A random request code keeps each action's PendingIntent distinct. Android would
        // otherwise treat intents that differ only in extras as the same PendingIntent and reuse
        // it.
        return PendingIntent.getBroadcast(
            context,
            SMTPNUtility.getRandomId(),
            actionIntent,
            SMTPNUtility.handlePendingIntent(PendingIntent.FLAG_ONE_SHOT)
        )
    }

    /**
     * On the basis of on [JSONObject] instance decide to record delivery or open of a notification
     * @param [context] = Context
     * @param [notificationObject] = Push Payload
     * @param [sourceType] = GW Source
     * @param [smtNotificationEvent] = Notification Event Type
     * */
    fun processOpenAndDeliverNotificationEvents(
        context: Context,
        notificationObject: JSONObject,
        sourceType: Int,
        smtNotificationEvent: SMTNotificationEventType
    ) {
        val pushPayload = notificationObject.toString()
        var notificationdata = getNotificationModel(pushPayload, sourceType)
        // Non-Smartech payloads stop here. A null parse result also does nothing, because the safe
        // calls below skip the block.
        if (notificationdata != null && !notificationdata.isFromSmartech) return

        // The trid is the deduplication key, so a payload without one records nothing.
        notificationdata?.mTrid?.let {
            var notId = it
            when (smtNotificationEvent) {
                SMTNotificationEventType.DELIVERY -> {
                    // Delivery is recorded only the first time a trid is seen for this source, and
                    // the row is inserted before the event is recorded. A repeated delivery of the
                    // same trid only logs.
                    if (!SMTPNDBService.getInstance(WeakReference(context)).findNotificationWithId(notId, sourceType)) {
                        SMTPNDBService.getInstance(WeakReference(context)).insertPNToNotificationTable(notId, pushPayload, sourceType)
                        SMTPNEventRecorder.getInstance(context).recordNotificationDelivery(notId, pushPayload, sourceType, notificationdata)
                        // fire work manager delivery
                        var workerScheduler = SMTWorkerScheduler.getInstance()
                        // Scheduling follows recording so that the newly queued delivery event can
                        // be sent.
                        workerScheduler.checkStatusAndScheduleEventWorker(context)
                    } else SMTLogger.i("Utility", "Notification delivery event sent to user for trId : $notId")
                }
                SMTNotificationEventType.OPEN -> {
                    // The open check looks up read status by trid alone, without the source type.
                    // The click is recorded with an empty deep link and an empty attribute map
                    // when those are absent.
                    if (!SMTPNDBService.getInstance(WeakReference(context)).findNotificationReadStatusWithId(notId)) {
                        SMTPNEventRecorder.getInstance(context).recordNotificationClick(
                            notId,
                            notificationdata.mpnMeta,
                            notificationdata.mDeepLinkPath ?: "",
                            notificationdata.mSource,
                            notificationdata.mSmtAttributePayload ?: hashMapOf(),
                            notificationdata.mIsScheduledPN
                        )
                        // fire work manager
                        var workerScheduler = SMTWorkerScheduler.getInstance()
                        // As with delivery, scheduling follows recording.
                        workerScheduler.checkStatusAndScheduleEventWorker(context)
                    } else SMTLogger.i("Utility", "Notification read event sent to user for trId : $notId")
                }
                else -> SMTWorkerScheduler.getInstance().checkStatusAndScheduleEventWorker(context)
            }
        }
    }

    /**
     * Send PN token generated event (86) to server
     * */
    internal fun handlingPNTokenGenerationEvent(context: Context) {
        val preferenceHelper = SMTPreferenceHelper.getAppPreferenceInstance(context)
        // Defaults to now when no timestamp is stored, so a first call measures 0 minutes and
        // sends nothing.
        val startTime = preferenceHelper.getLong("pn_token_timestamp", System.currentTimeMillis())
        val timeInterval = System.currentTimeMillis() - startTime
        // toMinutes truncates, so 61.9 minutes counts as 61.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeInterval)
        // Minimum refresh interval in minutes; it defaults to 60 when not configured.
        val minimumTokenRefreshInterval = preferenceHelper.getInt("tokenInterval", 60)
        val tokenData = preferenceHelper.getString("push_token_current", "")
        SMTLogger.internal(
            "PNTokenGenerated",
            "PN token details $minutes $minimumTokenRefreshInterval $timeInterval token:$tokenData"
        )
        val msg: String
        // The comparison is strict: with the default 60, an interval of 61 minutes sends event 86
        // and 60 minutes does not. A stored token is also required.
        if (minutes > minimumTokenRefreshInterval && tokenData.isNotEmpty()) {
            val attributes = HashMap<String, Any>()
            // The gateway attribute is always FCM here, whatever gateway produced the token.
            attributes["gwSource"] = SMTGWSource.FCM.value
            SMTPNEventRecorder.getInstance(context).recordEvent(
                86, SMTEventId.getEventName(86), attributes,
                "system_push_notification"
            )
            msg = "PN token generated event sent."
        } else msg = "time interval didn't match"
        SMTLogger.internal("PNTokenGenerated", msg)
        // The timestamp is reset on every call, even when no event was sent, so the interval runs
        // from the last call rather than the last event.
        preferenceHelper.setLong("pn_token_timestamp", System.currentTimeMillis())
    }

    /**
     * Update Notification Status based in input information
     *
     * @param [context] = Context
     * @param [mTrid] = Notification Trid value
     * @param [status] = Current notification status
     * */
    fun updateScheduledNotification(context: Context, mTrid: String, status: String) {
        try {
            SMTPNDBService.getInstance(WeakReference(context)).updateScheduledStatus(mTrid, status)
        } catch (e: Exception) {
            SMTLogger.e(TAG, e.message.toString())
        }
    }

    /**
     * Save token data to SharedPreference
     */
    @Synchronized
    fun setPushToken(context: Context?, token: String?, gwSource: SMTGWSource) {
        // A null or empty token changes nothing and records nothing.
        if (token.isNullOrEmpty()) {
            SMTLogger.i(TAG, "Token is either null or empty.")
            return
        }

        // With a null context the call does nothing.
        context?.let { _context ->

            val preferenceHelper = SMTPreferenceHelper.getAppPreferenceInstance(_context)

            val tokenPreferenceHelper = SMTTokenPreferenceHelper(gwSource)

            val currentToken: String
            // The condition is true for every gateway except XIAOMI, so only XIAOMI compares
            // against xiaomi_token_current.
            currentToken = if (gwSource.value == SMTGWSource.FCM.value || gwSource.value != SMTGWSource.XIAOMI.value) {
                preferenceHelper.getString("push_token_current", "")
            } else preferenceHelper.getString("xiaomi_token_current", "")

            // Receiving the same token again causes no writes and no event.
            if (currentToken.isNotEmpty() && currentToken == token) {
                SMTLogger.i(TAG, "Current Token and Old Token is same.")
                return
            }

            val eventID: Int
            // Example: current "A" and new "B" gives old = "A", current = "B" and event 88. With
            // no current token, old and current are both set to "B" and event 86 is used.
            if (currentToken.isNotEmpty()) {
                rotateToken(preferenceHelper, tokenPreferenceHelper, currentToken)
                eventID = 88
            } else {
                preferenceHelper.setString(tokenPreferenceHelper.getOldPushTokenPreferenceKeyName(), token)
                preferenceHelper.setString(tokenPreferenceHelper.getOldTokenPreferenceKeyName(), token)
                eventID = 86
            }

            // Both current-token keys are written after the old keys, so the old keys never hold
            // the incoming token unless this is the first token.
            preferenceHelper.setString(tokenPreferenceHelper.getCurrentPushTokenPreferenceKeyName(), token)
            preferenceHelper.setString(tokenPreferenceHelper.getCurrentTokenPreferenceKeyName(), token)
            //load saved data for create payload
            var attributes: HashMap<String, Any?> = HashMap()
            // The payload values are read back from preferences, so they match exactly what was
            // just stored.
            val pushTokenCurrent = preferenceHelper.getString(tokenPreferenceHelper.getCurrentTokenPreferenceKeyName(), "")
            val pushTokenOld = preferenceHelper.getString(tokenPreferenceHelper.getOldTokenPreferenceKeyName(), "")

            attributes["gwSource"] = gwSource.value
            // Xiaomi tokens pass through SMTEncoding.encodeStringToUTF8 before being sent; other
            // gateways send the raw string.
            attributes["pushTokenOld"] =
                if (gwSource.value == SMTGWSource.XIAOMI.value) SMTEncoding.encodeStringToUTF8(pushTokenOld) else pushTokenOld
            attributes["pushToken"] =
                if (gwSource.value == SMTGWSource.XIAOMI.value) SMTEncoding.encodeStringToUTF8(pushTokenCurrent) else pushTokenCurrent
            //Get isInit api is call success or not
            val isINITApiCallSuccessful: Boolean =
                preferenceHelper.getBoolean("isINITApiCallSuccessful", false)

            // Until init succeeds, the event is parked rather than recorded. A later call for the
            // same gateway overwrites it, so only the latest payload and event id are kept per
            // gateway.
            if (!isINITApiCallSuccessful) {
                // Save the event so it can be recorded later
                val payloadData = convertHmapToJson(attributes)
                val eventType: String
                val eventPayloadKey: String
                // Only FCM and XIAOMI have storage keys; for any other gateway the pair is empty
                // and nothing is parked.
                val data = when (gwSource.value) {
                    SMTGWSource.FCM.value -> {
                        eventType = "smt_fcm_event_type"
                        eventPayloadKey = "smt_fcm_payload"
                        Pair(eventType, eventPayloadKey)
                    }
                    SMTGWSource.XIAOMI.value -> {
                        eventType = "smt_xiaomi_event_type"
                        eventPayloadKey = "smt_xiaomi_payload"
                        Pair(eventType, eventPayloadKey)
                    }
                    else -> "" to ""
                }
                if (data.second.isNotEmpty()){
                    preferenceHelper.setString(data.second, payloadData)
                    preferenceHelper.setInt(data.first, eventID)
                }
            } else {
                // Once init has succeeded, the event goes straight to the recorder with the same
                // attributes that would have been parked.
                SMTPNEventRecorder.getInstance(_context).recordEvent(
                    eventID, SMTEventId.getEventName(eventID), attributes,
                    "system_push_notification"
                )
            }

            SMTLogger.internal(TAG, "Old Token: " + preferenceHelper.getString(tokenPreferenceHelper.getOldTokenPreferenceKeyName(), ""))
            SMTLogger.internal(TAG, "New Token: " + preferenceHelper.getString(tokenPreferenceHelper.getCurrentTokenPreferenceKeyName(), ""))
        }
    }

    /**
     * Update [SharedPreferences] for stored token data
     *
     * @param [preferenceHelper] = Input preferenceHelper instance
     * @param [tokenPreferenceHelper] = Input [SMTTokenPreferenceHelper] instance
     * @param [newToken] = Token value to store as the old token
     *
     * */
    private fun rotateToken(
        preferenceHelper: SMTPreferenceHelper,
        tokenPreferenceHelper: SMTTokenPreferenceHelper,
        newToken: String
    ) {
        // Receives the token being replaced and writes it to both old-token keys. The caller
        // writes the new token to the current keys afterwards.
        preferenceHelper.setString(tokenPreferenceHelper.getOldPushTokenPreferenceKeyName(), newToken)
        preferenceHelper.setString(tokenPreferenceHelper.getOldTokenPreferenceKeyName(), newToken)
    }

    /**
     * Record the Event Token
     * */
    internal fun checkAndProcessSavedTokenEvent(context: Context) {
        // Both gateway slots, FCM first and then Xiaomi, are checked on every call, and each is
        // replayed independently.
        val preferenceHelper = SMTPreferenceHelper.getAppPreferenceInstance(context)


        /**
         * Parse the Saved [JSONObject] Instance from SharePrefrence and record it as an event
         * */
        fun getSavedData(eventTypeKey: String, payloadKey: String) {
            try {

                // An empty payload means nothing was parked for this gateway, or it was already
                // replayed.
                val eventPayload = preferenceHelper.getString(payloadKey)
                val eventType: Int = preferenceHelper.getInt(eventTypeKey)

                if (eventPayload.isNotEmpty()) {
                    val payload = HashMap<String, Any?>()
                    // The stored JSON is turned back into a map with each value kept as the type
                    // JSONObject returns, mirroring the attributes setPushToken built.
                    val jsonObject = JSONObject(eventPayload)
                    val keys: Iterator<String> = jsonObject.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val value = jsonObject[key]
                        payload[key] = value
                    }

                    // The event id parked by setPushToken is reused, so the replay records 86 or
                    // 88 as it was decided when the token arrived.
                    SMTPNEventRecorder.getInstance(context).recordEvent(
                        eventType,
                        SMTEventId.getEventName(eventType),
                        payload,
                        "system_push_notification"
                    )
                    // Clear SharePrefrence
                    preferenceHelper.setString(payloadKey, "")
                    // The slot is cleared only after recording, so each parked event is replayed
                    // once. The event type is reset to -1.
                    preferenceHelper.setInt(eventTypeKey, -1)
                }
            } catch (e: Exception) {
                // If parsing or recording throws, the slot is not cleared, and the same payload is
                // tried again on the next call.
                e.printStackTrace()
            }
        }
        // For FCM...
        getSavedData("smt_fcm_event_type", "smt_fcm_payload")
        //FOr Xiaomi
        getSavedData("smt_xiaomi_event_type", "smt_xiaomi_payload")
    }
}
