/*
 * Shows a bottom sheet confirming a car-service checkout, with the service name as its title and a
 * subtitle built from the merchant name and ETA. onCreate reads the arguments and then reports a
 * checkout-success analytics event. onViewCreated fills the labels and wires two throttled click
 * streams, and a global layout listener keeps the sheet expanded to the display height. Both taps
 * open DUOrdersScreenActivity and finish the host activity.
 */
package com.gartanex.consumer.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUOrdersScreenActivity
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class CarServiceCheckoutSuccessSheet : BottomSheetDialogFragment() {

  companion object {

    // Simple name of the companion object, used as the fragment tag
    private var TAG: String = javaClass.simpleName
    fun getTag(): String {
      return CarServiceCheckoutSuccessSheet.TAG
    }

    const val ITEM_SPACING_DP = 8
  }

  private lateinit var binding: SheetBinding
  private var merchantName = ""
  private var serviceName = ""
  private var eta = ""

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
    // The close view and the second view both lead to the orders screen. Each stream ignores
    // clicks that come within 500 ms of the last accepted one.
    RxView.clicks(binding.close).throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe { onOrdersClicked() }
    RxView.clicks(binding.binding).throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe { onOrdersClicked() }
  }

  private fun bindLabels() {
    // Only the exact value "doorstep_service" selects the doorstep label. Any other merchant name,
    // including an empty one, gets the garage label; for example, eta "2 hrs" yields "Car Service
    // · Garage · 2 hrs". The merchant name itself is never displayed.
    val subtitle =
        if (merchantName == "doorstep_service") "Car Service · " +
            "Doorstep · $eta"
        else "Car Service · Garage · $eta"

    binding.titleText.text = serviceName
    binding.subtitleText.text = subtitle
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      // When arguments exist, every key must be present, since !! throws on a missing string.
      merchantName = it.getString("car_service_merchant_name")!!
      serviceName = it.getString("car_service_name")!!
      eta = it.getString("car_service_eta")!!
    }
    // The event fires on every onCreate, including recreation after a configuration change. The
    // city falls back to "N/A" when home data or its city is null. The purchased flag is "Yes"
    // only when the user config exists and its flag is true.
    CleverTapAnalyticsUtil.firePitstopCheckoutSuccessEvent(
        if (AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No",
        AppController.getAppControllerOrInit().getHomeScreenData()?.cityName ?: "N/A",
        serviceName,
        if (AppController.getAppControllerOrInit().getUserConfig()?.isPitstopServicePurchased == true) "Yes" else "No"
    )
    setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = SheetBinding.inflate(inflater, container, false)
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
    // Peeking at the full display height means the collapsed state already shows the whole sheet
    // before it is set to expanded.
    BottomSheetBehavior.from(bottomSheet!!).setPeekHeight(height)
    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED)
  }

  private fun onOrdersClicked() {
    openOrdersAndFinish()
  }
}
