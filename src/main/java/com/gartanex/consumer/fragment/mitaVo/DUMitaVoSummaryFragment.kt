/*
 * Runs a car care cart summary screen that loads the cart once, lets the user edit items, promo,
 * address and slot, and then pays for and places the order. Each edit rebuilds a request from the
 * shared fields cartItems, latitude, longitude, address, promoCode and scheduledAt and sends it
 * through repository; the LiveData answers are observed in observeViewModels and rewrite both the
 * fields and the views. The action button moves through three stages (address, slot, pay), chosen
 * by addressSelected and slotSelected. Paying runs Razorpay checkout, and onPaymentSuccess then
 * posts the order status and opens a tracking web view. Observers must be attached before the
 * first fetch, so onCreateView calls setupListeners before fetchCartItems.
 */
package com.gartanex.consumer.fragment.mitaVo

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CartAdapter
import app.adapters.MitaVoCartUpdateListener
import app.adapters.RecommendedItemsAdapter
import app.adapters.PriceBreakupAdapter
import app.adapters.ImageTextBinder
import app.adapters.CartItemListener
import app.binding.ScreenContentBinding
import app.booking.dialog.CouponDialog
import listeners.CarCarePromoListener
import listeners.OnSlotButtonClickListener
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.home.DUHomeLocationSearchActivity
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.mitaVoNew.AddSlotsAndAddressData
import com.gartanex.consumer.model.mitaVoNew.MitaVoOrderCreationData
import com.gartanex.consumer.model.mitaVoNew.MitaVoOrderStatusData
import com.gartanex.consumer.model.mitaVoNew.CartItemsAddedResponseData
import com.gartanex.consumer.model.mitaVoNew.CartItemsModel
import com.gartanex.consumer.model.mitaVoNew.DUMitaVoSlotsDataResponse
import com.gartanex.consumer.model.mitaVoNew.PriceBreakup
import com.gartanex.consumer.model.mitaVoNew.SummaryCartItemsData
import com.gartanex.consumer.model.velbezo.orderId.VelbeZoCreateOrderIdResponsePojo
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.MitaVoAnalyticsUtil
import com.razorpay.Checkout
import org.json.JSONObject
import viewmodel.mitavo.MitaVoHomeViewModel
import viewmodel.mitavo.MitaVoViewModel
import java.util.concurrent.TimeUnit
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import repository.CarCareApiClient
import com.jakewharton.rxbinding2.view.RxView

class DUMitaVoSummaryFragment : Fragment() {
    private lateinit var binding: ScreenContentBinding
    /**
     * Together with slotSelected, picks the action button's stage in onContinueClicked. Both are
     * set from server responses, from onLocationSelected and from the slot picker.
     */
    private var addressSelected: Boolean = false
    private var slotSelected: Boolean = false

    /**
     * Start of the chosen slot as a Long, parsed from the picker's string or taken from the
     * server. A value of 0 means no slot, and it travels in every cart, slot and order request.
     */
    private var scheduledAt: Long = 0L
    private var payLater: Boolean = false
    /**
     * When true, the action button reads "Continue Exploring" and onContinueClicked only goes
     * back.
     */
    private var cartEmpty: Boolean = false
    /**
     * Holds the single tooltip balloon that may be on screen, so showTooltip can dismiss it before
     * building the next one.
     */
    private var tooltip: Balloon? = null
    private val cartAdapter = CartAdapter()
    private val recommendedAdapter = RecommendedItemsAdapter()
    private val priceBreakupAdapter = PriceBreakupAdapter()
    /**
     * Built directly as a field rather than through a ViewModel provider, so each fragment
     * instance owns its own copy and its LiveData. Every network call and every observed result
     * goes through it.
     */
    private val repository = MitaVoHomeViewModel(
        CarCareApiClient(DURestServiceNew.getInstance())
    )
    /**
     * Starts at the app's current location, or 0.0 when that is unknown. It is overwritten by a
     * server-side address or by onLocationSelected.
     */
    private var latitude: Double = AppController.getAppControllerOrInit().currentAppLatLng?.latitude ?: 0.0
    private var longitude: Double = AppController.getAppControllerOrInit().currentAppLatLng?.longitude ?: 0.0
    private var address: String = ""
    private var promoCode: String = ""
    /**
     * Holds the server's payableAmount as text. It is shown on the "Pay ₹" button, passed to the
     * promo dialog, and turned back into an Int with toInt() when the order is created.
     */
    private var payableAmount: String = ""
    /**
     * Mirror of the cart as (id, quantity) pairs, and the payload of every cart, order and status
     * request. The adapter callbacks change it before a resubmission, and each successful response
     * rebuilds it from the response's priceId values.
     */
    private val cartItems: MutableList<CartItemsModel> = ArrayList()

    /**
     * Scoped to the host activity through activityViewModels, so other fragments of the same
     * activity see the same instance. onCartItemsLoaded pushes cartItems into it.
     */
    private val cartViewModel: MitaVoViewModel by activityViewModels()
    /**
     * Comma-separated product ids, for example "12,15". They are sent with slot fetches, to the
     * promo dialog and to location search.
     */
    private var productIds: String = ""
    /**
     * Analytics string of "id-quantity" pairs, for example "12-1,15-2". Every resubmission clears
     * it first, so the next response builds it afresh instead of appending to old pairs.
     */
    private var cartProductIds: String = ""
    private var carType: String = ""
    private var categoryId: String = ""
    private var categoryName: String = ""
    /**
     * This field and the following strings are kept only for analytics events and the slot sheet.
     * Their values are copied from the latest response or from the launch arguments.
     */
    private var recommendedTitle: String = ""
    private var scheduledAtString: String = ""
    private var priceBreakupValue: String = ""
    private var source: String = ""
    /**
     * The response's serviceTime as text. It is passed to the slot sheet as total_service_time and
     * to the analytics events.
     */
    private var serviceTime: String = ""

