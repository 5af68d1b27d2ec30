/*
 * Renders the cancellation bottom sheet as a composable, passing it the delegate's view model,
 * titles, tracking details and dialogs, and wiring two callbacks: one finishes the hosting
 * activity, and the other logs a cancel-page CTA analytics event. Calling invoke during
 * composition requires trackingDetails to be set, because it is unwrapped with !!.
 */
package com.gartanex.consumer.util.delegates

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.gartanex.consumer.activity.BookingTrackingV3Activity
import com.gartanex.consumer.clean_arch.presentation.ui.cancellation_ab.CancellationUiBottomSheet
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent

class CancellationTripBottomSheetContent(
    private val delegate: BookingTrackingTripDetailsDelegate,
    private val composeView: ComposeView,
) {
    @Composable
    operator fun invoke() {
        CancellationUiBottomSheet(
            viewModel = delegate.viewModel,
            title = delegate.cancellationTitle,
            subTitle = delegate.cancellationSubTitle,
            bookingTrackingDetails = delegate.trackingDetails!!,
            showCancellationAbUiBottomSheet = delegate.showCancellationAbUiBottomSheet,
            cancellationBottomSheetDialog = delegate.cancellationBottomSheetDialog,
            bottomSheetDialog = delegate.bottomSheetDialog,
            onFinishActivity = {
                if (composeView.context != null && composeView.context is BookingTrackingV3Activity) {
                    (composeView.context as BookingTrackingV3Activity).finish()
                }
            },
            onCancellationAbSuccess = { experimentId, exGroup ->
                delegate.run {
                    val trackingDetail = this.trackingDetails?.tripDetailsButtons
                    // getOrNull(0) makes an empty or missing button list yield null, which is
                    // later reported as cancFeeDisclaimer no; only the first button's
                    // cancellationContext is ever read.
                    val cancellationInfoText = trackingDetail?.getOrNull(0)?.cancellationContext
                    DtsAnalyticsEvent.run {
                        // reason is "selected" when cancellationReasonTitle has text and "empty"
                        // when it is null or empty, and reasonText is then sent as an empty
                        // string. bookingId and bookingStatus fall back to empty strings if
                        // trackingDetails is null. For example, info text "Fee applies" gives
                        // cancFeeDisclaimer yes.
                        cancelPageCTAClick(
                            experimentId = experimentId,
                            exGroup = exGroup,
                            cta = cancelPageCtaText.orEmpty(),
                            reason =
                                if (cancellationReasonTitle?.isNotEmpty() == true) {
                                    "selected"
                                } else {
                                    "empty"
                                },
                            reasonText = cancellationReasonTitle.orEmpty(),
                            cancFeeDisclaimer = if (cancellationInfoText?.infoText?.isNotEmpty() == true) "yes" else "no",
                            intent = "cancel",
                            bookingId = delegate.trackingDetails?.bookingId.orEmpty(),
                            bookingStatus = delegate.trackingDetails?.status.orEmpty(),
                        )
                    }
                }
            },
        )
    }
}
