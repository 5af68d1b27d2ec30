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

/**
 * Shows one booking, given by the "booking_id" extra, and offers rebooking once the order has
 * ended.
 */
@ExperimentalCoroutinesApi
open class DUPastOrderBookingDetailsActivity : AppCompatActivity() {
    private var binding: DuScreenTrackBookingNewBinding? = null
    private var view: View? = null
    private val clearQueue: DQueue? = null
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var scrollListener: PaginationScrollListener
    private lateinit var viewModel: OrderDetailsViewModel
    var isLoading = false
    var userCount: Int? = null
    val TAG = "Past OrderDetailsActivity"
    private var adapter: BookingDetailAdapter? = null
    private var bookingDetails: List<BookingDetailPojo?>? = null
    private var isForGenericPushNotificationFlow = false
    private var mBookingId: String? = null
    private var mOrderStatus: String? = null

    @SuppressLint("NotifyDataSetChanged")
    public override fun onCreate(savedInstanceState: Bundle?) {
        val restService = RestServiceFactory().driveURestService
        viewModel = OrderDetailsViewModel(presenter = OrderDetailsPresenter(restService))
        super.onCreate(savedInstanceState)
        // The session_expired event is sent once, then the flag is reset so it is not sent again
        // until it is set anew.
        if (AmplitudeAnalytics.sessionIdChanged) {
            AmplitudeAnalytics.getInstance(this@DUPastOrderBookingDetailsActivity).eventTriggered("session_expired")
            AmplitudeAnalytics.sessionIdChanged = false
        }
        MyApplication.firstTimeOpened = true
        MyApplication.reset()
        binding = DataBindingUtil.setContentView(this, R.layout.du_screen_track_booking_new)
        view = binding!!.root
        view?.let(::setContentView)
        layoutManager = LinearLayoutManager(this)
        // The rebook bar stays hidden until a state with an ended order status arrives.
        binding?.llRebookApplication?.visibility = View.GONE
        binding?.containerClickable?.visibility = View.VISIBLE
        binding?.bookingDetailsView?.linearLayoutManager = layoutManager
        setBottomButtonText()
        binding?.btnRebook?.setOnClickListener { v: View? -> rebookThisBooking() }
        binding?.ivBack?.setOnClickListener { v: View? -> backPress() }
        fetchParams()
        val bookingIdString = mBookingId
        val refValue: String? = intent.getStringExtra("ref")
        // A missing or empty id shows a toast and finishes. The return skips the fetch and the
        // observers.
        if (bookingIdString.isNullOrEmpty()) {
            AlertToast.showAlertToast(baseContext, " Something Went Wrong, Please Try Again After Sometime", Toast.LENGTH_SHORT)
            finish()
            return
        } else {
            // getStringExtra gives null for an absent extra, and toString() turns that into
            // "null". That text is therefore the marker for "no source", which falls back to
            // "app_opened".
            var source: String = intent.getStringExtra("pref_source").toString()
            if (source == "null") {
                source = "app_opened"
            }
            viewModel.fetchBookingDetails(this@DUPastOrderBookingDetailsActivity, bookingIdString, source, refValue = refValue)
        }
        registerObservables()
    }

    fun rebookThisBooking() {
        // Disabled at once so that repeat taps do not send the click event again.
        binding!!.btnRebook.isEnabled = false
        val km: KeyguardManager = this@DUPastOrderBookingDetailsActivity.getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        // True while the keyguard restricts input; sent as "device_lock".
        val locked = km.inKeyguardRestrictedInputMode()

//                Tracking clicking ANY Button with it's alias name (rebook_this, reorder_items, track_order, view_cancellation_details etc)
        val d1 = HashMap<String?, Any?>()
        d1["button_name"] = "rebook_this"
        d1["alias"] = "restaurant_rebook"
        d1["source"] = "track_your_order"
        d1["order_id"] = mBookingId

        d1["device_lock"] = locked
        AmplitudeAnalytics.getInstance(this@DUPastOrderBookingDetailsActivity).eventTriggered("button_clicked", d1)
        val catIntent = Intent(applicationContext, DUCategoryActivity::class.java)
        catIntent.putExtra("product_id", bookingDetails!![0]!!.productId)
        Utility.storeStringInPreferences(this@DUPastOrderBookingDetailsActivity, "bookingId", bookingDetails!![0]!!.bookingId)
        currentDriverId = bookingDetails!![0]!!.driverId
        Utility.storeStringInPreferences(this@DUPastOrderBookingDetailsActivity, "driverPhoneNumber", bookingDetails!![0]!!.driver.driverContact)
        showBookingSnackBar = false
        mPageStack!!.clear()
        val params = HashMap<String?, Any?>()
        // TextUtils.isEmpty covers both null and "", so the event always gets a string.
        val productId = if (!TextUtils.isEmpty(bookingDetails!![0]!!.productId)) bookingDetails!![0]!!.productId else ""
        params["product"] = productId
        AmplitudeAnalytics.getInstance(applicationContext).eventTriggered(
                "Restaurant_Page_Entered",
                params,
        )
    }

