/*
 * Wraps one Android SharedPreferences file, opened in private mode, and one editor taken from it,
 * so the rest of the app can read and write login state, onboarding and coach-mark flags, tokens,
 * cached API responses and attribution values under fixed string keys. Every setter puts a value
 * through the shared editor and calls apply, which updates the in-memory store at once and writes
 * to disk in the background, so a getter called right after sees the new value. Response objects
 * are stored as Gson JSON strings and parsed back on each read, giving null when nothing is
 * stored. Each getter supplies its own default for an absent key, and those defaults decide
 * first-run behaviour. UTM values are the only ones read from a different file, and they come back
 * asynchronously through a CompletableFuture.
 */
package com.gartanex.consumer.util

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.util.Pair
import com.auth0.android.jwt.JWT
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartanex.consumer.model.helpfaqs.HelpFaqResponse
import com.gartanex.consumer.model.rest.activecards.ActiveCardsResponse
import com.gartanex.consumer.model.rest.booking.Booking
import com.gartanex.consumer.model.rest.config.AppConfigResponse
import com.gartanex.consumer.model.rest.config.UserConfigResponse
import com.gartanex.consumer.model.rest.location.NearestDriverResponse
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * This is a utility class. Which stores app relevant details for e.g login status and user data
 */
class AppPreferences {

    /**
     * Keys under which values are stored in the file; renaming one leaves data already saved under
     * the old name unreachable, and two members using the same key share one value.
     */
    private val KEY_ADMIN_USER_ID = "mUserID"
    private val AUTH_ID = "authid"
    private val RECENT = "Recent"
    private val PSEUDO_USER_ID = "psuedo_user_id"
    private val clickSTATUS = "clickstatuc"
    private val IS_FIRST = "isfirsttime"
    private val TRIP_DETAILS_COACH_MARK_KEY = "trip_details_coach_mark_key"
    private val SHARE_TRIP_DETAILS_COACH_MARK_KEY = "share_trip_details_coach_mark_key"

    // variable to save isFirstAppLaunch status
    private val IS_FIRST_LAUNCH = "is_first_launch"
    private val POST_HOG_TRIGGER = "post_hog_trigger"
    private val IS_NEW_USER = "is_new_user"
    private val SHOW_COACH_MARK_COUNT = "show_coach_mark_count"

    // variable to save post Notification Rationale Shown status
    private val POST_NOTIFICATION_RATIONALE = "POST_NOTIFICATION_RATIONALE"

    // variable to save review other details status
    private val IS_B2B_REVIEW_OTHER_DETAILS = "IS_B2B_REVIEW_OTHER_DETAILS_KEY"

    private val IS_TRIP_TYPE_ONBOARDING = "TRIP_TYPE_ONBOARDING_KEY"
    private val IS_OUTSTATION_TRIP_TYPE_ONBOARDING = "OUTSTATION_TRIP_TYPE_ONBOARDING_KEY"

    /**
     * Read by isUserLoggedIn with a default of false, so a fresh install or a cleared file counts
     * as logged out.
     */
    private val LOGIN_STATUS = "loginstatus"
    private val VERSION_CODE = "version_code"
    private val appConfig = "appConfig"
    private val appUserConfig = "appUserConfig"
    private val bookingAPI = "bookingAPI"
    private val activeCardsResponce = "activeCardsResponce"
    private val DO_NOT_ASK_LOCATION_PERMISSION_CHOSEN = "doNotAskLocationPermissionChosen"
    private val DRIVER_PROFILE_TAP_TARGET_SHOWN = "driverProfileTapTargetShown"
    private val IMEI_DISCLOSURE_SHOWN = "imeiDisclosureShown"

    private val REG_ID = "reg_id"
    private val APP_VERSION = "app_version"
    /**
     * Both are var because the two-argument constructor replaces the handles the primary
     * constructor opened; every method works through these two rather than reopening the file.
     */
    private var mSharedPrefs: SharedPreferences
    private var mPrefsEditor: SharedPreferences.Editor
    private var context: Context? = null

    /**
     * Opens the default file named by APP_SHARED_PREFS and keeps one editor for the object's
     * lifetime; the context is dereferenced with !!, so it must be non-null here.
     */
    constructor(context: Context?) {
        this.context = context
        mSharedPrefs = this.context!!.getSharedPreferences(APP_SHARED_PREFS, Context.MODE_PRIVATE)
        // Logs the string form of the preferences object each time one is constructed.
        AppLogger.log("SharedPrefffff::: 1 $mSharedPrefs")
        mPrefsEditor = mSharedPrefs.edit()
    }

