/*
 * Shows a bottom sheet that loads promo codes for a location, category, product id list and item
 * total, lists them, and applies a coupon that is either tapped in the list or typed in. onCreate
 * reads the arguments and builds the view model and adapter. onViewCreated wires the views and
 * then starts the promo request and two flow collections. Promo results fill the list or show an
 * empty state. A failed coupon shows a message and clears the input; a successful one is passed to
 * the listener and closes the sheet, so setListener must be called before that happens.
 */
package com.gartanex.consumer.fragment.mitaVo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.adapters.CouponSelectListener
import app.adapters.PromoCodeAdapter
import app.binding.FragmentSearchBinding
import listeners.CarCarePromoListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartanex.consumer.R
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.promoCode.DUUnifiedPromoCodeResponse
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.FontUtil
import com.gartanex.consumer.util.ViewUtil
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import repository.PromoCodeRepository
import promocode.viewmodel.PromoCodeViewModel
import java.util.Locale

class MitaVoPromoCodeFragment : BottomSheetDialogFragment() {
    private var binding: FragmentSearchBinding? = null
    private lateinit var adapter: PromoCodeAdapter
    private lateinit var viewModel: PromoCodeViewModel
    private var latitude = 0.0
    private var longitude = 0.0
    private var category: String = ""
    private lateinit var listener: CarCarePromoListener
    /**
     * These defaults last only when the fragment has no arguments; with arguments, onCreate
     * replaces every one of them.
     */
    private var productIds = "2,4,5"
    private var itemTotal = ""
    /**
     * Holds the last code sent to applyCoupon, whether tapped or typed, so the success handler can
     * report which code was accepted.
     */
    private var couponCode = ""


    /**
     * Each flow is collected in its own lifecycleScope coroutine, so promo results and coupon
     * results are handled separately. Both collections end when the fragment's lifecycle is
     * destroyed.
     */
    private fun callPromoCodeApi() {
        viewModel.loadPromos(latitude, longitude, category, productIds, itemTotal)
        Log.e("promos ", "Latitude data::  $latitude")
        Log.e("promos ", "Longitude data::  $longitude")

        lifecycleScope.launch {
            viewModel.promoFlow().collect(PromoResponseCollector(this@MitaVoPromoCodeFragment))
        }

        // Set adapter listener
        adapter.setCouponListener(object : CouponSelectListener {
            override fun onCouponSelected(coupon: String) {
                // This is stored before applyCoupon is called, so the code that
                // CouponResponseCollector reports is the one that was just sent.
                couponCode = coupon
                viewModel.applyCoupon(category, coupon, productIds, itemTotal)
            }
        })

        // Coupon response
        lifecycleScope.launch {
            viewModel.couponFlow().collect(CouponResponseCollector(this@MitaVoPromoCodeFragment))
        }
    }

