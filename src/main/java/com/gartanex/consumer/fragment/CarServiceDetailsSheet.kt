/*
 * Shows a car-service detail sheet that lists service items decoded from a JSON argument, along
 * with the price, ETA and a proceed action. onCreate decodes the list and copies the scalar
 * arguments before firing a viewed analytics event. onCreateDialog caps the window at 90% of the
 * screen height, and onViewCreated binds the list, labels and prices and wires the close and
 * proceed buttons. Close logs a closed event and dismisses the sheet; proceed forwards merchant,
 * service, key, amounts and ETA to DUCarServiceAddressDetailsFragment in a non-cancelable child
 * sheet.
 */
package com.gartanex.consumer.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ServiceDetailsAdapter
import app.binding.ScrollDetailBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioDetailsDataItemPojo
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.fragment.DUCarServiceAddressDetailsFragment
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.gartanex.consumer.util.misc.ListItemDecorator
import com.jakewharton.rxbinding2.view.RxView
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

class CarServiceDetailsSheet : BottomSheetDialogFragment() {

  companion object ServiceDetailsBottomSheetTags {

    // Simple name of the companion object, used as the fragment tag
    private var TAG: String = javaClass.simpleName
    fun getTag(): String {
      return CarServiceDetailsSheet.TAG
    }

    const val ITEM_SPACING_DP = 8
  }

  /**
   * Subclassing TypeToken keeps the generic element type at runtime, so Gson builds
   * RenbeLioDetailsDataItemPojo items rather than untyped maps.
   */
  class ServiceDetailsListType : TypeToken<List<RenbeLioDetailsDataItemPojo?>>()

  private lateinit var mBinding: ScrollDetailBinding
  private lateinit var adapter: ServiceDetailsAdapter
  private lateinit var serviceDetails: ArrayList<RenbeLioDetailsDataItemPojo>
  private var merchantName = ""
  private var serviceName = ""
  private var serviceKey = ""
  private var amount = 0.0
  private var discountAmount = 0.0
  private var eta = ""

  /**
   * Every scalar field is forwarded, but the item list is not. The new sheet is shown on
   * childFragmentManager, so it belongs to this sheet, and isCancelable false means back presses
   * and outside taps do not dismiss it.
   */
  private fun openDetailsSheet() {
    val fragment = DUCarServiceAddressDetailsFragment()
    val bundle = Bundle()
    bundle.putString("car_service_merchant_name", merchantName)
    bundle.putString("car_service_name", serviceName)
    bundle.putString("car_service_key", serviceKey)
    bundle.putDouble("car_service_amount", amount)
    bundle.putDouble("car_service_discount_amount", discountAmount)
    bundle.putString("car_service_eta", eta)
    fragment.arguments = bundle
    fragment.isCancelable = false
    fragment.show(childFragmentManager, DUCarServiceAddressDetailsFragment.getTag())
  }

  private fun bindContent() {
    mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    mBinding.recyclerView.itemAnimator = DefaultItemAnimator()
    mBinding.recyclerView.addItemDecoration(
        ListItemDecorator(
            AppUtils.pxToDp(ITEM_SPACING_DP, requireContext())
        )
    )
    mBinding.recyclerView.isNestedScrollingEnabled = false
    mBinding.recyclerView.adapter = adapter

    val subtitle =
        if (merchantName == "doorstep_service")
          "Car Service · Doorstep · $eta"
        else
          "Car Service · Garage · $eta"

    mBinding.time.text = serviceName
    mBinding.date.text = subtitle

    // Displaying Service Details list
    adapter.replaceItems(serviceDetails)
    // The pattern "0.#" keeps at most one decimal and drops a trailing zero: 499.0 prints "499"
    // and 499.75 prints "499.8".
    val formatter = DecimalFormat("0.#")

    // This is an exact double comparison. When both values are 999.0, only "₹999" shows. With
    // amount 1200.0 and discountAmount 999.0, the title shows "₹1200" struck through and the
    // subtitle shows "₹999".
    if (discountAmount == amount) {
      // If amounts are same Hide the Top TextView which contains dropped Amount
      mBinding.title.visibility = View.GONE
    } else {
      mBinding.title.visibility = View.VISIBLE
      mBinding.title.paintFlags =
          mBinding.title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
      mBinding.title.text = "₹" + formatter.format(amount)
    }
    mBinding.subtitle.text = "₹" + formatter.format(discountAmount)
  }

  @SuppressLint("CheckResult")
  private fun bindClickListeners() {
    // Clicks within 500 ms of an accepted one are dropped, so a double tap on proceed opens only
    // one address sheet.
    RxView.clicks(mBinding.image).throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe { onCloseClicked() }
    RxView.clicks(mBinding.button).throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe { onProceedClicked() }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    adapter = ServiceDetailsAdapter()
    arguments?.let {
      // For a List type, Gson builds an ArrayList by default, which is why the result can be
      // stored as an ArrayList.
      val listType = ServiceDetailsListType().type
      serviceDetails =
          Gson().fromJson<ArrayList<RenbeLioDetailsDataItemPojo>>(
              it.getString("car_service_details"),
              listType
          )
      // Arguments are required here. Without them, serviceDetails is never assigned and
      // bindContent throws when it reads the list. Each string key must also be present, because
      // !! throws on a missing value.
      merchantName = it.getString("car_service_merchant_name")!!
      serviceName = it.getString("car_service_name")!!
      serviceKey = it.getString("car_service_key")!!
      eta = it.getString("car_service_eta")!!
      amount = it.getDouble("car_service_amount")
      discountAmount = it.getDouble("car_service_discount_amount")
    }
    // The event fires on every onCreate, before super.onCreate. The city falls back to "N/A", and
    // the purchased flag is "Yes" only when the user config exists and its flag is true.
    CleverTapAnalyticsUtil.firePitstopServiceItemViewed(
        if (AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No",
        AppController.getAppControllerOrInit().getHomeScreenData()?.cityName ?: "N/A",
        serviceName,
        if (AppController.getAppControllerOrInit().getUserConfig()?.isPitstopServicePurchased == true) "Yes" else "No"
    )
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    val displayMetrics = requireActivity().resources.displayMetrics
    val height = displayMetrics.heightPixels
    // The window height is set to 90% of the display; for example, 2400 px gives 2160 px. toInt
    // truncates any fraction.
    dialog.window!!.attributes.height = (height * 0.9).toInt()
    return dialog
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    mBinding = ScrollDetailBinding.inflate(inflater, container, false)
    return mBinding.getRoot()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    bindContent()
    bindClickListeners()
    // The listener stays registered, so expandSheet runs again after every layout pass of this
    // view.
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
    // The peek height equals the display height, so even the collapsed state shows the whole
    // sheet. The state is then set to expanded.
    BottomSheetBehavior.from(bottomSheet!!).setPeekHeight(height)
    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED)
  }

  private fun onCloseClicked() {
    // Logs the same four fields as the viewed event before dismissing, so every close through this
    // button is recorded.
    CleverTapAnalyticsUtil.firePitstopServiceClosedEvent(
        if (AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No",
        AppController.getAppControllerOrInit().getHomeScreenData()?.cityName ?: "N/A",
        serviceName,
        if (AppController.getAppControllerOrInit().getUserConfig()?.isPitstopServicePurchased == true) "Yes" else "No"
    )
    dismiss()
  }

  private fun onProceedClicked() {
    openDetailsSheet()
  }
}
