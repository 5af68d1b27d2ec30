/*
 * Shows one driver's details in a list, taken from a JSON intent extra, and reacts to the result
 * of a booking-type change call. onCreate must parse that extra into data before
 * setupRecyclerView, since the adapter is built from data and receives this activity as its
 * listener for back, photo and booking taps. subscribeListener watches the view model's result
 * flow while the activity is started and shows any returned message. Between onStart and onStop
 * the activity is registered on the default EventBus, so an EmptyMarker event redraws the whole
 * list.
 */
package com.gartanex.consumer.activity

import app.adapters.DriverProfileAdapter
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListFragmentBinding
import com.google.gson.Gson
import com.gartanex.consumer.model.rest.newbooking.DriverDetails
import com.gartanex.consumer.util.delegates.SafeApiCall
import com.gartanex.consumer.util.misc.AppUtils
import app.bookingpayment.events.EmptyMarker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.dts.BookingTrackingViewModel

internal class DUDriverProfileActivity : AppCompatActivity(),
    DriverProfileAdapter.DriverProfileAdapterListener {
    private val viewModel: BookingTrackingViewModel by viewModel()
    private lateinit var mBinding: ListFragmentBinding
    lateinit var recyclerView: RecyclerView
    lateinit var data: DriverDetails
    lateinit var adapter: DriverProfileAdapter

    // Collects the latest values; restarts with the STARTED lifecycle unless isRepeatable is false
    private fun <T> AppCompatActivity.collectLatestLifecycleFlow(
        isRepeatable: Boolean? = null,
        flow: Flow<T?>,
        collect: suspend (T?) -> Unit,
    ) {
        // The job runs in lifecycleScope, so it ends when the activity is destroyed; only an
        // explicit false skips the STARTED restarts, and null or true both restart.
        lifecycleScope.launch {
            if (isRepeatable == false) {
                flow.collectLatest(collect)
            } else {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collectLatest(collect)
                }
            }
        }
    }

    private fun subscribeListener() {
        // With no isRepeatable given, collection stops below STARTED and resumes on the next
        // start; collectLatest cancels an unfinished handler when a newer state arrives.
        collectLatestLifecycleFlow(flow = viewModel.changeBookingTypeCallStateFlow) { resultETA ->
            when (resultETA) {
                is SafeApiCall.Loading -> {}
                is SafeApiCall.Error -> {
                    // A missing exception or message shows an empty alert rather than skipping it.
                    AppUtils.showFocusedAlertMessage(
                        this,
                        resultETA.exception?.message.orEmpty())
                }
                is SafeApiCall.Success -> {
                    // A success with a null or empty message is ignored, so booking details are
                    // refetched only when a message was also shown.
                    if (!resultETA.data.message.isNullOrEmpty()) {
                        AppUtils.showFocusedAlertMessage(
                            this,
                            resultETA.data.message.orEmpty())
                        viewModel.triggerFetchBookingDetailsApi()
                    }
                }
                else -> {}
            }
        }
    }

    override fun onBackClicked() {
        finish()
    }

    @Subscribe
    fun forceUpdateView(@Suppress("UNUSED_PARAMETER") data: EmptyMarker) {
        // Rebinds every row because the event carries no information about what changed.
        adapter.notifyDataSetChanged()
    }

    fun setupRecyclerView() {
        recyclerView = mBinding.recyclerView
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter =
            DriverProfileAdapter(data,
                this,
                this,
                !data.driverTemperature?.trim().isNullOrEmpty(),
                viewModel)
        recyclerView.adapter = adapter
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extra is read before super.onCreate, and a missing or malformed value fails here
        // before any layout is shown.
        data = Gson().fromJson(intent.getStringExtra("DRIVER_DATA"), DriverDetails::class.java)
        super.onCreate(savedInstanceState)
        com.gartanex.consumer.util.AppUtils.adjustFontScale(resources.configuration, this)
        mBinding = ListFragmentBinding.inflate(layoutInflater)
        setContentView(mBinding.rootView)
        setupRecyclerView()
        subscribeListener()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onPhotoClicked(dpUrl: String) {
        val intent = Intent(this, DUDriverPictureActivity::class.java)
        // The extra is filled from data.photoUrl, not from the dpUrl argument.
        intent.putExtra("DP_URL", data.photoUrl)
        startActivity(intent)
    }

    override fun onBookingClicked(bookingId: String) {
        viewModel.reportDriver(bookingId)
    }
}
