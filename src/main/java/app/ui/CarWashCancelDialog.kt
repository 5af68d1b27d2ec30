/*
 * Shows a full-height bottom sheet where the user picks a car wash cancellation reason and
 * confirms, which sends the booking id and that reason to the server. The booking id comes from
 * the fragment arguments and the reason list from the app-wide config. The adapter's callback
 * stores the chosen reason and enables the confirm button. Confirming hides that button behind a
 * loading bar and enqueues the request. On success it opens the orders screen and finishes the
 * host activity; on any other outcome it shows a message and closes the sheet.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator

import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUOrdersScreenActivity
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.util.ViewUtil

import app.adapters.CarWashCancelAdapter
import app.binding.ListScreenBinding10
import app.rest.RestServiceFactory

import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CarWashCancelDialog : BottomSheetDialogFragment() {
    /**
     * Read from the arguments in onCreate and sent unchanged with the cancel request.
     */
    private var bookingId = ""
    /**
     * Set only by the adapter callback, and the confirm button stays disabled until then, so a
     * request never goes out before a reason is picked.
     */
    private var selectedReason = ""

    private lateinit var binding: ListScreenBinding10
    private lateinit var adapter: CarWashCancelAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        adapter = CarWashCancelAdapter()
        arguments?.let {
            // The key must be present whenever arguments exist, because the !! throws otherwise;
            // with no arguments bundle at all, bookingId keeps its initial value.
            bookingId = it.getString("car_wash_booking_id")!!
        }
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogThemeSMC)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ListScreenBinding10.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupReasonList()
        setupClickListeners()
        // The listener is never removed, so it runs on every layout pass and keeps forcing the
        // sheet back to expanded.
        view.viewTreeObserver.addOnGlobalLayoutListener { expandBottomSheet() }
    }

    @SuppressLint("CheckResult")
    private fun setupClickListeners() {
        // throttleFirst passes only the first click of each 500 ms window: taps at 0 ms and 300 ms
        // send one event and a tap at 600 ms sends another, so a double tap cannot enqueue two
        // cancel requests.
        RxView.clicks(binding.backButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { onDismissClick(it) }
        RxView.clicks(binding.retryButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { onConfirmClick(it) }
    }

    private fun onDismissClick(it: Any?) {
        dismiss()
    }

    private fun onConfirmClick(it: Any?) {
        // Hiding the confirm button while the request is in flight stops a second submission; the
        // callbacks in cancelBooking restore both views.
        binding.loadingBar.visibility = View.VISIBLE
        binding.retryButton.visibility = View.GONE
        cancelBooking()
    }

    private fun setupReasonList() {
        val layoutManager = FlexboxLayoutManager(requireContext())
        // In the flexbox library 0 means row direction and start justification, so reason items
        // flow from the start edge along a row.
        layoutManager.setFlexDirection(0)
        layoutManager.setJustifyContent(0)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = adapter
        // Throws if the config or its reason list is null, because the !! turns either into an
        // exception.
        adapter.setItems(AppController.getInstance().config?.washCancellationReasonsList!!)
        adapter.setOnCancelListener(object : CarWashCancelAdapter.OnCancelListener {
            override fun onCancel(reason: String) {
                selectedReason = reason
                binding.retryButton.background.setTint(ContextCompat.getColor(requireContext(), R.color.black))
                binding.retryButton.isEnabled = true
            }
        })
        // This is the initial disabled look, a grey tint with isEnabled false, which onCancel
        // above switches to black and enabled.
        binding.retryButton.background.setTint(ContextCompat.getColor(requireContext(), R.color.black_shade_5))
        binding.retryButton.isEnabled = false
    }

    private fun expandBottomSheet() {
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        val screenHeight = requireActivity().resources.displayMetrics.heightPixels
        // A peek height equal to the whole screen, together with the expanded state, keeps the
        // sheet from opening part way; the !! fails if the dialog has no design_bottom_sheet view.
        BottomSheetBehavior.from(bottomSheet!!).peekHeight = screenHeight
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun cancelBooking() {
        // A new service is built for each call, and enqueue runs the request off the main thread
        // while Retrofit on Android delivers the callback on the main thread.
        val client = RestServiceFactory().service.cancelWashOrder(bookingId, selectedReason)
        client.enqueue(object : Callback<DefaultResponse> {
            override fun onResponse(call: Call<DefaultResponse>, response: Response<DefaultResponse>) {
                if (response.isSuccessful) {
                    // A 2xx response is not enough, because the body's status must also equal
                    // "success"; a null body falls to the else branch.
                    if (response.body()?.status  == "success") {
                        // Stops here if the fragment was detached while waiting, because
                        // startActivity and the host cast need an attached context.
                        if (!isAdded) return
                        // Opens the orders screen and then finishes the host activity, which must
                        // be an AppCompatActivity for the cast to hold, before closing the sheet.
                        startActivity(Intent(context, DUOrdersScreenActivity::class.java))
                        (context as AppCompatActivity).finish()
                        dismiss()
                    } else {
                        // The views are restored before dismiss, so the server's message, which is
                        // null when the body is null, is the only feedback left.
                        binding.loadingBar.visibility = View.GONE
                        binding.retryButton.visibility = View.VISIBLE
                        ViewUtil.showMessage(context, response.body()?.message)
                        dismiss()
                    }
                } else {
                    binding.loadingBar.visibility = View.GONE
                    binding.retryButton.visibility = View.VISIBLE
                    ViewUtil.showMessage(context, "Something went wrong.")
                    dismiss()
                }
            }

            // Network and parse errors land here and get the same generic message and dismissal as
            // a non-2xx response.
            override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                binding.loadingBar.visibility = View.GONE
                binding.retryButton.visibility = View.VISIBLE
                ViewUtil.showMessage(context, "Something went wrong.")
                dismiss()
            }
        })
    }

    companion object {
        val TAG: String = javaClass.simpleName
    }
}