    /**
     * Runs the primary constructor first, so the default file is opened too, then switches both
     * handles to the file named prefName; all later reads and writes, including clear, act on that
     * named file only.
     */
    constructor(context: Context?, prefName: String) : this(context) {
        // Here we creates new shared preference file
        if (context != null) {
            this.context = context
            mSharedPrefs = this.context!!.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            AppLogger.log("SharedPrefffff::: 2 $mSharedPrefs")

            mPrefsEditor = mSharedPrefs.edit()
        }
    }

    /**
     * Stores the count exactly as passed; accessShowCoachMarkCount returns 0 until a count has
     * been saved.
     */
    fun saveShowCoachMarkCount(count: Int) {
        mPrefsEditor.putInt(SHOW_COACH_MARK_COUNT, count).apply()
    }

    fun accessShowCoachMarkCount(): Int {
        return mSharedPrefs.getInt(SHOW_COACH_MARK_COUNT, 0)
    }

    /**
     * This method will be called to save the login status locally
     * @param status is login status of user
     */
    fun saveLoginStatus(status: Boolean) {
        mPrefsEditor.putBoolean(LOGIN_STATUS, status).apply()
    }

    fun saveIsInstalledRedirectionEnabled(enable: Boolean) {
        // The key comes from AppConstants and is read back with a default of true, so redirection
        // counts as enabled until false is saved.
        mPrefsEditor.putBoolean(AppConstants.INSTALLED_REDIRECTION_NEEDED, enable).apply()
    }

    val isInstalledRedirectionEnabled: Boolean
        get() = mSharedPrefs.getBoolean(
            AppConstants.INSTALLED_REDIRECTION_NEEDED,
            true
        )

    /**
     * Defaults to true: a user counts as new until setNewUser(false) is stored.
     */
    val isNewUser: Boolean
        get() = mSharedPrefs.getBoolean(IS_NEW_USER, true)

    fun saveFASTRTimeStamp() {
        // Stores the wall-clock time in epoch milliseconds at the moment of the call;
        // getFASTRTimeStamp returns 0 when this was never called.
        mPrefsEditor.putLong("FASTR_TIME_STAMP_KEY", System.currentTimeMillis()).apply()
    }

    fun getFASTRTimeStamp(): Long {
        return mSharedPrefs.getLong("FASTR_TIME_STAMP_KEY", 0L)
    }

    fun setNewUser(status: Boolean) {
        mPrefsEditor.putBoolean(IS_NEW_USER, status).apply()
    }

    /**
     * This method will return whether the user is logged in
     */
    val isUserLoggedIn: Boolean
        get() = mSharedPrefs.getBoolean(LOGIN_STATUS, false)

    /**
     * This method will be called to save the booking locally
     * @param data is the booking
     */
    fun saveBooking(data: Booking?) {
        // Gson serialises a null booking to the text null, which is not empty, so bookingPref
        // later parses it back to null instead of taking the empty-string branch.
        val gson = Gson()
        val json = gson.toJson(data)
        mPrefsEditor.putString(bookingAPI, json).apply()
    }

    fun saveActiveCardsResponse(data: ActiveCardsResponse?) {
        val gson = Gson()
        val json = gson.toJson(data)
        mPrefsEditor.putString(activeCardsResponce, json).apply()
    }

    /**
     * Same pattern as bookingPref, config, userConfig and getNearestDriverResponse: an absent or
     * empty string yields null, any other string is parsed by Gson, and malformed JSON makes Gson
     * throw rather than return null.
     */
    val activeCardsResponse: ActiveCardsResponse?
        get() {
            val response = mSharedPrefs.getString(activeCardsResponce, null)
            return if (response == null || response.isEmpty()) {
                null
            } else {
                val gson = Gson()
                // The anonymous TypeToken subclass keeps the target type available at runtime so
                // Gson knows what to build.
                val type = object : TypeToken<ActiveCardsResponse>() {}.type
                gson.fromJson<ActiveCardsResponse>(response, type)
            }
        }

