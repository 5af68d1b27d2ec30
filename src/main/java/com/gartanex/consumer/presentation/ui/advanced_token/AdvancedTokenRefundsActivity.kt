/*
 * Shows the user's advanced token refund history as a Compose screen driven by a view model's
 * state flow. An optional booking id arrives as an intent extra, picks the analytics platform
 * value, and is handed to the refunds screen on the first successful render only. On first
 * composition a fetch intent is dispatched. After that, each emitted state selects the UI: a
 * loader, the refunds screen, an alert, or nothing.
 */
package com.gartanex.consumer.presentation.ui.advanced_token

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat

import com.gartanex.consumer.R
import com.gartanex.consumer.data.model.advanced_token_refunds.AdvancedTokenRefundsList
import com.gartanex.consumer.domain.intent.AdvancedTokenRefundIntent
import com.gartanex.consumer.domain.intent.AdvancedTokenRefundState
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent

import components.AppTheme
import components.LoaderAnimation

import composables.AdvancedTokenRefundsScreen

import org.koin.androidx.viewmodel.ext.android.viewModel

import viewmodel.AdvancedTokenRefundsViewModel

class AdvancedTokenRefundsActivity : AppCompatActivity() {
    /**
     * Koin's viewModel delegate resolves this lazily per activity, and the same instance is handed
     * to the screen composable.
     */
    private val viewModel: AdvancedTokenRefundsViewModel by viewModel()
    private var bookingId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, true)
        // Null when the activity was started without the extra.
        bookingId = intent.getStringExtra("booking_id")

        // Analytics
        val dtsPlatform = if (bookingId.isNullOrEmpty()) "account" else "pn"
        // A missing or empty booking id reports "account"; any non-empty one reports "pn".
        DtsAnalyticsEvent.refundHistoryOpened(dtsPlatform)

        setContent {
            AppTheme {
                // Remembered above the state switch, so the sheet flag keeps its value while the
                // state moves between loading and success.
                val showModalBottomSheet = remember { mutableStateOf(false) }
                val uiState by viewModel.uiState.collectAsState()

                LaunchedEffect(Unit) {
                    // Keyed on Unit, so the fetch is dispatched once when composition starts
                    // rather than on every recomposition.
                    viewModel.dispatch(AdvancedTokenRefundIntent.FetchRefunds("All"))
                }

                when (val state = uiState) {
                    is AdvancedTokenRefundState.Loading -> {
                        Box(
                            modifier =
                                Modifier
                                    .fillMaxSize(),
                            contentAlignment = Alignment.Center,
                        ) {
                            LoaderAnimation(
                                id = R.raw.ic_loader_rider,
                                modifier =
                                    Modifier
                                        .size(
                                            200.dp,
                                        ),
                            )
                        }
                    }

                    is AdvancedTokenRefundState.Success<*> -> {
                        val list = state.refunds
                        // Success has a star-projected type, so the payload is checked at runtime;
                        // any other payload type draws nothing.
                        if (list is AdvancedTokenRefundsList) {
                            // Seeded from the field when this branch first composes; because the
                            // field is nulled below, a later re-entry into this branch seeds null.
                            val autoBookingId = remember { mutableStateOf(bookingId) }
                            AdvancedTokenRefundsScreen(
                                showModalBottomSheet = showModalBottomSheet,
                                refundsList = list,
                                viewModel = viewModel,
                                bookingId = autoBookingId.value,
                            )
                            // The booking id is passed on once, then cleared
                            bookingId = null
                            autoBookingId.value = null
                        }
                    }

                    is AdvancedTokenRefundState.Error -> {
                        // Shows an alert with a fixed message instead of drawing any content.
                        AppUtils.showFocusedAlertMessage(
                            this,
                            "Something went wrong.",
                        )
                    }

                    is AdvancedTokenRefundState.Idle -> Unit
                }
            }
        }
    }
}