    /**
     * Zone and city are reported only when the nearest-driver response says the area has service;
     * otherwise both are "N/A". The other track and event calls use the same rule.
     */
    private fun trackAddressOpened(source:String){
        MitaVoAnalyticsUtil.fireAddressOpenedEvent(
            source, if (AppController.getAppControllerOrInit().getNearestDriverResponse()?.getHasService() == true) AppController.getAppControllerOrInit().getNearestDriverResponse()?.getZoneName() ?: "" else "N/A",
            if (AppController.getAppControllerOrInit().getNearestDriverResponse()?.getHasService() == true) AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "" else "N/A",
            if (AppController.getAppControllerOrInit().getIsNewUser()) "Yes" else "No", "Car Care")
    }

    /**
     * scheduledAtString fills two event parameters, and the stage name passed in is one of
     * "address_slot", "slot" or "pay".
     */
    private fun trackCartCtaClicked(ctaType:String){
        MitaVoAnalyticsUtil.fireCartCtaClickedEvent(
            ctaType,cartProductIds,promoCode,recommendedTitle,
            scheduledAtString, scheduledAtString, address,priceBreakupValue,payableAmount,
            source,if (AppController.getAppControllerOrInit().getNearestDriverResponse()?.getHasService() == true) AppController.getAppControllerOrInit().getNearestDriverResponse()?.getZoneName() ?: "" else "N/A",
            if (AppController.getAppControllerOrInit().getNearestDriverResponse()?.getHasService() == true) AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "" else "N/A",
            if (AppController.getAppControllerOrInit().getIsNewUser()) "Yes" else "No", "Car Care", serviceTime
        )
    }

    /**
     * Always reports the toast under the "cart" screen name, with the same zone and city rule as
     * the other events.
     */
    private fun trackToastShown(message:String){
        MitaVoAnalyticsUtil.fireToastMessageShownEvent(
            "cart", message,if (AppController.getAppControllerOrInit().getNearestDriverResponse()?.getHasService() == true) AppController.getAppControllerOrInit().getNearestDriverResponse()?.getZoneName() ?: "" else "N/A",
            if (AppController.getAppControllerOrInit().getNearestDriverResponse()?.getHasService() == true) AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "" else "N/A",
            if (AppController.getAppControllerOrInit().getIsNewUser()) "Yes" else "No", "Car Care")
    }

    /**
     * Opens the checkout with the order id and amount taken from the order-creation response. The
     * outcome is not returned here; success and failure are handled by onPaymentSuccess and
     * onPaymentFailure.
     */
    private fun openRazorpayCheckout(orderId: String, amount: String) {
        val checkout = Checkout()
        checkout.setImage(2131232068)
        try {
            val options = JSONObject()
            options.put("name", "DriveU")
            options.put("description", "Car Care")
            options.put("amount", amount)
            options.put("currency", "INR")
            options.put("order_id", orderId)
            val preFill = JSONObject()
            // Email and contact are prefilled from the app's user, and an empty string is used
            // when either is missing.
            preFill.put("email", (activity?.application as AppController).user2?.email ?: "")
            preFill.put("contact", (activity?.application as AppController).user2?.mobile ?: "")
            options.put("prefill", preFill)
            checkout.open(requireActivity(), options)
        } catch (e: Exception) {
            // A failure while building the options or opening checkout is only logged, not
            // rethrown.
            Log.e("Razorpay excecption", "" + e)
        }
    }

    /**
     * Must run after binding is inflated. It ends with observeViewModels, so every observer is in
     * place before onCreateView sends the first fetch.
     */
    private fun setupListeners() {
        binding.closeIcon.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // throttleFirst lets through the first click in each 2000 ms window and drops the rest. A
        // double tap therefore cannot start two order creations or two slot requests.
        RxView.clicks(binding.actionButton)
            .throttleFirst(2000, TimeUnit.MILLISECONDS)
            .subscribe {
                onContinueClicked()
            }
        RxView.clicks(binding.slotLayout)
            .throttleFirst(2000, TimeUnit.MILLISECONDS)
            .subscribe {
                onSlotsRequested()
            }

        binding.bottomLayout.setOnClickListener {
            onAddressEditClicked()
        }

        binding.promoLayout.setOnClickListener {
            showPromoDialog()
        }
        RxView.clicks(binding.removePromoButton)
            .throttleFirst(2000, TimeUnit.MILLISECONDS)
            .subscribe {
                onRemovePromoClicked(binding)

            }
        binding.titleText.setOnClickListener {
            showPromoDialog()
        }
        RxView.clicks(binding.applyPromoButton)
            .throttleFirst(2000, TimeUnit.MILLISECONDS)
            .subscribe {
                onApplyPromoClicked(binding)
            }
        binding.emptyMessage.setOnClickListener {
            showPromoDialog()
        }

        // categoryId and categoryName come from onCreate, which runs before onCreateView, so they
        // are already filled here.
        recommendedAdapter.setup(categoryId, categoryName)

        recommendedAdapter.setListener(object : CartItemListener {
            // Appends the recommended item to the current cart and resubmits the whole cart with
            // the current address, promo and slot. The loading overlay stays up until
            // onCartItemsLoaded hides it.
            override fun onItemAdded(foreignId: Int, quantity: Int) {
                binding.loadingContainer.visibility = View.VISIBLE
                cartItems.add(CartItemsModel(foreignId, quantity))
                val cartItemsData = SummaryCartItemsData(
                    cartItems,
                    latitude,
                    longitude,
                    address,
                    promoCode,
                    scheduledAt
                )
                cartProductIds = ""
                val cityId = AppController.getAppControllerOrInit().homeScreenData?.cityId
                // Without a city id no request is sent.
                if (cityId != null) {
                    repository.createSummaryCartItems(cartItemsData, cityId, carType)
                }
            }

        })

        cartAdapter.setCategory(categoryId, categoryName)

        cartAdapter.setListener(object : MitaVoCartUpdateListener {
            // The adapter hands over the full cart as id to quantity, and cartItems is replaced by
            // it. For example, {12=1, 15=2} becomes two models before the resubmission.
            override fun onCartUpdated(cartMap: Map<Int, Int>) {
                binding.loadingContainer.visibility = View.VISIBLE
                cartItems.clear()
                for ((k, v) in cartMap) {
                    println("$k = $v")
                    cartItems.add(CartItemsModel(k, v))
                }
                val cartItemsData = SummaryCartItemsData(
                    cartItems,
                    latitude,
                    longitude,
                    address,
                    promoCode,
                    scheduledAt
                )
                cartProductIds = ""
                val cityId = AppController.getAppControllerOrInit().homeScreenData?.cityId
                if (cityId != null) {
                    repository.createSummaryCartItems(cartItemsData, cityId, carType)
                }
            }
        })


        // Clicking an info icon in a breakup row shows that row's text as a tooltip anchored to
        // the icon.
        priceBreakupAdapter.setInfoIconClickedListener(object : ImageTextBinder {
            override fun bindImage(view: AppCompatImageView, text: String) {
                showTooltip(text, view)
            }
        })
        observeViewModels()
    }

