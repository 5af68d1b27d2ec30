/*
 * Acts as the process-wide Application and a shared store of state that screens and analytics
 * helpers reach through the companion's singleton. onCreate publishes the instance, builds the
 * dependency graph and the preferences, then finishes start-up on an IO coroutine: session user,
 * Firebase, CleverTap, the Google API client, AppsFlyer, REST adapters and Otto registration. Most
 * members are fields with getters, setters and extra names, and several fall back to
 * AppPreferences when the field is empty. fetchActiveCards asks the server for active drives and
 * hands the reply to whichever screen instance is live, repeated by two Handler loops. The
 * companion creates SDK handles lazily, so callers work before or after start-up fills them.
 */
package com.gartanex.consumer

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.os.Handler
import androidx.core.content.ContextCompat
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.pushnotification.CTPushNotificationListener
import com.clevertap.android.sdk.pushnotification.amp.CTPushAmpListener
import com.facebook.FacebookSdk
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.freshchat.consumer.sdk.FreshchatNotificationConfig
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.places.Places
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.gartanex.consumer.activity.FastPayActivity
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.fragment.MyDriveActiveFragment
import com.gartanex.consumer.fragment.MyDrivesFragment
import com.gartanex.consumer.home.model.DUAccountScreenDataResponse
import com.gartanex.consumer.home.model.DUHomeScreenDataResponse
import com.gartanex.consumer.home.model.entity.CarTypeDetails
import com.gartanex.consumer.home.model.entity.SelectedBookingFlowData
import com.gartanex.consumer.model.CustomerName
import com.gartanex.consumer.model.RecentLocation
import com.gartanex.consumer.model.User
import com.gartanex.consumer.model.mitavo.carService.DUCarServiceCategory
import com.gartanex.consumer.model.mitavo.carelist.CarDetailsPojo
import com.gartanex.consumer.model.mitavo.checkout.RenbeLioCheckoutPojo
import com.gartanex.consumer.model.mitavo.misc.CategoriesHomePojo
import com.gartanex.consumer.model.mitavo.misc.MerchantsHomePojo
import com.gartanex.consumer.model.dublack.du_black_home.DuBlackHomeResponse
import com.gartanex.consumer.model.helpfaqs.HelpFaqResponse
import com.gartanex.consumer.model.home.Car
import com.gartanex.consumer.model.news.NewsItem
import com.gartanex.consumer.model.payment.DUPaymentConfigPojo
import com.gartanex.consumer.model.rest.DisplayMessage
import com.gartanex.consumer.model.rest.activecards.ActiveCardsResponse
import com.gartanex.consumer.model.rest.config.AppConfigResponse
import com.gartanex.consumer.model.rest.config.UserConfigResponse
import com.gartanex.consumer.model.rest.location.NearestDriverResponse
import com.gartanex.consumer.model.rest.dalreRio.Booking
import com.gartanex.consumer.model.rewards.spinwheelconfig.SpinWheelUserConfig
import com.gartanex.consumer.model.sellCar.DUServiceAreaCityPojo
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.AppUtils
import com.gartanex.consumer.util.BusProvider
import com.gartanex.consumer.util.DataUtil
import com.gartanex.consumer.util.StringUtil
import com.squareup.otto.Produce
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import logging.AppLogger
import app.session.UserSession
import androidx.multidex.MultiDex
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.greenrobot.eventbus.EventBus
import app.bookingpayment.events.LocationHolder
import app.bookingpayment.events.PaymentCompletedEvent
import app.bookingpayment.events.LoginSuccessEvent
import com.gartanex.consumer.DeepLinkReceiver
import app.rest.DriveUApiFactory
import app.rest.RestWalletAdapter
import com.gartanex.consumer.WalletHelper
import rubikstudio.library.model.LuckyItem
import com.gartanex.consumer.ComponentBuilder
import com.gartanex.consumer.ComponentEntry
import com.gartanex.consumer.ComponentHolder
import app.di.AppModule
import app.di.EmptyModule
import app.websocket.ConnectivityListener
import app.websocket.ConnectionCallback
import android.net.ConnectivityManager
import android.net.Network
import app.websocket.SocketEventListener
import app.websocket.WebSocketService
import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Implements the GoogleApiClient callbacks so the location client built in the companion reports
 * back here. It also implements the CleverTap push listeners, whose payloads are only logged.
 */
