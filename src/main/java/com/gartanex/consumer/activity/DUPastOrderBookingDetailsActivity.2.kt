// Another app's members (a restaurant rebooking flow) that came with DUPastOrderBookingDetailsActivity; nothing calls them, so this piece stays out of the build.
package com.gartanex.consumer.activity

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gartanex.consumer.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.rest.RestServiceFactory
import android.content.Context
import android.graphics.Color
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref.RateLanguagePetPref
import com.gartanex.consumer.fragment.HomeServiceFeedbackDialog
import com.gartanex.consumer.model.common.BaseApiResponseObject
import com.gartanex.consumer.model.home.HomeServiceFeedbackData
import com.gartanex.consumer.model.rest.dalreRio.Booking
import com.gartanex.consumer.model.rest.dalreRio.OtherServices
import com.gartanex.consumer.model.rest.dalreRio.Point
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.ActivityManager
import com.gartanex.consumer.util.CustomerSupportUtil
import com.gartanex.consumer.util.FontUtil
import com.gartanex.consumer.util.StringUtil
import com.gartanex.consumer.util.delegates.EditProfileDelegate
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.gartanex.consumer.util.misc.GalmeRixAnalyticsUtil
import com.gartanex.consumer.view.ReceiptNewDialogView
import com.squareup.picasso.Picasso
import app.adapters.DalreRioPointAdapter
import app.binding.CardListItemBinding
import app.binding.RideSummaryBinding
import app.binding.LoginFormBinding
import app.di.AppModule
import profile.CarServiceAddressPresenter
import app.pastorders.BookingDetailsViewModel
import app.pastorders.BookingDetailsPresenter
import galmerix.GalmeRixViewModel
import galmerix.GalmeRixViewModelFactory
import brinera.BrineRaViewModel
import brinera.UnifiedServiceViewModelFactory
import repository.PreferredDriversRepository
import com.gartanex.consumer.repository.FeedbackRepository
import transform.CircleCropTransform
import logging.AppLogger
import listeners.ReceiptDialogActionListener
import java.util.Locale
import javax.inject.Inject

/**
 * Drives a past-booking details screen through a view model: fetchParams resolves which booking to
 * show, onResume asks the view model to keep updating that booking, and registerObservables turns
 * the view model's flows into visibility changes and cached booking data. rebookThisBooking
 * depends on that cache: it logs analytics, saves the booking and driver data to preferences,
 * clears the page stack and opens the category screen. The order matters: fetchParams must set
 * mBookingId before onResume, or no updates start, and a state must have been collected before a
 * rebook, because rebook reads element 0 with !!. backPress resets the state that rebook sets.
 */
open class DUPastOrderBookingDetailsActivity {
    private val clearQueue: DQueue? = null
    private lateinit var scrollListener: PaginationScrollListener
    private var adapter: BookingDetailAdapter? = null
    /**
     * Replaced with a one-element list on each collected state, so the single entry can be null
     * when the state has no booking detail.
     */
    private var bookingDetails: List<BookingDetailPojo?>? = null

    fun rebookThisBooking() {
        // Disabled before anything else, so further taps are ignored while this rebook runs.
        binding!!.btnRebook.isEnabled = false
        val km: KeyguardManager = this@DUPastOrderBookingDetailsActivity.getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        // True while the keyguard restricts input; it is sent with the click event as device_lock.
        val locked = km.inKeyguardRestrictedInputMode()

//                Tracking clicking ANY Button with it's alias name (rebook_this, reorder_items, track_order, view_cancellation_details etc)
        val eventProperties = HashMap<String?, Any?>()
        eventProperties["button_name"] = "rebook_this"
        eventProperties["alias"] = "restaurant_rebook"
        eventProperties["source"] = "track_your_order"
        eventProperties["order_id"] = mBookingId

        eventProperties["device_lock"] = locked
        AmplitudeAnalytics.getInstance(this@DUPastOrderBookingDetailsActivity).eventTriggered("button_clicked", eventProperties)
        val catIntent = Intent(applicationContext, DUCategoryActivity::class.java)
        catIntent.putExtra("product_id", bookingDetails!![0]!!.productId)
        // The booking id, driver id and driver phone are saved before startActivity, so they are
        // in place when the next screen runs.
        Utility.storeStringInPreferences(this@DUPastOrderBookingDetailsActivity, "bookingId", bookingDetails!![0]!!.bookingId)
        currentDriverId = bookingDetails!![0]!!.driverId
        Utility.storeStringInPreferences(this@DUPastOrderBookingDetailsActivity, "driverPhoneNumber", bookingDetails!![0]!!.driver.driverContact)
        // backPress sets this flag back to true.
        showBookingSnackBar = false
        // Throws if mPageStack is null.
        mPageStack!!.clear()
        val params = HashMap<String?, Any?>()
        // Falls back to an empty string, so the event's product value is never null; a null
        // productId gives "". The intent extra above still gets the raw value.
        val productId = if (!TextUtils.isEmpty(bookingDetails!![0]!!.productId)) bookingDetails!![0]!!.productId else ""
        params["product"] = productId
        AmplitudeAnalytics.getInstance(applicationContext).eventTriggered(
                "Restaurant_Page_Entered",
                params,
        )
        startActivity(catIntent)
    }

