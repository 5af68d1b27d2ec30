/*
 * Shows a bottom sheet with the merchant name, service name and ETA taken from its arguments, and
 * sends the user on to DUOrdersScreenActivity. onCreate copies the three strings, onViewCreated
 * writes them into the inflated views and wires two throttled click streams, and a global layout
 * listener keeps the sheet expanded to the display height. Either tap opens the orders screen and
 * finishes the host activity, which takes the sheet with it.
 */
package com.gartanex.consumer.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.PlayerFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUOrdersScreenActivity
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class CarServiceBookingSheet : BottomSheetDialogFragment() {

  companion object {

    // Simple name of the companion object, used as the fragment tag
    private var TAG: String = javaClass.simpleName
    fun getTag(): String {
      return CarServiceBookingSheet.TAG
    }

    const val ITEM_SPACING_DP = 8
  }

  private lateinit var binding: PlayerFragmentBinding
  private var merchantName = ""
  private var serviceName = ""
  private var eta = ""

  /**
   * The orders screen is started before the host activity finishes. The cast throws
   * ClassCastException unless the fragment's context is an Activity.
   */
  private fun openOrdersAndFinish() {
    startActivity(
        Intent(
            requireContext(), DUOrdersScreenActivity::class.java
        )
    )
    (requireContext() as Activity).finish()
  }

  @SuppressLint("CheckResult")
  private fun bindClickListeners() {
    // throttleFirst passes the first click and drops any more within 500 ms. For example, taps at
    // 0, 200 and 600 ms open the orders screen only at 0 and 600.
    RxView.clicks(binding.avatar).throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe { onOrdersClicked() }
    RxView.clicks(binding.playButton).throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe { onOrdersClicked() }
  }

  private fun bindLabels() {
    binding.subtitleView.text = serviceName
    binding.titleView.text = merchantName
    binding.progressLabel.text = eta
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    arguments?.let {
      // When arguments exist, each key must be present, because !! throws on a missing string.
      // With no arguments, the fields keep their empty defaults.
      merchantName = it.getString("car_service_merchant_name")!!
      serviceName = it.getString("car_service_name")!!
      eta = it.getString("car_service_eta")!!
    }
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = PlayerFragmentBinding.inflate(inflater, container, false)
    return binding.getRoot()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindLabels()
    bindClickListeners()
    view.viewTreeObserver.addOnGlobalLayoutListener {
      expandSheet()
    }
  }

  // Opens the sheet fully expanded to the screen height
  private fun expandSheet() {
    val dialogInside = dialog
    val bottomSheet =
        (dialogInside as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
    val height = requireActivity().resources.displayMetrics.heightPixels
    // The peek height equals the display height (for example 2400 px), so even the collapsed state
    // shows the whole sheet. The state is then forced to expanded.
    BottomSheetBehavior.from(bottomSheet!!).setPeekHeight(height)
    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED)
  }

  private fun onOrdersClicked() {
    openOrdersAndFinish()
  }
}
