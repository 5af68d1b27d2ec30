/*
 * Declares the past-bookings screen callbacks that DalreRioPresenter calls: loader, list and
 * empty-state display, insurance navigation and dialog, and analytics hooks.
 */
package dalrerio

import base.BaseView
import com.gartanex.consumer.model.InsuranceDialogOptions
import com.gartanex.consumer.model.rest.dalreRio.Booking

/**
 * Screen operations driven by DalreRioPresenter; the tracking methods receive analytics values
 * the presenter builds.
 */
interface DalreRioView : BaseView {

    fun showBookHint()

    fun openClaimInsurance(booking: Booking)

    fun openPolicyDetails(booking: Booking)

    fun showNoBookings()

    fun hideEmptyState()

    fun showBookingsContainer()

    /**
     * The presenter calls this only with a non-empty list.
     */
    fun showBookings(bookings: List<Booking>)

    fun showProgressLoader()

    fun hideProgressLoader()

    fun trackBookingDetails(booking: Booking)

    /**
     * bookingId comes from bookingDetails, and city may be empty when no home screen data exists.
     */
    fun trackDriveEvent(bookingId: String, city: String, screenName: String, buttonLabel: String, bookingStatus: String)

    fun trackHelpProperties(userProperties: Map<String, String>)

    fun trackInsuranceProperties(userProperties: Map<String, String>)

    /**
     * optionSelected is the label of the insurance dialog choice, either claim or policy details.
     */
    fun trackBookingClick(bookingId: String, city: String, bookingType: String, screenName: String, optionSelected: String, carType: String)

    fun showInsuranceDialog(booking: Booking, insuranceDialogOptions: InsuranceDialogOptions)

}