    fun backPress() {
        currentDriverId = ""
        // Rebooking sets the snackbar flag to false; leaving this way sets it back to true and
        // clears the driver id.
        showBookingSnackBar = true
        onBackPressed()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    @SuppressLint("SetTextI18n")
    fun setBottomButtonText() {
        binding!!.btnRebook.text = "Rebook this Kitchen"
    }

    @SuppressLint("SetTextI18n")
    fun fetchParams() {
        val bookingId = intent.getStringExtra("booking_id")
        if (TextUtils.isEmpty(bookingId)) {
            mBookingId = intent.getStringExtra("booking_id")
        } else {
            mBookingId = bookingId
            MyApplication.bookingId = ""
        }

        // bookingId can be empty. We must handle this case gracefully
        MyApplication.bookingId = ""
        isForGenericPushNotificationFlow = intent.getBooleanExtra("for_pref", false)
    }

    override fun onResume() {
        super.onResume()
        // Updates start again on every resume. With no id there is nothing to update.
        if (mBookingId != null) {
            viewModel.startUpdatingBookingDetails(mBookingId!!)
        }
    }

    private fun registerObservables() {
        lifecycleScope.launch {
            collectLatestLifecycleFlow(viewModel.sharedFlows.networkErrors) { error ->
                binding!!.llRebookApplication.visibility = View.GONE
                // A long-lasting error gets the default alert dialog; any other error gets the
                // CASale one. Both show the error banner and a toast.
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
            collectLatestLifecycleFlow(viewModel.sharedFlows.hideErrorView) {
                binding!!.tvInternetError.visibility = View.GONE
            }
        }
        lifecycleScope.launch {
            collectLatestLifecycleFlow(viewModel.sharedFlows.finishActivity) {
                finish()
            }
        }
        lifecycleScope.launch {
            collectLatestLifecycleFlow(viewModel.sharedFlows.showLoading) { show ->
                binding!!.bookingDetailsView.progressBar.visibility = if (show) View.VISIBLE else View.GONE
            }
        }
        lifecycleScope.launch {
            collectLatestLifecycleFlow(viewModel.state) { state ->
                binding!!.bookingDetailsView.updateBooking(state)
                mOrderStatus = state.bookingDetail?.orderStatus
                // The rebook bar follows the status of every new state, so it can appear or hide
                // while the screen is open.
                if (setButtonVisibility(mOrderStatus)) {
                    binding!!.llRebookApplication.visibility = View.VISIBLE
                } else {
                    binding!!.llRebookApplication.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Matching ignores case, so "Completed" counts. A null status matches nothing and keeps the
     * bar hidden.
     */
    private fun setButtonVisibility(mOrderStatus: String?): Boolean =
            mOrderStatus.equals("completed", true) ||
                    mOrderStatus.equals("no_driver_allocated", true) ||
                    mOrderStatus.equals("no_driver_assigned", true) ||
                    mOrderStatus.equals("customer_cancelled", true) ||
                    mOrderStatus.equals("user_cancelled", true) ||
                    mOrderStatus.equals("cancelled", true) ||
                    mOrderStatus.equals("auto_cancelled", true)

    // Collects the latest values of the flow while the activity is at least started.
    fun <T> AppCompatActivity.collectLatestLifecycleFlow(
        flow: Flow<T>,
        collect: suspend (T) -> Unit,
    ) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collectLatest(collect)
            }
        }
    }
}
