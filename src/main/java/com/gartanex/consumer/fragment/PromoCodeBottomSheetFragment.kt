/*
 * Shows a bottom sheet where the user types or picks a promo code and checks it against the server
 * for the current booking. Booking details come from the fragment arguments in onCreate.
 * onViewCreated then wires the views, asks the view model for the list of codes and collects two
 * flows: one fills the list, the other returns the validation result. A successful result goes to
 * the callback that matches the category. Callers must register that callback through a setter
 * before the result arrives.
 */
package com.gartanex.consumer.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartanex.consumer.R
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.FontUtil
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import app.adapters.CouponSelectListener
import app.adapters.PromoCodeAdapter
import app.binding.EditSearchBinding
import kotlinx.coroutines.launch
import com.gartanex.consumer.repository.ApiRepository
import promocode.viewmodel.PromoCodeViewModel
import callback.DUBlackPromoCallback
import callback.WashPromoCallback

class PromoCodeBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and set to null in onDestroy, so the collectors reach views only
     * through safe calls.
     */
    private var binding: EditSearchBinding? = null
    /**
     * Both this and adapter are built in onCreate and must exist before onViewCreated runs
     * setupViews and callPromoCodeApi.
     */
    private lateinit var viewModel: PromoCodeViewModel
    private lateinit var adapter: PromoCodeAdapter

    // Callbacks
    private var onPromoCodeAppliedCallback: PromoCodeListener? = null
    /**
     * At most one of these callbacks fires per result, chosen by category; the rest may stay null.
     */
    private var onWashPromoCodeAppliedCallback: WashPromoCallback? = null
    private var onDUBlackPromoCodeAppliedCallback: DUBlackPromoCallback? = null
    private var onServicePromoCodeAppliedCallback: ServicePromoCodeAppliedCallback? = null

    // Booking data
    private var latitude: Double = 0.0
    /**
     * Every booking field keeps the default shown here unless onCreate finds an arguments bundle.
     */
    private var longitude: Double = 0.0
    private var category = ""
    private var bookingType = ""
    private var dateAndTime = ""
    /**
     * Holds the last code sent for validation, whether typed or tapped, so the result handler can
     * report and forward it.
     */
    private var promoCode = ""
    private var serviceType = ""
    private var cityId = 1
    private var paymentMode = ""
    private var passId = ""



    // --- UI Setup ---
    private fun setupViews() {
        binding?.apply {
            emptyText.typeface = FontUtil.getFontBold(context)
            headerTitle.typeface = FontUtil.getFontBold(context)
            // The header title acts as the apply button and stays disabled until the watcher sees
            // non-blank text.
            headerTitle.isEnabled = false
            searchField.addTextChangedListener(PromoCodeTextWatcher(this))

            resultList.adapter = adapter

            backButton.setOnClickListener { dismissOnCancel(it) }
            // Applying passes the binding so the handler reads the field's current text at click
            // time.
            headerTitle.setOnClickListener { onApplyClick(this, it) }
        }
    }

    private fun dismissOnCancel(view: View) {
        dismiss()
    }

    private inner class PromoCodeTextWatcher(private val editBinding: EditSearchBinding) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // isBlank treats whitespace-only input such as "  " as empty, so spaces alone keep
            // apply greyed out and disabled.
            if (s.toString().isBlank()) {
                editBinding.headerTitle.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.hint_label_text_color)
                )
                editBinding.headerTitle.isEnabled = false
            } else {
                editBinding.headerTitle.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                )
                editBinding.headerTitle.isEnabled = true
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private fun onApplyClick(binding: EditSearchBinding, view: View) {
        // Stored before the request so PromoResultCollector reports the same code that was
        // validated.
        promoCode = binding.searchField.text.toString()
        viewModel.validatePromoCode(
            category,
            binding.searchField.text.toString(),
            cityId,
            serviceType,
            bookingType,
            dateAndTime,
            paymentMode,
            passId
        )
    }

    // Opens the sheet fully, with its peek height set to the screen height
    private fun expandBottomSheet() {
        // Looks up the Material sheet container by its library id to reach its
        // BottomSheetBehavior.
        val bottomSheetInternal =
            (dialog as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        val displayMetrics = requireActivity().resources.displayMetrics
        val height = displayMetrics.heightPixels
        // Setting the peek height to the full screen height, for example 2400 px on a 2400 px
        // display, makes even the collapsed state show the whole sheet.
        BottomSheetBehavior.from(bottomSheetInternal!!).peekHeight = height
        BottomSheetBehavior.from(bottomSheetInternal).state = BottomSheetBehavior.STATE_EXPANDED
    }

    // --- ViewModel / API ---
    private fun callPromoCodeApi() {
        // Starts the request first; the list arrives through the promoCodes flow collected below.
        viewModel.fetchPromoCodes(latitude, longitude, category, bookingType, dateAndTime)

        lifecycleScope.launch {
            viewModel.promoCodes.collect(PromoListCollector())
        }

        // Tapping a coupon runs the same validation as typing one and applying it, with that
        // coupon as the code.
        adapter.setCouponListener(object : CouponSelectListener {
            override fun onCouponSelected(coupon: String) {
                promoCode = coupon
                viewModel.validatePromoCode(
                    category,
                    coupon,
                    cityId,
                    serviceType,
                    bookingType,
                    dateAndTime,
                    paymentMode,
                    passId
                )
            }
        })

        // A separate launch is needed because collect suspends, so one coroutine cannot collect
        // both flows.
        lifecycleScope.launch {
            viewModel.defaultResponse.collect(PromoResultCollector())
        }
    }

    // --- Inner Classes ---
    private inner class PromoListCollector :
        kotlinx.coroutines.flow.FlowCollector<com.gartanex.consumer.model.promoCode.DUUnifiedPromoCodeResponse> {
        override suspend fun emit(value: com.gartanex.consumer.model.promoCode.DUUnifiedPromoCodeResponse) = handleResponse(value)

        private fun handleResponse(response: com.gartanex.consumer.model.promoCode.DUUnifiedPromoCodeResponse) {
            // Only the exact string "success" counts. Any other status is shown to the user as the
            // message, and the sheet closes.
            if (response.status == "success") {
                adapter.submitList(response.data)
                // A null or empty list still counts as success, but it also reveals the toolbar
                // and sets the subtitle font.
                if (response.data.isNullOrEmpty()) {
                    binding?.toolbar?.visibility = View.VISIBLE
                    binding?.subtitle?.typeface = FontUtil.getFontBold(context)
                }
                // The paging bar is hidden once a successful response arrives.
                binding?.pagingBar?.visibility = View.GONE
            } else {
                ViewUtil.showMessage(requireContext(), response.status)
                dismiss()
            }
        }
    }

    private inner class PromoResultCollector : kotlinx.coroutines.flow.FlowCollector<DefaultResponse> {
        override suspend fun emit(value: DefaultResponse) = handleResponse(value)

        private fun handleResponse(response: DefaultResponse) {
            // The check ignores case, so "ERROR" or "Error" reports "Fail" and every other status
            // reports "Success".
            val status = if (response.status.lowercase() == "error") "Fail" else "Success"

            CleverTapAnalyticsUtil.fireUserAppliedPromoCodeEvent(
                status,
                response.message,
                category,
                promoCode
            )

            // On error the field is emptied; the text watcher then disables the apply button
            // again.
            if (response.status.lowercase() == "error") {
                ViewUtil.showMessage(requireContext(), response.message)
                binding?.searchField?.clearFocus()
                binding?.searchField?.setText("")
            } else {
                println("Category=> $category")
                // Each branch dismisses only when its callback is set, because ?.run skips the
                // block on null. An unmatched category or a missing callback leaves the sheet
                // open.
                when (category) {
                    "booking" -> onPromoCodeAppliedCallback?.onPromoCodeApplied(
                        promoCode,
                        response.message,
                        response.button_text,
                        response.title,
                        response.description,
                        response.promo_code_text,
                        response.du_black_warning

                    )?.run { dismiss() }

                    "duwash", "water_less" -> onWashPromoCodeAppliedCallback?.onWashPromoCodeApplied(
                        promoCode,
                        response.discount_amount,
                        response.message
                    )?.run { dismiss() }

                    "pitstop" -> onServicePromoCodeAppliedCallback?.onServicePromoCodeApplied(
                        promoCode,
                        response.discount_amount,
                        response.message
                    )?.run { dismiss() }

                    "velbezo" -> onDUBlackPromoCodeAppliedCallback?.onDUBlackPromoCodeApplied(
                        promoCode,
                        response.discount_amount,
                        response.message
                    )?.run { dismiss() }
                }
            }
        }
    }

    // --- Callback Setters ---
    fun setDuBlackCallback(onDUBlackPromoCodeAppliedCallback: DUBlackPromoCallback) {
        // All four setters only store the listener in a field; nothing here writes it to the
        // arguments or to saved state.
        this.onDUBlackPromoCodeAppliedCallback = onDUBlackPromoCodeAppliedCallback
    }

    fun setBookingCallback(onPromoCodeAppliedCallback: PromoCodeListener) {
        this.onPromoCodeAppliedCallback = onPromoCodeAppliedCallback
    }

    fun setServiceCallback(onServicePromoCodeAppliedCallback: ServicePromoCodeAppliedCallback) {
        this.onServicePromoCodeAppliedCallback = onServicePromoCodeAppliedCallback
    }

    fun setWashCallback(onWashPromoCodeAppliedCallback: WashPromoCallback) {
        this.onWashPromoCodeAppliedCallback = onWashPromoCodeAppliedCallback
    }

    // --- Interfaces ---
    interface PromoCodeListener {
        /**
         * Receives the code plus the message, button text, title, description, promo text and
         * warning fields of the validation response, in that order.
         */
        fun onPromoCodeApplied(
            promoCode: String,
            message: String,
            buttonText: String,
            title: String,
            subTitle: String,
            promoText: String,
            duBlackWarning: String
        )
    }

    interface ServicePromoCodeAppliedCallback {
        /**
         * Used for the "pitstop" category; the wash and other callbacks receive the same code,
         * discount and message triple.
         */
        fun onServicePromoCodeApplied(promoCode: String, discountAmount: Double, message: String)
    }

    // --- Lifecycle & Fragment setup ---
    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read before super.onCreate, so the fields are set before any later
        // lifecycle step uses them.
        arguments?.apply {
            latitude = this.getDouble("latitude")
            longitude = this.getDouble("longitude")
            category = this.getString("CATEGORY_KEY", "")
            bookingType = this.getString("FRAG_BOOKING_TYPE","")
            dateAndTime = this.getString("date_and_time","")
            serviceType = getString("FRAG_SERVICE_TYPE","")
            // If a bundle exists but has no "city_id", getInt returns 0, replacing the default of
            // 1. The default survives only when there is no bundle.
            cityId = getInt("city_id")
            paymentMode = getString("payment_mode","")
            passId = getString("pass_id","")
        }
        super.onCreate(savedInstanceState)
        val apiService = DURestServiceNew.getInstance()
        // The view model is built here with a repository over the shared REST service instance.
        viewModel = PromoCodeViewModel(ApiRepository(apiService))
        adapter = PromoCodeAdapter()
        // setStyle is called in onCreate, before the dialog is created, so the bottom sheet theme
        // applies to it.
        setStyle(STYLE_NORMAL, com.gartanex.consumer.R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment adds the returned root itself.
        binding = EditSearchBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and the adapter are wired before collection starts, so the first emitted list has
        // a RecyclerView to fill.
        setupViews()
        callPromoCodeApi()
        // The listener is added once but fires on every layout pass, so the sheet is expanded
        // again after each relayout.
        view.viewTreeObserver.addOnGlobalLayoutListener { expandBottomSheet() }
    }

    companion object {
        /**
         * TAG is a var; both getters return whatever value it holds when they are called.
         */
        var TAG: String = javaClass.simpleName
        fun getTag(): String = TAG
        fun getFragmentTag(): String = TAG
    }
}