    /**
     * Undoes what rebookThisBooking changed, clearing the driver id and re-enabling the snackbar,
     * before the default back handling.
     */
    fun backPress() {
        currentDriverId = ""
        showBookingSnackBar = true
        onBackPressed()
    }

    /**
     * A fixed English label; the lint warning for hard-coded text is suppressed.
     */
    @SuppressLint("SetTextI18n")
    fun setBottomButtonText() {
        binding!!.btnRebook.text = "Rebook this Kitchen"
    }

    @SuppressLint("SetTextI18n")
    fun fetchParams() {
        val bookingId = intent.getStringExtra("booking_id")
        // isEmpty is true for both a missing extra and "". Example: extra "B1" gives mBookingId
        // "B1"; no extra with a shared value of "B2" gives "B2".
        if (TextUtils.isEmpty(bookingId)) {
            mBookingId = MyApplication.bookingId
        } else {
            mBookingId = bookingId
            MyApplication.bookingId = ""
        }

        // bookingId can be empty. We must handle this case gracefully
        MyApplication.bookingId = ""
        // Defaults to false when the extra is absent.
        isForGenericPushNotificationFlow = intent.getBooleanExtra("for_pref", false)
    }

    /**
     * Runs on every resume, so updates restart whenever the screen returns; an empty id still
     * passes the null check.
     */
    override fun onResume() {
        super.onResume()
        if (mBookingId != null) {
            viewModel.startUpdatingBookingDetails(mBookingId!!)
        }
    }

    /**
     * Each flow gets its own coroutine in lifecycleScope, because a collection suspends for as
     * long as it runs and would otherwise hold up the ones after it.
     */
    private fun registerObservables() {
        lifecycleScope.launch {
            // On a network error, hides the rebook section, shows one of two dialogs, then shows
            // the error text and a toast.
            collectLatestLifecycleFlow(viewModel.sharedFlows.networkErrors) { error ->
                binding!!.llRebookApplication.visibility = View.GONE
                // Comparing with true sends a null isLongTime to the else branch.
                if (error.peekContent().error.isLongTime == true) {
                    Utility.showAlertDialog(context = this@DUPastOrderBookingDetailsActivity)
                } else {
                    Utility.showAlertDialog(this@DUPastOrderBookingDetailsActivity, true, CommonErrors.CASale, 0)
                }
                binding!!.tvInternetError.visibility = View.VISIBLE
                AlertToast.showAlertToast(applicationContext, "Something Went Wrong Try Again")
            }
        }
        lifecycleScope.launch {
            // Shows the same error text as above, with a toast built from a string resource and no
            // dialog.
            collectLatestLifecycleFlow(viewModel.sharedFlows.showNetworkError) {
                binding!!.tvInternetError.visibility = View.VISIBLE
                Utility.showErrorToast(
                        this@DUPastOrderBookingDetailsActivity,
                        false,
                        resources.getString(R.string.error_went_wrong),
                )
            }
        }
        lifecycleScope.launch {
            // Hides the error text again, for example once a later request succeeds.
            collectLatestLifecycleFlow(viewModel.sharedFlows.hideErrorView) {
                binding!!.tvInternetError.visibility = View.GONE
            }
        }
        lifecycleScope.launch {
            // The view model decides when the screen closes.
            collectLatestLifecycleFlow(viewModel.sharedFlows.finishActivity) {
                finish()
            }
        }
        lifecycleScope.launch {
            // true shows the progress bar and false removes it from layout with GONE.
            collectLatestLifecycleFlow(viewModel.sharedFlows.showLoading) { show ->
                binding!!.bookingDetailsView.progressBar.visibility = if (show) View.VISIBLE else View.GONE
            }
        }
        lifecycleScope.launch {
            // Each state refreshes the details view and caches the order status and detail that
            // rebookThisBooking reads.
            collectLatestLifecycleFlow(viewModel.state) { state ->
                binding!!.bookingDetailsView.updateBooking(state)
                mOrderStatus = state.bookingDetail?.orderStatus
                bookingDetails = listOf(state.bookingDetail)
                // The rebook section follows setButtonVisibility for the current order status, so
                // it can appear or disappear as the status changes.
                if (setButtonVisibility(mOrderStatus)) {
                    binding!!.llRebookApplication.visibility = View.VISIBLE
                } else {
                    binding!!.llRebookApplication.visibility = View.GONE
                }
            }
        }
    }

}
