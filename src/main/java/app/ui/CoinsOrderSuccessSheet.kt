/*
 * This sheet confirms a coins redemption. onCreate reads the product JSON, the quantity, the coins
 * used and the product type from the arguments. onViewCreated writes these into the binding, picks
 * an animation, sends an analytics event, sets throttled click handlers and expands the sheet
 * after layout. Both clickable views open the coins screen and finish the host activity, so the
 * user cannot go back to the finished order.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUCoinsActivity
import com.gartanex.consumer.model.coins.DUCoinsDetailsDataPojo
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import app.binding.ProductDetailBinding
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * Bottom Sheet fragment for coins redemption confirmation
 */
class CoinsOrderSuccessSheet : BottomSheetDialogFragment() {

    companion object {
        /** Debug TAG */
        private val TAG = CoinsBottomSheetFragment.javaClass.simpleName
        fun getTag(): String {
            return TAG;
        }
    }

    private lateinit var binding: ProductDetailBinding

    /**
     * Parsed from JSON in onCreate before any view is bound, since bindServiceDetails reads it.
     */
    private lateinit var serviceDetails: DUCoinsDetailsDataPojo

    private var mediaPlayer: MediaPlayer? = null

    /**
     * getInt returns 0 for a missing key, so a missing "coins_quantity" replaces this default of 1
     * with 0.
     */
    private var coinsQuantity: Int = 1
    private var usedCoins: Int = 0
    private var productType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // requireArguments throws if the sheet was shown without arguments.
        val serviceDetailsData = requireArguments().getString("shine_details_data_key")
        serviceDetails = Gson().fromJson(serviceDetailsData, DUCoinsDetailsDataPojo::class.java)
        coinsQuantity = requireArguments().getInt("coins_quantity")
        usedCoins = requireArguments().getInt("used_coins")
        productType = requireArguments().getInt("product_type")
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is created, so that the rounded sheet
        // theme applies.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialogAdvanceSearch)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProductDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Releases the player when the sheet stops and clears the reference, so it is not released a
     * second time.
     */
    override fun onStop() {
        super.onStop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindServiceDetails()
        setupClickListeners()
        // New users are reported as "Yes". The city is reported as "N/A" when no home screen data
        // is loaded.
        CleverTapAnalyticsUtil.fireCoinsRedeemedEvent(if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No", serviceDetails.productName, AppController.getAppControllerOrInit().getHomeScreenData()?.cityName ?: "N/A")

        // The listener is never removed, so the sheet is expanded again after every layout pass.
        view.viewTreeObserver.addOnGlobalLayoutListener { expandSheet() }
    }

    /**
     * Expands the sheet to the full screen height.
     */
    private fun expandSheet() {
        val dialog = dialog as BottomSheetDialog?
        val sheet = dialog!!.findViewById<View>(R.id.design_bottom_sheet)
        // Using the screen height as the peek height, together with STATE_EXPANDED, makes the
        // sheet open at full height.
        val heightPixels: Int = requireActivity().resources.displayMetrics.heightPixels
        BottomSheetBehavior.from<View?>(sheet!!).setPeekHeight(heightPixels)
        BottomSheetBehavior.from<View?>(sheet).setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * The disposables returned by subscribe are not kept, and the lint check for that is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    private fun setupClickListeners() {
        // throttleFirst lets the first click through and drops any others within 500 ms, so a
        // double tap does not open the coins screen twice.
        RxView.clicks(binding.logoView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(::onRedeemClicked)
        RxView.clicks(binding.actionButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(::onDoneClicked)
    }

    private fun onRedeemClicked(aVoid: Any) {
        openCoinsActivity()
    }

    private fun onDoneClicked(any: Any) {
        openCoinsActivity()
    }

    /**
     * The host activity is finished after the start call. The cast assumes the fragment's context
     * is an Activity.
     */
    private fun openCoinsActivity() {
        startActivity(Intent(requireContext(), DUCoinsActivity::class.java))
        (requireContext() as Activity).finish()
    }

    private fun bindServiceDetails() {
        binding.priceView.text = serviceDetails.productName
        binding.titleView.text = serviceDetails.productBrand + " · " + serviceDetails.productCategory
        binding.subtitleView.text = "${serviceDetails.coinsRequired} Coins"
         // Orders that need an address get the delivery animation. All other orders get the
         // confirmation animation.
         if (serviceDetails.addressRequired){
        binding.animationView.setAnimation(R.raw.success_delivery)
        } else {
        binding.animationView.setAnimation(R.raw.order_confirmation_animation)
         }
        Glide.with(requireContext())
                .load(R.drawable.ic_gold)
                .into(binding.imageView)
        // Type 4 shows tickets. For example, quantity 3 and 150 used coins give "3 Tickets
        // Collected 🎉" and "You have burned 150 coins on your order.". Other types fill only the
        // discount line from coinsRequired and leave the badge and rating views as the layout set
        // them.
        if (productType == 4) {
            binding.badgeView.text = "$coinsQuantity Tickets Collected 🎉"
            binding.discountView.text = "You have burned $usedCoins coins on your order."
            binding.ratingView.text = "Buy more tickets for higher chances of winning."
        } else {
            binding.discountView.text = "You have burned ${serviceDetails.coinsRequired} coins on your order."
        }

        val discountText: String = resources.getString(R.string.redeemed_successful_text)
        // The string resource goes through AppUtils.formatHTML before it is shown.
        binding.originalPriceView.text = AppUtils.formatHTML(discountText)
    }

}
