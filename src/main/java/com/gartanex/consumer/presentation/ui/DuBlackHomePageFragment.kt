/*
 * Shows a purchase screen for the DuBlack pass, built in Compose from DuBlackViewModel's state
 * flow, and hands payment to Razorpay checkout. The view model is asked for home data when the
 * view first composes and again on resume. A Success state holding a DuBlackHomeResponse shows the
 * checkout screen, and a buy tap sends CreateOrder. A Success state holding a
 * VelbeZoCreateOrderIdResponsePojo opens Razorpay with the returned order id. The public
 * onPaymentSuccess and onPaymentFailure callbacks read the cached homeResponse to fill CleverTap
 * events, so a result that arrives before home data has loaded reports empty strings.
 */
package com.gartanex.consumer.presentation.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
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
import com.gartanex.consumer.model.dublack.du_black_home.DuBlackHomeResponse
import com.gartanex.consumer.model.velbezo.orderId.VelbeZoCreateOrderIdResponsePojo
import com.gartanex.consumer.util.AppUtils
import com.gartanex.consumer.util.General
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import component.PrimaryButtonLoading
import intent.DuBlackIntent
import intent.DuBlackState
import logging.AppLog
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.bookingpayment.events.PaymentFailureEvent
import app.bookingpayment.events.PaymentStatusEvent
import screen.DuBlackCheckoutScreen
import viewmodel.DuBlackViewModel

/**
 * Only MoreDetailsActivity and LaunchBaseDrawerActivity are handled as hosts. Under any other
 * activity the checkout never opens and a successful purchase notifies no one.
 */
class DuBlackHomePageFragment : Fragment() {

