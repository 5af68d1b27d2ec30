/*
 * Hosts the Black membership page as a Compose screen driven by a view model's state, and runs the
 * purchase flow from it. On start and on resume it asks the view model for the page details. A buy
 * tap asks the view model for an order id, and that order id opens the Razorpay checkout. The host
 * activity then passes the checkout result back through the payment callbacks, which send
 * analytics events and, on success, start the host's animation. The last loaded page response is
 * kept in a field so those callbacks can report pass id, prices and plan.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.activity.MoreDetailsActivity
import com.gartanex.consumer.clean_arch.common.DuProgressLoader
import com.gartanex.consumer.clean_arch.domain.intent.DuBlackIntent
import com.gartanex.consumer.clean_arch.domain.intent.DuBlackState
import com.gartanex.consumer.clean_arch.presentation.ui.theme.divider
import com.gartanex.consumer.clean_arch.presentation.viewmodel.DuBlackViewModel
import com.gartanex.consumer.model.dublack.du_black_home.DuBlackHomeResponse
import com.gartanex.consumer.model.velbezo.orderId.VelbeZoCreateOrderIdResponsePojo
import com.gartanex.consumer.util.AppUtils
import com.gartanex.consumer.util.General
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.razorpay.Checkout
import logging.AppLogger
import app.bookingpayment.events.PaymentFailureEvent
import app.bookingpayment.events.PaymentStatusEvent
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DuBlackHomePageFragment : Fragment() {

    /**
     * Read from the "pass_status" argument and used only in log lines.
     */
    private var passStatus: String? = ""
    /**
     * Read from the "source" argument. The value "tab bar" gives the loader a divider background
     * and sets the screen's toolbar flag, and it is also sent with the landing event.
     */
    private var source: String? = ""

    private val viewModel: DuBlackViewModel by viewModel()
    /**
     * Set during composition whenever the state holds a home response. The payment callbacks read
     * it; until it is set they report empty strings.
     */
    private var duBlackHomeResponse: DuBlackHomeResponse? = null

    /**
     * Builds the checkout options from app config and user data and opens the checkout for the
     * given order id.
     */
    internal fun initPayment(orderId: String) {
        val co = Checkout()
        co.setImage(R.drawable.dublackpay)
        try {
            val options = JSONObject()
            val appName = "Motora"
            options.put("name", appName)
            options.put("description", "Black") // Plan Name
            // The charged amount comes from the app config's discounted price, not from the
            // special price used when the order id was requested.
            val amount = (activity?.application as AppController).config?.velbeZoInfo?.disountedPrice
            options.put("amount", amount.toString())
            options.put("currency", "INR")
            options.put("order_id", orderId)

            val prefill = JSONObject()
            // A missing email or mobile number is prefilled as an empty string rather than being
            // left out.
            prefill.put("email", (activity?.application as AppController).user2?.email ?: "")
            prefill.put("contact", (activity?.application as AppController).user2?.mobile ?: "")
            options.put("prefill", prefill)
            // enable ola wallet
            options.put("config", General.enableOlaMoneyWallet())
            // The checkout opens only when the host is one of these two activity types; any other
            // host gets no checkout and no error.
            when (activity) {
                is MoreDetailsActivity -> {
                    co.open(activity, options)
                }
                is LaunchBaseDrawerActivity -> {
                    co.open(activity, options)
                }
            }
        } catch (e: Exception) {
            // Any exception while building or opening the checkout is only logged, so the user
            // sees no checkout and no message.
            Log.e("Razorpay excecption", "" + e)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        passStatus = this.arguments?.getString("pass_status")
        source = this.arguments?.getString("source")
        AppLogger.log("PASS_STATUS:: onCreateView ${passStatus}")


        return ComposeView(requireContext()).apply {
            setContent {
                // Recomposes the screen each time the view model emits a new state.
                val state by viewModel.state.collectAsState()

                // Fetch data only once when the composable is first launched
                LaunchedEffect(Unit) {
                    val appController = AppController.getAppControllerOrInit()
                    val userId = appController.user2?.userId ?: ""
                    viewModel.handleIntent(DuBlackIntent.FetchDuBlackDetails(userId))
                }

                when (val currentState = state) {
                    is DuBlackState.Loading -> {
                        // Fills the width and shows the loader pinned to the top, on a divider
                        // background only for the tab bar source.
                        Box(modifier = Modifier.fillMaxWidth().then(if(source == "tab bar") Modifier.background(divider) else Modifier), contentAlignment = Alignment.TopStart) {
                            DuProgressLoader(
                                2131951619,
                                modifier = Modifier.size(200.dp)
                            )
                        }

                    }
                    is DuBlackState.Success<*> -> {
                        val data = currentState.data
                        val cachedState = currentState.cachedHomeResponse
                        if (data is DuBlackHomeResponse) {
                            // Saved here because the payment callbacks run outside composition and
                            // need the current pass details.
                            duBlackHomeResponse = data
                            val appController = AppController.getAppControllerOrInit()
                            // Resolves to "N/A" when the nearest driver response has no service.
                            // It resolves to the city name when service exists, or "" if that name
                            // is null.
                            val homeCityName = if(appController.nearestDriverResponse?.hasService == true) appController.homeScreenData?.cityName ?: "" else "N/A"
                            val isNewUser = if (appController.isNewUser == true) "Yes" else "No"
                            val duBlackState = ClevertapEventsPayloadDelegate.getDuBlackStatus(data)
                            // This runs in the composable body, so the landing event is sent again
                            // whenever this branch recomposes.
                            CleverTapAnalyticsUtil.fireBlackLandingViewed(requireActivity(), homeCityName, isNewUser, source?:"", duBlackState, data.duBlackHomeResponse?.passId?.toString() ?: "", data.duBlackHomeResponse?.buyDuBlack?.price?.toString() ?: "", data.duBlackHomeResponse?.buyDuBlack?.specialPrice?.toString() ?: "", data.duBlackHomeResponse?.segments ?: "")
                            // On a buy tap, the view model is asked for an order id only when a
                            // special price exists; without one the tap just sends the
                            // checkout-started event.
                            DuBlackHomePageScreen(data, onBuyClick = {
                                val appController = AppController.getAppControllerOrInit()
                                val homeCityName = if(appController.nearestDriverResponse?.hasService == true) appController.homeScreenData?.cityName ?: "" else "N/A"
                                val isNewUser = if (appController.isNewUser == true) "Yes" else "No"
                                CleverTapAnalyticsUtil.fireBlackCheckoutStarted(requireActivity(), homeCityName, isNewUser, ClevertapEventsPayloadDelegate.getDuBlackStatus(data), data.duBlackHomeResponse?.passId?.toString() ?: "", data.duBlackHomeResponse?.buyDuBlack?.price?.toString() ?: "", data.duBlackHomeResponse?.buyDuBlack?.specialPrice?.toString() ?: "", data.duBlackHomeResponse?.segments ?: "", data.duBlackHomeResponse?.buyDuBlack?.buttonText ?: "")
                                data.duBlackHomeResponse?.buyDuBlack?.specialPrice?.let {
                                    val userId = appController.user2?.userId ?: ""
                                    val versionCode = AppUtils(appController).appVersionCode.toString()
                                    // The special price becomes the order amount as a string, and
                                    // the app version code goes in as av. The resulting order id
                                    // comes back later as a new Success state.
                                    viewModel.handleIntent(
                                        DuBlackIntent.GenerateVelbeZoOrderId(
                                            currency = "INR",
                                            amount = it.toString(),
                                            userId = userId,
                                            type = "user",
                                            purpose = "velbezo",
                                            promoCode = "",
                                            configKey = "config_PLACEHOLDER",
                                            src = "android",
                                            av = versionCode,
                                            passId = data.duBlackHomeResponse?.passId?.toString() ?: ""
                                        )
                                    )
                                }

                            },
                            source == "tab bar")

                        } else if (data is VelbeZoCreateOrderIdResponsePojo) {
                            // Keyed on the order id, so the checkout opens once per new order id
                            // rather than on every recomposition.
                            LaunchedEffect(data.orderId) {
                                initPayment(data.orderId)
                            }
                            // Keeps the earlier page visible behind the checkout with a no-op buy
                            // action. With no cached page, a tab bar source shows nothing and
                            // other sources show the loader.
                            if (cachedState != null) {
                                DuBlackHomePageScreen(cachedState, onBuyClick = { }, shouldDisplayToolBar = source == "tab bar")
                            } else if (source != "tab bar") {
                                DuProgressLoader(2131951619, modifier = Modifier.size(200.dp))
                            }
                        }
                    }
                    is DuBlackState.Error -> {
                        // Any error shows only its message as plain text; nothing here retries.
                        Text(text = "Error: ${currentState.message}")
                    }
                    else -> {}
                }
            }
        }

    }
    public fun onPaymentFailure(data: PaymentFailureEvent) {
        AppLogger.log("PASS_STATUS:: $passStatus")
        // Status 3 is treated as a user cancel and shows no toast; any other status shows the
        // try-again message.
        if (data.status != 3) {
            ViewUtil.showMessage(context, this.requireContext().getString(R.string.home_screen_try_again_later))
        }
        var homeCityName = "N/A"
        val appController = AppController.getAppControllerOrInit()
        if(appController.nearestDriverResponse?.hasService == true) {
            homeCityName = appController.homeScreenData?.cityName ?: ""
        }
        val isNewUser = if (appController.isNewUser == true) "Yes" else "No"
        // The failed event always uses the reason "Payment Cancelled", whatever the status.
        CleverTapAnalyticsUtil.fireBlackPaymentFailed(requireActivity(), homeCityName, isNewUser, duBlackHomeResponse?.duBlackHomeResponse?.passId?.toString() ?: "", duBlackHomeResponse?.duBlackHomeResponse?.buyDuBlack?.price?.toString() ?: "", duBlackHomeResponse?.duBlackHomeResponse?.buyDuBlack?.specialPrice?.toString() ?: "", duBlackHomeResponse?.duBlackHomeResponse?.segments ?: "", "Payment Cancelled")
    }

    public fun onPaymentSuccess(data: PaymentStatusEvent) {
        AppLogger.log("PASS_STATUS:: $passStatus")
        val errorCode = data.status
        var homeCityName = "N/A"
        val appController = AppController.getAppControllerOrInit()
        if(appController.nearestDriverResponse?.hasService == true) {
            homeCityName = appController.homeScreenData?.cityName ?: ""
        }
        val isNewUser = if (appController.isNewUser == true) "Yes" else "No"
        val passId = duBlackHomeResponse?.duBlackHomeResponse?.passId?.toString() ?: ""
        val passPrice = duBlackHomeResponse?.duBlackHomeResponse?.buyDuBlack?.price?.toString() ?: ""
        val specialPassPrice = duBlackHomeResponse?.duBlackHomeResponse?.buyDuBlack?.specialPrice?.toString() ?: ""
        val planName = duBlackHomeResponse?.duBlackHomeResponse?.segments ?: ""
        // Status 0 counts as success. Status 3 sends only the failed event, and any other status
        // shows a toast and then sends the same failed event.
        if (errorCode == 0) {
            CleverTapAnalyticsUtil.fireBlackCheckoutCompleted(requireActivity(), homeCityName, isNewUser, passId, passPrice, specialPassPrice, planName)
            // After success, each of the two known host types runs its own follow-up animation;
            // any other host gets none.
            when (activity) {
                is MoreDetailsActivity -> {
                    (activity as MoreDetailsActivity).startAnimation()
                }
                is LaunchBaseDrawerActivity -> {
                    (activity as LaunchBaseDrawerActivity).showAnimationThenInit()
                }
            }

        } else if (errorCode == 3) {
            CleverTapAnalyticsUtil.fireBlackPaymentFailed(requireActivity(), homeCityName, isNewUser, passId, passPrice, specialPassPrice, planName, "Payment Cancelled")
        } else {
            ViewUtil.showMessage(
                this.context,
                this.requireContext().getString(R.string.home_screen_try_again_later)
            )
            CleverTapAnalyticsUtil.fireBlackPaymentFailed(requireActivity(), homeCityName, isNewUser, passId, passPrice, specialPassPrice, planName, "Payment Cancelled")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        val currentState = viewModel.state.value
        // Refetches unless the page data is already loaded. After a buy, the state holds an order
        // id response, so returning from checkout reloads the page. While the first load is still
        // running this check also fails, so a fetch is sent here as well as from the
        // LaunchedEffect.
        if (currentState !is DuBlackState.Success<*> || currentState.data !is DuBlackHomeResponse) {
            val appController = AppController.getAppControllerOrInit()
            val userId = appController.user2?.userId ?: ""
            viewModel.handleIntent(DuBlackIntent.FetchDuBlackDetails(userId))
        }
    }
}