    /**
     * This method will return the saved booking
     */
    val bookingPref: Booking?
        get() {
            val response = mSharedPrefs.getString(bookingAPI, null)
            return if (response == null || response.isEmpty()) {
                null
            } else {
                val gson = Gson()
                val type = object : TypeToken<Booking>() {}.type
                gson.fromJson<Booking>(response, type)
            }
        }

    /**
     * This method will be called to update device FCM token
     * @param newToken is FCM token of device
     */
    fun updateFCMToken(newToken: String) {
        mPrefsEditor.putString("FCM_KEY", newToken).apply()
    }

    fun getFCMToken(): String {
        // Logs on every call, but the token value itself is not included in the message.
        Log.e("AppPreference", "GCM Token:: ")
        // N/A is returned when no token has been saved; the Elvis fallback only covers a null
        // coming back from the platform call.
        return mSharedPrefs.getString("FCM_KEY", "N/A") ?: "N/A"
    }

    fun saveCartAbandon(data: String) {
        mPrefsEditor.putString("ABONDON_CACHE", data).apply()
    }

    /**
     * Returns N/A rather than null when nothing has been cached.
     */
    val cartAbandon: String
        get() = mSharedPrefs.getString("ABONDON_CACHE", "N/A") ?: "N/A"

    fun saveOnboardingStatus(status: Boolean) {
        mPrefsEditor.putBoolean(IS_FIRST, status).apply()
    }

    /**
     * Defaults to true and is written by both saveOnboardingStatus and saveReviewScreenOnBoarding,
     * which use the same IS_FIRST key, so it reflects whichever of them ran last.
     */
    val onboardingStatus: Boolean
        get() = mSharedPrefs.getBoolean(IS_FIRST, true)

    /**
     * This method will remove all the details of user
     */
    fun clear() {
        // Removes every key in the file this object opened, including tokens, cached responses and
        // all first-run flags, so every getter falls back to its default; the mediaSource file
        // read by getUtmParams is left untouched.
        mPrefsEditor.clear().apply()
    }

    fun saveReviewCoachmarkStatus() {
        // Only ever stores true; nothing in this class resets it except clear.
        mPrefsEditor.putBoolean("review_wallet_coachmark", true).apply()
    }

    val reviewWalletCoachmarkStatus: Boolean
        get() = mSharedPrefs.getBoolean("review_wallet_coachmark", false)

    /**
     * Coach marks default to true, meaning still to be shown, until false is saved.
     */
    val tripDetailsCoachMark: Boolean
        get() = mSharedPrefs.getBoolean(TRIP_DETAILS_COACH_MARK_KEY, true)

    fun saveTripDetailsCoachMark(status: Boolean) {
        mPrefsEditor.putBoolean(TRIP_DETAILS_COACH_MARK_KEY, status).apply()
    }

    val shareTripDetailsCoachMark: Boolean
        get() = mSharedPrefs.getBoolean(SHARE_TRIP_DETAILS_COACH_MARK_KEY, true)

    fun saveShareTripDetailsCoachMark(status: Boolean) {
        mPrefsEditor.putBoolean(SHARE_TRIP_DETAILS_COACH_MARK_KEY, status).apply()
    }

    /**
     * This method will be called to save locally preferred user's preferred location
     * @param recentJson is preferred location
     */
    fun saveRecentLocation(recentJson: String) {
        // The string is stored as given; recentLocation returns an empty string, not null, when
        // none exists.
        mPrefsEditor.putString(RECENT, recentJson).apply()
    }

    fun savePseudoUserId(id: String) {
        mPrefsEditor.putString(PSEUDO_USER_ID, id).apply()
    }

    val pseudoUserId: String
        get() = mSharedPrefs.getString(PSEUDO_USER_ID, "") ?: ""

    val recentLocation: String
        get() = mSharedPrefs.getString(RECENT, "") ?: ""

    fun saveSigninClickStatus(clickSts: Boolean) {
        mPrefsEditor.putBoolean(clickSTATUS, clickSts).apply()
    }

    fun getSigninClickStatus(): Boolean {
        return mSharedPrefs.getBoolean(clickSTATUS, false)
    }

    fun saveReviewScreenOnBoarding(isShown: Boolean) {
        mPrefsEditor.putBoolean(IS_FIRST, isShown).apply()
    }

    fun getGcmToken(): String {
        return mSharedPrefs.getString(AppConstants.TAG_GCM_ID, "") ?: ""
    }