    /**
     * Sends the cart with an empty promo code. The remove button is swapped for its loader until
     * onCartItemsLoaded brings the button back, which it does when the response still carries a
     * promo.
     */
    private fun onRemovePromoClicked(binding: ScreenContentBinding) {
        promoCode = ""
        binding.removePromoLoader.visibility = View.VISIBLE
        binding.removePromoButton.visibility = View.GONE
        val cartItemsData = SummaryCartItemsData(
            cartItems,
            latitude,
            longitude,
            address,
            promoCode,
            scheduledAt
        )
        cartProductIds = ""
        val cityId = AppController.getAppControllerOrInit().homeScreenData?.cityId
        if (cityId != null) {
            repository.createSummaryCartItems(cartItemsData, cityId, carType)
        }
        payLater = false
    }

    /**
     * Resubmits with the current promoCode. That code was set from the server's not-yet-applied
     * suggestion in onCartItemsLoaded or onCartItemsAdded, so this call asks the server to apply
     * it.
     */
    private fun onApplyPromoClicked(binding: ScreenContentBinding) {
        binding.applyPromoLoader.visibility = View.VISIBLE
        binding.applyPromoButton.visibility = View.GONE
        val cartItemsData = SummaryCartItemsData(
            cartItems,
            latitude,
            longitude,
            address,
            promoCode,
            scheduledAt
        )
        cartProductIds = ""
        val cityId = AppController.getAppControllerOrInit().homeScreenData?.cityId
        if (cityId != null) {
            repository.createSummaryCartItems(cartItemsData, cityId, carType)
        }
        payLater = true
    }

    /**
     * Opens the promo picker as a non-cancelable dialog, passing the location, the product ids and
     * the current payable amount.
     */
    private fun showPromoDialog() {
        val dialog = MitaVoPromoCodeFragment()
        val bundle = Bundle()
        bundle.putDouble("latitude", latitude)
        bundle.putDouble("longitude", longitude)
        bundle.putString("CATEGORY_KEY", "car_care")
        bundle.putString("FRAG_SERVICE_TYPE", "")
        bundle.putString("product_ids", productIds)
        bundle.putString("item_total", payableAmount)
        dialog.arguments = bundle
        dialog.isCancelable = false
        dialog.show(childFragmentManager, MitaVoPromoCodeFragment.logTag)
        dialog.setListener(object : CarCarePromoListener {
            override fun onPromoApplied(
                promoCode: String,
                message: String,
                buttonText: String,
                title: String,
                subTitle: String,
                promoText: String,
            ) {
                // The picked code is trimmed before it is stored and sent.
                this@DUMitaVoSummaryFragment.promoCode = promoCode.trim()
                val cartItemsData = SummaryCartItemsData(
                    cartItems,
                    latitude,
                    longitude,
                    address,
                    this@DUMitaVoSummaryFragment.promoCode,
                    scheduledAt
                )
                cartProductIds = ""
                val cityId = AppController.getAppControllerOrInit().homeScreenData?.cityId
                if (cityId != null) {
                    repository.createSummaryCartItems(cartItemsData, cityId, carType)
                }
                payLater = true
                // After the resubmission is sent, the coupon popup shows the title, subtitle,
                // promo text and button text that the dialog reported.
                val customPromoPop = CouponDialog(requireContext(), title, subTitle, promoText, buttonText)
                customPromoPop.show()
            }

        })
    }

    /**
     * Launched through the activity with request code 102, so the result reaches the activity
     * rather than this fragment. onLocationSelected is public so the chosen place can be passed
     * back in.
     */
    private fun openLocationSearch() {
        val intent = Intent(requireContext(), DUHomeLocationSearchActivity::class.java)
        intent.putExtra("SEARCH_NO_SERVICE_AREA", true)
        intent.putExtra("Source", "car_care_summary")
        intent.putExtra("product_ids", productIds)
        activity!!.startActivityForResult(intent, 102)
    }