@Suppress("TooManyFunctions", "LongMethod", "NestedBlockDepth", "MagicNumber", "PropertyName", "VariableNaming", "UnusedPrivateMember", "StaticFieldLeak")
class AppController : ConsumerApplication(), GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, CTPushNotificationListener,
    CTPushAmpListener {

    /**
     * Built and connected by getGoogleApiClientInstance. onConnected reads the last fix through
     * it, and getLastKnownLocation dereferences it with !!, so that producer throws if it runs
     * before the client exists.
     */
    internal var googleApiClient: GoogleApiClient? = null
    /**
     * Written only from onConnected, on an IO coroutine, and only when fine location is granted.
     * It stays null until then and keeps its old value after a suspension or a failed connection.
     */
    @JvmField var lastLocation: Location? = null
    /**
     * Replaced by a new holder each time the producer finds a location; a null fix leaves the
     * previous holder in place.
     */
    private var lastKnownLocationHolder: LocationHolder? = null
    /**
     * Filled lazily by getFirebaseAnalyticsInstance. Callers that use the ?. form, such as
     * setAnalyticsUserId, do nothing while it is null.
     */
    internal var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Filled lazily by getCleverTapApiInstance. The AppsFlyer set-up reads it with ?. and passes a
     * null customer id if it is not yet set.
     */
    internal var cleverTapApi: CleverTapAPI? = null
    private var googleAnalytics: GoogleAnalytics? = null
    private var appsFlyerLib: AppsFlyerLib? = null

    /**
     * Held by the three suspend getters while one of them creates its handle. onCreate launches
     * all three at once, so while their fields are empty they run their creation one at a time.
     */
    private val stateMutex: Mutex = Mutex()

    /**
     * Monitor that the companion takes while it creates the CleverTap and Firebase Analytics
     * handles.
     */
    private val lock = Any()

    /**
     * Created synchronously in onCreate, before the coroutine starts. Many members dereference it
     * with !!, so they throw if called on an instance whose onCreate has not run.
     */
    private var appPreferences: AppPreferences? = null
    /**
     * In-memory copy of the session user. getUser reloads it from UserSession whenever it is null,
     * so a signed-out state is re-queried on every call.
     */
    private var cachedUser: User? = null
    private var recentLocations: List<RecentLocation>? = null
    private var pastBooking: Booking? = null
    private var customPlaceholderDrawable: Drawable? = null
    @JvmField var isNewUser = false
    private var isAppOpenedEventFired = false
    private var isAppOpenedEventNewFired = false
    @JvmField var latLng: LatLng? = null
    /**
     * Starts as an empty string rather than null. saveUserConfig overwrites it when a config reply
     * carries a socket URL and the caller asks for a socket check.
     */
    @JvmField var socketUrl: String? = ""
    private var guideView: GuideView? = null
    private var isReviewScreeReached = false
    /**
     * getCarDetailsList returns this same instance, so callers add to and read from it directly.
     */
    @JvmField val carDetailsList: ArrayList<CarDetailsPojo> = ArrayList()
    private var newsItems = ArrayList<NewsItem>()
    private var cachedNearestDriverResponse: NearestDriverResponse? = null
    private var displayMessage: DisplayMessage? = null
    private var isSearchScreen = false
    /**
     * This list and the two below it are refilled with clear then addAll. References that callers
     * already hold therefore see the new contents instead of going stale.
     */
    private val merchants: ArrayList<MerchantsHomePojo> = ArrayList()
    private val categories: ArrayList<CategoriesHomePojo> = ArrayList()
    private val cars: ArrayList<Car> = ArrayList()
    private val pitsTopCarServicesCategoryData: ArrayList<DUCarServiceCategory> = ArrayList()
    /**
     * The event listener of the current socket. saveUserConfig and connectSocket replace it
     * together with socketListener.
     */
    @JvmField var socketManager: SocketEventListener? = null
    /**
     * The WebSocketService wrapping socketManager. It is disconnected before each replacement, so
     * at most one service built here stays connected.
     */
    @JvmField var socketListener: WebSocketService? = null
    /**
     * Given to each new SocketEventListener when it is built, and pushed into the current one by
     * setSocketCallback.
     */
    private var socketCallback: ConnectivityListener? = null
    /**
     * Starts at 1, while selectedCarTypeIndex below starts at 0. The two positions are stored
     * independently.
     */
    private var carSelectedPosition = 1
    private var isSimplEligible = false
    private var isSimplEligibleFlag = false
    private var driverMapMarkerImage: Bitmap? = null
    @JvmField var spinnerData: ArrayList<LuckyItem>? = ArrayList()
    @JvmField var spinWheelUserConfig: SpinWheelUserConfig? = null
    /**
     * Starts as a non-null DUServiceAreaCityPojo built with -1, so getServiceAreaCity returns an
     * object until a caller sets null.
     */
    private var sellCarServiceArea: DUServiceAreaCityPojo? = DUServiceAreaCityPojo(-1, "")
    private var duPaymentConfigPojo: DUPaymentConfigPojo? = null
    /**
     * Checked first by getGodfatherKey. Only a non-empty value here stops it from reading the key
     * stored in preferences.
     */
    private var googleMapsKey: String? = null
    @JvmField var sellCarServiceAreaId: String? = ""
    /**
     * Set true after every successful active-cards reply and never reset in this class. It is read
     * through isWheelflags.
     */
    private var wheelflags = false
    private var locationPermission = false
    private var hasSetLocation = false
    private var isMerchant = false
    /**
     * mainHandler and mainRunnable form the repeating active-cards fetch that scheduleMainRunnable
     * builds and stopHandler removes.
     */
    private var mainHandler: Handler? = null
    /**
     * socketHandler and socketRunnable form the 10-second refresh of the visible active-drives
     * fragment. startHandler only creates them while socketHandler is null.
     */
    private var socketHandler: Handler? = null
    private var mainRunnable: Runnable? = null
    private var socketRunnable: Runnable? = null
    /**
     * Set by forceFetchActiveCards and cleared after a reply whose status is "success". A failed
     * request or any other status leaves it set.
     */
    private var flag = false
    private var driverAnimationStart = false
    /**
     * Pruned by fetchActiveCards to the ids that the latest reply still contains.
     * getVerifiedByList returns this live list, and getVerifiedByListCopy returns a snapshot of
     * it.
     */
    private var verifiedByList: ArrayList<String> = ArrayList()
    /**
     * Starts as "N/A" rather than null and is replaced only by setVerifiedBy.
     */
    private var verifiedBy: String? = "N/A"
    @JvmField var currentAppLatLng: LatLng? = null
    @JvmField var currentLatLng: LatLng? = null
    private var lastSelectedLatLng: LatLng? = null
    @JvmField var currentAppFormattedAddress: String? = null
    private var currentAppSublocality: String? = null
    /**
     * Filled on the first getDuCreditsAmount call from the user config. After that, only
     * setDuMoneyBalance changes it.
     */
    private var cachedDuCreditsAmount: String? = null
    private var homeData: DUHomeScreenDataResponse? = null
    private var cachedSelectedBookingFlowData: SelectedBookingFlowData? = null
    private var cachedCarType: CarTypeDetails? = null
    private var shortsDurations: ArrayList<Long>? = null
    @JvmField var accountData: DUAccountScreenDataResponse? = null
    @JvmField var duBlackHomeResponse: DuBlackHomeResponse? = null
    /**
     * The dependency graph built in onCreate. getCleverTapHelper returns it with !!, so it throws
     * before onCreate runs.
     */
    private var component: ComponentHolder? = null
    private var eventBusSubscriber: ComponentEntry? = null
    private var helpFaqResponse: HelpFaqResponse? = null
    private var freshchatKey: String? = "YOUR_FRESHCHAT_KEY"
    private var trustBy: String? = null
    /**
     * The cart. A quantity is held on each item, and contains and indexOf decide whether an added
     * item merges with one already present.
     */
    @JvmField val checkoutItems: ArrayList<RenbeLioCheckoutPojo> = ArrayList()
    private var restWalletAdapter: RestWalletAdapter? = null
    private var driveURestAdapter: DriveUApiFactory? = null
    private var walletHelper: WalletHelper? = null
    private var finished = false
    private var shown = false

    // Registered on the event bus in onCreate
    private var sessionLock: Any = object {}

    /**
     * Every override is empty, so the only effect is the registration itself. It is called from
     * the IO coroutine in onCreate, not on the main thread.
     */
    private fun registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * MultiDex.install needs the base context attached, so it runs after super. It must finish
     * before any class from a secondary dex is loaded.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    /**
     * Called by GoogleApiClient once connect() from the companion succeeds. Without fine-location
     * permission it returns without touching lastLocation; with it, the fix is read on an IO
     * coroutine, so lastLocation is set some time after this callback returns.
     */
    override fun onConnected(connectionHint: Bundle?) {
        if (ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            CoroutineScope(Dispatchers.IO).launch {
                googleApiClient?.let { lastLocation = LocationServices.FusedLocationApi.getLastLocation(it) }
            }
        }
    }

    /**
     * Suspension is ignored: the client object stays in googleApiClient, and lastLocation keeps
     * whatever it last held.
     */
    override fun onConnectionSuspended(cause: Int) {}

    /**
     * A failed connection is ignored. getLastKnownLocation then sees isConnected false and
     * produces null.
     */
    override fun onConnectionFailed(result: ConnectionResult) {}

    /**
     * The steps up to appPreferences run synchronously. Everything after them runs on an IO
     * coroutine, so onCreate returns before the SDK handles, the adapters and the bus registration
     * exist.
     */
    override fun onCreate() {
        super.onCreate()

        // Registers CleverTap's activity tracking for the whole process before any activity
        // starts.
        ActivityLifecycleCallback.register(this)
        // Publishes the framework-created instance. From here on the companion getter returns this
        // object instead of constructing a detached AppController with no base context.
        current = this
        // Builds the graph with an AppModule bound to this application, then derives the entry
        // that getEventBusSubscriber hands out.
        component = ComponentBuilder.builder().appModule(AppModule(this)).build()
        eventBusSubscriber = component?.createEntry(EmptyModule())

        // The receiver is registered with LocalBroadcastManager, so only broadcasts sent through
        // that manager in this process, with this action, reach it.
        val intentFilter = IntentFilter("com.airbnb.deeplinkdispatch.DEEPLINK_ACTION")
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        // The receiver is never unregistered here, which matches its life being the life of the
        // process.
        localBroadcastManager.registerReceiver(DeepLinkReceiver(), intentFilter)

        // Created before the coroutine so that members using appPreferences!! work as soon as
        // onCreate returns.
        appPreferences = AppPreferences(this)

        // Everything below runs off the main thread. Fields such as user and the
        // SDK handles are therefore null for a short window after onCreate returns, and callers
        // that use !! on them can throw if they run first.
        CoroutineScope(Dispatchers.IO).launch {

            // Runs on the IO thread; activities created before this point are not seen by that
            // callback.
            registerLifecycleCallbacks()
            // Loads the signed-in user into the cache. Until this line runs, getUser fetches from
            // UserSession itself.
            cachedUser = UserSession.current.getUser()
            trustBy = appPreferences?.getTrustedByData()
            recentLocations = DataUtil.getRecentLocations(this@AppController)
            // Firebase is initialised here, before FirebaseMessaging.getInstance on the next line
            // needs the default app.
            FirebaseApp.initializeApp(this@AppController)
            FirebaseMessaging.getInstance().isAutoInitEnabled = true

            // coroutineScope waits for the three launched children, so the lines after the block
            // see cleverTapApi, firebaseAnalytics and googleApiClient set. initializeAppsFlyerSdk
            // starts its own coroutine, which this scope does not wait for.
            coroutineScope {
                launch { getCleverTapAPIInstanceAsync() }
                launch { getFirebaseAnalyticsInstanceAsync() }
                launch { getGoogleApiClientInstanceAsync() }
                // Called directly on this IO thread. Its AppsFlyer init and start therefore run
                // here, while its Facebook and AppsFlyer settings run on a separate coroutine.
                initializeAppsFlyerSdk()
            }

            driveURestAdapter = DriveUApiFactory(appControllerInstance)
            restWalletAdapter = RestWalletAdapter(appControllerInstance)
            walletHelper = WalletHelper()

            // Reads the CleverTap id only after the scope above has finished creating the handle.
            // A null id is sent to Firebase as an empty user property.
            AppLogger.debug("CLEVERTAP_ID::: " + cleverTapApi?.cleverTapID)
            firebaseAnalytics?.setUserProperty("ct_objectId", cleverTapApi?.cleverTapID ?: "")
            try {
                // Registering puts the @Produce getLastKnownLocation on the Otto bus. Any
                // exception is printed and swallowed, so start-up continues without the bus.
                BusProvider.getBus().register(appControllerInstance)
                BusProvider.getBus().register(this@AppController.getSessionLock())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only logs the clicked notification payload; a null payload is ignored.
     */
    override fun onNotificationClickedPayloadReceived(payload: HashMap<String, Any>?) {
        payload?.let {
            AppLogger.info("Payload Results %s", it.toString())
        }
    }

    /**
     * Only logs the push-amp extras; a null bundle is ignored.
     */
    override fun onPushAmpPayloadReceived(extras: Bundle?) {
        extras?.let {
            AppLogger.info("Payload Results %s", it.toString())
        }
    }

    /**
     * Unregisters the controller from Otto, ignoring the exception raised when it is not
     * registered. onCreate does not run again, so the producer stays off the bus for the rest of
     * the process.
     */
    override fun onLowMemory() {
        try {
            BusProvider.getBus().unregister(appControllerInstance)
        } catch (e: IllegalArgumentException) {
            AppLogger.debug("Bus Exception %s", e.toString())
        } catch (e: Exception) {
            AppLogger.debug("Bus Exception %s", e.toString())
        }
        super.onLowMemory()
    }

    /**
     * Only delegates to the superclass. No bus or socket clean-up happens here.
     */
    override fun onTerminate() {
        super.onTerminate()
    }

    /**
     * Reads through to UserSession when the cache is empty and keeps a non-null result. Every
     * property alias for the user ends up here.
     */
    @Suppress("VIRTUAL_MEMBER_HIDDEN") // android-all exposes the hidden Context.getUser()
    fun getUser(): User? {
        if (cachedUser == null) {
            cachedUser = UserSession.current.getUser()
        }
        return cachedUser
    }

    /** The name other callers use for [getUser]. */
    fun getUser2(): User? = getUser()

    /**
     * Splits the cached user's name on single spaces and drops trailing empty tokens. "Alpha Beta
     * Gamma" gives first "Alpha" and last "Beta", dropping the rest. "Alpha" alone becomes the
     * first name with no last name set. "Alpha  Beta" with two spaces yields an empty last name.
     * With no cached user, an empty CustomerName is returned.
     */
    private fun getCustomerName(): CustomerName {
        val customerName = CustomerName()
        if (cachedUser != null) {
            val splitNames =
                cachedUser!!.name.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (splitNames.size > 1) {
                customerName.firstName = splitNames[0]
                customerName.setLastName(splitNames[1])
            } else {
                customerName.firstName = cachedUser!!.name
            }
        }
        return customerName
    }

    private fun getRegisteredGmailId(): String {
        val registeredMailIds = AppUtils(appControllerInstance).registeredEmailIds as ArrayList<String>
        for (mailId in registeredMailIds) {
            if (mailId.contains("@gmail.com")) {
                return mailId
            }
        }
        return if (registeredMailIds.isEmpty()) {
            ""
        } else {
            registeredMailIds[0]
        }
    }

    /**
     * The LoginSuccessEvent is posted before the field is assigned, so subscribers that call getUser()
     * synchronously may still see the previous user.
     */
    fun setUser(user: User?, shouldSetupHotline: Boolean) {
        // Posting happens on the caller's thread, before the cache changes.
        BusProvider.getBus().post(LoginSuccessEvent(user))
        this.cachedUser = user
        // The Freshchat set-up runs on IO without being awaited. It reads the user through
        // getUser, so it sees the value assigned on the line above.
        if (shouldSetupHotline) {
            CoroutineScope(Dispatchers.IO).launch {
                setupFreshchat()
            }
        }
    }

    /**
     * Persists through UserSession only; the in-memory cache and the bus are untouched.
     */
    fun saveUser(user: User?) {
        UserSession.current.save(user)
    }

    /**
     * Persists first, then updates memory, posts the login event and sets up Freshchat, in that
     * order.
     */
    fun updateUser(user: User?) {
        saveUser(user)
        setUser(user, true)
    }

    /**
     * Initialises Freshchat, applies the notification settings, then pushes the user's details
     * when someone is signed in. Any exception is logged and swallowed, so a failure leaves
     * Freshchat partly configured without telling the caller.
     */
    suspend fun setupFreshchat() {
        try {
            // Freshchat Start
            val config = FreshchatConfig(
                "YOUR_FRESHCHAT_APP_ID",
                "YOUR_FRESHCHAT_APP_KEY"
            )
            Freshchat.getInstance(applicationContext).init(config)
            val notificationConfig = FreshchatNotificationConfig()
            notificationConfig.setNotificationSoundEnabled(true)
            notificationConfig.setSmallIcon(R.mipmap.du_notification_icon_round)
            notificationConfig.setPriority(1) //high

            Freshchat.getInstance(applicationContext).setNotificationConfig(notificationConfig)
            val freshchatUser = Freshchat.getInstance(applicationContext).user
            // user is the property backed by getUser, so this check can reload the user from
            // UserSession.
            if (user != null) {
                // When the user has no email, a registered account id is used instead; that can be
                // an empty string.
                freshchatUser.setEmail(user!!.email ?: getRegisteredGmailId())
                // getCustomerName is built from cachedUser twice, once for each name part.
                freshchatUser.setFirstName(getCustomerName().firstName)
                freshchatUser.setLastName(getCustomerName().lastName)
                freshchatUser.setPhone("+91", user!!.mobile)
                val freshchat = Freshchat.getInstance(applicationContext)
                freshchat.setUser(freshchatUser)
                // Identifies the user by the string form of the user id, with no restore id.
                freshchat.identifyUser(user!!.userId.toString(), null)
            } else {
                Freshchat.getInstance(applicationContext).setUser(freshchatUser)
            }
            // Freshchat End
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }

    /**
     * Returns the shared FirebaseAuth on each call; nothing is cached here.
     */
    fun getFirebaseAuth(): FirebaseAuth {
        return FirebaseAuth.getInstance()
    }

    /**
     * Null both before onCreate creates the preferences and when no user config has been saved.
     */
    fun getUserConfig(): UserConfigResponse? {
        return appPreferences?.userConfig
    }

    /**
     * The socket is rebuilt only when the config has a URL and the caller asks for it. A new
     * listener is created each time, and the old socketListener is disconnected before it is
     * replaced.
     */
    /** The short name NetcoreAnalyticsUtil uses for [getUserConfig]; its callers read a field at once, so null throws. */
    fun X(): UserConfigResponse = getUserConfig()!!

    /**
     * Always persists the config and the insurance opt-in. The socket is rebuilt only with a URL
     * and triggerSocketCheck true. The whole reply is also logged as JSON at debug level.
     */
    fun saveUserConfig(userConfigResponse: UserConfigResponse, triggerSocketCheck: Boolean) {
        appPreferences!!.saveUserConfig(userConfigResponse)
        appPreferences!!.isOptedInForInsurance = userConfigResponse.isOptedForInsurance()
        AppLogger.debug("Socket Url:: " + Gson().toJson(userConfigResponse))
        // A null URL or a false flag leaves the current socket, listener and stored URL untouched.
        if (userConfigResponse.socketUrl != null && triggerSocketCheck) {
            socketListener?.disconnect()
            socketManager = SocketEventListener(socketCallback)
            socketListener = WebSocketService(socketManager!!)
            setSocketUrl(userConfigResponse.socketUrl)
            // A fresh SocketEventListener is asked here. Both branches end in connect to the new
            // URL, and the first one disconnects the new service beforehand.
            if (!socketManager!!.getConnected()) {
                AppLogger.debug("Socket connection disconnected")
                socketListener!!.disconnect()
                socketListener!!.connect(userConfigResponse.socketUrl)
            } else {
                AppLogger.debug("Socket connection added")
                socketListener!!.connect(userConfigResponse.socketUrl)
            }
        }
    }

    /**
     * Performs the same teardown and rebuild as saveUserConfig. It neither stores the URL in
     * socketUrl nor saves any config.
     */
    fun connectSocket(socketUrl: String?) {
        socketListener?.disconnect()
        val eventListener = SocketEventListener(socketCallback)
        socketManager = eventListener
        socketListener = WebSocketService(eventListener)
        if (!eventListener.getConnected()) {
            AppLogger.debug("Socket connection disconnected1")
            socketListener!!.disconnect()
            socketListener!!.connect(socketUrl)
        } else {
            AppLogger.debug("Socket connection added1")
            socketListener!!.connect(socketUrl)
        }
    }

    /**
     * The argument is dereferenced with !!, so passing null throws a NullPointerException instead
     * of clearing the saved config.
     */
    fun saveAppConfig(appConfigResponse: AppConfigResponse?) {
        appPreferences!!.saveConfig(appConfigResponse!!)
    }

    /**
     * Reads the saved config from preferences on each call; it throws before onCreate creates
     * them.
     */
    fun getConfig(): AppConfigResponse? {
        return appPreferences!!.config
    }

    /** The saved app config; an empty one until the first config reply is stored. */
    fun getAppConfig(): AppConfigResponse = getConfig() ?: AppConfigResponse()

    /**
     * Goes through getAppConfig, so it never returns null.
     */
    fun getConfigResponse(): AppConfigResponse = getAppConfig()

    /** The service links of the home screen reply (fix_craft_url ...). */
    fun getServiceConfig(): DUHomeScreenDataResponse? = getHomeScreenData()

    /** The booking whose details screen is being opened (DalreRio list), cleared when it closes. */
    private var selectedBooking: com.gartanex.consumer.model.rest.dalreRio.Booking? = null

    /**
     * Held only in memory, so it is lost when the process dies.
     */
    fun setSelectedBooking(booking: com.gartanex.consumer.model.rest.dalreRio.Booking?) {
        selectedBooking = booking
    }

    /**
     * Returns whatever was last set, including null after the screen clears it.
     */
    fun getSelectedBooking(): com.gartanex.consumer.model.rest.dalreRio.Booking? = selectedBooking

    // ---- Members the Java screens call under their own names. ----

    /** The contacts picked to share a booking with (add friends screen). */
    private var friendContacts: MutableList<com.gartanex.consumer.model.contacts.ReArrangeContacts> = ArrayList()

    /**
     * Returns the live list, so changes made by the caller change the stored contacts.
     */
    fun getFriendContacts(): MutableList<com.gartanex.consumer.model.contacts.ReArrangeContacts> = friendContacts

    /**
     * Null is stored as a new empty list, so getFriendContacts never returns null.
     */
    fun setFriendContacts(contacts: MutableList<com.gartanex.consumer.model.contacts.ReArrangeContacts>?) {
        friendContacts = contacts ?: ArrayList()
    }

    /**
     * Counts the live list, so it reflects any changes callers made to it directly.
     */
    fun getFriendContactsCount(): Int = friendContacts.size

    /** The service area of the current location, as the nearest-driver reply describes it. */
    fun getSelectedCity(): NearestDriverResponse? = getNearestDriverResponse()

    /**
     * This alias and the next read the same cached nearest-driver response as getSelectedCity.
     */
    fun getCityDetails(): NearestDriverResponse? = getNearestDriverResponse()

    fun getServiceAreaResponse(): NearestDriverResponse? = getNearestDriverResponse()

    /** The city name the user picked in the city list. */
    private var selectedCityName: String? = null

    /**
     * Stores the picked name only. The nearest-driver response that getSelectedCity returns is not
     * changed.
     */
    fun setSelectedCity(city: String?) {
        selectedCityName = city
    }

    fun getSelectedCityName(): String? = selectedCityName

    /**
     * This and the aliases below share state with the location members further down.
     */
    fun isHasSetLocationFlag(): Boolean = hasSetLocation()

    fun setHasSetLocationFlag(flag: Boolean) = setHasSetLocation(flag)

    /**
     * Reads the same flag that setLocationPermission writes.
     */
    fun isHasLocationPermission(): Boolean = isLocationPermission()

    fun setLocationPermissionGranted(granted: Boolean) = setLocationPermission(granted)

    fun getCurrentFormattedAddress(): String? = getCurrentAppFormattedAddress()

    fun getUserCars(): ArrayList<Car> = cars

    /**
     * A snapshot, so later pruning by fetchActiveCards does not change the caller's list.
     */
    fun getVerifiedByListCopy(): List<String> = ArrayList(getVerifiedByList())

    /**
     * Writes to preferences only; no screen is told about the new cards.
     */
    fun setActiveCardsResponse(response: ActiveCardsResponse?) = saveActiveCards(response)

    fun updateUserConfig(userConfigResponse: UserConfigResponse, triggerSocketCheck: Boolean) =
        saveUserConfig(userConfigResponse, triggerSocketCheck)

    fun getAccountsConfig(): DUAccountScreenDataResponse? = getAccountData()

    /**
     * Reads the booking saved in preferences through getBookingPref, so it is null before onCreate
     * and when nothing is saved.
     */
    fun getCurrentBooking(): com.gartanex.consumer.model.rest.booking.Booking? = getBookingPref()

    /** The dialog a screen shows over the home screen, so another screen can close it. */
    private var activeDialog: android.app.Dialog? = null

    /**
     * Held until a caller sets null; this class never clears it.
     */
    fun getActiveDialog(): android.app.Dialog? = activeDialog

    fun setActiveDialog(dialog: android.app.Dialog?) {
        activeDialog = dialog
    }

    /** How the user signed in ("OTP", "Truecaller" ...), for analytics. */
    private var loginMethod: String? = null

    /**
     * Stored only in memory and read back unchanged; nothing here validates it.
     */
    fun setLoginMethod(method: String?) {
        loginMethod = method
    }

    fun getLoginMethod(): String? = loginMethod

    /** How often, in milliseconds, the booking socket is polled. */
    private var socketInterval: Long = 60000L

    /**
     * Stores the value unchanged; zero or a negative number is not rejected here.
     */
    fun setSocketInterval(intervalMillis: Long) {
        socketInterval = intervalMillis
    }

    fun getSocketInterval(): Long = socketInterval

    // The pickup point picked for the next booking.
    private var pickupAddress: String? = null
    /**
     * pickupShortAddress, pickupSubLocality and pickupLatLng are held independently, so callers
     * keep them consistent with pickupAddress.
     */
    private var pickupShortAddress: String? = null
    private var pickupSubLocality: String? = null
    private var pickupLatLng: LatLng? = null

    /**
     * Stored only in memory; nothing here persists it across process death.
     */
    fun setPickupAddress(address: String?) {
        pickupAddress = address
    }

    fun getPickupAddress(): String? = pickupAddress

    fun setPickupShortAddress(address: String?) {
        pickupShortAddress = address
    }

    fun getPickupShortAddress(): String? = pickupShortAddress

    fun setPickupSubLocality(subLocality: String?) {
        pickupSubLocality = subLocality
    }

    fun getPickupSubLocality(): String? = pickupSubLocality

    /**
     * Only stored; the current-location fields further down are separate and unchanged.
     */
    fun setPickupLatLng(latLng: LatLng?) {
        pickupLatLng = latLng
    }

    fun getPickupLatLng(): LatLng? = pickupLatLng

    /**
     * Returns pickupSubLocality, not currentAppSublocality, so setCurrentAppSublocality has no
     * effect on it.
     */
    fun getCurrentSubLocality(): String? = pickupSubLocality

    /** How often, in milliseconds, the active drives are refreshed. */
    private var updateInterval: Long = 0L

    /**
     * Only stored. Neither Handler loop in this class reads it.
     */
    fun setUpdateInterval(intervalMillis: Long) {
        updateInterval = intervalMillis
    }

    fun getUpdateInterval(): Long = updateInterval

    /** Set while the app is starting up, cleared once the home screen is shown. */
    private var startupFlag = true

    /**
     * The flag starts true, so isStartupFlag is true until a caller clears it.
     */
    fun setStartupFlag(flag: Boolean) {
        startupFlag = flag
    }

    fun isStartupFlag(): Boolean = startupFlag

    /** Whether the service feedback prompt should be shown on the home screen. */
    private var showServiceFeedback = false

    /**
     * Stored only in memory and read by isShowServiceFeedback.
     */
    fun setShowServiceFeedback(show: Boolean) {
        showServiceFeedback = show
    }

    fun isShowServiceFeedback(): Boolean = showServiceFeedback

    /** Whether the outstation city list is on screen. */
    private var outstationCitiesShown = false

    /**
     * Stored only in memory and read by isOutstationCitiesShown.
     */
    fun setOutstationCitiesShown(shown: Boolean) {
        outstationCitiesShown = shown
    }

    fun isOutstationCitiesShown(): Boolean = outstationCitiesShown

    /** Whether the current booking has been shown to the user. */
    private var bookingShown = false

    /**
     * Independent of shown, which setRatingShown writes.
     */
    fun setBookingShown(shown: Boolean) {
        bookingShown = shown
    }

    fun isBookingShown(): Boolean = bookingShown

    /** The position of the car type picked on the review screen. */
    private var selectedCarTypeIndex = 0

    /**
     * Starts at 0 and is separate from carSelectedPosition, which starts at 1.
     */
    fun setSelectedCarTypeIndex(index: Int) {
        selectedCarTypeIndex = index
    }

    fun getSelectedCarTypeIndex(): Int = selectedCarTypeIndex

    /**
     * Writes the same shown flag as setShown and isShown.
     */
    fun setRatingShown(shown: Boolean) = setShown(shown)

    /**
     * Persists the status through a new AppPreferences instance rather than the appPreferences
     * field.
     */
    fun setLoggedIn(loggedIn: Boolean) = setUserLoggedIn(loggedIn)

    /** The map fragment on screen, for callers that act on the map. */
    private var activeMapFragment: androidx.fragment.app.Fragment? = null

    /**
     * Holds a reference to the fragment until a caller replaces it or sets null.
     */
    fun setActiveMapFragment(fragment: androidx.fragment.app.Fragment?) {
        activeMapFragment = fragment
    }

    fun getActiveMapFragment(): androidx.fragment.app.Fragment? = activeMapFragment

    /** The home screen came back to the foreground. */
    fun onAppResume() = setAppResumed(true)

    /**
     * The same flag that runSocketRunnable checks before running the fetch loop.
     */
    fun isSearchScreenOpen(): Boolean = isSearchScreen

    /**
     * Another name for getUser, with the same reload from UserSession.
     */
    fun getCurrentUser(): User? = getUser()

    /**
     * The same preference-backed booking as getCurrentBooking.
     */
    fun getBooking(): com.gartanex.consumer.model.rest.booking.Booking? = getBookingPref()

    /**
     * Returns one fixed object, the same one onCreate registers on the Otto bus.
     */
    fun getSessionLock(): Any {
        return sessionLock
    }

    /**
     * Assigning null to the user property calls setUser(null, false). That posts
     * LoginSuccessEvent(null) and clears the cache, with no Freshchat call. The session is reset
     * first, so getUser then stays null.
     */
    fun logout() {
        UserSession.current.reset()
        user = null
    }

    /** Sign-out: the name the account screen uses for [logout]. */
    fun clearUserData() = logout()

    /** Stores whether a user is signed in (the preferences' login status). */
    fun setUserLoggedIn(loggedIn: Boolean) = AppPreferences(this).saveLoginStatus(loggedIn)

    /**
     * Builds a new AppPreferences on every call, so it does not depend on the field set in
     * onCreate.
     */
    fun isLoggedIn(): Boolean = AppPreferences(this).isUserLoggedIn

    /**
     * Returns at once when the handle exists. Otherwise, under stateMutex, it runs the blocking
     * companion getter in an IO job and joins it before returning the field.
     */
    suspend fun getFirebaseAnalyticsInstanceAsync(): FirebaseAnalytics {
        val controller = appControllerInstance
        if (controller.firebaseAnalytics != null) {
            return controller.firebaseAnalytics!!
        }
        controller.stateMutex.withLock {
            CoroutineScope(Dispatchers.IO).launch {
                getFirebaseAnalyticsInstance()
            }.join()
        }
        return controller.firebaseAnalytics!!
    }

    /**
     * The same pattern as the Firebase getter, but it switches to IO with withContext instead of
     * launching and joining a job. The return uses !!, so a null CleverTap default instance ends
     * in a NullPointerException.
     */
    suspend fun getCleverTapAPIInstanceAsync(): CleverTapAPI {
        val controller = appControllerInstance
        if (controller.cleverTapApi != null) {
            return controller.cleverTapApi!!
        }
        controller.stateMutex.withLock {
            withContext(Dispatchers.IO) {
                getCleverTapApiInstance()
            }
        }
        return controller.cleverTapApi!!
    }

    /**
     * The returned client has had connect() called but may not be connected yet; onConnected
     * reports when it is.
     */
    suspend fun getGoogleApiClientInstanceAsync(): GoogleApiClient {
        val controller = appControllerInstance
        if (controller.googleApiClient != null) {
            return controller.googleApiClient!!
        }
        controller.stateMutex.withLock {
            CoroutineScope(Dispatchers.IO).launch {
                getGoogleApiClientInstance()
            }.join()
        }
        return controller.googleApiClient!!
    }

    /**
     * Returns after starting AppsFlyer, without waiting for its own coroutine. The customer user
     * id and the OAID setting may therefore be applied after the start call further down.
     */
    fun initializeAppsFlyerSdk() {
        CoroutineScope(Dispatchers.IO).launch {
            // Initialises the Facebook SDK and enables advertiser-id collection on the IO
            // coroutine, before the AppsFlyer settings.
            FacebookSdk.sdkInitialize(this@AppController)
            FacebookSdk.setAdvertiserIDCollectionEnabled(true)
            appsFlyerLib = AppsFlyerLib.getInstance()
            AppLogger.debug("INITIALIZATIONSSSS:: getAppsFlyerLibInstance $appsFlyerLib")
            appsFlyerLib?.updateServerUninstallToken(
                this@AppController,
                getString(R.string.sender_id)
            )
            // Uses the CleverTap id only if the handle already exists; otherwise null is passed as
            // the AppsFlyer customer user id.
            var ctID: String? = null
            cleverTapApi?.let {
                ctID = cleverTapApi?.cleverTapID
            }
            appsFlyerLib?.setCustomerUserId(ctID)
            appsFlyerLib?.setCollectOaid(true)

            // Registers this object as CleverTap's push listener again, as getCleverTapApiInstance
            // also does; it is skipped while the handle is null.
            cleverTapApi?.setCTPushNotificationListener(this@AppController)
        }

        // Logs every attribution callback. Only a successful conversion reply with af_status
        // "Non-organic" is acted on.
        val conversionListener = object : AppsFlyerConversionListener {
            private fun logAttributionData(map: Map<String, String>) {
                for (key in map.keys) {
                    AppLogger.info("AppsFlyer %s", key + "  = " + map.get(key).toString())
                }
            }

            override fun onAppOpenAttribution(attributionData: Map<String, String>) {
                logAttributionData(attributionData)
            }

            override fun onAttributionFailure(errorMessage: String) {
                AppLogger.info("AppsFlyer %s", "error onAttributionFailure : $errorMessage")
            }

            override fun onConversionDataFail(errorMessage: String) {
                AppLogger.info("AppsFlyer %s", "error onConversionFailure : $errorMessage")
            }

            override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>) {
                for (attrName in conversionData.keys) {
                    AppLogger.info(
                        "AppsFlyer %s", "attribute: " + attrName + " = " +
                                conversionData[attrName]
                    )
                }

                // An empty map or a missing af_status ends the handling with only the logging
                // above.
                if (conversionData.isNotEmpty() && conversionData["af_status"] != null) {
                    val status = conversionData["af_status"]?.toString() ?: ""
                    if (status == "Non-organic") {
                        // Each value is converted with toString, so a missing key is stored and
                        // pushed as the text "null". For example, a reply without "agency" saves
                        // Agency as "null".
                        val channel = conversionData.get("media_source").toString()
                        val campaign = conversionData.get("campaign").toString()
                        val agency = conversionData.get("agency").toString()
                        // Writes the three values to the private "mediaSource" preferences file;
                        // apply saves them asynchronously.
                        val sp = getSharedPreferences("mediaSource", Context.MODE_PRIVATE)
                        val speditor = sp.edit()
                        speditor.putString("Channel", channel)
                        speditor.putString("Campaign", campaign)
                        speditor.putString("Agency", agency)
                        speditor.apply()
                        // Goes through the companion getter, so CleverTap is created here if
                        // start-up has not done it yet.
                        getCleverTapApiInstance().pushInstallReferrer(agency, channel, campaign)
                        AppLogger.info("AppsFlyer %s", "source_utm: $agency medium_utm: $channel campaign_utm: $campaign")

                    } else {
                        AppLogger.info("AppsFlyer %s", "Organic")
                    }
                }
            }
        }

        // Only logs whether the start request succeeded or failed.
        val listener = object : AppsFlyerRequestListener {
            override fun onSuccess() {
                AppLogger.info("AppsFlyers %s", "onSuccess")
            }

            override fun onError(errorCode: Int, errorDesc: String) {
                AppLogger.info("AppsFlyers %s", "onError $errorCode $errorDesc")
            }
        }

        // init comes before start, and both use the same developer key string. The conversion
        // listener is attached at init.
        AppsFlyerLib.getInstance().init(getString(R.string.apps_flyer_dev_key), conversionListener, this)
        AppsFlyerLib.getInstance().start(this, getString(R.string.apps_flyer_dev_key), listener)
    }

    /**
     * Returns the fix cached by onConnected. It does not query the location client again.
     */
    fun getLastLocation(): Location? {
        return lastLocation
    }

    /**
     * Cleans the user config's credits once and caches the result. With no saved config,
     * getUserConfig()!! throws. setDuMoneyBalance(null) makes the next call read the config again.
     */
    fun getDuCreditsAmount(): String {
        if (cachedDuCreditsAmount == null) {
            cachedDuCreditsAmount = StringUtil.getCleanAmount(getUserConfig()!!.duCredits)
        }
        return cachedDuCreditsAmount ?: ""
    }

    /**
     * The value is stored as given, without the cleaning that getDuCreditsAmount applies.
     */
    fun setDuMoneyBalance(duMoneyBalance: String?) {
        this.cachedDuCreditsAmount = duMoneyBalance
    }

    fun isNewUser(): Boolean {
        return isNewUser
    }

    fun setNewUser(isNewUser: Boolean) {
        this.isNewUser = isNewUser
    }

    /**
     * Loaded once on the start-up coroutine, so it is null before that runs and does not follow
     * later changes.
     */
    fun getRecentLocationsList(): List<RecentLocation>? {
        return recentLocations
    }

    /**
     * Null is replaced with an empty Booking, so the field is non-null once this has been called.
     */
    fun setPastBooking(booking: Booking?) {
        if (booking != null) {
            this.pastBooking = booking
        } else {
            this.pastBooking = Booking()
        }
    }

    /**
     * Returns the booking saved in preferences when both the preferences and the saved booking
     * exist, otherwise null.
     */
    fun getBookingPref(): com.gartanex.consumer.model.rest.booking.Booking? {

        if (appPreferences != null) {
            if (appPreferences!!.bookingPref != null) {
                com.gartanex.consumer.model.rest.booking.Booking()
                return appPreferences!!.bookingPref
            }
            if (appPreferences!!.bookingPref != null
                && appPreferences!!.bookingPref?.status != null
                && appPreferences!!.bookingPref?.status.equals("null", ignoreCase = true)
                && appPreferences!!.bookingPref?.message != null
            ) {
                appPreferences!!.bookingPref?.message.equals("null", ignoreCase = true)
            }
        }
        return null
    }

    /**
     * Only a non-null booking whose status equals "success", ignoring case, is saved; "SUCCESS" is
     * saved and "failed" is not. A null argument clears the saved booking. A booking with an empty
     * status is ignored, and so is any call made before onCreate.
     */
    fun setBooking(booking: com.gartanex.consumer.model.rest.booking.Booking?) {
        if (appPreferences != null) {
            if (booking != null && !booking.status.isEmpty()) {

                if (booking.status.equals("success", ignoreCase = true)) {
                    appPreferences!!.saveBooking(booking)
                }
            } else if (booking == null) {
                appPreferences!!.saveBooking(null)
            }
        }
    }

    /**
     * Setting null makes getPlaceholderDrawable fall back to the built-in car drawable again.
     */
    fun setPlaceholderDrawable(drawable: Drawable?) {
        this.customPlaceholderDrawable = drawable
    }

    /**
     * Loads the built-in drawable on every call while no custom one is set; the result is not
     * cached.
     */
    fun getPlaceholderDrawable(): Drawable? {
        return if (customPlaceholderDrawable == null) {
            getDrawable(R.mipmap.du_car_placeholder)
        } else {
            customPlaceholderDrawable
        }
    }

    /**
     * Always returns false, whatever happened at start-up.
     */
    fun isSplashScreenSynchronizeEventUnderstood(): Boolean {
        return false
    }

    /**
     * Only stored; no getter for this flag exists in this class.
     */
    fun setAppOpenedEventFired(isAppOpenedEventFired: Boolean) {
        this.isAppOpenedEventFired = isAppOpenedEventFired
    }

    /**
     * A flag separate from isAppOpenedEventFired.
     */
    fun isAppOpenedEventNewFired(): Boolean {
        return isAppOpenedEventNewFired
    }

    fun setAppOpenedEventNewFired(isAppOpenedEventNewFired: Boolean) {
        this.isAppOpenedEventNewFired = isAppOpenedEventNewFired
    }

    fun getLatLng(): LatLng? {
        return latLng
    }

    fun setLatLng(latLng: LatLng?) {
        this.latLng = latLng
    }

    fun getSocketUrl(): String? {
        return socketUrl
    }

    /** The name the socket classes use for [getSocketUrl]: the chat socket's address. */
    fun getChatSocketUrl(): String? = getSocketUrl()

    /**
     * Also called by saveUserConfig when it rebuilds the socket.
     */
    fun setSocketUrl(chatSocketUrl: String?) {
        this.socketUrl = chatSocketUrl
    }

    /**
     * Starts as "N/A" and changes only through setVerifiedBy.
     */
    fun getVerifiedBy(): String? {
        return verifiedBy
    }

    fun setVerifiedBy(verifiedBy: String?) {
        this.verifiedBy = verifiedBy
    }

    fun getVerifiedByList(): List<String> {
        return verifiedByList
    }

    /**
     * Overrides the value loaded from preferences at start-up; it is not written back to them.
     */
    fun setTrustedByData(trustedbyData: String?) {
        this.trustBy = trustedbyData
    }

    fun getTrustedByData(): String? {
        return trustBy
    }

    fun getGuideView(): GuideView? {
        return guideView
    }

    /**
     * Holds the view until replaced or set to null.
     */
    fun setGuideView(guideView: GuideView?) {
        this.guideView = guideView
    }

    /**
     * The fetch loop in runSocketRunnable is skipped while this is true.
     */
    fun setSearchScreenOpen(searchScreenOpen: Boolean) {
        isSearchScreen = searchScreenOpen
    }

    fun setReviewScreeReached(reviewScreenReached: Boolean) {
        isReviewScreeReached = reviewScreenReached
    }

    /**
     * Read by screens; this class only stores the flag.
     */
    fun isIsReviewScreeReached(): Boolean {
        return isReviewScreeReached
    }

    /**
     * Returns the live list that carDetailsList exposes.
     */
    fun getCarDetailsList(): ArrayList<CarDetailsPojo>
    {
        return carDetailsList
    }

    fun getMerchantList(): ArrayList<MerchantsHomePojo> {
        return merchants
    }

    /**
     * Clears first, then copies. Passing the list that getMerchantList returned therefore leaves
     * it empty, because it is cleared before it is copied.
     */
    fun setMerchantData(data: ArrayList<MerchantsHomePojo>) {
        merchants.clear()
        merchants.addAll(data)
    }

    fun getCategoryList(): ArrayList<CategoriesHomePojo> {
        return categories
    }

    /**
     * Has the same clear-then-copy rule: passing getCategoryList's own list empties it.
     */
    fun setCategoryData(data: ArrayList<CategoriesHomePojo>) {
        categories.clear()
        categories.addAll(data)
    }

    /**
     * Null until saveUserConfig or connectSocket builds a socket.
     */
    fun getSocketListener(): WebSocketService? {
        return socketListener
    }

    fun getSocketManager(): SocketEventListener? {
        return socketManager
    }

    /**
     * Stores the callback for later listeners and forwards it to the current one. Null is
     * forwarded as well.
     */
    fun setSocketCallback(callback: ConnectivityListener?) {
        this.socketCallback = callback
        if (socketManager != null) {
            socketManager!!.setCallback(callback)
        }
    }

    /**
     * The cache is updated before the save. A null argument therefore clears the cache and then
     * throws at !!, leaving preferences unchanged.
     */
    fun setNearestDriverResponse(nearestDriverResponse: NearestDriverResponse?) {
        this.cachedNearestDriverResponse = nearestDriverResponse
        appPreferences!!.saveNearestDriverResponse(nearestDriverResponse!!)
    }

    /**
     * Loads from preferences only while the cache is null. Once set, the saved copy is not read
     * again in this process.
     */
    fun getNearestDriverResponse(): NearestDriverResponse? {
        if (cachedNearestDriverResponse == null) {
            cachedNearestDriverResponse = appPreferences!!.getNearestDriverResponse()
        }
        return cachedNearestDriverResponse
    }

    fun getDisplayMessage(): DisplayMessage? {
        return displayMessage
    }

    /**
     * Stored only in memory and read back by getDisplayMessage.
     */
    fun setDisplayMessage(displayMessage: DisplayMessage?) {
        this.displayMessage = displayMessage
    }

    /**
     * Its setter has the same clear-then-copy rule as the other list setters: assigning carList to
     * itself empties it.
     */
    var carList: ArrayList<Car>
        get() = cars
        set(data) {
            cars.clear()
            cars.addAll(data)
        }

    /**
     * Creates an empty object on first use, so it never returns null. After
     * setSelectedBookingFlowData(null), the next call starts a fresh one.
     */
    fun getSelectedBookingFlowData(): SelectedBookingFlowData {
        if (cachedSelectedBookingFlowData == null) {
            cachedSelectedBookingFlowData = SelectedBookingFlowData()
        }
        return cachedSelectedBookingFlowData!!
    }

    fun getCarServiceCategoryList(): ArrayList<DUCarServiceCategory> {
        return pitsTopCarServicesCategoryData
    }

    /**
     * The parameter shadows the field, so the clear and addAll use this.; passing the field's own
     * list empties it.
     */
    fun setCarServiceCategoryData(pitsTopCarServicesCategoryData: ArrayList<DUCarServiceCategory>) {
        this.pitsTopCarServicesCategoryData.clear()
        this.pitsTopCarServicesCategoryData.addAll(pitsTopCarServicesCategoryData)
    }

    /**
     * Starts at 1 and holds whatever was last set; nothing here checks it against the car list.
     */
    fun getCarSelectedPosition(): Int {
        return carSelectedPosition
    }

    fun setCarSelectedPosition(carSelectedPosition: Int) {
        this.carSelectedPosition = carSelectedPosition
    }

    fun getSpinnerData(): ArrayList<LuckyItem>? {
        return spinnerData
    }

    /**
     * Replaces the reference, so the caller's list becomes the stored one.
     */
    fun setSpinnerData(processedSpinnerData: ArrayList<LuckyItem>) {
        this.spinnerData = processedSpinnerData
    }

    /**
     * Null until a caller sets it.
     */
    fun getSpinWheelUserConfig(): SpinWheelUserConfig? {
        return spinWheelUserConfig
    }

    fun setSpinWheelUserConfig(spinWheelUserConfig: SpinWheelUserConfig?) {
        this.spinWheelUserConfig = spinWheelUserConfig
    }

    /**
     * Non-null until a caller sets null, because of the field's initial value.
     */
    fun getServiceAreaCity(): DUServiceAreaCityPojo? {
        return sellCarServiceArea
    }

    fun setServiceAreaCity(sellCarServiceArea: DUServiceAreaCityPojo?) {
        this.sellCarServiceArea = sellCarServiceArea
    }

    /**
     * Null until a caller sets it; there is no fallback to preferences.
     */
    fun getPaymentConfig(): DUPaymentConfigPojo? {
        return duPaymentConfigPojo
    }

    fun setPaymentConfig(data: DUPaymentConfigPojo?) {
        this.duPaymentConfigPojo = data
    }

    /**
     * An empty string is stored but ignored by getGodfatherKey, which then reads preferences.
     */
    fun setGoogleMapsApiKey(googleMapsApiKey: String?) {
        this.googleMapsKey = googleMapsApiKey
    }

    /**
     * Uses the key set in memory when it is non-empty. Otherwise it uses the one in preferences,
     * or null before preferences exist.
     */
    fun getGodfatherKey(): String? {
        return if (googleMapsKey != null && !googleMapsKey.isNullOrEmpty()) {
            googleMapsKey.toString()
        } else {
            appPreferences?.getGODFatherKey()
        }
    }

    fun getSellCarServiceAreaId(): String? {
        return sellCarServiceAreaId
    }

    fun setSellCarServiceAreaId(sellCarServiceAreaId: String?) {
        this.sellCarServiceAreaId = sellCarServiceAreaId
    }

    /**
     * Stores the caller's list reference as given; null is allowed.
     */
    fun setDurationsList(shortsDurations: ArrayList<Long>?){
        this.shortsDurations = shortsDurations
    }

    fun getDurationsList(): ArrayList<Long>? {
        return shortsDurations
    }

    /**
     * Only takes a non-null value, so getCarType's default is created only before the first set.
     */
    fun setCarType(carType: CarTypeDetails){
        this.cachedCarType = carType
    }

    /**
     * Creates a default CarTypeDetails the first time, so this getter always returns non-null.
     */
    fun getCarType(): CarTypeDetails?{
        if(cachedCarType == null){
            cachedCarType = CarTypeDetails()
        }
        return cachedCarType
    }

    /**
     * Null makes the next getSelectedBookingFlowData call create a fresh, empty object.
     */
    fun setSelectedBookingFlowData(selectedBookingFlowData: SelectedBookingFlowData?) {
        this.cachedSelectedBookingFlowData = selectedBookingFlowData
    }

    /**
     * Only stored; no getter exists in this class.
     */
    fun setDriverMapMarkerImage(driverIcon: Bitmap?) {
        this.driverMapMarkerImage = driverIcon
    }

    /**
     * Returns "no" only when a user config exists and drivesDone is above 0. With 3 drives it
     * gives "no"; with 0 drives, or no config, it gives "yes".
     */
    fun getVerifyApproveCarStatus(): String {
        return if (getUserConfig() != null && getUserConfig()!!.drivesDone > 0) {
            "no"
        } else "yes"
    }

    /**
     * There is no reset in this class, so once set it stays true for the rest of the process.
     */
    fun setDriverAnimStart() {
        this.driverAnimationStart = true
    }

    fun isDriverAnimStart(): Boolean {
        return driverAnimationStart
    }

    /**
     * When an equal item is already present, the stored item's qty goes up by one (2 becomes 3),
     * and the passed object is not kept. Otherwise the passed object is added with its own qty.
     */
    fun addItemToCart(data: RenbeLioCheckoutPojo) {
        if (checkoutItems.contains(data)) {
            val idx = checkoutItems.indexOf(data)
            val q: RenbeLioCheckoutPojo = checkoutItems[idx]
            q.qty = checkoutItems[idx].qty + 1
        } else {
            checkoutItems.add(data)
        }
    }

    /**
     * Decrements a stored qty above 1, so 3 becomes 2. An item at qty 1 or lower is removed. An
     * absent item or null changes nothing.
     */
    fun removeItemFromCart(data: RenbeLioCheckoutPojo?) {
        if (checkoutItems.contains(data)) {
            val idx = checkoutItems.indexOf(data)
            val qty = checkoutItems[idx].qty
            if (qty > 1) {
                checkoutItems[idx].qty = qty - 1
            } else {
                checkoutItems.remove(data)
            }
        }
    }

    /**
     * Returns the live cart list, the same one checkoutItems exposes.
     */
    fun getcheckoutItemList(): ArrayList<RenbeLioCheckoutPojo> {
        return checkoutItems
    }

    /**
     * Writes to preferences; it throws before onCreate creates them.
     */
    fun saveActiveCards(activeCardsResponce: ActiveCardsResponse?){
        appPreferences!!.saveActiveCardsResponse(activeCardsResponce)
    }
    /**
     * Reads from preferences on each call; nothing is cached in memory.
     */
    fun getActiveCardsResponse(): ActiveCardsResponse? {
        return appPreferences!!.activeCardsResponse
    }

    /**
     * Creates an empty response on first use, so callers never get null from it. After
     * setHomeScreenData(null), a new empty one is created.
     */
    fun getHomeScreenData(): DUHomeScreenDataResponse? {
        if (homeData == null) {
            homeData = DUHomeScreenDataResponse()
        }
        return homeData!!
    }

    fun setHomeScreenData(homeData: DUHomeScreenDataResponse?) {
        this.homeData = homeData
    }

    /**
     * Null until set; it has no fallback.
     */
    fun getAccountData(): DUAccountScreenDataResponse? {
        return accountData
    }

    fun setAccountData(accountData: DUAccountScreenDataResponse?) {
        this.accountData = accountData
    }

    fun getDuBlackHomeResponse(): DuBlackHomeResponse? {
        return duBlackHomeResponse
    }

    fun setDuBlackHomeResponse(duBlackHomeResponse: DuBlackHomeResponse?) {
        this.duBlackHomeResponse = duBlackHomeResponse
    }

    /** Sends one analytics event to CleverTap, as the ...AnalyticsUtil objects call it on the controller. */
    fun pushEvent(eventName: String, eventActions: Map<String, Any?>) {
        getCleverTapApiInstance().pushEvent(eventName, eventActions)
    }

    /**
     * Returns the dependency graph built in onCreate, and throws before it exists.
     */
    fun getCleverTapHelper(): ComponentHolder {
        return component!!
    }

    fun getEventBusSubscriber(): ComponentEntry? {
        return eventBusSubscriber
    }

    /**
     * Prefers the in-memory reply. Otherwise it reads preferences on every call without caching
     * the result.
     */
    fun getHelpFaqResponse(): HelpFaqResponse? {
        return if (helpFaqResponse == null) {
            appPreferences!!.getHelpFaqResponse()
        } else helpFaqResponse
    }

    fun setHelpFaqResponse(helpFaqResponse: HelpFaqResponse?) {
        this.helpFaqResponse = helpFaqResponse
    }

    /**
     * Tracks the app's current point, separate from currentLatLng and lastSelectedLatLng.
     */
    fun getCurrentAppLatLng(): LatLng? {
        return currentAppLatLng
    }

    fun setCurrentAppLatLng(currentAppLatLng: LatLng?) {
        this.currentAppLatLng = currentAppLatLng
    }

    fun getCurrentLatLng(): LatLng? {
        return currentLatLng
    }

    /**
     * setSelectedLatLng also writes this field.
     */
    fun setCurrentLatLng(currentLatLng: LatLng?) {
        this.currentLatLng = currentLatLng
    }

    fun getLastSelectedLatLng(): LatLng? {
        return lastSelectedLatLng
    }

    /**
     * setLastSearchedLatLng also writes this field.
     */
    fun setLastSelectedLatLng(lastSelectedLatLng: LatLng?) {
        this.lastSelectedLatLng = lastSelectedLatLng
    }

    fun getCurrentAppFormattedAddress(): String? {
        return currentAppFormattedAddress
    }

    /**
     * setSelectedAddress also writes this field, and getCurrentFormattedAddress reads it.
     */
    fun setCurrentAppFormattedAddress(currentAppFormattedAddress: String?) {
        this.currentAppFormattedAddress = currentAppFormattedAddress
    }

    fun getCurrentAppSublocality(): String? {
        return currentAppSublocality
    }

    /**
     * Only getCurrentAppSublocality reads this value; getCurrentSubLocality does not.
     */
    fun setCurrentAppSublocality(currentAppSublocality: String?) {
        this.currentAppSublocality = currentAppSublocality
    }

    fun isLocationPermission(): Boolean {
        return locationPermission
    }

    /**
     * setLocationPermissionGranted writes the same flag.
     */
    fun setLocationPermission(hasLocationPermission: Boolean) {
        this.locationPermission = hasLocationPermission
    }

    fun hasSetLocation(): Boolean {
        return hasSetLocation
    }

    /**
     * setHasSetLocationFlag and setLocationChosen write the same flag.
     */
    fun setHasSetLocation(hasSetLocation: Boolean) {
        this.hasSetLocation = hasSetLocation
    }

    fun isMerchant(): Boolean {
        return isMerchant
    }

    /**
     * Stored only in memory and read by isMerchant.
     */
    fun setMerchant(merchant: Boolean) {
        isMerchant = merchant
    }

    /**
     * Reads the isSimplEligible field, which is separate from isSimplEligibleFlagSet.
     */
    fun isSimplEligible(): Boolean {
        return isSimplEligible
    }

    fun isFinished(): Boolean {
        return finished
    }

    /**
     * Stored only in memory and read by isFinished.
     */
    fun setFinished(finished: Boolean) {
        this.finished = finished
    }

    /**
     * Sets flag before the request; only a reply with status "success" clears it.
     */
    fun forceFetchActiveCards() {
        flag = true
        fetchActiveCards()
    }

    /**
     * Sends a request only when the network is up and a user with a user id exists. The Retrofit
     * callback then saves the cards, prunes verifiedByList, routes the reply to the focused drawer
     * activity or the drives fragment, and may fire the payment-completed event. Each refresh loop
     * that runs this also ends up here.
     */
    fun fetchActiveCards() {
        if (AppUtils(appControllerInstance).isNetworkAvailable() && getUser() != null && getUser()!!.userId != null) {
            val userId = appControllerInstance.getUser()?.userId.toString()
            // With no adapter yet, before start-up has built it, the ?. chain sends nothing and
            // the callback never runs.
            driveURestAdapter?.getService()?.getActiveCardsInfo(userId, object : Callback<ActiveCardsResponse> {
                override fun success(activeCardsResponse: ActiveCardsResponse?, response: Response?) {
                    AppLogger.debug("ActiveCardresponce %s", "" + activeCardsResponse)
                    if (activeCardsResponse != null) {
                        // Any other status leaves everything unchanged, including flag.
                        if (activeCardsResponse.status.equals("success", ignoreCase = true)) {
                            val pendingActions = activeCardsResponse.pendingActions
                            // The branch with active drives keeps the fragment refresh running.
                            // The else branch below cancels it.
                            if (activeCardsResponse.totalActiveDrives > 0) {
                                // The hasNext call on its own does not move the iterator.
                                val iterator = verifiedByList.iterator()
                                iterator.hasNext()
                                // Drop tracked bookings that are no longer active
                                while (iterator.hasNext()) {
                                    // For example, a tracked list of [A, B] with a reply that
                                    // contains only A becomes [A].
                                    if (!activeCardsResponse.containsBooking(iterator.next())) {
                                        iterator.remove()
                                    }
                                }
                                // Reloads the visible active-drives fragment. The 10-second
                                // refresh restarts only when a card is still searching for a
                                // driver.
                                if (MyDriveActiveFragment.getInstance() != null
                                    && MyDriveActiveFragment.getInstance().isVisible()
                                ) {
                                    val fragment = MyDriveActiveFragment.getInstance()
                                    fragment.loadActiveRides(getUser()!!.userId)
                                    if (AppUtils(applicationContext).isSearchingDriverActiveCard(activeCardsResponse)) {
                                        restartHandler()
                                    }
                                }
                                wheelflags = true
                                saveActiveCards(activeCardsResponse)
                                // The focused drawer activity takes the reply. Otherwise the
                                // drives fragment does, if it is added. When neither is available,
                                // the reply is only saved.
                                if (LaunchBaseDrawerActivity.getInstance() != null
                                    && LaunchBaseDrawerActivity.getInstance().hasWindowFocus()
                                ) {
                                    LaunchBaseDrawerActivity.getInstance().handleActiveCards(activeCardsResponse)
                                } else if (MyDrivesFragment.getInstance() != null && MyDrivesFragment.getInstance().isAdded()) {
                                    MyDrivesFragment.getInstance().handlePickNowBookings(activeCardsResponse)
                                }
                                if (isDriverAnimStart()) {
                                    // A pending action counts only with a non-empty bookingId.
                                    // Unpaid drives open the pending-payment screen; paid ones
                                    // fire the completion event once, guarded by
                                    // the drawer's payment-done flag, which setPaymentPending(true) sets.
                                    if (pendingActions != null && pendingActions.bookingId != null
                                        && !pendingActions.bookingId.equals("", ignoreCase = true)
                                    ) {
                                        // An unpaid pending action on the focused drawer goes to
                                        // onCityChanged with the booking id.
                                        if (!pendingActions.paymentDone
                                            && LaunchBaseDrawerActivity.getInstance() != null
                                            && LaunchBaseDrawerActivity.getInstance().hasWindowFocus()
                                        ) {
                                            LaunchBaseDrawerActivity.getInstance().onCityChanged(pendingActions.bookingId)
                                        } else if (pendingActions.paymentDone
                                            && LaunchBaseDrawerActivity.getInstance() != null
                                            && LaunchBaseDrawerActivity.getInstance().getPaymentDoneFlag() != true
                                            && LaunchBaseDrawerActivity.getInstance().hasWindowFocus()
                                        ) {
                                            EventBus.getDefault().post(PaymentCompletedEvent(pendingActions.bookingId))
                                            LaunchBaseDrawerActivity.getInstance().resetSummaryIfVisible()
                                            LaunchBaseDrawerActivity.getInstance().setPaymentPending(true)
                                        }
                                    } else if (LaunchBaseDrawerActivity.getInstance() != null
                                        && LaunchBaseDrawerActivity.getInstance().hasWindowFocus()
                                    ) {
                                        LaunchBaseDrawerActivity.getInstance().resetSummaryIfVisible()
                                    }
                                } else if (FastPayActivity.getInstance() != null && FastPayActivity.getInstance().getResumed()
                                    && pendingActions != null
                                    && pendingActions.paymentDone != null
                                    && pendingActions.paymentDone
                                    && LaunchBaseDrawerActivity.getInstance() != null
                                    && LaunchBaseDrawerActivity.getInstance().getPaymentDoneFlag() != true
                                ) {
                                    // This branch covers the case without the driver animation:
                                    // FastPay is resumed and the pending action is paid.
                                    EventBus.getDefault().post(PaymentCompletedEvent(pendingActions.bookingId))
                                    LaunchBaseDrawerActivity.getInstance().resetSummaryIfVisible()
                                    LaunchBaseDrawerActivity.getInstance().setPaymentPending(true)
                                }
                            } else {
                                // No active drives: the fragment refresh loop is stopped before
                                // the reply is saved and routed.
                                wheelflags = true
                                cancelHandler()
                                saveActiveCards(activeCardsResponse)
                                if (LaunchBaseDrawerActivity.getInstance() != null
                                    && LaunchBaseDrawerActivity.getInstance().hasWindowFocus()
                                ) {
                                    LaunchBaseDrawerActivity.getInstance().handleActiveCards(activeCardsResponse)
                                } else if (MyDrivesFragment.getInstance() != null && MyDrivesFragment.getInstance().isAdded()) {
                                    MyDrivesFragment.getInstance().handlePickNowBookings(activeCardsResponse)
                                }
                                if (isDriverAnimStart()) {
                                    if (pendingActions != null && pendingActions.bookingId != null
                                        && !pendingActions.bookingId.equals("", ignoreCase = true)
                                    ) {
                                        // This branch checks the drawer activity only for null,
                                        // with no focus check, unlike the branch with active drives above.
                                        if (!pendingActions.paymentDone
                                            && LaunchBaseDrawerActivity.getInstance() != null
                                        ) {
                                            LaunchBaseDrawerActivity.getInstance().onCityChanged(pendingActions.bookingId)
                                        } else if (pendingActions.paymentDone
                                            && LaunchBaseDrawerActivity.getInstance() != null
                                            && LaunchBaseDrawerActivity.getInstance().getPaymentDoneFlag() != true
                                        ) {
                                            EventBus.getDefault().post(PaymentCompletedEvent(pendingActions.bookingId))
                                            LaunchBaseDrawerActivity.getInstance().resetSummaryIfVisible()
                                            LaunchBaseDrawerActivity.getInstance().setPaymentPending(true)
                                        }
                                    } else if (LaunchBaseDrawerActivity.getInstance() != null) {
                                        LaunchBaseDrawerActivity.getInstance().resetSummaryIfVisible()
                                    }
                                } else if (FastPayActivity.getInstance() != null && FastPayActivity.getInstance().getResumed()
                                    && pendingActions != null
                                    && pendingActions.paymentDone != null
                                    && pendingActions.paymentDone
                                    && LaunchBaseDrawerActivity.getInstance() != null
                                    && LaunchBaseDrawerActivity.getInstance().getPaymentDoneFlag() != true
                                ) {
                                    EventBus.getDefault().post(PaymentCompletedEvent(pendingActions.bookingId))
                                    LaunchBaseDrawerActivity.getInstance().resetSummaryIfVisible()
                                    // Marking the payment handled is delayed by 500 ms, after the event
                                    // and the pending-action refresh have been dispatched. The
                                    // Handler() with no looper argument binds to the calling
                                    // thread's looper, so it needs a thread that has one.
                                    Handler().postDelayed({
                                        LaunchBaseDrawerActivity.getInstance().setPaymentPending(true)
                                    }, 500L)
                                }
                            }
                            // Reached for any reply with status "success", in either branch.
                            flag = false
                        }
                    }
                }

                // Failures are ignored. flag stays set, and the next run of a refresh loop simply
                // tries again.
                override fun failure(error: RetrofitError?) {}
            })
        }
    }

    /**
     * Builds a runnable that fetches and then re-posts itself every interval milliseconds, but
     * does not post it. The loop starts only when runSocketRunnable first runs it. A second call
     * removes the old runnable's pending posts before building a new pair.
     */
    fun scheduleMainRunnable(interval: Int) {
        if (mainHandler == null) {
            // Handler() binds to the calling thread's looper, so it must be called on a thread
            // that has one.
            mainHandler = Handler()
            mainRunnable = Runnable {
                fetchActiveCards()
                // Re-posts itself after each fetch. The loop ends only when stopHandler or another
                // scheduleMainRunnable removes its callbacks.
                mainHandler!!.postDelayed(mainRunnable!!, interval.toLong())
            }
        } else {
            try {
                mainHandler!!.removeCallbacks(mainRunnable!!)
            } catch (e: java.lang.Exception) {
                AppLogger.debug("Mhandler Exception %s", e.toString())
            }
            mainHandler = null
            mainRunnable = null
            mainHandler = Handler()
            mainRunnable = Runnable {
                fetchActiveCards()
                mainHandler!!.postDelayed(mainRunnable!!, interval.toLong())
            }
        }
    }

    /**
     * When the fragment is visible it refreshes and re-posts after 10000 ms. When it is not, the
     * loop stops but socketHandler stays set, so startHandler does nothing until cancelHandler
     * clears it.
     */
    private fun refreshActiveCardsTask() {
        val myDriveActiveFragment = MyDriveActiveFragment.getInstance()
        if (myDriveActiveFragment != null && myDriveActiveFragment!!.isVisible()) {
            myDriveActiveFragment!!.refreshActiveDrives()
            socketHandler!!.postDelayed(socketRunnable!!, 10000)
        }
    }

    /**
     * Starts the loop only when no handler exists. The first refresh runs 10000 ms after the call.
     */
    fun startHandler() {
        if (socketHandler == null) {
            socketHandler = Handler()
            socketRunnable = Runnable {
                refreshActiveCardsTask()
            }
            socketHandler!!.postDelayed(socketRunnable!!, 10000)
        }
    }

    /**
     * Cancels any existing loop so the 10-second wait starts again from this call.
     */
    fun restartHandler() {
        if (socketHandler != null && socketRunnable != null) {
            cancelHandler()
        }
        startHandler()
    }

    /**
     * Removes the fetch loop and clears both fields, so scheduleMainRunnable builds a fresh pair
     * next time.
     */
    fun stopHandler() {
        if (mainHandler != null) mainHandler!!.removeCallbacks(mainRunnable!!)
        mainHandler = null
        mainRunnable = null
    }

    /**
     * Clears both fields only when both are set, which lets startHandler create a new loop
     * afterwards.
     */
    fun cancelHandler() {
        if (socketRunnable != null && socketHandler != null) {
            socketHandler!!.removeCallbacks(socketRunnable!!)
            socketHandler = null
            socketRunnable = null
        }
    }

    /**
     * True after the first successful active-cards reply.
     */
    val isWheelflags: Boolean
        get() = wheelflags

    /**
     * True in a debuggable build: callers then use the staging hosts, test keys and extra logging.
     */
    val isMainHandlerPaused: Boolean
        get() = (applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /**
     * Runs one fetch immediately and queues the next run after the interval, unless the search
     * screen is open. Each call queues another post, so calling it repeatedly adds runs until the
     * callbacks are removed.
     */
    fun runSocketRunnable() {
        if (!isSearchScreen) {
            mainRunnable?.run()
        }
    }

    /**
     * setRatingShown writes this same flag.
     */
    fun setShown(shown: Boolean) {
        this.shown = shown
    }

    fun isShown(): Boolean {
        return shown
    }


    /**
     * Otto calls this producer when a subscriber for LocationHolder registers. Returning
     * null means no event is delivered, and that happens whenever permission is missing, the
     * client is disconnected or no fix is cached.
     */
    @Produce
    fun getLastKnownLocation(): LocationHolder? {
        // googleApiClient must already exist, or the !! throws. Unlike onConnected, this reads the
        // fix synchronously on the caller's thread.
        val location: Location? = if (googleApiClient!!.isConnected && ContextCompat.checkSelfPermission(
                appControllerInstance,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            LocationServices.FusedLocationApi.getLastLocation(googleApiClient!!)
        } else {
            null
        }
        if (location != null) {
            // A new holder is made each time, so earlier subscribers keep their own holder.
            lastKnownLocationHolder = LocationHolder()
            lastKnownLocationHolder!!.setLocation(location)
            return lastKnownLocationHolder
        }
        return null
    }

    // Property names Kotlin callers use for the getters above; Java keeps the get...() methods.
    var user: User?
        @JvmName("userProperty") get() = getUser()
        /**
         * Assigning calls setUser(value, false). That posts the login event and updates the cache,
         * but does not set up Freshchat.
         */
        @JvmName("userProperty") set(value) = setUser(value, false)
    /**
     * These read-only aliases all go through the same getters, with their reload and default
     * rules.
     */
    val user2: User? @JvmName("user2Property") get() = getUser()
    val userDetails: User? get() = getUser()
    val userConfig: UserConfigResponse? @JvmName("userConfigProperty") get() = getUserConfig()
    val config: AppConfigResponse? @JvmName("configProperty") get() = getConfig()
    val homeScreenData: DUHomeScreenDataResponse? @JvmName("homeScreenDataProperty") get() = getHomeScreenData()
    val homeScreenDataResponse: DUHomeScreenDataResponse? get() = getHomeScreenData()
    val nearestDriverResponse: NearestDriverResponse? @JvmName("nearestDriverResponseProperty") get() = getNearestDriverResponse()
    /**
     * Its getter creates an empty object when none is set, so it is non-null.
     */
    var selectedBookingFlowData: SelectedBookingFlowData
        @JvmName("selectedBookingFlowDataProperty") get() = getSelectedBookingFlowData()
        @JvmName("selectedBookingFlowDataProperty") set(value) = setSelectedBookingFlowData(value)
    val firebaseAuth: FirebaseAuth @JvmName("firebaseAuthProperty") get() = getFirebaseAuth()
    val cleverTapHelper: ComponentHolder @JvmName("cleverTapHelperProperty") get() = getCleverTapHelper()
    val serviceAreaCity: DUServiceAreaCityPojo? @JvmName("serviceAreaCityProperty") get() = getServiceAreaCity()
    val recentLocationsList: List<RecentLocation>? @JvmName("recentLocationsListProperty") get() = getRecentLocationsList()
    /**
     * Goes through getDuCreditsAmount, so it throws when no user config has been saved.
     */
    val duCreditsAmount: String @JvmName("duCreditsAmountProperty") get() = getDuCreditsAmount()
    /**
     * Reading yields the built-in drawable when nothing has been set.
     */
    var placeholderDrawable: Drawable?
        @JvmName("placeholderDrawableProperty") get() = getPlaceholderDrawable()
        @JvmName("placeholderDrawableProperty") set(value) = setPlaceholderDrawable(value)
    /**
     * Returns the live cars list, the same one carList wraps.
     */
    val carsList: ArrayList<Car> get() = cars
    var carType: CarTypeDetails?
        @JvmName("carTypeProperty") get() = getCarType()
        /**
         * Assigning null stores a new default CarTypeDetails instead of null.
         */
        @JvmName("carTypeProperty") set(value) = setCarType(value ?: CarTypeDetails())

    /** The car type the review screen saves before opening the car dialog, and reads back. */
    fun setCarDetails(carTypeDetails: CarTypeDetails) = setCarType(carTypeDetails)

    /**
     * Returns the cached car type, or a default one when none has been set.
     */
    fun getSelectedCarType(): CarTypeDetails? = getCarType()

    /**
     * Returns the same isNewUser flag that Java reads as a field.
     */
    fun getIsNewUser(): Boolean = isNewUser()

    /**
     * Returns the live cart list.
     */
    fun getCheckoutItems(): ArrayList<RenbeLioCheckoutPojo> = checkoutItems

    /**
     * Writes the same socketUrl that getChatSocketUrl reads.
     */
    fun setChatSocketUrl(chatSocketUrl: String?) = setSocketUrl(chatSocketUrl)

    /** Set before the location search is opened from the map screen. */
    private var openLocationSearch = false

    /**
     * Stored only in memory; a screen clears it when done.
     */
    fun setOpenLocationSearch(open: Boolean) {
        openLocationSearch = open
    }

    fun isOpenLocationSearch(): Boolean = openLocationSearch

    /** Set by a screen when it comes to the foreground. */
    private var appResumed = false

    /**
     * onAppResume sets this to true. Nothing in this class sets it back to false.
     */
    fun setAppResumed(resumed: Boolean) {
        appResumed = resumed
    }

    fun isAppResumed(): Boolean = appResumed

    /** Set while a picked search result (outside the service area too) is being applied as the address. */
    private var addressSelectionInProgress = false

    /**
     * Stored only in memory and read by isAddressSelectionInProgress.
     */
    fun setAddressSelectionInProgress(inProgress: Boolean) {
        addressSelectionInProgress = inProgress
    }

    fun isAddressSelectionInProgress(): Boolean = addressSelectionInProgress

    // The names the home-location map uses for the chosen point, its address and "a location was
    // chosen" (the same state the location search stores).
    fun setSelectedLatLng(latLng: LatLng?) = setCurrentLatLng(latLng)

    /**
     * Writes lastSelectedLatLng, not currentLatLng.
     */
    fun setLastSearchedLatLng(latLng: LatLng?) = setLastSelectedLatLng(latLng)

    /**
     * Writes the currentAppFormattedAddress field.
     */
    fun setSelectedAddress(address: String?) = setCurrentAppFormattedAddress(address)

    /**
     * Writes the hasSetLocation flag.
     */
    fun setLocationChosen(chosen: Boolean) = setHasSetLocation(chosen)

    /**
     * Maps each caller's callback to the platform callback made for it. Registering the same
     * ConnectionCallback twice overwrites the entry, so only the latest platform callback can be
     * removed through it.
     */
    private val networkCallbacks = HashMap<ConnectionCallback, ConnectivityManager.NetworkCallback>()

    /**
     * Tells the callback whenever the device's default network comes or goes, until
     * unregisterConnectionCallback.
     */
    fun registerConnectionCallback(callback: ConnectionCallback) {
        // The platform calls onAvailable and onLost on its own thread, so the ConnectionCallback
        // is not necessarily called on the main thread.
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = callback.onConnectionChanged(true)

            override fun onLost(network: Network) = callback.onConnectionChanged(false)
        }
        networkCallbacks[callback] = networkCallback
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    fun unregisterConnectionCallback(callback: ConnectionCallback) {
        // A callback that was never registered, or was already removed, returns without touching
        // ConnectivityManager.
        val networkCallback = networkCallbacks.remove(callback) ?: return
        (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(networkCallback)
    }
    /** The "new user" value of analytics events: "Yes" until the user has a drive done. */
    val carServiceStatus: String get() = com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate.getNewUserStatus()

    /**
     * A flag separate from isSimplEligible, which isSimplEligible() reads and nothing in this
     * class sets.
     */
    var isSimplEligibleFlagSet: Boolean
        get() = isSimplEligibleFlag
        set(isSimplEligible) {
            isSimplEligibleFlag = isSimplEligible
        }

    // The names some Java callers use for the members above.
    fun setCarsList(data: ArrayList<Car>) { carList = data }

    /**
     * Refills cars through the same clear-then-copy setter as carList.
     */
    fun setCars(data: ArrayList<Car>) { carList = data }

    /**
     * Reads the same flag as hasSetLocation().
     */
    fun isHasSetLocation(): Boolean = hasSetLocation

    /**
     * Has the same save-and-maybe-rebuild-socket behaviour as saveUserConfig.
     */
    fun setUserConfig(userConfigResponse: UserConfigResponse, triggerSocketCheck: Boolean) =
        saveUserConfig(userConfigResponse, triggerSocketCheck)

    /**
     * Has the same post, cache and optional Freshchat steps as setUser.
     */
    fun setUser2(user: User?, shouldSetupHotline: Boolean) = setUser(user, shouldSetupHotline)

    /** A finished drive asks for a rating: the trip summary shows its rate-driver step. */
    fun openRateDriver() {
        // Does nothing when no SummaryFragment instance exists.
        com.gartanex.consumer.fragment.SummaryFragment.getInstance()?.showRateDriver()
    }

    /**
     * Does nothing until the Firebase Analytics handle has been created.
     */
    fun setAnalyticsUserId(userId: String?) {
        firebaseAnalytics?.setUserId(userId)
    }

    /**
     * Holds the singleton and the lazily created SDK and REST handles. Each getter here creates
     * its handle on the first call.
     */
    companion object {
        @Volatile
        private var current: AppController? = null

        @JvmStatic
        val appControllerInstance: AppController
            get() {
                // Double-checked locking over the @Volatile field. If this runs before onCreate
                // publishes the framework instance, it constructs an AppController with no base
                // context, and onCreate later overwrites current.
                var controller = current
                if (controller == null) {
                    synchronized(this) {
                        controller = current
                        if (controller == null) {
                            controller = AppController()
                            current = controller
                        }
                    }
                }
                return controller!!
            }

        /** The names other callers use for [appControllerInstance]. */
        @JvmStatic
        fun getAppControllerOrInit(): AppController = appControllerInstance

        /**
         * These aliases all resolve to the same appControllerInstance getter.
         */
        val appControllerOrInit: AppController @JvmName("appControllerOrInitProperty") get() = appControllerInstance

        val instance: AppController @JvmName("instanceProperty") get() = appControllerInstance

        fun instance(): AppController = appControllerInstance

        @JvmStatic
        fun getInstance(): AppController = appControllerInstance

        /** The application context, for models that read the app version in their defaults. */
        @JvmStatic
        fun getContext(): Context = appControllerInstance.applicationContext

        /** The short name NetcoreAnalyticsUtil uses for [appControllerInstance]. */
        @JvmStatic
        fun F(): AppController = appControllerInstance

        /** The short name NetcoreAnalyticsUtil uses for the Smartech SDK instance. */
        @JvmStatic
        fun S(): com.pritanor.android.Smartech =
            com.pritanor.android.Smartech.getInstance(java.lang.ref.WeakReference(appControllerInstance))

        /** The names other callers use for [getCleverTapApiInstance]; their events go to CleverTap. */
        @JvmStatic
        fun getCleverTapApiOrInit(): CleverTapAPI = getCleverTapApiInstance()

        /**
         * Like the other CleverTap aliases, it resolves to getCleverTapApiInstance.
         */
        @JvmStatic
        fun getCleverTapApi(): CleverTapAPI = getCleverTapApiInstance()

        @JvmStatic
        fun getAnalytics(): CleverTapAPI = getCleverTapApiInstance()

        @JvmStatic
        val analytics: CleverTapAPI @JvmName("analyticsProperty") get() = getCleverTapApiInstance()

        @JvmStatic
        val cleverTapApiOrInit: CleverTapAPI @JvmName("cleverTapApiOrInitProperty") get() = getCleverTapApiInstance()

        @JvmStatic
        fun cleverTapApi(): CleverTapAPI = getCleverTapApiInstance()

        /** The names other callers use for [driveURestAdapterInstance]. */
        @JvmStatic
        fun getDriveURestAdapter(): DriveUApiFactory = driveURestAdapterInstance

        /**
         * Like getRestClient, it resolves to driveURestAdapterInstance.
         */
        @JvmStatic
        fun getRestAdapter(): DriveUApiFactory = driveURestAdapterInstance

        @JvmStatic
        fun getCleverTap(): CleverTapAPI = getCleverTapApiInstance()

        @JvmStatic
        fun getRestClient(): DriveUApiFactory = driveURestAdapterInstance

        /**
         * Stores AppsFlyer's shared instance the first time; this path takes no lock.
         */
        @JvmStatic
        fun getAppsFlyerLibInstance(): AppsFlyerLib {
            val controller = appControllerInstance
            if (controller.appsFlyerLib == null) {
                controller.appsFlyerLib = AppsFlyerLib.getInstance()
                AppLogger.debug("INITIALIZATIONSSSS::sync getAppsFlyerLibInstance ${controller.appsFlyerLib}")
            }
            return controller.appsFlyerLib!!
        }

        @JvmStatic
        fun getCleverTapApiInstance(): CleverTapAPI {
            // Fetches CleverTap's default instance, attaches this controller as push and push-amp
            // listener, and creates its notification channel at maximum importance with the badge
            // flag set.
            val controller = appControllerInstance
            if (controller.cleverTapApi == null) {
                synchronized(controller.lock) {
                    val defaultInstance = CleverTapAPI.getDefaultInstance(controller)
                    if (defaultInstance != null) {
                        defaultInstance.setCTPushNotificationListener(controller)
                        defaultInstance.setCTPushAmpListener(controller)
                        CleverTapAPI.createNotificationChannel(
                            controller,
                            "12345",
                            "CarCompanion",
                            "CarCompanion updates",
                            NotificationManager.IMPORTANCE_MAX,
                            true
                        )
                    }
                    // A null default instance is stored as null. The !! below then throws, and the
                    // next call tries again.
                    controller.cleverTapApi = defaultInstance
                }
                AppLogger.debug("INITIALIZATIONSSSS::sync  ${controller.cleverTapApi}")
            }
            return controller.cleverTapApi!!
        }

        @JvmStatic
        fun getFirebaseAnalyticsInstance(): FirebaseAnalytics {
            // Creates the Firebase Analytics handle at most once, re-checking inside the lock.
            val controller = appControllerInstance
            if (controller.firebaseAnalytics == null) {
                synchronized(controller.lock) {
                    if (controller.firebaseAnalytics == null) {
                        controller.firebaseAnalytics = FirebaseAnalytics.getInstance(controller)
                    }
                }
                AppLogger.debug("INITIALIZATIONSSSS::sync  ${controller.firebaseAnalytics}")
            }
            return controller.firebaseAnalytics!!
        }

        @JvmStatic
        fun getGoogleAnalyticsInstance(): GoogleAnalytics {
            // Created without a lock; the final read goes through the singleton again.
            val controller = appControllerInstance
            if (controller.googleAnalytics == null) {
                controller.googleAnalytics = GoogleAnalytics.getInstance(controller)
            }
            return appControllerInstance.googleAnalytics!!
        }

        @JvmStatic
        fun getGoogleApiClientInstance(): GoogleApiClient {
            // Builds a client for the location and Places geo-data APIs with this controller as
            // its callbacks. connect() is asynchronous, so onConnected fires later.
            val controller = appControllerInstance
            if (controller.googleApiClient == null) {
                val client = GoogleApiClient.Builder(controller)
                    .addConnectionCallbacks(controller)
                    .addOnConnectionFailedListener(controller)
                    .addApi(LocationServices.API)
                    .addApi(Places.GEO_DATA_API)
                    .build()
                client.connect()
                controller.googleApiClient = client
                AppLogger.debug("INITIALIZATIONSSSS::sync  ${controller.googleApiClient}")
            }
            return controller.googleApiClient!!
        }

        @JvmStatic
        val driveURestAdapterInstance: DriveUApiFactory
            get() {
                // Created lazily with no lock. In onCreate the start-up coroutine also assigns
                // this field.
                val controller = appControllerInstance
                if (controller.driveURestAdapter == null) {
                    controller.driveURestAdapter = DriveUApiFactory(controller)
                    AppLogger.debug("INITIALIZATIONSSSS::sync  DriveURestAdapter ${controller.driveURestAdapter}")
                }
                return appControllerInstance.driveURestAdapter!!
            }

        @JvmStatic
        val restWalletAdapterInstance: RestWalletAdapter
            get() {
                // Created lazily with no lock. The start-up coroutine also assigns this field.
                val controller = appControllerInstance
                if (controller.restWalletAdapter == null) {
                    controller.restWalletAdapter = RestWalletAdapter(controller)
                }
                return appControllerInstance.restWalletAdapter!!
            }
    }

}
