/*
 * Shows the advanced-token refund history with Jetpack Compose. On creation it reads an optional
 * booking id from the launching intent, records an analytics event and asks AdvancedTokenViewModel
 * for the "All" refund list once. The content then renders from the view model's state: a loader
 * while loading, an alert on error, and RefundMainScreen once a refund list arrives. The booking
 * id reaches RefundMainScreen on the first successful render, after which both the field and its
 * remembered copy are cleared.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.advanced_token

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.gartanex.consumer.R
import com.gartanex.consumer.clean_arch.common.DuProgressLoader
import com.gartanex.consumer.clean_arch.common.NoRippleApp
import com.gartanex.consumer.clean_arch.data.model.advanced_token_refunds.AdvancedTokenRefundsList
import com.gartanex.consumer.clean_arch.domain.intent.AdvancedTokenRefundState
import com.gartanex.consumer.clean_arch.domain.intent.AdvancedTokenRefundsIntent
import com.gartanex.consumer.clean_arch.presentation.viewmodel.AdvancedTokenViewModel
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent
import androidx.core.view.WindowCompat
import org.koin.androidx.viewmodel.ext.android.viewModel

class AdvancedTokenRefundsActivity : AppCompatActivity() {
    /**
     * Koin supplies this view model, tied to the activity's lifecycle.
     */
    private val viewModel: AdvancedTokenViewModel by viewModel()
    private var bookingId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, true)
        bookingId = intent.getStringExtra("booking_id")
        // The label is "account" when the extra is missing or empty, and "pn" when a booking id
        // came in.
        DtsAnalyticsEvent.refundHistoryOpened(
            if (bookingId.isNullOrEmpty()) "account" else "pn"
        )
        setContent {
            NoRippleApp {
                val darkTheme = remember { mutableStateOf(false) }
                val advancedTokenRefunds = viewModel.state.collectAsState()

                // Keyed on Unit, so the fetch runs once when this content first enters
                // composition, not on each recomposition.
                LaunchedEffect(Unit) {
                    viewModel.handleIntent(AdvancedTokenRefundsIntent.FetchRefundsList("All"))
                }
                when (val result = advancedTokenRefunds.value) {
                    is AdvancedTokenRefundState.Error -> {
                        AppUtils.showFocusedAlertMessage(
                            this@AdvancedTokenRefundsActivity,
                            "Something went wrong."
                        )
                    }
                    AdvancedTokenRefundState.Idle -> {}
                    AdvancedTokenRefundState.Loading -> {
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.Center
                        ) {
                            DuProgressLoader(animationRes = R.raw.app_loader, modifier = Modifier.size(200.dp))
                        }
                    }
                    is AdvancedTokenRefundState.Success<*> -> {
                        // Success is generic, so only an AdvancedTokenRefundsList payload is
                        // drawn, and any other payload leaves the screen blank.
                        if (result.data is AdvancedTokenRefundsList) {
                            // remember captures bookingId on this branch's first composition, and
                            // later recompositions reuse that stored value instead of rereading
                            // the field.
                            val requestBookingId = remember { mutableStateOf(bookingId) }
                            RefundMainScreen(darkTheme, refundsList = result.data, viewModel, requestBookingId.value)
                            // The booking id from the intent is consumed only once
                            bookingId = null
                            // After this first pass both copies are null, so later renders of
                            // RefundMainScreen get no booking id.
                            requestBookingId.value = null
                        }
                    }
                }
            }
        }
    }
}