    /**
     * Starts the web view and then finishes the host activity, which closes this summary screen
     * behind it.
     */
    private fun openWebView(source: String, title: String, redirectUrl: String) {
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtra("webview_source", source)
        intent.putExtra("title_data", title)
        intent.putExtra("webview_url", redirectUrl)
        requireContext().startActivity(intent)
        requireActivity().finish()

    }

    /**
     * The slots response is serialized to JSON with Gson to fit into the bundle. The current
     * scheduledAt and serviceTime go along with it.
     */
    private fun showSlotPicker(slotsDetails: DUMitaVoSlotsDataResponse) {
        val dialog = TimeSlotBottomSheet()
        val bundle = Bundle()
        bundle.putString("car_care_product_details", Gson().toJson(slotsDetails))
        bundle.putString("address", address)
        bundle.putString("total_service_time", serviceTime)
        bundle.putLong("scheduled_at", scheduledAt)
        dialog.arguments = bundle
        dialog.isCancelable = false
        dialog.show(childFragmentManager, TimeSlotBottomSheet.TAG)
        dialog.setOnSlotButtonClickListener(object : OnSlotButtonClickListener {
            override fun onSlotButtonClicked(dateTime: String, slotStartTime: String) {
                // slotStartTime must be a numeric string, because toLong() throws
                // NumberFormatException otherwise.
                scheduledAt = slotStartTime.toLong()
                binding.actionButton.text = "Pay \u20B9" + payableAmount
                slotSelected = true
                binding.slotLayout.visibility = View.VISIBLE
                binding.slotText.text = dateTime
                val slotsData =
                    AddSlotsAndAddressData(latitude, longitude, address, scheduledAt)
                // Saves the address together with the new slot through the repository, so the
                // server-side cart carries them.
                repository.addAddressSlotsData(slotsData)

            }

        })
    }

