/*
 * Hosts a set of account and service screens in one FrameLayout, picked by the MORE_ITEM_CLICKED
 * string extra and swapped in by showItem with a fragment replace. onCreate reads the launch
 * extras into fields, inflates the binding and binds the views, then calls readIntentExtras and
 * showItem in that order, because showItem uses the bound views and the deep-link fields. onResume
 * reads the current intent again and may redirect to the Shine page or to bookings from relaunch
 * extras. It uses shineHandled and an emptied intent so that a handled request is not repeated. As
 * the Razorpay result listener, the activity passes payment outcomes to whichever fragment is in
 * the container. startAnimation begins a delayed chain that fetches UTM parameters, reloads the
 * user config and redraws the DuBlackHomePageFragment screen.
 */
package com.gartanex.consumer.activity

import app.binding.ComposeOverlayBinding
import app.bookingpayment.events.PaymentFailureEvent
import app.bookingpayment.events.PaymentStatusEvent
import app.ui.ReferralFragment
import app.ui.SaveAddressFragment
import app.ui.ProfileFragment
import listeners.CancelFeedbackDialogListener
import android.app.AlertDialog
import android.app.ComponentCaller
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.facebook.stetho.common.LogUtil
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.saved_address.SaveAddressMapActivity
import com.gartanex.consumer.clean_arch.common.DuToolbar
import com.gartanex.consumer.clean_arch.presentation.ui.du_black.DuBlackHomePageFragment
import com.gartanex.consumer.fragment.AboutUsFragment
import com.gartanex.consumer.fragment.DUDriveUForBusinessFragment
import com.gartanex.consumer.fragment.DriveUSecureFragment
import com.gartanex.consumer.fragment.DuWalletFragment
import com.gartanex.consumer.fragment.FareChartFragment
import com.gartanex.consumer.fragment.FastPayFragment
import com.gartanex.consumer.fragment.MyDrivesFragment
import com.gartanex.consumer.fragment.ServiceListFragment
import com.gartanex.consumer.fragment.PromoOffersFragment
import com.gartanex.consumer.fragment.RewardsFragment
import com.gartanex.consumer.fragment.MitaVoOffersFragment
import com.gartanex.consumer.fragment.ReportsFragment
import com.gartanex.consumer.model.rest.config.UserConfigResponse
import com.gartanex.consumer.rest.DriveURestService
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.view.FeedbackDialogMenuitemView
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import java.util.ArrayList
import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.model.mitavo.misc.MitaVoBundleOffersPojo
import base.BaseActivity

/**
 * Payment results arrive here through PaymentResultWithDataListener, and onPaymentError and
 * onPaymentSuccess pass them on to the fragment currently in frameContainer.
 */