    /**
     * Resolved lazily through Koin and scoped to this fragment, so its state survives the view
     * being recreated. onResume depends on that to decide whether to reload.
     */
    private val viewModel: DuBlackViewModel by viewModel()
    /**
     * Written during composition each time a Success state carries home data. It stays null until
     * then, and every payment analytics call falls back to "" for each field it reads.
     */
    private var homeResponse: DuBlackHomeResponse? = null
    /**
     * Read from the arguments, but in this code it is only written to the log.
     */
    private var passStatus: String? = ""
    /**
     * Passed as the source of the landing-viewed event. A missing argument gives null, which is
     * sent as "".
     */
    private var source : String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Arguments are read again on every onCreateView. A missing key yields null rather than
        // the "" initial value.
        passStatus = arguments?.getString("pass_status")
        source = arguments?.getString("source")
        AppLog.log("PASS_STATUS:: onCreateView $passStatus")
        // The returned view recomposes whenever the view model emits a new state.
        return ComposeView(requireContext()).apply {
            setContent {
                val uiState by viewModel.state.collectAsState()

                // Keyed on Unit, so it runs once when the content enters composition and not on
                // recompositions. With no logged-in user the id sent is "".
                LaunchedEffect(Unit) {
                    val currentId = AppController.getInstance().getUser()?.userId ?: ""
                    viewModel.handleIntent(DuBlackIntent.LoadHome(currentId))
                }

                // Each state type has its own branch. Any state not listed here renders nothing.
                when (uiState) {
                    is DuBlackState.Loading -> {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Shown centered at 200 dp until the first load finishes.
                            PrimaryButtonLoading(
                                2131951619,
                                Modifier.size(200.dp)
                            )
                        }
                    }

                    is DuBlackState.Success<*> -> {
                        // uiState is a delegated property, so Kotlin cannot smart-cast it and the
                        // explicit cast is needed.
                        val response = (uiState as DuBlackState.Success<*>).data
                        // The order id travels as a separate field of the Success state, apart
                        // from data, and is only used by the order branch below.
                        val orderIdResponse = (uiState as DuBlackState.Success<*>).orderId

                        // Success is star-projected, so which screen to show is decided by the
                        // runtime type of data.
                        when (response) {
                            is DuBlackHomeResponse -> {
                                // Cached here so the payment callbacks, which run outside Compose,
                                // can read the pass details.
                                homeResponse = response

                                // Called directly in the composable body, so it fires again on
                                // every recomposition of this branch, not once per visit. The city
                                // is sent only when the nearest-driver response has hasService
                                // true; otherwise "N/A" is sent. For example, hasService false
                                // gives "N/A" even if a city name is known.
                                CleverTapAnalyticsUtil.fireBlackLandingViewed(
                                    requireActivity(),
                                    if (AppController.getInstance().getNearestDriverResponse()?.hasService == true) AppController.getInstance().getHomeScreenData()?.cityName
                                        ?: "" else "N/A",
                                    if (AppController.getInstance().isPremiumUser()) "Yes" else "No",
                                    source ?: "",
                                    ClevertapEventsPayloadDelegate.getDuBlackStatus(response),
                                    response.duBlackHomeResponse?.passId?.toString() ?: "",
                                    response.duBlackHomeResponse?.buyDuBlack?.price?.toString() ?: "",
                                    response.duBlackHomeResponse?.buyDuBlack?.specialPrice?.toString()
                                        ?: "",
                                    response.duBlackHomeResponse?.segments ?: "",
                                    )

                                // UI for loaded state
                                DuBlackCheckoutScreen(
                                    data = response,
                                    onBuyClick = {
                                        CleverTapAnalyticsUtil.fireBlackCheckoutStarted(
                                            requireActivity(),
                                            if (AppController.getInstance().getNearestDriverResponse()?.hasService == true) AppController.getInstance().getHomeScreenData()?.cityName
                                                ?: "" else "N/A",
                                            if (AppController.getInstance().isPremiumUser()) "Yes" else "No",
                                            ClevertapEventsPayloadDelegate.getDuBlackStatus(response),
                                            response.duBlackHomeResponse?.passId?.toString() ?: "",
                                            response.duBlackHomeResponse?.buyDuBlack?.price?.toString()
                                                ?: "",
                                            response.duBlackHomeResponse?.buyDuBlack?.specialPrice?.toString()
                                                ?: "",
                                            response.duBlackHomeResponse?.segments ?: "",
                                            response.duBlackHomeResponse?.buyDuBlack?.buttonText ?: "",
                                            )
                                        response.duBlackHomeResponse?.buyDuBlack?.specialPrice?.let { amount ->
                                            viewModel.handleIntent(
                                                DuBlackIntent.CreateOrder(
                                                    currency = "INR",
                                                    amount = amount.toInt().toString(),
                                                    userId = AppController.getInstance().getUser()?.userId
                                                        ?: "",
                                                    source = "user",
                                                    product = "velbezo",
                                                    batchId = "",
                                                    featureConfigId = "YOUR_FEATURE_CONFIG_ID",
                                                    devicePlatform = "android",
                                                    appVersion = AppUtils(AppController.getInstance()).getAppVersionCode()
                                                        .toString(),
                                                    type = response.duBlackHomeResponse?.passId?.toString()
                                                        ?: ""
                                                )
                                            )
                                        }
                                    }
                                )
                            }

                            is VelbeZoCreateOrderIdResponsePojo -> {
                                // UI for order creation

                                // Automatically open Razorpay checkout when order ID is available
                                LaunchedEffect(response.orderId) {
                                    // Keyed on the order id, so checkout opens once for each
                                    // distinct id. Recomposing with the same id does not reopen
                                    // it, and a new id starts it again.
                                    startCheckoutWithOrderId(response.orderId)
                                }
                                // While an order id is present, the screen is drawn from it with a
                                // buy action that does nothing, so no second order can be created
                                // from this state.
                                if (orderIdResponse != null) {
                                    DuBlackCheckoutScreen(
                                        orderIdResponse,
                                        onBuyClick = { }
                                    )
                                }
                                else{
                                    // Shown while the order response has no order id to draw from.
                                    PrimaryButtonLoading(
                                        2131951619,
                                        Modifier.size(200.dp)
                                    )
                                }

                            }

                            else -> {
                            }
                        }
                    }

                    is DuBlackState.Error -> {
                        // The message is shown as plain text with no retry here. The next onResume
                        // reloads, because the state is not a home-data Success.
                        val error = (uiState as DuBlackState.Error)
                        Text(
                            text = "Error: ${error.message}"
                        )
                    }

                    else -> {
                    }
                }
            }

        }
    }

    /**
     * Maps the payment status to analytics. Status 0 means completed and the host is notified.
     * Status 3 logs a failure with reason "Payment Cancelled" and shows nothing. Any other value
     * shows the payment_cancel message and logs the same failure. requireActivity and
     * requireContext throw if this runs while the fragment is detached.
     */
    fun onPaymentSuccess(data: PaymentStatusEvent) {
        AppLog.log("PASS_STATUS:: $passStatus")

        // payment_status
        when (data.status) {
            // The only status that counts as a completed purchase.
            0 -> {
                CleverTapAnalyticsUtil.fireBlackCheckoutCompleted(
                    requireActivity(),
                    if (AppController.getInstance().getNearestDriverResponse()?.hasService == true) AppController.getInstance().getHomeScreenData()?.cityName
                        ?: "" else "N/A",
                    if (AppController.getInstance().isPremiumUser()) "Yes" else "No",
                    homeResponse?.duBlackHomeResponse?.passId?.toString() ?: "",
                    homeResponse?.duBlackHomeResponse?.buyDuBlack?.price?.toString() ?: "",
                    homeResponse?.duBlackHomeResponse?.buyDuBlack?.specialPrice?.toString() ?: "",
                    homeResponse?.duBlackHomeResponse?.segments ?: ""
                )
                // The host is notified by checking its type. Each of the two known hosts exposes a
                // differently named method, and any other host is not notified.
                if (activity is MoreDetailsActivity) {
                    (activity as MoreDetailsActivity).onDuBlackPurchased()
                } else if (activity is LaunchBaseDrawerActivity) {
                    (activity as LaunchBaseDrawerActivity).onDuBlackPassPurchased()
                }
            }
            // Logged as a failure without any message to the user.
            3 -> {
                CleverTapAnalyticsUtil.fireBlackPaymentFailed(
                    requireActivity(),
                    if (AppController.getInstance().getNearestDriverResponse()?.hasService == true) AppController.getInstance().getHomeScreenData()?.cityName
                        ?: "" else "N/A",
                    if (AppController.getInstance().isPremiumUser()) "Yes" else "No",
                    homeResponse?.duBlackHomeResponse?.passId?.toString() ?: "",
                    homeResponse?.duBlackHomeResponse?.buyDuBlack?.price?.toString() ?: "",
                    homeResponse?.duBlackHomeResponse?.buyDuBlack?.specialPrice?.toString() ?: "",
                    homeResponse?.duBlackHomeResponse?.segments ?: "",
                    "Payment Cancelled",

                    )
            }

            else -> {
                // The message is shown before the failure event is sent.
                ViewUtil.showMessage(context, requireContext().getString(R.string.payment_cancel))
                CleverTapAnalyticsUtil.fireBlackPaymentFailed(
                    requireActivity(),
                    if (AppController.getInstance().getNearestDriverResponse()?.hasService == true) AppController.getInstance().getHomeScreenData()?.cityName
                        ?: "" else "N/A",
                    if (AppController.getInstance().isPremiumUser()) "Yes" else "No",
                    homeResponse?.duBlackHomeResponse?.passId?.toString() ?: "",
                    homeResponse?.duBlackHomeResponse?.buyDuBlack?.price?.toString() ?: "",
                    homeResponse?.duBlackHomeResponse?.buyDuBlack?.specialPrice?.toString() ?: "",
                    homeResponse?.duBlackHomeResponse?.segments ?: "",
                    "Payment Cancelled",
                )
            }
        }


    }

    /**
     * Mirrors onPaymentSuccess without the completed branch. Every status ends in a failure event
     * with reason "Payment Cancelled", and only statuses other than 3 also show the payment_cancel
     * message.
     */
    fun onPaymentFailure(data: PaymentFailureEvent) {
        AppLog.log("PASS_STATUS:: $passStatus")
        when (data.status) {
            3 -> {

                // For status 3 the failure is recorded silently.
                CleverTapAnalyticsUtil.fireBlackPaymentFailed(
                    requireActivity(),
                    if (AppController.getInstance().getNearestDriverResponse()?.hasService == true) AppController.getInstance().getHomeScreenData()?.cityName
                        ?: "" else "N/A",
                    if (AppController.getInstance().isPremiumUser()) "Yes" else "No",
                    homeResponse?.duBlackHomeResponse?.passId?.toString() ?: "",
                    homeResponse?.duBlackHomeResponse?.buyDuBlack?.price?.toString() ?: "",
                    homeResponse?.duBlackHomeResponse?.buyDuBlack?.specialPrice?.toString() ?: "",
                    homeResponse?.duBlackHomeResponse?.segments ?: "",
                    "Payment Cancelled",
                )
            }

            else -> {
                // The same message-then-event order as the fallback branch in onPaymentSuccess.
                ViewUtil.showMessage(context, requireContext().getString(R.string.payment_cancel))
                CleverTapAnalyticsUtil.fireBlackPaymentFailed(
                    requireActivity(),
                    if (AppController.getInstance().getNearestDriverResponse()?.hasService == true) AppController.getInstance().getHomeScreenData()?.cityName
                        ?: "" else "N/A",
                    if (AppController.getInstance().isPremiumUser()) "Yes" else "No",
                    homeResponse?.duBlackHomeResponse?.passId?.toString() ?: "",
                    homeResponse?.duBlackHomeResponse?.buyDuBlack?.price?.toString() ?: "",
                    homeResponse?.duBlackHomeResponse?.buyDuBlack?.specialPrice?.toString() ?: "",
                    homeResponse?.duBlackHomeResponse?.segments ?: "",
                    "Payment Cancelled",
                )
            }
        }
    }

    /**
     * Builds the Razorpay options as a JSONObject and opens checkout on the host activity. The
     * order itself was created from the home response's specialPrice, while the amount here comes
     * from the app config.
     */
    private fun startCheckoutWithOrderId(orderId: String) {
        // A new Checkout is made for each call, so no checkout state carries over between orders.
        val checkout = com.razorpay.Checkout()
        checkout.setImage(R.drawable.icon_white_logo)
        try {
            val options = JSONObject()
            options.put("name", "Acme Chauffeur")
            options.put("description", "Black")
            // If the config, velbeZoInfo or the price is null, the safe-call chain gives null and
            // toString() turns it into the string "null".
            options.put(
                "amount",
                (activity?.application as AppController).getAppConfigResponse()?.velbeZoInfo?.disountedPrice.toString()
            )
            // Matches the currency sent with CreateOrder.
            options.put("currency", "INR")
            // Links this payment to the order the view model created.
            options.put("order_id", orderId)
            val prefill = JSONObject()

            // Email and contact are prefilled from the current user, or "" when there is no user
            // or the field is null.
            prefill.put("email", (activity?.application as AppController).getUser()?.email ?: "")
            prefill.put("contact", (activity?.application as AppController).getUser()?.mobile ?: "")

            options.put("prefill", prefill)
            // The checkout config comes from General.enableOlaMoneyWallet().
            options.put("config", General.enableOlaMoneyWallet())
            // Checkout opens only for the two known host types. Any other activity, including
            // none, leaves the try block without opening anything.
            when (activity) {
                is MoreDetailsActivity -> {
                    checkout.open(activity, options)

                }

                is LaunchBaseDrawerActivity -> {
                    checkout.open(activity, options)

                }
            }
        } catch (e: Exception) {
            // Any exception from building the options or opening checkout is only logged. The
            // state keeps the same order id, so the keyed LaunchedEffect will not try again for
            // it.
            Log.e("Razorpay excecption", "" + e)
        }
    }

    /**
     * Adds nothing beyond the base implementation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Reloads home data unless the current state is already a Success holding DuBlackHomeResponse.
     * For example, returning after an Error, or after an order was created so the state holds
     * VelbeZoCreateOrderIdResponsePojo, sends LoadHome and replaces that state.
     */
    override fun onResume() {
        super.onResume()
        if(viewModel.state.value !is DuBlackState.Success<*> ||
            (viewModel.state.value as DuBlackState.Success<*>).data !is DuBlackHomeResponse) {
            viewModel.handleIntent(
                DuBlackIntent.LoadHome (
                    AppController.getInstance().getUser()?.userId ?: ""
                )
            )
        }
    }
}