    /**
     * Only one tooltip is shown at a time, so an open one is dismissed first. The new balloon is
     * tied to viewLifecycleOwner, and any failure while building or showing it is only printed.
     */
    private fun showTooltip(toolTipText: String, icon: AppCompatImageView) {
        tooltip?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        try {
            tooltip = Balloon.Builder(requireContext())
                .setWidthRatio(1.0f)
                .setHeight(Int.MIN_VALUE)
                .setMinWidth(Int.MIN_VALUE)
                .setText(toolTipText)
                .setTextColorResource(2131101303)
                .setTextSize(10f)
                .setArrowColorResource(2131101301)
                .setIconDrawableResource(2131232062)
                .setIconColorResource(2131101302)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setMarginRight(10)
                .setArrowPosition(0.5f)
                .setCornerRadius(12f)
                .setArrowSize(8)
                .setBackgroundColorResource(2131101301)
                .setBalloonAnimation(BalloonAnimation.CIRCULAR)
                .setLifecycleOwner(viewLifecycleOwner)
                .build()
            tooltip?.let { it.showAlignBottom(icon) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each repository LiveData has one handler: order creation goes to onOrderIdCreated, order
     * status to onOrderPlaced, summaryCartItemsLiveData to onCartItemsLoaded,
     * fetchedCartItemsLiveData to onCartItemsAdded, and slots to onSlotsLoaded. Observing with
     * viewLifecycleOwner ties each one to the view's lifetime.
     */
    private fun observeViewModels() {
        repository.orderCreationLiveData.observe(viewLifecycleOwner) { data ->
            onOrderIdCreated(data)
        }
        repository.orderStatusLiveData.observe(viewLifecycleOwner) { data ->
            onOrderPlaced(data)
        }
        repository.summaryCartItemsLiveData.observe(viewLifecycleOwner) { data ->
            onCartItemsLoaded(data)
        }
        repository.fetchedCartItemsLiveData.observe(viewLifecycleOwner) { data ->
            onCartItemsAdded(data)
        }
        repository.slotsLiveData.observe(viewLifecycleOwner) { data ->
            onSlotsLoaded(data)
        }
    }

    private fun onContinueClicked() {
        // The empty-cart check comes first, so "Continue Exploring" leaves the screen whatever the
        // address and slot state.
        if (cartEmpty) {
            requireActivity().onBackPressed()
            return
        }
        // The button walks through address selection, then slot selection, then payment.
        if (!addressSelected) {
            openLocationSearch()
            trackCartCtaClicked("address_slot")
            trackAddressOpened("journey")
        } else if (!slotSelected) {
            // The button is hidden and the loading animation shown until onSlotsLoaded restores
            // both.
            binding.actionButton.visibility = View.GONE
            binding.loadingAnimation.visibility = View.VISIBLE
            trackCartCtaClicked("slot")
            val cityId = AppController.getAppControllerOrInit().homeScreenData?.cityId
            if (cityId != null) {
                repository.fetchSlotsDataItems(latitude, longitude, productIds, cityId)
            }
        } else {
            trackCartCtaClicked("pay")
            binding.paymentLoader.visibility = View.VISIBLE
            // Builds the order from the same fields the cart requests use. payableAmount must
            // parse as an Int here; for example, "499" becomes 499.
            val orderData = MitaVoOrderCreationData(
                cartItems, latitude, longitude, address, promoCode, scheduledAt, payableAmount.toInt()
            )
            repository.mitaVoOrderCreationApi(orderData)
        }
    }

    /**
     * Tapping the slot row fetches slots again without hiding the action button. A successful
     * answer reopens the picker through onSlotsLoaded.
     */
    private fun onSlotsRequested() {
        val cityId = AppController.getAppControllerOrInit().homeScreenData?.cityId
        if (cityId != null) {
            repository.fetchSlotsDataItems(latitude, longitude, productIds, cityId)
        }
    }

    private fun onAddressEditClicked() {
        trackAddressOpened("address_edit")
        openLocationSearch()
    }

    /**
     * A "created" status hands the server's order id and amount to checkout. Any other status
     * shows the server message and leaves the payment loader hidden.
     */
    private fun onOrderIdCreated(data: VelbeZoCreateOrderIdResponsePojo) {
        if (data.status == "created") {
            openRazorpayCheckout(data.orderId, data.amount)
        } else {
            binding.paymentLoader.visibility = View.GONE
            AppUtils.showSnackBar(binding.root.rootView, data.message, Toast.LENGTH_LONG)
            // When the server reports the slot is gone, the slot state returns to "Select Slot"
            // with scheduledAt 0, and slots are fetched again. A successful fetch reopens the
            // picker.
            if (!data.isSlotAvailable) {
                slotSelected = false
                binding.actionButton.text = "Select Slot"
                scheduledAtString = ""
                scheduledAt = 0
                binding.slotLayout.visibility = View.GONE
                val cityId = AppController.getAppControllerOrInit().homeScreenData?.cityId
                if (cityId != null) {
                    repository.fetchSlotsDataItems(
                        latitude,
                        longitude,
                        productIds,
                        cityId
                    )
                }
            }
        }
        // Runs on both paths, undoing the hidden-button state set when slots were requested.
        binding.actionButton.visibility = View.VISIBLE
        binding.loadingAnimation.visibility = View.INVISIBLE
    }

    /**
     * Hides the payment loader so the user can press Pay again.
     */
    fun onPaymentFailure() {
        AppUtils.showSnackBar(binding.root.rootView, "Payment declined. Please try Again!", Toast.LENGTH_SHORT)
        trackToastShown("Payment declined. Please try Again!")
        binding.paymentLoader.visibility = View.GONE
    }

    /**
     * Waits 3000 ms before posting the order status. The no-argument Handler binds to the calling
     * thread's Looper, so this must be called on a thread that has one, such as the main thread.
     */
    fun onPaymentSuccess(orderId: String) {
        Handler().postDelayed({
            navigateToOrderStatus(orderId)
        }, 3000)
    }

    private fun navigateToOrderStatus(orderId: String) {
        // Sends the same cart, location, promo and slot as the order request, now together with
        // the payment order id.
        val cartItemsData = MitaVoOrderStatusData(
            cartItems, latitude, longitude, address, promoCode, scheduledAt, orderId
        )
        repository.mitaVoOrderStatusApi(cartItemsData)
    }

    /**
     * On "success" it fires the order-placed event, shows the success animation, flags the drawer
     * activity to refresh, and opens the tracking web view at redirect_url, which finishes this
     * screen.
     */
    private fun onOrderPlaced(data: DefaultResponse) {
        val message: String
        if (data.status == "success") {
            MitaVoAnalyticsUtil.fireOrderPlacedEvent(
                cartProductIds,promoCode,scheduledAtString,scheduledAtString
            ,address,priceBreakupValue, payableAmount, if (AppController.getAppControllerOrInit().getNearestDriverResponse()?.getHasService() == true) AppController.getAppControllerOrInit().getNearestDriverResponse()?.getZoneName() ?: "" else "N/A",
                if (AppController.getAppControllerOrInit().getNearestDriverResponse()?.getHasService() == true) AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "" else "N/A", if (AppController.getAppControllerOrInit().getIsNewUser()) "Yes" else "No", "Car Care", serviceTime)
            binding.summaryValue.text = "Order Created"
            binding.retryAnimation.setAnimation(com.gartanex.consumer.R.raw.success_check)
            binding.retryAnimation.repeatCount = 1000
            binding.retryAnimation.repeatMode = 1
            binding.retryAnimation.playAnimation()
            LaunchBaseDrawerActivity.getInstance().shouldRefresh = true
            openWebView("custom_source", "Track screen", data.redirect_url)
        } else {
            // Any other status shows the error, reports it as a toast event and hides the payment
            // loader.
            message = "Something went wrong!. Please try Again!"
            AppUtils.showSnackBar(binding.root.rootView, message, Toast.LENGTH_SHORT)
            trackToastShown(message)
            binding.paymentLoader.visibility = View.GONE
        }
    }

    /**
     * Handles the first cart fetch sent from onCreateView. A non-success status leaves the screen
     * at once through onBackPressed.
     */
    private fun onCartItemsAdded(data: CartItemsAddedResponseData) {
        if (data.status == "success") {
            binding.loadingBar.visibility = View.GONE
            binding.primaryList.adapter = cartAdapter
            cartAdapter.setCartItems(data.cartItems)
            cartItems.clear()
            // Rebuilds cartItems from the response's priceId and quantity values, and appends to
            // productIds and cartProductIds with a comma between entries.
            for (i in data.cartItems.indices) {
                cartItems.add(CartItemsModel(data.cartItems[i].priceId, data.cartItems[i].quantity))
                if (productIds.isNotEmpty()) {
                    productIds = productIds + "," + data.cartItems[i].product.id
                } else {
                    productIds = "" + data.cartItems[i].product.id
                }
                if (cartProductIds.isNotEmpty()) {
                    cartProductIds = cartProductIds + "," + data.cartItems[i].product.id + "-" + data.cartItems[i].quantity
                } else {
                    cartProductIds = "" + data.cartItems[i].product.id + "-" + data.cartItems[i].quantity
                }
                Log.e("TAG", "Selected Products:: $cartProductIds")
            }
            payableAmount = data.payableAmount.toString()
            if (!data.notes.isNullOrEmpty()) {
                binding.ratingLayout.visibility = View.VISIBLE
                binding.hintText.text = data.notes
            } else {
                binding.ratingLayout.visibility = View.GONE
            }
            // A non-empty server address replaces the local coordinates and address and moves the
            // button to the slot stage.
            if (!data.address.isNullOrEmpty()) {
                latitude = data.latitude
                longitude = data.longitude
                address = data.address
                binding.bottomLayout.visibility = View.VISIBLE
                binding.addressText.setText(data.address)
                addressSelected = true

                binding.actionButton.text = "Select Slot"
                Log.e("Summary", "Coming in slot 1")
            } else {
                binding.bottomLayout.visibility = View.GONE
            }

            // The slot check runs after the address check, so a saved slot overwrites the "Select
            // Slot" label with the pay label. For example, with both present the button reads "Pay
            // ₹499".
            if (!data.scheduledAtString.isNullOrEmpty()) {
                scheduledAt = data.scheduledAt
                binding.actionButton.text = "Pay \u20B9$payableAmount"
                slotSelected = true
                binding.slotLayout.visibility = View.VISIBLE
                binding.slotText.text = data.scheduledAtString
                scheduledAtString = data.scheduledAtString
            } else {
                slotSelected = false
                Log.e("Summary", "Coming in slot 2")
                scheduledAtString = ""
                scheduledAt = 0
                binding.slotLayout.visibility = View.GONE
                scheduledAtString = ""
            }

            if (!data.recommendedProducts.products.isNullOrEmpty()) {
                binding.recommendedLayout.visibility = View.VISIBLE
                binding.recommendedTitleText.text = data.recommendedProducts.title
                binding.recommendedList.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                binding.recommendedList.adapter = recommendedAdapter
                recommendedAdapter.submitItems(data.recommendedProducts.products)
                recommendedTitle = "Recommended Products"
            } else {
                binding.recommendedLayout.visibility = View.GONE
                recommendedTitle = ""
            }

            // In the breakup, the first entry fills the item-total row, the last fills the total
            // row, and only the entries between them go to the list.
            val renderBreakup = ArrayList<PriceBreakup>()
            if (!data.cartItems.isNullOrEmpty()) {
                binding.emptySummaryLayout.visibility = View.GONE
                if (data.priceBreakup != null && data.priceBreakup.isNotEmpty()) {
                    val heading = data.priceBreakup[0]
                    if (heading != null) {
                        binding.helperText.text = heading.heading
                        binding.priceText.text = heading.componentValue
                        priceBreakupValue = heading.componentValue
                    }
                    val value = data.priceBreakup[data.priceBreakup.size - 1]
                    if (value != null) {
                        binding.totalHeadingText.text = value.heading
                        binding.totalValueText.text = value.componentValue
                    }
                }
            } else {
                binding.primaryList.visibility = View.GONE
                binding.summaryLayout.visibility = View.GONE
                binding.actionButton.text = "Continue Exploring"
                cartEmpty = true
                binding.emptySummaryLayout.visibility = View.VISIBLE
            }
            // Copies the middle entries only. With 4 entries, indices 1 and 2 are listed; with 2
            // or fewer, the list is empty and the overlay and divider are hidden.
            for (item in 1 until data.priceBreakup.size-1){
                renderBreakup.add(data.priceBreakup[item])
            }
            binding.priceBreakupList.adapter = priceBreakupAdapter
            priceBreakupAdapter.setBreakups(renderBreakup)
            if (renderBreakup.isEmpty()) {
                binding.overlay.visibility = View.GONE
                binding.divider.visibility = View.GONE
            } else {
                binding.overlay.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE
            }
            val status: String
            // With a promo in the response, the applied card shows an applied code, and the
            // suggestion card shows one that is not applied. In the second case promoCode takes
            // the suggested code, so Apply sends it.
            if (!data.promoCode.promoCode.isNullOrEmpty()) {
                binding.promoLayout.visibility = View.GONE
                if (data.promoCode.applied) {
                    binding.appliedPromoCard.visibility = View.VISIBLE
                    binding.promoCard.visibility = View.GONE
                    binding.appliedPromoTitle.text = data.promoCode.title
                    binding.appliedPromoSubtitle.text = data.promoCode.subTitle
                    // status feeds the analytics event: the code when applied, "Not Applied" for a
                    // suggestion, and "" when there is no promo.
                    status = "" + data.promoCode.promoCode
                } else {
                    binding.appliedPromoCard.visibility = View.GONE
                    binding.promoCard.visibility = View.VISIBLE
                    binding.promoTitle.text = data.promoCode.title
                    binding.promoSubtitle.text = data.promoCode.subTitle
                    promoCode = data.promoCode.promoCode
                    status = "Not Applied"
                }

            } else {
                binding.promoLayout.visibility = View.VISIBLE
                binding.appliedPromoCard.visibility = View.GONE
                binding.promoCard.visibility = View.GONE
                status = ""
            }


            // Works out the same three stages as onContinueClicked, from the flags just set by
            // this response.
            var pageStage = ""
            if(!addressSelected){
                pageStage = "address_slot"
            }else if(!slotSelected){
                pageStage = "slot"
            }else{
                pageStage = "pay"
            }
            serviceTime = "" + data.serviceTime


            MitaVoAnalyticsUtil.fireCartPageOpenedEvent(
                pageStage, cartProductIds, status, if(!data.recommendedProducts.products.isNullOrEmpty())"Yes" else "No", data.scheduledAtString
            ,data.scheduledAtString, address, if(data.priceBreakup!=null&&data.priceBreakup.isNotEmpty()) data.priceBreakup[0].componentValue else "", payableAmount, source,
                if (AppController.getAppControllerOrInit().getNearestDriverResponse()?.getHasService() == true) AppController.getAppControllerOrInit().getNearestDriverResponse()?.getZoneName() ?: "" else "N/A",
                if (AppController.getAppControllerOrInit().getNearestDriverResponse()?.getHasService() == true) AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "" else "N/A", if (AppController.getAppControllerOrInit().getIsNewUser()) "Yes" else "No", "Car Care", serviceTime)

        } else {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Handles the answers to cart resubmissions. On a non-success status nothing is changed,
     * including the loading overlays.
     */
    private fun onCartItemsLoaded(data: CartItemsAddedResponseData) {
        if (data.status == "success") {
            Log.e("Summary", "Cart Items Data:: $cartItems")
            // Pushes the list as it was submitted to the shared view model before cartItems is
            // rebuilt from the response below.
            cartViewModel.updateCartItems(cartItems)
            binding.loadingContainer.visibility = View.GONE
            binding.loadingBar.visibility = View.GONE
            val items = data.cartItems
            if (!items.isNullOrEmpty()) {
                serviceTime = "" + data.serviceTime
                cartEmpty = false
                binding.emptySummaryLayout.visibility = View.GONE
                binding.primaryList.visibility = View.VISIBLE
                binding.primaryList.adapter = cartAdapter
                cartAdapter.setCartItems(data.cartItems)
                cartItems.clear()
                // Cleared before the loop so productIds lists only this response's products.
                productIds = ""
                for (i in data.cartItems.indices) {
                    cartItems.add(CartItemsModel(data.cartItems[i].priceId, data.cartItems[i].quantity))
                    if (productIds.isNotEmpty()) {
                        productIds = productIds + "," + data.cartItems[i].product.id
                    } else {
                        productIds = "" + data.cartItems[i].product.id
                    }
                    if (cartProductIds.isNotEmpty()) {
                        cartProductIds = cartProductIds + "," + data.cartItems[i].product.id + "-" + data.cartItems[i].quantity
                    } else {
                        cartProductIds = "" + data.cartItems[i].product.id + "-" + data.cartItems[i].quantity
                    }
                    Log.e("TAG", "1Selected Products:: $cartProductIds")
                }
                binding.summaryLayout.visibility = View.VISIBLE
                if (!data.promoCode.promoCode.isNullOrEmpty()) {
                    binding.promoLayout.visibility = View.GONE
                    if (data.promoCode.applied) {
                        binding.appliedPromoCard.visibility = View.VISIBLE
                        binding.promoCard.visibility = View.GONE
                        binding.appliedPromoTitle.text = data.promoCode.title
                        binding.appliedPromoSubtitle.text = data.promoCode.subTitle
                    } else {
                        binding.appliedPromoCard.visibility = View.GONE
                        binding.promoCard.visibility = View.VISIBLE
                        binding.promoTitle.text = data.promoCode.title
                        binding.promoSubtitle.text = data.promoCode.subTitle
                        promoCode = data.promoCode.promoCode
                    }
                    // Both promo loaders are swapped back to their buttons, which ends the loading
                    // state begun in onApplyPromoClicked or onRemovePromoClicked.
                    binding.applyPromoLoader.visibility = View.GONE
                    binding.applyPromoButton.visibility = View.VISIBLE
                    binding.removePromoLoader.visibility = View.GONE
                    binding.removePromoButton.visibility = View.VISIBLE
                } else {
                    binding.promoLayout.visibility = View.VISIBLE
                    binding.appliedPromoCard.visibility = View.GONE
                }
            } else {
                // An empty cart hides the list and summary, shows the empty state and switches the
                // button to "Continue Exploring".
                binding.primaryList.visibility = View.GONE
                binding.summaryLayout.visibility = View.GONE
                binding.actionButton.text = "Continue Exploring"
                cartEmpty = true
                binding.emptySummaryLayout.visibility = View.VISIBLE
            }
            if (!data.notes.isNullOrEmpty()) {
                binding.ratingLayout.visibility = View.VISIBLE
                binding.hintText.text = data.notes
            } else {
                binding.ratingLayout.visibility = View.GONE
            }

            payableAmount = data.payableAmount.toString()
            if (!data.address.isNullOrEmpty()) {
                latitude = data.latitude
                longitude = data.longitude
                address = data.address
                binding.bottomLayout.visibility = View.VISIBLE
                binding.addressText.setText(data.address)
                addressSelected = true
                binding.actionButton.text = "Select Slot"
            } else {
                binding.bottomLayout.visibility = View.GONE
            }

            // As in onCartItemsAdded, the slot check comes after the address check, so a saved
            // slot wins the button label.
            if (!data.scheduledAtString.isNullOrEmpty()) {
                scheduledAt = data.scheduledAt
                binding.actionButton.text = "Pay \u20B9$payableAmount"
                slotSelected = true
                binding.slotLayout.visibility = View.VISIBLE
                binding.slotText.text = data.scheduledAtString
                scheduledAtString = data.scheduledAtString
            } else {
                slotSelected = false
                scheduledAtString = ""
                scheduledAt = 0
                binding.slotLayout.visibility = View.GONE
                scheduledAtString = ""
            }

            if (!data.recommendedProducts.products.isNullOrEmpty()) {
                binding.recommendedLayout.visibility = View.VISIBLE
                binding.recommendedTitleText.text = data.recommendedProducts.title
                binding.recommendedList.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                binding.recommendedList.adapter = recommendedAdapter
                recommendedAdapter.submitItems(data.recommendedProducts.products)
                recommendedTitle = "Recommended Products"
            } else {
                binding.recommendedLayout.visibility = View.GONE
                recommendedTitle = ""
            }

            // The first and last entries fill the item-total and total rows, and the middle ones
            // go to the list. With no breakup at all, the whole price section is hidden.
            if (data.priceBreakup!=null&&data.priceBreakup.isNotEmpty()) {
                binding.contentLayout.visibility = View.VISIBLE
                val renderBreakup = ArrayList<PriceBreakup>()
                binding.helperText.text = data.priceBreakup[0].heading
                binding.priceText.text = data.priceBreakup[0].componentValue
                binding.totalHeadingText.text = data.priceBreakup[data.priceBreakup.size - 1].heading
                binding.totalValueText.text = data.priceBreakup[data.priceBreakup.size - 1].componentValue
                for (item in 1 until data.priceBreakup.size-1){
                    renderBreakup.add(data.priceBreakup[item])
                }
                binding.priceBreakupList.adapter = priceBreakupAdapter
                priceBreakupAdapter.setBreakups(renderBreakup)
                if (renderBreakup.isEmpty()) {
                    binding.overlay.visibility = View.GONE
                    binding.divider.visibility = View.GONE
                } else {
                    binding.overlay.visibility = View.VISIBLE
                    binding.divider.visibility = View.VISIBLE
                }
                priceBreakupValue = data.priceBreakup[0].componentValue
            } else {
                binding.contentLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Takes a newly picked address, clears any chosen slot, saves the address with scheduledAt 0,
     * and opens the slot picker straight away with the slots passed in.
     */
    fun onLocationSelected(
        latitude: Double,
        longitude: Double,
        address: String,
        slotsDetails: DUMitaVoSlotsDataResponse
    ) {
        this.latitude = latitude
        this.longitude = longitude
        this.address = address
        binding.bottomLayout.visibility = View.VISIBLE
        binding.addressText.text = address
        addressSelected = true
        // The slot is reset because the address changed, so the button returns to "Select Slot"
        // until a slot is picked again.
        slotSelected = false
        binding.actionButton.text = "Select Slot"
        scheduledAtString = ""
        scheduledAt = 0
        binding.slotLayout.visibility = View.GONE
        val slotsData = AddSlotsAndAddressData(this.latitude, this.longitude, this.address, scheduledAt)
        repository.addAddressSlotsData(slotsData)
        showSlotPicker(slotsDetails)
    }

    /**
     * A "success" status opens the picker; anything else shows and tracks the server message. Both
     * paths restore the action button hidden by onContinueClicked.
     */
    private fun onSlotsLoaded(slotsDetails: DUMitaVoSlotsDataResponse) {
        if (slotsDetails.status == "success") {
            showSlotPicker(slotsDetails)
        } else {
            AppUtils.showSnackBar(binding.root.rootView, slotsDetails.message, Toast.LENGTH_LONG)
            trackToastShown(slotsDetails.message)
        }
        binding.actionButton.visibility = View.VISIBLE
        binding.loadingAnimation.visibility = View.INVISIBLE
    }

    /**
     * Reads the launch arguments. car_type, category_id, CATEGORY_NAME_KEY and source must be
     * present, because the cast and the !! operators throw on a missing value. With no arguments
     * bundle, the fields stay "".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            carType = it.getString("car_type") as String
            categoryId = it.getString("category_id")!!.toString()
            categoryName = it.getString("CATEGORY_NAME_KEY")!!.toString()
            source = it.getString("source")!!
        }
    }

    /**
     * Inflates the binding, wires listeners and observers, and then fetches the cart. The fetch
     * happens only when both the app location and the city id are known; otherwise no cart is
     * loaded.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScreenContentBinding.inflate(inflater, container, false)
        setupListeners()
        val cartLatLng = AppController.getAppControllerOrInit().currentAppLatLng
        if (cartLatLng != null) {
            val cityId = AppController.getAppControllerOrInit().homeScreenData?.cityId
            if (cityId != null) {
                repository.fetchCartItems(cartLatLng.latitude, cartLatLng.longitude, "summary", cityId, carType)
            }
        }
        return binding.root
    }
}

/*
 * The summary screen's names for the views of ScreenContentBinding (layout 2131558720): the slot
 * and address rows, the promo card with its apply/remove actions and loaders, the recommended
 * products strip, the price breakup with its total row, the empty-cart state and the payment
 * overlay.
 */
private val ScreenContentBinding.slotLayout get() = couponLayout
/**
 * Shows either the picker's dateTime or the server's scheduledAtString.
 */
private val ScreenContentBinding.slotText get() = couponText
private val ScreenContentBinding.addressText get() = subtitleText
private val ScreenContentBinding.appliedPromoCard get() = infoCard
/**
 * Its clicks are throttled, and each one swaps it for removePromoLoader until the next summary
 * response.
 */
private val ScreenContentBinding.removePromoButton get() = chevronImage
private val ScreenContentBinding.appliedPromoTitle get() = expiryText
private val ScreenContentBinding.appliedPromoSubtitle get() = emptyTitle
private val ScreenContentBinding.removePromoLoader get() = refreshBar
private val ScreenContentBinding.applyPromoButton get() = emptyAction
/**
 * Shown in place of applyPromoButton while an apply request is in flight.
 */
private val ScreenContentBinding.applyPromoLoader get() = successAnimation
private val ScreenContentBinding.summaryLayout get() = summaryCard
private val ScreenContentBinding.recommendedList get() = tertiaryList
private val ScreenContentBinding.recommendedLayout get() = statusLayout
private val ScreenContentBinding.recommendedTitleText get() = statusText
/**
 * Lists only the breakup entries between the first and the last.
 */
private val ScreenContentBinding.priceBreakupList get() = secondaryList
/**
 * This row and totalValueText below show the last breakup entry.
 */
private val ScreenContentBinding.totalHeadingText get() = errorText
private val ScreenContentBinding.totalValueText get() = retryText
private val ScreenContentBinding.emptySummaryLayout get() = emptyLayout
/**
 * Shown while an order is being created or paid for, and hidden on order-creation, payment or
 * order-status failure.
 */
private val ScreenContentBinding.paymentLoader get() = retryLayout