class MoreDetailsActivity :
    BaseActivity(),
    PaymentResultWithDataListener {
    /**
     * Created in bindViews, so sign-out, showShinePage and fetchUtmParams can only work after
     * bindViews has run.
     */
    lateinit var appPreferences: AppPreferences
    /**
     * The contentLayout overlay that startAnimation shows. UserConfigCallback hides it again on
     * success, on failure and on an exception.
     */
    lateinit var animation: ConstraintLayout
    lateinit var animationView: LottieAnimationView
    lateinit var toolbarLayout: RelativeLayout
    /**
     * Assigned in showSignOutDialog before the dialog can appear, so the No handler can dismiss
     * it.
     */
    lateinit var signoutDialog: AlertDialog
    /**
     * -2000 means no rewards deep link. readIntentExtras replaces it only for the "Rewards" key,
     * and showItem then builds RewardsFragment.newInstance with the stored id.
     */
    private var rewardsDeepLinkId = -2000
    /**
     * Set when showShinePage starts the first-time onboarding screen, so that ONBOARDING_KEY
     * launch happens at most once per activity instance.
     */
    private var onboardingLaunched = false
    /**
     * Set by readIntentExtras when pageNo or offer_id is present. It turns off the login-triggered
     * Shine redirect in onResume and lets showShinePage pass the deep-link values on.
     */
    private var hasDeepLinkExtras = false
    /**
     * True once a Shine relaunch request from the intent has been acted on. onResume skips the
     * relaunch checks while it is true and resets it whenever either Shine key is present again.
     */
    private var shineHandled = false

    /**
     * These three lateinit fields are filled only when their extras exist, in readIntentExtras and
     * in onResume, and openShineServiceList reads all of them.
     */
    lateinit var listType: String
    lateinit var serviceDataType: String
    lateinit var merchantImageKey: String
    /**
     * source, latitude, longitude and fromMap come from the launch intent in onCreate. Together
     * they decide whether a notification skips the toolbar styling and opens the address map
     * directly.
     */
    private var source: String = ""
    private var latitude: String = ""
    private var longitude: String = ""
    private var fromMap = false
    private var providerName: String? = null

    private lateinit var mBinding: ComposeOverlayBinding

    lateinit var frameContainer: FrameLayout
    lateinit var toolbar: Toolbar

    lateinit var actionBack: ImageView
    lateinit var driveu_icon: ImageView
    lateinit var tcButton: TextView
    lateinit var action_title: TextView

    /**
     * The route key from MORE_ITEM_CLICKED, or "" when it is absent. A key with no branch in
     * showItem leaves the container empty. handleActionButtonClick also uses it to decide what the
     * header button does.
     */
    lateinit var itemSelectedConst: String
    /**
     * -1 and "" mean no deep-link page and no offer. Both are checked against these values in
     * showShinePage.
     */
    private var pageNo: Int = -1
    private var offerId: String = ""

    /**
     * The back arrow closes the activity the same way the system back key does.
     */
    private fun handleBackClick(view: View?) {
        onBackPressed()
    }

    /**
     * tcButton is made visible only by the "Referral" and "Profile" branches of showItem, so only
     * those two keys have an action here. Any other value is ignored.
     */
    private fun handleActionButtonClick(view: View?) {
        when (itemSelectedConst) {
            "Referral" -> {
                val i = Intent(applicationContext, WebViewActivity::class.java)
                i.putExtra("isReferralTnc", true)
                startActivity(i)
            }

            "Profile" -> {
                showSignOutDialog()
            }
        }
    }

    /**
     * The dialog is not cancelable, so it closes only through the Yes or No choice in
     * FeedbackDialogMenuitemView.
     */
    private fun showSignOutDialog() {
        try {
            val alertDialogBuilder = AlertDialog.Builder(this)
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setView(
                FeedbackDialogMenuitemView(
                    this,
                    resources.getString(R.string.sign_out_txt),
                        object : CancelFeedbackDialogListener {
                            // Sign-out order: stored preferences and in-memory user data are
                            // cleared first, and the drawer activity is closed if an instance
                            // exists. The logged-in flag is cleared next. Then the config screen
                            // starts in a new task that clears the old one, so no signed-in screen
                            // stays reachable by back.
                            override fun onYesSelected() {
                                appPreferences.clear()
                                AppController.getAppControllerOrInit().clearUserData()
                                com.gartanex.consumer.activity.LaunchBaseDrawerActivity.getInstance()?.closeActivity()
                                AppController.getAppControllerOrInit().setUserLoggedIn(false)
                                val intent = Intent(applicationContext, ConfigScreenActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                                finish()
                            }

                            override fun onNoSelected() {
                                signoutDialog.dismiss()
                            }
                        },
                ),
            )
            // The dialog is created before show so that onNoSelected can dismiss it. Showing is
            // skipped when the activity is finishing or destroyed, because a dialog needs a live
            // window.
            signoutDialog = alertDialogBuilder.create()
            if (!isFinishing && !isDestroyed) {
                signoutDialog.show()
            }
        } catch (exception: Exception) {
            // Any exception while building or showing the dialog is only logged, and the user sees
            // nothing.
            timber.log.Timber.e("Exception %s", exception.toString())
        }
    }

    /**
     * Finishes instead of popping fragments. showItem never adds its replacements to the back
     * stack, so there is no earlier screen to return to.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras missing from the intent keep the defaults: "" for source, latitude and longitude,
        // false for fromMap and null for providerName.
        if (intent.hasExtra("source")) source = intent.getStringExtra("source")!!
        if (intent.hasExtra("latitude")) latitude = intent.getStringExtra("latitude")!!
        if (intent.hasExtra("longitude")) longitude = intent.getStringExtra("longitude")!!
        if (intent.hasExtra("from_map")) fromMap = intent.getBooleanExtra("from_map", false)
        if (intent.hasExtra("provider_name")) providerName = intent.getStringExtra("provider_name")

        mBinding = ComposeOverlayBinding.inflate(layoutInflater)
        com.gartanex.consumer.util.AppUtils.adjustFontScale(resources.configuration, this)

        setContentView(mBinding.root)
        // The plain toolbar is hidden and the footer bar restyled unless the launch is a
        // notification that carries a latitude and did not come from the map. Example: source
        // "Notification", latitude "12.9" and fromMap false make this false, so the toolbar stays.
        // source "", latitude "" or fromMap true each hide it.
        if (source.isEmpty() || !source.equals("notification", ignoreCase = true) || latitude.isEmpty() || fromMap) {
            mBinding.toolbarBinding.rootLayout.visibility = View.GONE
            mBinding.footerBinding.toolbar.setBackgroundColor(Color.parseColor("#F5F6FB"))
            mBinding.footerBinding.actionBack.setPadding(0, 8, 0, 8)
            mBinding.footerBinding.actionBack.setImageResource(R.drawable.ic_close_primary_24)
        }
        // Must run after setContentView, since it reads mBinding, and before showItem, which
        // writes to the bound header views.
        bindViews()
        // readIntentExtras runs before showItem so that the rewards id and the deep-link fields
        // are already set when the Rewards or Shine screen is built.
        itemSelectedConst = intent.getStringExtra("MORE_ITEM_CLICKED") ?: ""
        readIntentExtras(itemSelectedConst)
        showItem(itemSelectedConst, providerName, source)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Only the stored intent is replaced and the current screen is not rebuilt. The next onResume
     * reads the new extras for the Shine and booking redirects.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * Does the same as the other overload: the new intent becomes the one that onResume reads.
     */
    override fun onNewIntent(
        intent: Intent,
        caller: ComponentCaller,
    ) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun onPaymentError(
        code: Int,
        response: String?,
        paymentData: PaymentData,
    ) {
        try {
            // Only the fragment currently in frameContainer is told. If it is neither of the two
            // handled types, the result is dropped.
            val currentFragment = supportFragmentManager.findFragmentById(R.id.frameContainer)
            // Code 0 is reported to the DuBlack fragment as PaymentFailureEvent(3). Every other code
            // is reported as PaymentFailureEvent(1). The wallet fragment gets the same
            // onPaymentFailed call in both cases.
            if (code == 0) {
                if (currentFragment is DuBlackHomePageFragment) {
                    currentFragment.onPaymentFailure(PaymentFailureEvent(3))
                }
                if (currentFragment is DuWalletFragment) {
                    currentFragment.onPaymentFailed()
                }
            } else {
                if (currentFragment is DuBlackHomePageFragment) {
                    currentFragment.onPaymentFailure(PaymentFailureEvent(1))
                }
                if (currentFragment is DuWalletFragment) {
                    currentFragment.onPaymentFailed()
                }
            }
        } catch (e: Exception) {
            Log.e("On Payment Error", "" + e)
        }
    }

    override fun onPaymentSuccess(
        razorpayPaymentId: String?,
        mCurrentApiData: PaymentData,
    ) {
        try {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.frameContainer)
            if (currentFragment is DuBlackHomePageFragment) {
                // DuBlackHomePageFragment gets status 0 together with the SDK's payment data
                // straight away.
                currentFragment.onPaymentSuccess(PaymentStatusEvent(0, mCurrentApiData))
            }
            if (currentFragment is DuWalletFragment) {
                // The wallet fragment is told 9000 ms later through a Handler on the current
                // thread's looper. The call goes to the fragment captured now, not to whatever is
                // in frameContainer when the delay ends.
                Handler().postDelayed({
                    currentFragment.onPaymentMade()
                }, 9000)
            }
        } catch (e: Exception) {
            LogUtil.e("EXCEPTION " + e.message)
        }
    }

    override fun onResume() {
        super.onResume()
        // This may be a newer intent set by onNewIntent, or the empty Intent stored after a
        // handled Shine request. In the empty case none of the extras below is found, and the
        // fields keep their earlier values.
        val intent = getIntent()
        if (intent != null) {
            if (intent.hasExtra("SERVICE_LIST_TYPE")) {
                listType = intent.getStringExtra("SERVICE_LIST_TYPE")!!
            }
            if (intent.hasExtra("SERVICE_LIST_DATA")) {
                serviceDataType = intent.getStringExtra("SERVICE_LIST_DATA")!!
            }
            if (intent.hasExtra("MERCHANT_LOGO_IMAGE")) {
                merchantImageKey = intent.getStringExtra("MERCHANT_LOGO_IMAGE")!!
            }
        }

        // If LaunchBaseDrawerActivity has its isLoggedIn flag set, the flag is cleared here and
        // the Shine page is shown once. This check is skipped when the launch intent carried
        // deep-link extras.
        if (!hasDeepLinkExtras &&
            com.gartanex.consumer.activity
                .LaunchBaseDrawerActivity
                .getInstance() != null
        ) {
            if (com.gartanex.consumer.activity
                    .LaunchBaseDrawerActivity
                    .getInstance()
                    .isLoggedIn
            ) {
                com.gartanex.consumer.activity.LaunchBaseDrawerActivity
                    .getInstance()
                    .isLoggedIn = false
                showShinePage()
            }
        }
        // Either Shine key in the current intent re-arms handling, so a new relaunch request is
        // acted on even after an earlier one set shineHandled.
        val renbelioRelaunch = intent.hasExtra("OPEN_DU_SHINE_KEY") || intent.hasExtra("DU_SHINE_RELAUNCH_KEY")
        if (renbelioRelaunch) {
            shineHandled = false
        }
        if (!shineHandled) {
            val config = AppController.getAppControllerOrInit().config
            // Relaunch requests are acted on only when the app config has showFastag set to true.
            // Otherwise nothing below runs and shineHandled keeps its value.
            if (config?.showFastag == true) {
                when {
                    // For a null value, Kotlin's String?.equals extension returns false against
                    // these non-null strings, so a missing value matches no case.
                    intent.hasExtra("DU_SHINE_RELAUNCH_KEY") &&
                        intent.getStringExtra("DU_SHINE_RELAUNCH_KEY")
                            .equals(
                                "DU_SHINE_RELAUNCH_VAL",
                                ignoreCase = true,
                            ) -> {
                        showShinePage()
                        shineHandled = true
                        // The empty Intent works together with shineHandled so that later resumes
                        // cannot find the key again.
                        setIntent(Intent())
                    }

                    intent.hasExtra("DU_SHINE_RELAUNCH_KEY") &&
                        intent.getStringExtra("DU_SHINE_RELAUNCH_KEY")
                            .equals(
                                "DU_SHINE_SERVICE_LIST",
                                ignoreCase = true,
                            ) -> {
                        showShinePage()
                        // The service list opens 800 ms after the Shine page is committed.
                        // shineHandled and the empty intent are set only inside
                        // openShineServiceList, so a resume within those 800 ms runs this case
                        // again.
                        Handler().postDelayed({ openShineServiceList(this) }, 800)
                    }

                    intent.hasExtra("OPEN_DU_SHINE_KEY") &&
                        intent.getStringExtra("OPEN_DU_SHINE_KEY")
                            .equals(
                                "OPEN_RENBELIO_VAL",
                                ignoreCase = true,
                            ) -> {
                        // This bundle is never passed on. showMyBookings(true) adds
                        // RENBELIO_ORDER_KEY to its own arguments.
                        val bundle = Bundle()
                        bundle.putBoolean("RENBELIO_ORDER_KEY", true)
                        showMyBookings(true)
                        shineHandled = true
                        setIntent(Intent())
                    }
                }
            }
        }
    }

    /**
     * Called once, from onCreate, with the route key. pageNo and offer_id mark deep-link extras
     * for any route, not only Shine.
     */
    fun readIntentExtras(itemSelectedConst: String) {
        if (itemSelectedConst.equals("Rewards", ignoreCase = true)) {
            if (intent.hasExtra("DEEPLINK_REWARDS")) {
                // The default equals the no-deep-link sentinel, so an absent or non-int value
                // leaves the rewards screen on its plain form.
                rewardsDeepLinkId = intent.getIntExtra("DEEPLINK_REWARDS", -2000)
            }
        }
        if (intent.hasExtra("pageNo")) {
            pageNo = intent.getIntExtra("pageNo", -1)
            hasDeepLinkExtras = true
        }
        if (intent.hasExtra("offer_id")) {
            offerId = intent.getStringExtra("offer_id")!!
            hasDeepLinkExtras = true
        }

        when {
            // These three reads repeat the ones in onResume, and either place can be the first to
            // fill the lateinit fields.
            intent.hasExtra("SERVICE_LIST_TYPE") -> {
                listType = intent.getStringExtra("SERVICE_LIST_TYPE")!!
            }
        }
        when {
            intent.hasExtra("SERVICE_LIST_DATA") -> {
                serviceDataType = intent.getStringExtra("SERVICE_LIST_DATA")!!
            }
        }
        when {
            intent.hasExtra("MERCHANT_LOGO_IMAGE") -> {
                merchantImageKey = intent.getStringExtra("MERCHANT_LOGO_IMAGE")!!
            }
        }
    }

    /**
     * Matching is exact and case-sensitive, unlike the ignore-case checks elsewhere in the class.
     * Most branches set the header title and button, then replace the contents of frameContainer
     * with commit and no back-stack entry. The exception is the notification path of "Saved
     * Addresses", which commits nothing.
     */
    private fun showItem(
        itemText: String,
        providerName: String?,
        source: String?,
    ) {
        when (itemText) {
            "Orders" -> {
                val drivesFragment = MyDrivesFragment()
                driveu_icon.visibility = View.GONE
                action_title.text = "Orders"
                action_title.visibility = View.VISIBLE
                tcButton.visibility = View.GONE
                tcButton.visibility = View.GONE
                val bundle = Bundle()
                bundle.putBoolean("is_launched_from_drawer", true)
                // The repeat-booking message and return-trip values are copied only when
                // REPEAT_BOOKING_KEY is present. If either of those two is missing, it is stored
                // as null.
                if (intent.hasExtra("REPEAT_BOOKING_KEY")) {
                    bundle.putString("REPEAT_BOOKING_KEY", intent.getStringExtra("REPEAT_BOOKING_KEY"))
                    bundle.putString("REPEAT_BOOKING_MESSAGE_DATA", intent.getStringExtra("REPEAT_BOOKING_MESSAGE_DATA"))
                    bundle.putString("REPEAT_BOOKING_RETURN_TRIP_ACTION_KEY", intent.getStringExtra("REPEAT_BOOKING_RETURN_TRIP_ACTION_KEY"))
                }
                if (intent.hasExtra("RENBELIO_ORDER_KEY")) {
                    bundle.putBoolean("RENBELIO_ORDER_KEY", true)
                }
                // A missing PICKUP_OFFSET_KEY extra is passed on as 0.
                bundle.putLong(
                    "PICKUP_OFFSET_KEY",
                    intent.getLongExtra("PICKUP_OFFSET_KEY", 0),
                )
                drivesFragment.arguments = bundle
                supportFragmentManager.beginTransaction().replace(R.id.frameContainer, drivesFragment).commit()
            }

            "Payments" -> {
                driveu_icon.visibility = View.GONE
                action_title.visibility = View.VISIBLE
                action_title.text = getString(R.string.fastpay_title)
                tcButton.visibility = View.GONE
                val fastPayFragment = FastPayFragment()
                val bundle = Bundle()
                bundle.putBoolean("is_launched_from_drawer", true)
                bundle.putBoolean("show_cash_in_fastpay", true)
                fastPayFragment.arguments = bundle
                supportFragmentManager.beginTransaction().replace(R.id.frameContainer, fastPayFragment).commit()
            }

            "Rewards" -> {
                tcButton.visibility = View.GONE
                driveu_icon.visibility = View.GONE
                action_title.text = "Rewards"
                action_title.visibility = View.VISIBLE
                // The plain RewardsFragment is used unless readIntentExtras stored a deep-link id.
                var rewardsFragment: Fragment
                rewardsFragment = RewardsFragment()
                if (rewardsDeepLinkId != -2000) {
                    rewardsFragment =
                        RewardsFragment
                            .newInstance(rewardsDeepLinkId)
                }
                supportFragmentManager.beginTransaction().replace(R.id.frameContainer, rewardsFragment).commit()
            }

            "About Us" -> {
                driveu_icon.visibility = View.GONE
                action_title.text = "About Us"
                action_title.visibility = View.VISIBLE
                tcButton.visibility = View.GONE
                val aboutUsFragment = AboutUsFragment()
                val bundle = Bundle()
                // The argument key is read from string resources, and the value is
                // DriveURestService.mobileAboutUrl.
                bundle.putString(resources.getString(R.string.value_type_key), DriveURestService.mobileAboutUrl)
                aboutUsFragment.arguments = bundle
                supportFragmentManager.beginTransaction().replace(R.id.frameContainer, aboutUsFragment).commit()
            }

            "Referral" -> {
                driveu_icon.visibility = View.GONE
                // The title comes from the referral config, or "" when the config, the referral
                // config or the title is null.
                action_title.text =
                    AppController
                        .getAppControllerOrInit()
                        .config
                        ?.referralConfig
                        ?.referPageTitle ?: ""
                action_title.visibility = View.VISIBLE
                // Here tcButton becomes the terms link, and handleActionButtonClick opens
                // WebViewActivity with isReferralTnc for it.
                tcButton.text = getString(R.string.tnc_txt)
                tcButton.visibility = View.VISIBLE
                val referralFragment = ReferralFragment()
                supportFragmentManager.beginTransaction().replace(R.id.frameContainer, referralFragment).commit()
            }

            "DriveU Secure" -> {
                driveu_icon.visibility = View.GONE
                action_title.text = "DRIVEU SECURE"
                action_title.visibility = View.VISIBLE
                tcButton.visibility = View.GONE
                val driveUSecureFragment = DriveUSecureFragment()
                val bundle = Bundle()
                bundle.putBoolean("is_launched_from_drawer", false)
                driveUSecureFragment.arguments = bundle
                supportFragmentManager.beginTransaction().replace(R.id.frameContainer, driveUSecureFragment).commit()
            }

            "Saved Addresses" -> {
                driveu_icon.visibility = View.GONE
                action_title.text = "Saved Addresses"
                action_title.visibility = View.VISIBLE
                tcButton.visibility = View.GONE
                // Only this branch restyles the title with the bold font and dark colour and tints
                // the back arrow.
                val iterave = resources.getFont(R.font.iterave_bold)
                action_title.typeface = iterave
                action_title.setTextColor(Color.parseColor("#09081A"))

                AppUtils.setTint(actionBack, R.color.action_bar_button, this)
                // This is the same notification test as in onCreate. In that case the map screen
                // opens and this activity finishes. Otherwise the coordinates go to
                // SaveAddressFragment, with a null source sent as "".
                if (!source.isNullOrEmpty() && source.equals("notification", ignoreCase = true) && latitude.isNotEmpty() && !fromMap) {
                    openSaveAddressMap()
                    finish()
                } else {
                    val saveAddressFragment = SaveAddressFragment.newInstance(source ?: "", latitude, longitude)
                    supportFragmentManager.beginTransaction().replace(R.id.frameContainer, saveAddressFragment).commit()
                }
            }

            "DU Money" -> {
                val duMoneyFragment = DuWalletFragment()
                val bundle = Bundle()
                driveu_icon.visibility = View.GONE
                // The title depends only on isB2BUser being true. false, or a missing user config,
                // gives the standard wallet title.
                if (AppController
                        .getAppControllerOrInit()
                        .userConfig
                        ?.isB2BUser == true
                ) {
                    action_title.text = "PDS Recharge"
                } else {
                    action_title.text = "DU Money"
                }
                action_title.visibility = View.VISIBLE
                tcButton.visibility = View.GONE
                bundle.putBoolean("wrapped_in_activity", true)
                bundle.putBoolean("from_more_activity", true)
                duMoneyFragment.arguments = bundle
                supportFragmentManager.beginTransaction().replace(R.id.frameContainer, duMoneyFragment).commit()
            }

            "Shine" -> {
                showShinePage()
            }

            "Offers Bundle Screen Const" -> {
                // The TypeToken keeps the generic List type, so Gson builds MitaVoBundleOffersPojo
                // elements rather than plain maps. Gson creates an ArrayList for a List type, and
                // the cast below relies on that.
                val offersBundleType =
                    object : com.google.gson.reflect.TypeToken<List<MitaVoBundleOffersPojo?>?>() {}.type
                val bundleOffers: List<MitaVoBundleOffersPojo> =
                    Gson().fromJson(
                        intent.getStringExtra("BUNDLED_DATA_OFFERS"),
                        offersBundleType,
                    )

                driveu_icon.visibility = View.GONE
                action_title.text = "Offers"
                action_title.visibility = View.VISIBLE
                tcButton.visibility = View.GONE
                val mitaVoOffersFragment =
                    MitaVoOffersFragment.newInstance(
                        bundleOffers as ArrayList<MitaVoBundleOffersPojo>,
                    )
                supportFragmentManager.beginTransaction().replace(R.id.frameContainer, mitaVoOffersFragment).commit()
            }

            "Offers" -> {
                val promoOffersFragment = PromoOffersFragment()
                driveu_icon.visibility = View.GONE
                action_title.text = "For You"
                action_title.visibility = View.VISIBLE
                tcButton.visibility = View.GONE
                val bundle = Bundle()
                // An empty or null cityId is sent as -1. A cityId that is not numeric makes toInt
                // throw NumberFormatException.
                bundle.putInt(
                    "LOCATION_CONSTANT",
                    if (AppController
                            .getAppControllerOrInit()
                            .homeScreenData
                            ?.cityId
                            .isNullOrEmpty()
                    ) {
                        "-1".toInt()
                    } else {
                        AppController
                            .getAppControllerOrInit()
                            .homeScreenData
                            ?.cityId
                            .toString()
                            .toInt()
                    },
                )
                if (intent.getStringExtra("SOURCE CONSTANT") != null) {
                    bundle.putString(
                        "SOURCE CONSTANT",
                        intent.getStringExtra("SOURCE CONSTANT"),
                    )
                } else {
                    bundle.putString("SOURCE CONSTANT", "NA")
                }
                promoOffersFragment.arguments = bundle
                supportFragmentManager.beginTransaction().replace(R.id.frameContainer, promoOffersFragment).commit()
            }

            "Fare Chart" -> {
                driveu_icon.visibility = View.GONE
                action_title.text = "Fare Chart"
                action_title.visibility = View.VISIBLE
                tcButton.visibility = View.GONE
                val fareChartFragment = FareChartFragment()
                supportFragmentManager.beginTransaction().replace(R.id.frameContainer, fareChartFragment).commit()
            }

            "DriveU Black" -> {
                driveu_icon.visibility = View.GONE
                action_title.text = "DriveU Black"
                action_title.visibility = View.VISIBLE
                tcButton.visibility = View.GONE
                tcButton.visibility = View.GONE
                // Both XML bars are hidden, and the Compose DuToolbar in composeView takes their
                // place. Its back arrow calls onBackPressed, which finishes the activity.
                mBinding.footerBinding.root.visibility = View.GONE
                mBinding.toolbarBinding.rootLayout.visibility = View.GONE
                mBinding.composeView.setContent {
                    DuToolbar(
                        title = "DU Black",
                        onBackClick = {
                            onBackPressed()
                        },
                        backButtonPainter = painterResource(R.drawable.ic_forward_arrow_icon),
                        backgroundColor = ComposeColor(Color.parseColor("#25252E")),
                        titleColor = ComposeColor(Color.parseColor("#FAFAFA")),
                    )
                }
                val dUBlackHomePageFragment = DuBlackHomePageFragment()
                val bundle = Bundle()
                // passStatus is sent in its string form, or as "" when the user config, pass
                // config or status is null.
                bundle.putString(
                    "pass_status",
                    AppController
                        .getAppControllerOrInit()
                        .userConfig
                        ?.passConfig
                        ?.passStatus
                        ?.toString() ?: "",
                )
                // source is stored as passed in, which may be null.
                bundle.putString("source", source)
                dUBlackHomePageFragment.arguments = bundle
                if (AppController
                        .getAppControllerOrInit() != null
                ) {
                    if (AppController
                            .getAppControllerOrInit()
                            .userConfig != null
                    ) {
                        if (AppController
                                .getAppControllerOrInit()
                                .userConfig
                                ?.passConfig != null
                        ) {
                            if (AppController
                                    .getAppControllerOrInit()
                                    .userConfig
                                    ?.passConfig!!
                                    .passStatus == 1 ||
                                AppController
                                    .getAppControllerOrInit()
                                    .userConfig
                                    ?.passConfig!!
                                    .passStatus == 2
                            ) {
                                supportFragmentManager.beginTransaction().replace(R.id.frameContainer, dUBlackHomePageFragment).commit()
                            } else {
                                supportFragmentManager.beginTransaction().replace(R.id.frameContainer, dUBlackHomePageFragment).commit()
                            }
                        } else {
                            supportFragmentManager.beginTransaction().replace(R.id.frameContainer, dUBlackHomePageFragment).commit()
                        }
                    } else {
                        supportFragmentManager.beginTransaction().replace(R.id.frameContainer, dUBlackHomePageFragment).commit()
                    }
                } else {
                    supportFragmentManager.beginTransaction().replace(R.id.frameContainer, dUBlackHomePageFragment).commit()
                }
            }

            "MY REPORTS" -> {
                driveu_icon.visibility = View.GONE
                action_title.text = "MY REPORTS"
                action_title.visibility = View.VISIBLE
                tcButton.visibility = View.GONE
                val reportFragment = ReportsFragment()
                supportFragmentManager.beginTransaction().replace(R.id.frameContainer, reportFragment).commit()
            }

            "Promoscreen Fragment" -> {
                driveu_icon.visibility = View.GONE
                action_title.text = "For You"
                action_title.visibility = View.VISIBLE
                tcButton.visibility = View.GONE
                val promoOffersFragment = PromoOffersFragment()
                val bundle = Bundle()
                // An empty cityId gives -1, and a value such as "12" is parsed to 12.
                bundle.putInt(
                    "LOCATION_CONSTANT",
                    if (AppController
                            .getAppControllerOrInit()
                            .homeScreenData
                            ?.cityId!!
                            .isEmpty()
                    ) {
                        "-1".toInt()
                    } else {
                        AppController
                            .getAppControllerOrInit()
                            .homeScreenData
                            ?.cityId
                            .toString()
                            .toInt()
                    },
                )
                // A missing SOURCE CONSTANT extra is sent as "NA".
                if (intent.getStringExtra("SOURCE CONSTANT") != null) {
                    bundle.putString(
                        "SOURCE CONSTANT",
                        intent.getStringExtra("SOURCE CONSTANT"),
                    )
                } else {
                    bundle.putString("SOURCE CONSTANT", "NA")
                }
                promoOffersFragment.arguments = bundle
                supportFragmentManager.beginTransaction().replace(R.id.frameContainer, promoOffersFragment).commit()
            }

            "Profile" -> {
                driveu_icon.visibility = View.GONE
                action_title.text = "Profile"
                action_title.visibility = View.VISIBLE
                // The header button becomes SIGN OUT, which handleActionButtonClick routes to
                // showSignOutDialog.
                tcButton.text = "SIGN OUT"
                tcButton.visibility = View.VISIBLE
                val profileFragment = ProfileFragment()
                val bundle = Bundle()
                // A null providerName or source is sent to ProfileFragment as "".
                bundle.putString("provider_name", providerName ?: "")
                bundle.putString("source", source ?: "")
                profileFragment.arguments = bundle
                supportFragmentManager.beginTransaction().replace(R.id.frameContainer, profileFragment).commit()
            }

            "DriveU for Business" -> {
                driveu_icon.visibility = View.GONE
                action_title.text = "DriveU for Business"
                action_title.visibility = View.VISIBLE
                tcButton.visibility = View.GONE
                val dUDriveUForBusinessFragment = DUDriveUForBusinessFragment()
                supportFragmentManager.beginTransaction().replace(R.id.frameContainer, dUDriveUForBusinessFragment).commit()
            }
        }
    }

    /**
     * Shows the Lottie overlay and, 9000 ms later on the main looper, starts fetchUtmParams. The
     * overlay stays up until UserConfigCallback hides it.
     */
    fun startAnimation() {
        animation.visibility = View.VISIBLE
        animationView.setAnimation(R.raw.duwallet_payment_animation)
        animationView.repeatCount = 1000
        animationView.repeatMode = 1
        animationView.playAnimation()
        Handler(
            mainLooper,
        ).postDelayed(::fetchUtmParams, 9000)
    }

    /**
     * Forwards the three Shine list fields to RenbeLioListActivity. These are lateinit, so reading
     * any of them before it was assigned from the intent throws
     * UninitializedPropertyAccessException.
     */
    private fun openShineServiceList(mActivity: MoreDetailsActivity) {
        val intent = Intent(mActivity, RenbeLioListActivity::class.java)
        intent.putExtra("SERVICE_LIST_TYPE", mActivity.listType)
        intent.putExtra("SERVICE_LIST_DATA", mActivity.serviceDataType)
        intent.putExtra("MERCHANT_LOGO_IMAGE", mActivity.merchantImageKey)
        mActivity.startActivity(intent)
        // The relaunch is marked handled and the intent emptied only after the list activity has
        // started, which stops onResume from repeating the service-list case.
        mActivity.shineHandled = true
        mActivity.setIntent(Intent())
    }

    private fun openSaveAddressMap() {
        // The coordinates are sent as the strings read in onCreate, together with the current
        // route key and source.
        val intent = Intent(this, SaveAddressMapActivity::class.java)
        intent.putExtra("latitude", latitude)
        intent.putExtra("longitude", longitude)
        intent.putExtra("MORE_ITEM_CLICKED", itemSelectedConst)
        intent.putExtra("source", source)
        startActivity(intent)
    }

    /**
     * Hides the top header layout, and then both paths commit a ServiceListFragment. With
     * onboarding seen and car details set, deep-link arguments are attached: pageNo only if it is
     * not -1, and offer_id only if it is not blank. Example: pageNo 3 and offerId "" give a bundle
     * holding only pageNo 3. Otherwise a plain fragment is committed, and an onboarding screen may
     * start on top of it.
     */
    fun showShinePage() {
        driveu_icon.visibility = View.GONE
        action_title.text = "Shine"
        action_title.visibility = View.VISIBLE
        tcButton.visibility = View.GONE
        toolbarLayout.visibility = View.GONE
        val pitstopFragment = ServiceListFragment()
        // A stored car-details value of "N/A" counts as no car set up.
        if (appPreferences.isPitstopOnboardingShown && appPreferences.getUserCarDetails() != "N/A") {
            val bundle = Bundle()
            val pitstopFragment = ServiceListFragment()
            if (hasDeepLinkExtras) {
                if (pageNo != -1) {
                    bundle.putInt("pageNo", pageNo)
                }
                if (offerId.isNotBlank() && offerId.isNotEmpty()) {
                    bundle.putString("offer_id", offerId)
                }
                pitstopFragment.arguments = bundle
            }
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.frameContainer, pitstopFragment)
                .commit()
        } else {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.frameContainer, pitstopFragment)
                .commit()
            // If the first-time onboarding has not been shown and was not already started here, it
            // starts with ONBOARDING_KEY, and onboardingLaunched blocks a second start. Otherwise,
            // when car details are "N/A", the car-setup screen starts, on every call.
            if (!onboardingLaunched &&
                !appPreferences.isPitstopOnboardingShown
            ) {
                onboardingLaunched = true
                val onboardingActivityIntent = Intent(this, DUMitaVoOnboardingActivity::class.java)
                onboardingActivityIntent.putExtra(
                    "FRAG_CONST",
                    "ONBOARDING_KEY",
                )
                // Deep-link values go to onboarding only when offerId and pageNo are both set. For
                // example, pageNo 3 with offerId "" passes neither.
                if (offerId != "" && pageNo != -1 && hasDeepLinkExtras) {
                    onboardingActivityIntent.putExtra("offer_id", offerId)
                    onboardingActivityIntent.putExtra("pageNo", pageNo)
                }
                startActivity(onboardingActivityIntent)
            } else if (appPreferences.getUserCarDetails() == "N/A") {
                val onboardingActivityIntent = Intent(this, DUMitaVoOnboardingActivity::class.java)
                onboardingActivityIntent.putExtra(
                    "FRAG_CONST",
                    "CAR_SETUP_KEY",
                )
                if (offerId != "" && pageNo != -1 && hasDeepLinkExtras) {
                    onboardingActivityIntent.putExtra("offer_id", offerId)
                    onboardingActivityIntent.putExtra("pageNo", pageNo)
                }
                startActivity(onboardingActivityIntent)
            }
        }
    }

    fun fetchUtmParams() {
        // getUtmParams gives a completion-stage result. thenAccept hands the finished pair to
        // fetchUserConfig, with first as the UTM key and second as its value.
        appPreferences.getUtmParams(this).thenAccept { pair: Pair<String, String> ->
            fetchUserConfig(
                pair,
            )
        }
    }

    /**
     * The user id is sent as a string, or as "" when there is no user2 or its id is null. The
     * reply is handled by UserConfigCallback, which keeps the pair only for its log line.
     */
    private fun fetchUserConfig(pair: Pair<String, String>) {
        AppController
            .getDriveURestAdapter()
            .service
            .userConfig(
                if (AppController.getAppControllerOrInit().user2?.userId != null) {
                    AppController.getAppControllerOrInit().user2?.userId.toString()
                } else {
                    ""
                },
                pair.first,
                pair.second,
                UserConfigCallback(this@MoreDetailsActivity, pair.first, pair.second),
            )
    }

    /**
     * Starts DUOffersActivity with the "Promoscreen Fragment" key, the launch city id as an Int
     * extra and the source.
     */
    fun openOffers(
        launchCityId: Int,
        source: String,
    ) {
        val intent = Intent(this, DUOffersActivity::class.java)
        intent.putExtra("MORE_ITEM_CLICKED", "Promoscreen Fragment")
        intent.putExtra("LOCATION_CONSTANT", launchCityId)
        intent.putExtra("SOURCE CONSTANT", source)
        startActivity(intent)
    }

    /**
     * Same as the "Orders" branch, but it also makes the header visible and sets RENBELIO_ORDER_KEY
     * from the argument instead of from the intent.
     */
    fun showMyBookings(openDallaTo: Boolean) {
        val drivesFragment = MyDrivesFragment()
        driveu_icon.visibility = View.GONE
        action_title.text = "My Bookings"
        action_title.visibility = View.VISIBLE
        tcButton.visibility = View.GONE
        tcButton.visibility = View.GONE
        // The header is shown again here because showShinePage hides it, and onResume can call
        // both methods in the same pass.
        toolbarLayout.visibility = View.VISIBLE
        val bundle = Bundle()
        bundle.putBoolean("is_launched_from_drawer", true)
        if (openDallaTo) {
            bundle.putBoolean("RENBELIO_ORDER_KEY", true)
        }
        bundle.putLong(
            "PICKUP_OFFSET_KEY",
            intent.getLongExtra("PICKUP_OFFSET_KEY", 0),
        )
        drivesFragment.arguments = bundle
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.frameContainer, drivesFragment)
            .commit()
    }

    /**
     * Needs mBinding, so it runs after setContentView. It assigns every lateinit view and
     * appPreferences, wires the back and header buttons, and makes the footer toolbar the support
     * action bar.
     */
    fun bindViews() {
        toolbarLayout = mBinding.headerLayout
        frameContainer = mBinding.frameContainer
        toolbar = mBinding.footerBinding.toolbar
        appPreferences = AppPreferences(this)
        actionBack = mBinding.footerBinding.actionBack
        driveu_icon = mBinding.footerBinding.driveuIcon
        action_title = mBinding.footerBinding.actionTitle
        tcButton = mBinding.footerBinding.tcButton
        animation = mBinding.contentLayout
        animationView = mBinding.animationView

        actionBack.visibility = View.VISIBLE
        actionBack.setOnClickListener { view: View? -> handleBackClick(view) }
        tcButton.typeface = Typeface.DEFAULT_BOLD
        tcButton.setOnClickListener { view: View? -> handleActionButtonClick(view) }

        setSupportActionBar(mBinding.footerBinding.toolbar)
    }

    /**
     * Retrofit callback for the user-config request sent by fetchUserConfig. key and value are the
     * UTM pair and are used only in the log line.
     */
    private class UserConfigCallback(
        private val activity: MoreDetailsActivity,
        private val key: String,
        private val value: String,
    ) : Callback<UserConfigResponse> {
        override fun success(
            userConfig: UserConfigResponse,
            response: Response,
        ) {
            try {
                // The overlay is hidden for any status. Only a "success" status redraws, and any
                // other status shows no message.
                activity.animation.visibility = View.GONE
                if (userConfig.status.equals("success", ignoreCase = true)) {
                    // The refreshed config is saved with the flag true. Then the
                    // DuBlackHomePageFragment screen is rebuilt through showItem, so it reads the
                    // new pass status.
                    AppController
                        .getAppControllerOrInit()
                        .saveUserConfig(
                            userConfig,
                            true,
                        )
                    activity.showItem("DriveU Black", activity.providerName ?: "", activity.source)

                    timber.log.Timber.e(
                        "UTM:::  $key $value",
                    )
                }
            } catch (e: Exception) {
                // An exception while saving or redrawing shows the generic problem message and
                // hides the overlay again.
                timber.log.Timber.e("Add Exception %s", e.toString())
                ViewUtil.showMessage(activity, activity.getString(R.string.some_prob_msg))
                activity.animation.visibility = View.GONE
            }
        }

        /**
         * A network or HTTP failure shows the generic message and hides the animation overlay.
         */
        override fun failure(error: RetrofitError) {
            ViewUtil.showMessage(activity, activity.getString(R.string.some_prob_msg))
            activity.animation.visibility = View.GONE
        }
    }
}
