/*
 * Composes the two trip-sharing bottom sheets for the booking tracking screen, reading all state
 * through BookingTrackingV3Activity's static accessors. The add-contact sheet shows while the
 * boolean flow is true, and the share-trip sheet shows while the loading state is true. The two
 * checks are independent, so both sheets can render in the same pass. The share sheet's
 * add-contact action sets the boolean flow, which is how control moves from sharing to adding a
 * contact. Contact edits leave as ModifyDtsIntent values sent to the map presenter.
 */
package com.gartanex.consumer.activity

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.gartanex.consumer.clean_arch.domain.intent.ModifyDtsIntent
import com.gartanex.consumer.clean_arch.presentation.ui.dts_services.DtsAddContactBottomSheet
import com.gartanex.consumer.clean_arch.presentation.ui.dts_services.DtsShareTripDetailsBottomSheet
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent

internal class BookingSheetsContent(
    private val activity: BookingTrackingV3Activity
) {
    /**
     * Nothing is cached here apart from the activity, so each value is read from the activity at
     * the moment of composing or clicking.
     */
    @Composable
    fun renderContent() {
        if (BookingTrackingV3Activity.getBooleanFlow(activity).value) {
            // Only when the ride id is exactly "PN" does this branch send the form-opened
            // analytics event and reset the booking status to an empty string; for any other ride
            // id the sheet is shown without either step.
            if (BookingTrackingV3Activity.getRideId(activity) == "PN") {
                val bfseType = ClevertapEventsPayloadDelegate.getBFSEType(
                    BookingTrackingV3Activity.getBookingTrackingDetails(activity)
                )
                // A missing status or booking id is reported as an empty string rather than
                // skipping the event.
                DtsAnalyticsEvent.bfseFormOpened(
                    bfseType,
                    BookingTrackingV3Activity.getRideId(activity),
                    BookingTrackingV3Activity.getBookingTrackingDetails(activity).status ?: "",
                    BookingTrackingV3Activity.getBookingTrackingDetails(activity).bookingId
                        ?: "",
                    ClevertapEventsPayloadDelegate.getNewUserStatus()
                )
                BookingTrackingV3Activity.setBookingStatus(activity, "")
            }
            val booleanFlow = BookingTrackingV3Activity.getBooleanFlow(activity)
            val mapPresenter = BookingTrackingV3Activity.getMapPresenter(activity)
            val payload =
                BookingTrackingV3Activity.getBookingTrackingDetails(activity).shareDriveDetails?.shareTripUpsell?.payload
            // remember keyed on the activity keeps the same lambda across recompositions. Because
            // the lambda calls getBookingId when it is invoked, it still deletes the contact for
            // the booking id that is current at click time.
            val onRemoveContact: () -> Unit = remember(activity) {
                {
                    BookingTrackingV3Activity.getMapPresenter(activity).sendIntent(
                        ModifyDtsIntent.DeleteContact(
                            BookingTrackingV3Activity.getBookingId(activity)
                        )
                    )
                }
            }
            // Name and number are passed through exactly as the sheet supplies them, and the
            // upsert carries the booking id read at submit time.
            val onSubmitContact: (String, String) -> Unit = remember(activity) {
                { name: String, phoneNumber: String ->
                    BookingTrackingV3Activity.getMapPresenter(activity).sendIntent(
                        ModifyDtsIntent.UpsertContact(
                            bookingId = BookingTrackingV3Activity.getBookingId(activity),
                            name = name,
                            contactNumber = phoneNumber
                        )
                    )
                }
            }
            // The source is the raw ride id, so the sheet receives the same value that decided
            // whether analytics was sent above.
            DtsAddContactBottomSheet(
                showSheet = booleanFlow,
                viewModel = mapPresenter,
                payloadUpdateContact = payload,
                oneRemoveClick = onRemoveContact,
                onSubmitClick = onSubmitContact,
                trackingDetails = BookingTrackingV3Activity.getBookingTrackingDetails(
                    activity
                ),
                source = BookingTrackingV3Activity.getRideId(activity)
            )
        }
        if (BookingTrackingV3Activity.getLoadingState(activity).value) {
            val loadingState = BookingTrackingV3Activity.getLoadingState(activity)
            val shareDriveDetailsFlow =
                BookingTrackingV3Activity.getShareDriveDetailsFlow(activity)
            // Inside the click the order is: mark the map ready, open the system share chooser,
            // then log analytics. The event is therefore sent after startActivity returns, even if
            // the user later cancels the chooser.
            val onShareTrip: () -> Unit = remember(activity) {
                {
                    BookingTrackingV3Activity.setMapReady(activity, true)
                    val subject =
                        BookingTrackingV3Activity.getBookingTrackingDetails(activity).shareDriveDetails?.subject
                            ?: ""
                    val message =
                        BookingTrackingV3Activity.getBookingTrackingDetails(activity).shareDriveDetails?.message
                            ?: ""
                    // A missing subject or message becomes an empty string, so the chooser still
                    // opens, possibly with empty text.
                    val intent = Intent("android.intent.action.SEND")
                    intent.type = "text/plain"
                    intent.putExtra("android.intent.extra.SUBJECT", subject)
                    intent.putExtra("android.intent.extra.TEXT", message)
                    activity.startActivity(Intent.createChooser(intent, "Share via"))
                    // The pickup epoch comes from the first tripDetails entry whose screen is
                    // "pickup_time". If there is no such entry, or no tripDetails at all, null is
                    // passed to nowToBookingTime.
                    val pickupEpoch =
                        BookingTrackingV3Activity.getBookingTrackingDetails(activity).tripDetails?.find { it.screen == "pickup_time" }?.pickupDatetimeEpoch
                    // A null or false isPickNow both yield "Scheduled". estimatedUsage is turned
                    // into text, for example 45 becomes "45" and null becomes empty. The booking
                    // count is always the literal "Single Booking".
                    DtsAnalyticsEvent.shareTripProgressButtonClicked(
                        ClevertapEventsPayloadDelegate.getCityName(),
                        BookingTrackingV3Activity.getBookingTrackingDetails(activity).bookingType
                            ?: "",
                        BookingTrackingV3Activity.getBookingTrackingDetails(activity).serviceType
                            ?: "",
                        if (BookingTrackingV3Activity.getBookingTrackingDetails(activity).isPickNow == true) "Pick Now" else "Scheduled",
                        BookingTrackingV3Activity.getBookingTrackingDetails(activity).estimatedUsage?.toString()
                            ?: "",
                        ClevertapEventsPayloadDelegate.isDuMoneyBalanceAvailable(),
                        BookingTrackingV3Activity.getBookingTrackingDetails(activity).paymentMode
                            ?: "",
                        "Single Booking",
                        BookingTrackingV3Activity.getBookingTrackingDetails(activity).status
                            ?: "",
                        ClevertapEventsPayloadDelegate.nowToBookingTime(pickupEpoch),
                        ClevertapEventsPayloadDelegate.asYesOrNo(
                            BookingTrackingV3Activity.getBookingTrackingDetails(activity).isInsured
                        ),
                        BookingTrackingV3Activity.getBookingTrackingDetails(activity).bookingId
                            ?: "",
                        BookingTrackingV3Activity.getBookingTrackingDetails(activity).driverState
                            ?: "",
                        ClevertapEventsPayloadDelegate.isBookedForSomeOne(
                            BookingTrackingV3Activity.getBookingTrackingDetails(activity)
                        )
                    )
                }
            }
            // Setting the flag to true makes the add-contact branch above render on the next
            // composition that reads it, while this share sheet stays governed by loadingState.
            val onAddContact: () -> Unit = remember(activity) {
                {
                    BookingTrackingV3Activity.getBooleanFlow(activity).value = true
                }
            }
            // The source is fixed to "SharePage" here, unlike the add-contact sheet, which
            // receives the ride id.
            DtsShareTripDetailsBottomSheet(
                showSheet = loadingState,
                shareDriveDetails = shareDriveDetailsFlow,
                onShareClick = onShareTrip,
                onAddContactClick = onAddContact,
                source = "SharePage",
                trackingDetails = BookingTrackingV3Activity.getBookingTrackingDetails(
                    activity
                ),
                viewModel = BookingTrackingV3Activity.getMapPresenter(activity)
            )
        }
    }
}