    private fun setupViews() {
        binding?.run {
            resultCount.typeface = FontUtil.getFontBold(context)
            titleText.typeface = FontUtil.getFontBold(context)
            // The apply action starts disabled, and only CouponTextWatcher enables it once the
            // input has non-blank text.
            titleText.isEnabled = false
            searchInput.addTextChangedListener(CouponTextWatcher(this, this@MitaVoPromoCodeFragment))
            resultList.adapter = adapter
            closeButton.setOnClickListener { onCloseClicked(it) }
            titleText.setOnClickListener { onApplyClicked(this, it) }
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onApplyClicked(binding: FragmentSearchBinding, view: View) {
        couponCode = binding.searchInput.text.toString()
        viewModel.applyCoupon(
            category,
            binding.searchInput.text.toString(),
            productIds,
            itemTotal
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every string read uses !!, so when arguments are present but a key is missing, onCreate
        // throws a NullPointerException. A missing latitude or longitude reads as 0.0 instead.
        arguments?.let {
            latitude = it.getDouble("latitude")
            longitude = it.getDouble("longitude")
            category = it.getString("CATEGORY_KEY")!!
            productIds = it.getString("product_ids")!!
            itemTotal = it.getString("item_total")!!
        }

        // The view model is built directly here rather than taken from a ViewModelProvider, so it
        // lives only as long as this fragment instance.
        viewModel = PromoCodeViewModel(PromoCodeRepository(DURestServiceNew.getInstance()))
        adapter = PromoCodeAdapter()
        setStyle(STYLE_NORMAL, 2132083011)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {

        super.onDestroy()
        // After this, the collectors' binding?. calls do nothing instead of touching released
        // views.
        binding = null // clear binding
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        super.onViewCreated(view, savedInstanceState)
        setupViews()
        callPromoCodeApi()

        // Re-expands the sheet to full screen height on every layout pass
        val viewTreeObserver = view.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener {
            expandBottomSheet()
        }

    }

    private fun expandBottomSheet() {
        // The cast throws ClassCastException if the dialog is not a BottomSheetDialog. The peek
        // height is set to the full display height, so even the collapsed state fills the screen.
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        val height = requireActivity().resources.displayMetrics.heightPixels
        BottomSheetBehavior.from(bottomSheet!!).peekHeight = height
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }
    /**
     * Must run before a coupon succeeds, because CouponResponseCollector reads the lateinit
     * listener. If it has not been set, that read throws UninitializedPropertyAccessException.
     */
    fun setListener(listener: CarCarePromoListener) {
        this.listener = listener
    }

    private class PromoResponseCollector(
        private val fragment: MitaVoPromoCodeFragment
    ) : FlowCollector<DUUnifiedPromoCodeResponse> {

        override suspend fun emit(value: DUUnifiedPromoCodeResponse) {
            handlePromoResponse(value)
        }

        private fun handlePromoResponse(response: DUUnifiedPromoCodeResponse) {
            // The match is case-sensitive, so "Success" falls into the else branch. That branch
            // shows the status text as a message and closes the sheet.
            when (response.status) {
                "success" -> {
                    Log.e("promos ", "Promos Data $response")
                    fragment.adapter.submitList(response.data)

                    val data = response.data
                    // Both a null list and an empty list reveal the empty-state container. The
                    // loader is hidden only on this success path, whether or not any data came
                    // back.
                    if (data.isNullOrEmpty()) {
                        fragment.binding?.container?.visibility = View.VISIBLE
                        fragment.binding?.emptyText?.typeface = FontUtil.getFontBold(fragment.context)
                    }
                    fragment.binding?.loader?.visibility = View.GONE
                }

                else -> {
                    ViewUtil.showMessage(fragment.requireContext(), response.status)
                    fragment.dismiss()
                }
            }
        }
    }

    private class CouponResponseCollector(
        private val fragment: MitaVoPromoCodeFragment
    ) : FlowCollector<DefaultResponse> {

        override suspend fun emit(value: DefaultResponse) {
            handleCouponResponse(value)
        }

        private fun handleCouponResponse(response: DefaultResponse) {
            // The status is lowercased with the default locale, so "ERROR" and "Error" both match.
            // Any other status, including an unexpected one, is treated as success.
            when (response.status.lowercase(Locale.getDefault())) {
                "error" -> {
                    ViewUtil.showMessage(fragment.requireContext(), response.message)
                    fragment.binding?.searchInput?.apply {
                        clearFocus()
                        setText("")
                    }
                }

                else -> {
                    println("Category=> ${fragment.category}")

                    // The code reported is the fragment's couponCode, not a value taken from the
                    // response.
                    fragment.listener.onPromoApplied(
                        fragment.couponCode,
                        response.message,
                        response.button_text,
                        response.title,
                        response.description,
                        response.promo_code_text
                    )
                    fragment.dismiss()
                }
            }
        }
    }

    class CouponTextWatcher(
        private val binding: FragmentSearchBinding,
        private val fragment: MitaVoPromoCodeFragment
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // A whitespace-only input such as "  " counts as blank, so the apply action stays
            // disabled and keeps the first color.
            if (s.toString().isBlank()) {
                binding.titleText.setTextColor(
                    ContextCompat.getColor(fragment.requireContext(), 2131100183)
                )
                binding.titleText.isEnabled = false
            } else {
                binding.titleText.setTextColor(
                    ContextCompat.getColor(fragment.requireContext(), 2131099772)
                )
                binding.titleText.isEnabled = true
            }
        }
    }

    companion object {
        /**
         * Inside a companion object, javaClass is the companion's own class, so this holds that
         * class's simple name.
         */
        val logTag: String = javaClass.simpleName
    }
}
