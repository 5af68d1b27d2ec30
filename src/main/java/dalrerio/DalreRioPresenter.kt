/*
 * Loads the user's past bookings through the use case and turns the outcome into view states, an
 * empty state or an error message. It also routes taps on a booking to the view's navigation and
 * analytics methods. Results are handled on the main thread. A stream error and any "success"
 * response post a ToggleFlag on the EventBus saying whether the list should count as empty; a
 * response with another status only shows its message. Help and insurance-without-PDF send the
 * same map of booking and user properties to the view.
 */
package dalrerio

import android.annotation.SuppressLint
import android.util.Log

import app.bookingpayment.events.ToggleFlag

import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import base.BasePresenter
import com.gartanex.consumer.clean_arch.domain.booking.DalreRioUseCase
import com.gartanex.consumer.model.InsuranceDialogOptions
import com.gartanex.consumer.model.rest.dalreRio.Booking
import com.gartanex.consumer.model.rest.dalreRio.DalreRioResponse
import com.gartanex.consumer.util.AppPreferences

import io.reactivex.android.schedulers.AndroidSchedulers

import org.greenrobot.eventbus.EventBus

class DalreRioPresenter(
  private val dalreRioUseCase: DalreRioUseCase, private val appPreferences: AppPreferences
) : BasePresenter<DalreRioView>() {

  /**
   * The loader is shown before the request starts, and each handler hides it again.
   */
  @SuppressLint("CheckResult") fun loadDalreRio() {
    view.showProgressLoader()
    // Callbacks are moved to the Android main thread so both handlers can update the view
    // directly.
    dalreRioUseCase.fetchDalreRio()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(::handleDrivesResponse, ::handleDrivesError)
  }

  private fun handleDrivesResponse(response: DalreRioResponse) {
    view.hideProgressLoader()
    // The status must equal "success" exactly; any other value, null included, falls through to
    // showing the response message.
    if (response.status == "success") {
      // Tells subscribers whether the past drives list is empty
      val toggleFlag = ToggleFlag()
      // bookings is asserted non-null here and below, so a success response without a list throws
      // at this line.
      if (response.bookings!!.isEmpty()) {
        // true means no bookings. For example, a response with zero bookings posts flag = true.
        toggleFlag.flag = true
        EventBus.getDefault().post(toggleFlag)
      } else {
        toggleFlag.flag = false
        EventBus.getDefault().post(toggleFlag)
      }

      if (response.bookings!!.isNotEmpty()) {
        view.hideEmptyState()
        view.showBookingsContainer()
        view.showBookings(response.bookings!!)
      } else {
        view.showNoBookings()
        view.showBookHint()
        view.hideProgressLoader()
      }
    } else {
      // The response message is passed as it is and may be null.
      view.displayErrorMessage(response.message)
    }
  }

  /**
   * A failed request is reported to subscribers like an empty list (flag = true), and the view
   * gets a null message.
   */
  private fun handleDrivesError(e: Throwable) {
    view.hideProgressLoader()
    val toggleFlag = ToggleFlag()
    toggleFlag.flag = true
    EventBus.getDefault().post(toggleFlag)
    view.displayErrorMessage(null)
  }

  fun onBookingDetails(booking: Booking) {
    // Details are tracked only when bookingDetails exists and has a non-empty bookingId; otherwise
    // a fixed error text is shown.
    if (booking.bookingDetails != null && !booking.bookingDetails.bookingId.isNullOrEmpty()) {
      view.trackBookingDetails(booking)
      sendDriveEvent(booking, "View Details")
    } else {
      view.displayErrorMessage("Something went wrong please try again after sometime")
    }
  }

  fun onBookingAction(booking: Booking, position: Int) {
    // position is the index of the tapped option in the insurance dialog; 0 and 1 match the order
    // of the lists built in onInsuranceClicked, and other values do nothing.
    when (position) {
      0 -> {
        view.openClaimInsurance(booking)
        sendBookingClick(booking, "Claim insurance")
      }
      1 -> {
        view.openPolicyDetails(booking)
        sendBookingClick(booking, "View policy details")
      }
    }
  }

  fun onInsuranceClicked(booking: Booking) {
    Log.e("Past Drives Screen", "booking insurance url:" + booking.insuranceDetails.customerPdfUrl)
    // The options dialog opens only for a non-null, non-empty PDF URL; otherwise only the property
    // map is tracked and no dialog appears.
    if (booking.insuranceDetails.customerPdfUrl != null && "" != booking.insuranceDetails.customerPdfUrl) {
      // Icons and labels are paired by index, and those indexes are the positions onBookingAction
      // handles.
      val dataOptions = InsuranceDialogOptions(
        listOf(R.drawable.ic_insurance_claim_ic, R.drawable.ic_policy_details_ic),
        listOf("CLAIM INSURANCE", "SEE POLICY DETAILS")
      )
      view.showInsuranceDialog(booking, dataOptions)
      sendDriveEvent(booking, "Insurance")
    } else {
      // A logged-in user with a non-null userId is required; the !! assertions throw otherwise.
      val user = AppController.instance.user!!
      val properties = HashMap<String, String>()
      properties["BookingResponse Id"] = booking.bookingDetails.bookingId
      properties["User ID"] = user.userId!!.toString()
      properties["User Name"] = user.name
      properties["Mobile Number"] = user.mobile
      // GCM ID is added only when the stored token is non-empty.
      val gcmToken = appPreferences.getGcmToken()
      if (gcmToken.isNotEmpty()) {
        properties["GCM ID"] = gcmToken
      }
      view.trackInsuranceProperties(properties)
    }
  }

  /**
   * The city falls back to an empty string when no home screen data is loaded, and the screen name
   * is fixed.
   */
  private fun sendDriveEvent(booking: Booking, buttonLabel: String) {
    view.trackDriveEvent(
      booking.bookingDetails.bookingId,
      AppController.instance.homeScreenData?.cityName ?: "",
      "My Drives-Past",
      buttonLabel,
      booking.bookingDetails.bookingStatusDisplay
    )
  }

  /**
   * Builds the same property map as the insurance fallback, then also records a drive event
   * labelled "Help".
   */
  fun onHelpClicked(booking: Booking) {
    val user = AppController.instance.user!!
    val properties = HashMap<String, String>()
    properties["BookingResponse Id"] = booking.bookingDetails.bookingId
    properties["User ID"] = user.userId!!.toString()
    properties["User Name"] = user.name
    properties["Mobile Number"] = user.mobile
    val gcmToken = appPreferences.getGcmToken()
    if (gcmToken.isNotEmpty()) {
      properties["GCM ID"] = gcmToken
    }
    view.trackHelpProperties(properties)
    sendDriveEvent(booking, "Help")
  }

  /**
   * The arguments are in a different order from trackDriveEvent: booking type comes before the
   * screen name, and car type is last.
   */
  private fun sendBookingClick(booking: Booking, optionSelected: String) {
    view.trackBookingClick(
      booking.bookingDetails.bookingId,
      AppController.instance.homeScreenData?.cityName ?: "",
      booking.bookingDetails.bookingTypeDisplay,
      "My Drives-Past",
      optionSelected,
      booking.bookingDetails.carType
    )
  }
}
