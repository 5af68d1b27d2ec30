package com.gartanex.consumer.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.maps.OnMapReadyCallback
import com.gartanex.consumer.AppController
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Feed
import com.gartanex.consumer.model.dts.Video
import com.gartanex.consumer.model.rest.booking.AddOptionalFareResponse
import com.gartanex.consumer.util.delegates.BookingTrackingTripDetailsDelegate
import com.gartanex.consumer.util.delegates.SurveyClickListener
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent
import com.razorpay.PaymentResultWithDataListener
import kotlin.jvm.internal.Ref

/**
 * This screen receives map-ready, survey click, modify-booking click and Razorpay payment result
 * callbacks, so all four flows are delivered to this one instance.
 */
class BookingTrackingV3Activity : AppCompatActivity(), OnMapReadyCallback, SurveyClickListener,
        BookingTrackingTripDetailsDelegate.OnModifyBookingClickCallback, PaymentResultWithDataListener {

    private lateinit var bottomSheetDialog : com.google.android.material.bottomsheet.c_2

    private var hasBounds = false

    private var activeFlag: Boolean = false

    private var bookingId3: String? = null

    private var addOptionalFareResponse: AddOptionalFareResponse? = null

    private var addOptionalFare: String? = null

    private lateinit var bookingDetails: BookingTrackingDetails

    /**
     * These are Compose state holders, so writing to them recomposes any UI that reads them.
     */
    private val loadingState = mutableStateOf(false)

    private val isCancelledLiveData = mutableStateOf(false)

    private lateinit var bookingStatus: String

    private val feeds = ArrayList<Feed>()

    /**
     * This is the index into feeds of the feed currently in focus. It must stay within feeds'
     * bounds wherever it is used to look up a feed.
     */
    private var currentFeedPosition = 0

    private var fareEditable = false

    companion object {

        // ctaText is shared with the caller and keeps its last value when no detail matches
        private fun fireServiceTypeUpsellShownEvent(
                ctaText: Ref.ObjectRef<String>,
                feedData: Feed, position: Int,
                value1: String,
                value2: String,
                value3: String,
                value4: String,
                value5: String,
                value6: String,
                value7: String,
                value8: String,
                value9: String,
                value10: String,
                value11: String,
                value12: String,
                value13: String,
                value14: String
        ) {
            feedData.details
                    ?.filter {
                        // Screen names match regardless of case, so "Service_Type" also counts.
                        it.screen.equals("service_type", ignoreCase = true)
                    }
                    ?.map {
                        // map runs only for its side effect and its result is dropped. Each
                        // matching detail overwrites ctaText, so the last "service_type" detail
                        // wins. If details is null or nothing matches, ctaText keeps the value the
                        // caller set.
                        ctaText.element = it.btnText ?: ""
                    }

            // position is zero-based but is reported one-based, so position 0 is sent as "1".
            val upsell_position = "${position + 1}"
            var upsell_type = "classic_to_plus"

            val screen_name_bd = "BookingDetail"

            // The slot after value6 is always null, so value7 goes to the eighth value slot. The
            // argument order must stay aligned with surveyUpsellShownEvent's parameters.
            DtsAnalyticsEvent.surveyUpsellShownEvent(
                    upsell_position,
                    upsell_type,
                    screen_name_bd,
                    ctaText.element,
                    AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "",
                    value1,
                    value2,
                    value3,
                    value4,
                    value5,
                    value6,
                    null,
                    value7,
                    value8,
                    value9,
                    value10,
                    value11,
                    value12,
                    value13,
                    value14,
                    ""
            )
        }

        // ctaText and pfType are shared with the caller and keep their last values when no detail matches
        private fun fireFareUpsellShownEvent(
                ctaText: Ref.ObjectRef<String>,
                pfType: Ref.ObjectRef<String>,
                feedData: Feed, position: Int,
                value1: String,
                value2: String,
                value3: String,
                value4: String,
                value5: String,
                value6: String,
                value7: String,
                value8: String,
                value9: String,
                value10: String,
                value11: String,
                value12: String,
                value13: String,
                value14: String
        ) {
            feedData.details
                    ?.filter {
                        it.screen.equals("add_fare", ignoreCase = true)
                    }
                    ?.map {
                        // ctaText and pfType are set from the same detail. With several "add_fare"
                        // details, both end up taken from the last one.
                        ctaText.element = it.btnText ?: ""
                        pfType.element = it.pfType?.toString() ?: ""
                    }

            val upsell_position = "${position + 1}"
            var upsell_type = "ff_fare"

            val screen_name_bd = "BookingDetail"

            // Only this upsell passes pfType as the last argument. The other upsell events pass an
            // empty string there.
            DtsAnalyticsEvent.surveyUpsellShownEvent(
                    upsell_position,
                    upsell_type,
                    screen_name_bd,
                    ctaText.element,
                    AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "",
                    value1,
                    value2,
                    value3,
                    value4,
                    value5,
                    value6,
                    null,
                    value7,
                    value8,
                    value9,
                    value10,
                    value11,
                    value12,
                    value13,
                    value14,
                    pfType.element
            )
        }

        private fun fireCampaignBannerImpressionEvent(
                feedData: ArrayList<Feed>,
                activity: BookingTrackingV3Activity,
                feedPosition: Feed,
                position: Int
        ) {

            // position must be a valid index into feedData, and that feed's videos must be
            // non-empty. Otherwise the list access or get(0) throws before any event is sent. The
            // safe calls only cover null values.
            val campEventName = feedData[position]
                    ?.videos
                    ?.get(0)
                    ?.name

            val feedData = feedData[position]
                    ?.videos
                    ?.get(0)

            val userType = if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No"
            // userType is the literal "Yes" or "No", taken from isNewUser at the moment the event
            // fires.
            fireBannerImpressionEvent(
                    feedData,
                    activity,
                    campEventName,
                    position,
                    userType
            )
        }

        private fun fireBannerImpressionEvent(
                feedData: Video?, activity: BookingTrackingV3Activity, campEventName: String?, position: Int, userType: String
        ) {
            // The city falls back to "N/A" here, while the upsell events fall back to "".
            CleverTapAnalyticsUtil.fireBookingDetailsBannerImpressionEvent(
                    AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A",
                    userType,
                    if (!campEventName.isNullOrEmpty()) feedData?.name ?: "" else "",
                    "1",
                    feedData?.title ?: "",
                    activity.feeds[position]?.componentPosition?.toString() ?: "",
                    feedData?.bannerWidgetType?.toString() ?: "",
                    "dts",
                    feedData?.campaign?.toString() ?: "",
                    feedData?.adSetId?.toString() ?: "",
                    feedData?.ad?.toString() ?: "",
                    feedData?.advertisingId?.toString() ?: ""
            )
        }

        private fun fireBannerImpressionEvent(
                feedData: ArrayList<Feed>,
                feedPosition: Feed,
                position: Int
        ) {

            val campEventName = feedData[position]
                    ?.videos
                    ?.get(0)
                    ?.name

            val video = feedData[position]
                    ?.videos
                    ?.get(0)

            val userType = if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No"
            fireBannerImpressionEvent(
                    video,
                    feedData,
                    campEventName,
                    position,
                    userType,
            )
        }

        private fun fireBannerImpressionEvent(
                feedData: Video?, feeds: ArrayList<Feed>, campEventName: String?, position: Int, userType: String
        ) {
            CleverTapAnalyticsUtil.fireBookingDetailsBannerImpressionEvent(
                    AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A",
                    userType,
                    if (!campEventName.isNullOrEmpty()) feedData?.name ?: "" else "",
                    "1",
                    feedData?.title ?: "",
                    feeds[position]?.componentPosition?.toString() ?: "",
                    feedData?.bannerWidgetType?.toString() ?: "",
                    "dts",
                    feedData?.campaign?.toString() ?: "",
                    feedData?.adSetId?.toString() ?: "",
                    feedData?.ad?.toString() ?: "",
                    feedData?.advertisingId?.toString() ?: ""
            )
        }

        // purpose and ctaText are shared with the caller and keep their last values when no detail matches
        private fun fireSurveyUpsellShownEvent(
                purpose: Ref.ObjectRef<String>,
                ctaText: Ref.ObjectRef<String>,
                feedData: Feed,
                position: Int,
                value1: String,
                value2: String,
                value3: String,
                value4: String,
                value5: String,
                value6: String,
                value7: String,
                value8: String,
                value9: String,
                value10: String,
                value11: String,
                value12: String,
                value13: String,
                value14: String
        ) {

            feedData.details
                    ?.filter {
                        it.screen.equals("survey", ignoreCase = true)
                    }
                    ?.map {
                        purpose.element = it.purpose ?: ""
                        ctaText.element = it.btnText ?: ""
                    }

            val upsell_position = "${position + 1}"
            // The upsell type is whatever purpose holds after the loop: the last matching survey
            // detail's purpose, "" if that purpose was null, or the caller's prior value if no
            // survey detail matched.
            val upsell_type = purpose.element

            val screen_name_bd = "BookingDetail"

            DtsAnalyticsEvent.surveyUpsellShownEvent(
                    upsell_position,
                    upsell_type,
                    screen_name_bd,
                    ctaText.element,
                    AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "",
                    value1,
                    value2,
                    value3,
                    value4,
                    value5,
                    value6,
                    null,
                    value7,
                    value8,
                    value9,
                    value10,
                    value11,
                    value12,
                    value13,
                    value14,
                    ""
            )
        }

        private fun fireCancellationPolicyShownEvent(
                feedData: Feed,
                position: Int,
                value1: String,
                value2: String,
                value3: String,
                value4: String,
                value5: String,
                value6: String,
                value7: String,
                value8: String,
                value9: String,
                value10: String,
                value11: String,
                value12: String,
                value13: String,
                value14: String
        ) {

            val upsell_position = "${position + 1}"
            // The upsell type here is the app's car service status, or "" when it is null.
            val upsell_type = AppController.getAppControllerOrInit().carServiceStatus ?: ""
            val screen_name_bd = "BookingDetail"

            // The slot after value6 is always null, the same as in the upsell events, so value7
            // shifts one place right.
            DtsAnalyticsEvent.cancellationPolicyShownEvent(
                    upsell_position,
                    upsell_type,
                    AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "",
                    value1,
                    value2,
                    value3,
                    value4,
                    value5,
                    value6,
                    null,
                    value7,
                    value8,
                    value9,
                    value10,
                    value11,
                    value12,
                    value13,
                    value14

            )
        }

        private fun fireDriverCommsShownEvent(
                feedData: Feed, position: Int,
                value1: String,
                value2: String,
                value3: String,
                value4: String,
                value5: String,
                value6: String,
                value7: String,
                value8: String,
                value9: String,
                value10: String,
                value11: String,
                value12: String,
                value13: String,
                value14: String,
                value15: String,
                value16: String

        ) {
            // The values are passed through in the same order, with no null slot. Callers must
            // order value1 to value16 to match driverCommsShown's parameters.
            DtsAnalyticsEvent.driverCommsShown(
                    value1,
                    value2,
                    value3,
                    value4,
                    value5,
                    value6,
                    value7,
                    value8,
                    value9,
                    value10,
                    value11,
                    value12,
                    value13,
                    value14,
                    value15,
                    value16
            )
        }

        private fun fireTripDetailsCommsShownEvent(
                feedData: Feed, position: Int,
                value1: String,
                value2: String,
                value3: String,
                value4: String,
                value5: String,
                value6: String,
                value7: String,
                value8: String,
                value9: String,
                value10: String,
                value11: String,
                value12: String,
                value13: String,
                value14: String,
                value15: String,
                value16: String

        ) {
            // The feed's buttonText (or "" when null) is inserted as the third argument. value3
            // onward therefore land one slot later than their names suggest.
            DtsAnalyticsEvent.tripDetailsCommsShown(
                    value1,
                    value2,
                    feedData.buttonText ?: "",
                    value3,
                    value4,
                    value5,
                    value6,
                    value7,
                    value8,
                    value9,
                    value10,
                    value11,
                    value12,
                    value13,
                    value14,
                    value15,
                    value16
            )
        }

    }

}