    /**
     * Defaults to 0 on first run; this is a different key from appVersion, which defaults to
     * Int.MIN_VALUE.
     */
    val lastAppVersionCode: Int
        get() = mSharedPrefs.getInt(VERSION_CODE, 0)

    fun saveAppVersionCode(version: Int) {
        mPrefsEditor.putInt(VERSION_CODE, version).apply()
    }

    /**
     * The whole response is replaced on each save; config returns null until the first save.
     */
    fun saveConfig(appConfigResponse: AppConfigResponse) {
        val gson = Gson()
        val json = gson.toJson(appConfigResponse)
        mPrefsEditor.putString(appConfig, json).apply()
    }

    fun saveUserConfig(userConfigResponse: UserConfigResponse) {
        val gson = Gson()
        val json = gson.toJson(userConfigResponse)
        mPrefsEditor.putString(appUserConfig, json).apply()
    }

    val config: AppConfigResponse?
        get() {
            val response = mSharedPrefs.getString(appConfig, null)
            return if (response == null || response.isEmpty()) {
                null
            } else {
                val gson = Gson()
                val type = object : TypeToken<AppConfigResponse>() {}.type
                gson.fromJson<AppConfigResponse>(response, type)
            }
        }

    val userConfig: UserConfigResponse?
        get() {
            val response = mSharedPrefs.getString(appUserConfig, null)
            return if (response == null || response.isEmpty()) {
                null
            } else {
                val gson = Gson()
                val type = object : TypeToken<UserConfigResponse>() {}.type
                gson.fromJson<UserConfigResponse>(response, type)
            }
        }

    /**
     * Uses the context parameter rather than the stored one, reading a separate file named
     * mediaSource. Each call launches on a new IO-dispatcher scope; missing keys give empty
     * strings, so a stored channel with no campaign yields Pair(channel, ""). Any exception is
     * passed to the future, so callers see it from get or join rather than as a crash on the
     * background thread.
     */
    fun getUtmParams(context: Context): CompletableFuture<Pair<String, String>> {
        val future = CompletableFuture<Pair<String, String>>()
        // Reads the stored channel and campaign off the calling thread
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val source = context.getSharedPreferences("mediaSource", Context.MODE_PRIVATE)
                val channel = source.getString("Channel", "") ?: ""
                val campaign = source.getString("Campaign", "") ?: ""
                future.complete(Pair(channel, campaign))
            } catch (e: Exception) {
                future.completeExceptionally(e)
            }
        }
        return future
    }

    fun saveYozioMetaData(metadate: String, metaPage: String, metaURL: String) {
        // All three puts go into a single apply, so they are committed together.
        mPrefsEditor.putString("metadata", metadate)
            .putString("metaPage", metaPage)
            .putString("metaURL", metaURL).apply()
    }

    /**
     * Each of these three getters returns its own placeholder text when the value is absent, never
     * null.
     */
    fun getYozioMetaData(): String = mSharedPrefs.getString("metadata", "No Meta Data") ?: "No Meta Data"

    fun getYozioMetaPage(): String = mSharedPrefs.getString("metaPage", "No Meta Page") ?: "No Meta Page"

    fun getYozioMetaURL(): String = mSharedPrefs.getString("metaURL", "No Meta URL") ?: "No Meta URL"

    fun saveGoogleAdvertiseId(id: String) {
        mPrefsEditor.putString(AppConstants.ADVERTISER_ID, id).apply()
    }

    fun getGoogleAdvertiseId(): String =
        mSharedPrefs.getString(AppConstants.ADVERTISER_ID, "No Google ID") ?: "No Google ID"

    fun saveInstallSource(installSource: String) {
        mPrefsEditor.putString(AppConstants.CONVERSION_DATA, installSource).apply()
    }

    /**
     * Returns null, not a placeholder, when no install source has been stored.
     */
    val installSource: String?
        get() = mSharedPrefs.getString(AppConstants.CONVERSION_DATA, null)

    /**
     * Show and hide write true or false to the same key; getGCMShow defaults to false when neither
     * has run.
     */
    fun saveShowGCM() {
        mPrefsEditor.putBoolean(AppConstants.GCM_SHOW, true).apply()
    }

    fun saveHideGCM() {
        mPrefsEditor.putBoolean(AppConstants.GCM_SHOW, false).apply()
    }

    fun getGCMShow(): Boolean = mSharedPrefs.getBoolean(AppConstants.GCM_SHOW, false)

    fun saveCarDetails(carName: String) {
        mPrefsEditor.putString("CAR_DETAILS", carName).apply()
    }

    /**
     * N/A equals CAR_DETAILS_NOT_STORED_FLAG, so callers can test for absence by comparing with
     * that constant.
     */
    fun getUserCarDetails(): String = mSharedPrefs.getString("CAR_DETAILS", "N/A") ?: "N/A"

    /**
     * The JvmName avoids a JVM signature clash: without it this getter would compile to
     * getUserCarDetails(), the same signature as the function above.
     */
    val userCarDetails: String @JvmName("userCarDetailsProperty") get() = getUserCarDetails()

    fun saveUserEmailDetails(email: String) {
        mPrefsEditor.putString("EMAIL_DETAILS", email).apply()
    }

    fun getUserEmailDetails(): String = mSharedPrefs.getString("EMAIL_DETAILS", "N/A") ?: "N/A"

    /**
     * Defaults to an empty string when no id has been set.
     */
    var registrationId: String
        get() = mSharedPrefs.getString(REG_ID, "") ?: ""
        set(regId) {
            mPrefsEditor.putString(REG_ID, regId).apply()
        }

    fun setGODFatherKey(godFatherKey: String) {
        mPrefsEditor.putString("GOD_FATHER_KEY", godFatherKey).apply()
    }

    // Reads the "god_father_Key" claim out of the stored JWT
    fun getGODFatherKey(): String? {
        // The stored value is parsed as a JWT. A null result means nothing was saved, or the claim
        // is absent or not a string.
        val token = mSharedPrefs.getString("GOD_FATHER_KEY", null) ?: return null
        // JWT only decodes the token's payload here; a stored string that is not in JWT form makes
        // the constructor throw instead of returning null.
        return JWT(token).getClaim("god_father_Key").asString()
    }

    /**
     * This method will be called to store initial help faq details locally
     * @param helpFaqResponse is api response
     */
    fun saveHelpFaqResponse(helpFaqResponse: HelpFaqResponse) {
        val gson = Gson()
        // Stored as JSON and read back by getHelpFaqResponse, which substitutes a non-null default
        // when the key is absent.
        mPrefsEditor.putString("HELP_FAQ_DATA", gson.toJson(helpFaqResponse))
            .apply()
    }

    fun getHelpFaqResponse(): HelpFaqResponse? {
        // When nothing is stored yet, the default is a response with every FAQ list empty.
        return Gson().fromJson(mSharedPrefs.getString("HELP_FAQ_DATA", EMPTY_HELP_FAQS), HelpFaqResponse::class.java)
    }

    /**
     * Stored app version code
     */
    var appVersion: Int
        get() = mSharedPrefs.getInt(APP_VERSION, Int.MIN_VALUE)
        set(value) {
            // Int.MIN_VALUE is the getter's default, so a caller can tell a never-stored version
            // apart from any real one.
            mPrefsEditor.putInt(APP_VERSION, value).apply()
        }

    fun saveNearestDriverResponse(nearestDriverResponse: NearestDriverResponse) {
        val data = Gson().toJson(nearestDriverResponse)
        mPrefsEditor.putString("nearest_driver_response", data).apply()
    }

    /**
     * Same null-or-parse rule as the other cached responses; a fresh install returns null.
     */
    fun getNearestDriverResponse(): NearestDriverResponse? {
        val response = mSharedPrefs.getString("nearest_driver_response", null)
        return if (response == null || response.isEmpty()) {
            null
        } else {
            val gson = Gson()
            val modelType = object : TypeToken<NearestDriverResponse>() {}.type
            gson.fromJson<NearestDriverResponse>(response, modelType)
        }
    }

    // AfterRideRatingPopup
    fun getAfterRideRatingPopUpNeverShow(): Boolean {
        // Once saveAfterRideRatingPopUpNeverShow runs, this stays true until clear.
        return mSharedPrefs.getBoolean("never_show", false)
    }

    fun saveAfterRideRatingPopUpNeverShow() {
        mPrefsEditor.putBoolean("never_show", true).apply()
    }

    // Save Non Organic Redirection Page
    val nonOrganicRedirectionPage: String?
        get() = mSharedPrefs.getString(AppConstants.NON_ORGANIC_REDIRECTION_PAGE, null)

    fun saveNonOrganicRedirectionPage(page: String) {
        mPrefsEditor.putString(AppConstants.NON_ORGANIC_REDIRECTION_PAGE, page).apply()
    }

    // Save if app is opened for first time
    fun updateFirstAppLaunch(isFirstLaunch: Boolean) {
        mPrefsEditor.putBoolean(IS_FIRST_LAUNCH, isFirstLaunch).apply()
    }

    fun isFirstAppLaunch(): Boolean {
        // Defaults to true, so a fresh install or a cleared file counts as a first launch until
        // false is saved.
        return mSharedPrefs.getBoolean(IS_FIRST_LAUNCH, true)
    }

    fun updateTriggerPostHogVariant(isTriggered: Boolean) {
        mPrefsEditor.putBoolean(POST_HOG_TRIGGER, isTriggered).apply()
    }

    fun triggerPostHogVariant(): Boolean {
        // Also defaults to true until updateTriggerPostHogVariant(false) is stored.
        return mSharedPrefs.getBoolean(POST_HOG_TRIGGER, true)
    }

    // Save Feature flag data
    fun saveFeatureFlag(featureFlag: String) {
        mPrefsEditor.putString("feature_flag", featureFlag).apply()
    }

    fun getFeatureFlag(): String {
        // Returns the text undefined, not null, when no flags are stored; getFeatureFlagsUpdatedAt
        // uses the same placeholder.
        return mSharedPrefs.getString("feature_flag", "undefined") ?: "undefined"
    }

    fun saveFeatureFlagsUpdatedAt(featureFlagsUpdatedAt: String) {
        mPrefsEditor.putString("feature_flags_updated_at", featureFlagsUpdatedAt).apply()
    }

    fun getFeatureFlagsUpdatedAt(): String {
        return mSharedPrefs.getString("feature_flags_updated_at", "undefined") ?: "undefined"
    }

    // Review Other Details
    fun saveB2BReviewOnboardingStatus(isShown: Boolean) {
        mPrefsEditor.putBoolean(IS_B2B_REVIEW_OTHER_DETAILS, isShown).apply()
    }

    val b2BReviewOnboardingStatus: Boolean
        get() = mSharedPrefs.getBoolean(IS_B2B_REVIEW_OTHER_DETAILS, true)

    fun getTrustedByData(): String {
        // Falls back to a fixed display string until setTrustedBtData stores another value.
        return mSharedPrefs.getString("TRUSTEDBY_SH_KEY", "750,000") ?: "750,000"
    }

    fun setTrustedBtData(data: String?) {
        // Null or empty input is ignored, so the previous value, or the default, stays in place.
        if (data != null && data.isNotEmpty()) {
            mPrefsEditor.putString("TRUSTEDBY_SH_KEY", data).apply()
        }
    }

    fun setLocalOnboardingShown() {
        // The onboarding-shown setters only ever store true, and their getters default to false.
        mPrefsEditor.putBoolean(
            "local_onboarding_shown",
            true
        ).apply()
    }

    val isLocalOnboardingShown: Boolean
        get() = mSharedPrefs.getBoolean(
            "local_onboarding_shown",
            false
        )

    fun setOutstationOnboardingShown() {
        mPrefsEditor.putBoolean(
            "outstation_onboarding_shown",
            true
        ).apply()
    }

    fun isOutstationOnboardingShown(): Boolean {
        return mSharedPrefs.getBoolean(
            "outstation_onboarding_shown",
            false
        )
    }

    fun setPackageOnboardingShown() {
        mPrefsEditor.putBoolean(
            "package_onboarding_shown",
            true
        ).apply()
    }

    val isPackageOnboardingShown: Boolean
        get() = mSharedPrefs.getBoolean(
            "package_onboarding_shown",
            false
        )

    fun setPitstopOnboardingShown() {
        mPrefsEditor.putBoolean(
            "pitstop_onboarding_shown",
            true
        ).apply()
    }

    val isPitstopOnboardingShown: Boolean
        get() = mSharedPrefs.getBoolean(
            "pitstop_onboarding_shown",
            false
        )

    fun setDoNotAskLocationPermissionChosen() {
        mPrefsEditor.putBoolean(DO_NOT_ASK_LOCATION_PERMISSION_CHOSEN, true)
            .apply()
    }

    /**
     * Trip-type onboarding defaults to true, while the outstation variant below defaults to false.
     */
    fun saveCheckTripTypeOnboarding(isTripTypeOnboarding: Boolean) {
        mPrefsEditor.putBoolean(IS_TRIP_TYPE_ONBOARDING, isTripTypeOnboarding).apply()
    }

    val checkTripTypeOnboarding: Boolean
        get() = mSharedPrefs.getBoolean(IS_TRIP_TYPE_ONBOARDING, true)

    fun saveOutstationTripTypeOnboarding(isOutstationTripTypeOnboarding: Boolean) {
        mPrefsEditor.putBoolean(IS_OUTSTATION_TRIP_TYPE_ONBOARDING, isOutstationTripTypeOnboarding).apply()
    }

    val outstationTripTypeOnboarding: Boolean
        get() = mSharedPrefs.getBoolean(IS_OUTSTATION_TRIP_TYPE_ONBOARDING, false)

    /**
     * Property form: reading defaults to false, and assigning writes through the editor at once.
     */
    var isCancellationReasonsFetched: Boolean
        get() = mSharedPrefs.getBoolean("cancellation_reasons_fetched", false)
        set(isCancellationReasonsFetched) {
            mPrefsEditor.putBoolean("cancellation_reasons_fetched", isCancellationReasonsFetched).apply()
        }

    val isDoNotAskLocationPermissionChosen: Boolean
        get() = mSharedPrefs.getBoolean(DO_NOT_ASK_LOCATION_PERMISSION_CHOSEN, false)

    val isDriverProfileTapTargetShown: Boolean
        get() = mSharedPrefs.getBoolean(DRIVER_PROFILE_TAP_TARGET_SHOWN, false)

    fun setDriverProfileTapTargetShown() {
        mPrefsEditor.putBoolean(DRIVER_PROFILE_TAP_TARGET_SHOWN, true)
            .apply()
    }

    val isImeiDisclosureShown: Boolean
        get() = mSharedPrefs.getBoolean(IMEI_DISCLOSURE_SHOWN, false)

    fun setImeiDisclosureShown() {
        mPrefsEditor.putBoolean(IMEI_DISCLOSURE_SHOWN, true)
            .apply()
    }

    /**
     * Stores the user's choice as given and defaults to false when never set.
     */
    var isOptedInForInsurance: Boolean
        get() = mSharedPrefs.getBoolean("opted_in_for_insurance", false)
        set(isOptedForInsurance) {
            mPrefsEditor.putBoolean("opted_in_for_insurance", isOptedForInsurance).apply()
        }

    var isInsuranceOnboardingShown: Boolean
        get() = mSharedPrefs.getBoolean("insurance_onboarding_shown", false)
        set(isInsuranceOnboardingShown) {
            mPrefsEditor.putBoolean("insurance_onboarding_shown", isInsuranceOnboardingShown).apply()
        }

    var isPostNotificationRationalePoppedUp: Boolean
        get() = mSharedPrefs.getBoolean(POST_NOTIFICATION_RATIONALE, false)
        set(isPostNotificationRationalePoppedUp) {
            mPrefsEditor.putBoolean(POST_NOTIFICATION_RATIONALE, isPostNotificationRationalePoppedUp).apply()
        }

    /**
     * Fixed text, independent of the file name actually opened.
     */
    val simpleName: String
        get() = "AppPreferences"

    /**
     * An empty string means no screen is pending.
     */
    fun getScreenToShow() = mSharedPrefs.getString("screen_to_show", "") ?: ""

    fun setScreenToShow(screenToShow: String) {
        mPrefsEditor.putString("screen_to_show", screenToShow).apply()
    }

    fun clearScreenToShow() {
        // Removing the key makes getScreenToShow return the empty default again.
        mPrefsEditor.remove("screen_to_show").apply()
    }

    companion object {
        /**
         * Name of the default file opened by the primary constructor.
         */
        const val APP_SHARED_PREFS = "AppPreferences"
        const val CAR_DETAILS_NOT_STORED_FLAG = "N/A" // Default Value of car details in case hasn't been stored
        /**
         * Must remain valid JSON, because getHelpFaqResponse hands it to Gson whenever no FAQ data
         * is stored.
         */
        private const val EMPTY_HELP_FAQS = """{"b2bfaqs":[],"helpfaqs":{"confirmed":[],"driver_on_way":[],""" +
            """"driver_assigned":[],"running":[],"done":[],"cancelled":[],"pending":[]}}"""
    }
}
