/*
 * Shows one product in a bottom sheet: a banner carousel with a rendered "n/total" label, an offer
 * carousel with position text and a three-dot indicator, rating, duration, extra details, and
 * controls to add or remove units of the product's price id. onCreate reads the product, prices
 * and the incoming cart from the fragment arguments, and bindViews wires every view from those
 * fields. Each cart click edits quantityByPriceId first and then sends the whole map as the cart
 * payload through cartPresenter. observeCartResponse applies the answer: success pushes the cart
 * to the activity-shared view model and records a confirmed snapshot, and any other status rolls
 * the counters back to that snapshot.
 */
package app.dratalia

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUMitaVoBaseActivity
import com.gartanex.consumer.model.mitaVoNew.MitaVoCartItemsData
import com.gartanex.consumer.model.mitaVoNew.CartItemsModel
import com.gartanex.consumer.model.mitaVoNew.ProductX
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.MitaVoAnalyticsUtil
import app.adapters.MitaVoBannerAdapter
import app.adapters.MitaVoOfferCardAdapter
import app.adapters.ExtraDetailsAdapter
import app.binding.HomeScreenBinding3
import viewmodel.mitavo.MitaVoHomeViewModel
import viewmodel.mitavo.MitaVoViewModel
import repository.CarCareApiClient
import com.jakewharton.rxbinding2.view.RxView
import logging.AppLogger
import androidx.core.content.ContextCompat
import java.util.concurrent.TimeUnit

/**
 * A BottomSheetDialogFragment, so the dialog it builds is a BottomSheetDialog, which the cast in
 * onViewCreated relies on.
 */
class MitaVoProductSheet : BottomSheetDialogFragment() {
    private var categoryId = ""
    private var categoryName = ""
    private lateinit var productData: ProductX
    private val bannerAdapter: MitaVoBannerAdapter = MitaVoBannerAdapter()
    private val offerAdapter: MitaVoOfferCardAdapter = MitaVoOfferCardAdapter()
    private val extraDetailsAdapter = ExtraDetailsAdapter()
    /**
     * Holds the cart exactly as it arrived in the arguments. The click handlers declare their own
     * local lists with the same name, so this field is never updated afterwards, and every
     * analytics call reports its size from the opening state.
     */
    private var cartItems = ArrayList<CartItemsModel>()
    /**
     * Built directly rather than through a ViewModel provider, so it belongs to this fragment
     * instance alone. Its cartItemsLiveData is what observeCartResponse listens to.
     */
    private val cartPresenter: MitaVoHomeViewModel = MitaVoHomeViewModel(
        CarCareApiClient(
            DURestServiceNew.create(),
        ),
    )
    /**
     * Units of the current priceId shown in the stepper. Each handler keeps it equal to
     * quantityByPriceId[priceId] after it edits the map.
     */
    private var quantity: Int = 0
    private lateinit var binding: HomeScreenBinding3
    /**
     * 1-based position of the snapped banner. renderBannerIndicator reads this field, so it must
     * be set before that call.
     */
    private var bannerPosition: Int = 1
    private var offerPosition: Int = 1
    /**
     * Set on a user drag and cleared on the next idle state, so the indicator is redrawn once per
     * drag and not on idle events that follow no drag.
     */
    private var bannerScrollEnabled: Boolean = true
    private var offerScrollEnabled: Boolean = true
    /**
     * Optimistic cart: edited before the server answers, and the source every outgoing payload is
     * rebuilt from. It holds one entry per price id, so a later duplicate overwrites an earlier
     * one.
     */
    private val quantityByPriceId = mutableMapOf<Int, Int>() // Map to store quantity by price ID
    /**
     * Last cart accepted, taken from the arguments or from a successful response. Any non-success
     * response restores quantityByPriceId from this copy.
     */
    private var confirmedQuantityByPriceId = mapOf<Int, Int>()
    /**
     * Stays -1 only when there are no arguments. A missing "price_id" key yields 0, because
     * Bundle.getInt returns 0 for absent keys.
     */
    private var priceId: Int = -1
    private var carType: String = ""
    /**
     * Scoped to the host activity, so the cart list pushed here is shared with other fragments of
     * the same activity.
     */
    private val viewModel: MitaVoViewModel by activityViewModels()
    private var productPrice: Int = 0
    private var productMrp: Int = 0
    private var totalPayableAmount: Int = 0
    private fun getCartViewModel(): MitaVoViewModel {
        return viewModel
    }

    companion object {
        /**
         * Same value as View.GONE, so assigning it to visibility hides the view and frees its
         * layout space.
         */
        private const val GONE: Int = 8
        val TAG: String = javaClass.simpleName
    }

    /**
     * When arguments are null the block is skipped and productData stays uninitialised, so
     * bindViews then throws UninitializedPropertyAccessException. A missing "category_id" or
     * "CATEGORY_NAME_KEY" throws at the `!!`, and a missing "car_type" throws at the cast. Missing
     * int keys fall back to 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val type = object : TypeToken<ProductX>() {}.type
            productData = Gson().fromJson(it.getString("car_care_product_details"), type)
            productPrice = it.getInt("product_price")
            productMrp = it.getInt("product_mrp")
            priceId = it.getInt("price_id")
            totalPayableAmount = it.getInt("total_payable_amt")
            val cartItemsType = object : TypeToken<List<CartItemsModel>>() {}.type
            cartItems = Gson().fromJson(it.getString("cart_items_list"), cartItemsType)
            carType = it.getString("car_type") as String
            categoryId = it.getString("category_id")!!.toString()
            categoryName = it.getString("CATEGORY_NAME_KEY")!!.toString()
        }
        // Runs in onCreate so the theme is set before onCreateDialog builds the dialog.
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetTheme,
        )
    }

    /**
     * The second assignment replaces the first, so the height that takes effect is
     * computeMaxSheetHeight(). Example: on a 2400 px tall display that is 2400 * 93 / 100 = 2232
     * px.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val height = requireActivity().resources.displayMetrics.heightPixels

        // Set expanded height
        dialog.window!!.attributes.height = (height * 0.9).toInt()

        // Then cap it to the maximum sheet height
        dialog.window!!.attributes.height = computeMaxSheetHeight()
        return dialog
    }

    /**
     * Integer arithmetic truncates. For example, 1999 px gives 185907 / 100 = 1859 px. When
     * getScreenHeight cannot reach an activity it returns 0, and so does this.
     */
    private fun computeMaxSheetHeight(): Int {
        // 93% of screen height
        return (getScreenHeight() * 93) / 100
    }

    /**
     * The binding is kept in a lateinit field, so every later access needs this to have run first.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = HomeScreenBinding3.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    /**
     * bindViews runs here rather than in onCreateView because observeCartResponse needs
     * viewLifecycleOwner, which exists only once the view has been created.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        bindViews()
        // The listener is not removed, so on every global layout pass it sets the peek height to
        // the full display height and forces the expanded state again. This keeps the sheet from
        // resting half-collapsed.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet,
            )
            val height = requireActivity().resources.displayMetrics.heightPixels
            BottomSheetBehavior.from(bottomSheet!!).peekHeight = height
            BottomSheetBehavior.from(bottomSheet).state =
                BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Wires the sheet in a fixed order: static texts, the banner and offer carousels, the extra
     * details and prices, the initial stepper state from the incoming cart, the click handlers,
     * and then the response observer. It ends with the page-opened analytics event.
     */
    private fun bindViews() {
        with(binding) {
            titleText.text = productData.name

            // Setting banner recycler view
            val layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            middleList.layoutManager = layoutManager
            middleList.adapter = bannerAdapter
            val pagerSnapHelper = PagerSnapHelper()
            // SnapHelper.attachToRecyclerView throws IllegalStateException when the RecyclerView
            // already has an OnFlingListener. The exception is logged so the sheet still opens
            // without snapping.
            try {
                pagerSnapHelper.attachToRecyclerView(middleList)
            } catch (ex: Exception) {
                AppLogger.error("Error : " + ex)
            }
            bannerAdapter.setBanners(productData.details.banners)

            // The label is shown only for two or more banners. It starts at "1/size", for example
            // "1/4".
            if (productData.details.banners.size > 1) {
                labelIndicator.visibility = View.VISIBLE
                bannerPosition = 1
                labelIndicator.attachToRecyclerView(
                    middleList,
                    pagerSnapHelper,
                    productData.details.banners.size,
                )
                renderBannerIndicator(productData.details.banners.size)
            } else {
                labelIndicator.visibility =
                    GONE
            }

            // Scrollable thumbnails with dots
            middleList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            if (bannerScrollEnabled) {
                                bannerScrollEnabled = false
                                // Turns the 0-based first visible index into a 1-based position.
                                // After snapping to the third banner, index 2 becomes 3 and the
                                // label reads "3/size".
                                bannerPosition =
                                    layoutManager.findFirstVisibleItemPosition() + 1
                                Log.e("Review:: ", "Scroll state pos:: $bannerPosition")
                                renderBannerIndicator(
                                    productData.details.banners.size,
                                )
                            }
                        }

                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            bannerScrollEnabled = true
                        }
                    }
                }
            })

            // Rating text view
            emptyText.text = productData.rating

            // Setting offers details recycler view
            val manager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            topList.layoutManager = manager
            topList.adapter = offerAdapter
            val pageSnapHelper = PagerSnapHelper()
            try {
                pageSnapHelper.attachToRecyclerView(topList)
            } catch (ex: Exception) {
                AppLogger.error("Error : " + ex)
            }
            offerAdapter.setOffers(productData.details.offers)

            // There are three layouts. With more than one offer the container, the "1/size" text
            // and the dots all show. With exactly one offer only the container shows. With none,
            // all three are hidden.
            if (productData.details.offers.size > 1) {
                bottomLayout.visibility = View.VISIBLE
                priceText.visibility = View.VISIBLE
                pageIndicator.visibility = View.VISIBLE

                offerPosition = 1
                priceText.text = "${1}/${productData.details.offers.size}"
                // The dot count stays 3 whatever the number of offers. Only the second argument
                // changes with the position.
                pageIndicator.createIndicators(3, 0)
            } else if (productData.details.offers.size == 1) {
                bottomLayout.visibility = View.VISIBLE
                priceText.visibility = View.GONE
                pageIndicator.visibility = View.GONE
            } else {
                pageIndicator.visibility = View.GONE
                priceText.visibility = View.GONE
                bottomLayout.visibility = View.GONE
            }

            // Scrollable thumbnails with dots
            topList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            if (offerScrollEnabled) {
                                offerScrollEnabled = false
                                offerPosition = manager.findFirstVisibleItemPosition() + 1
                                Log.e("Review:: ", "Scroll state pos:: $offerPosition")
                                priceText.text = "$offerPosition/${productData.details.offers.size}"

                                // Maps the offer position onto three dot states. With 5 offers,
                                // position 1 gives 0, positions 2 to 4 give 1, and position 5
                                // gives 2. With 2 offers, position 2 equals the size and gives 2.
                                if (offerPosition <= 1) {
                                    pageIndicator.createIndicators(3, 0)
                                } else if (offerPosition == productData.details.offers.size) {
                                    pageIndicator.createIndicators(3, 2)
                                } else {
                                    pageIndicator.createIndicators(3, 1)
                                }
                            }
                        }

                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            offerScrollEnabled = true
                        }
                    }
                }
            })

            // Package information details
            detailText.text = productData.duration

            // Setting items details recycler view
            bottomList.adapter = extraDetailsAdapter
            extraDetailsAdapter.setExtraDetails(productData.extraDetails)

            // Tapping this image closes the sheet without sending anything to the cart.
            heroImage.setOnClickListener { dismiss() }

            // The MRP goes into ratingText and the selling price into countText, each prefixed
            // with the Indian rupee sign.
            ratingText.text = "\u20b9" + productMrp
            countText.text = "\u20b9" + productPrice
            Log.e("Details", "Cart items selected:: $cartItems")
            // Seeds the stepper from the cart passed in the arguments. When this priceId is absent
            // or the cart is empty, the sheet shows the header with the first-add button instead.
            if (!cartItems.isNullOrEmpty()) {
                // Create a mutable list to store the converted cart items
                val updatedCartItems = mutableListOf<CartItemsModel>()

                // Rebuild the quantity map from the incoming cart items
                quantityByPriceId.clear()
                for (cartItem in cartItems) {
                    quantityByPriceId[cartItem.price_id] = cartItem.quantity
                }
                // The first confirmed snapshot is exactly the cart that arrived, so a failed first
                // request rolls back to it.
                confirmedQuantityByPriceId = quantityByPriceId.toMap()

                quantityByPriceId.forEach { (key, value) ->
                    println("$key = $value")
                    val updatedCartItem = CartItemsModel(key, value)
                    updatedCartItems.add(updatedCartItem) // Add the entry to the list
                }
                // The else branch runs for each non-matching entry, but the break stops the loop
                // at a match, so the stepper state wins whenever the price id is present. Example:
                // cart [(5,2),(7,1)] with priceId 7 hides the stepper on the first pass, then
                // shows "1" and stops.
                for (data in cartItems) {
                    Log.e("Details", "Cart items selected:: ${data.price_id == priceId}")
                    if (data.price_id == priceId) {
                        subtitleText.text = "${data.quantity}"
                        quantity = data.quantity
                        contentCard.visibility = View.VISIBLE
                        headerLayout.visibility = GONE
                        overlayCard.visibility = View.VISIBLE
                        errorText.text = "\u20b9" + totalPayableAmount
                        break
                    } else {
                        headerLayout.visibility = View.VISIBLE
                        contentCard.visibility = GONE
                        overlayCard.visibility = GONE
                    }
                }
            } else {
                headerLayout.visibility = View.VISIBLE
                contentCard.visibility = GONE
                overlayCard.visibility = GONE
            }

            // Pauses the banner adapter when scrolling down past 280 px and resumes it when
            // scrolling up to below 280 px. Example: moving from 250 to 300 turns it off, and
            // moving back from 300 to 270 turns it on. Moves that stay on one side of 280 change
            // nothing.
            scrollContainer.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
                    Log.e("nested scroll", "Compute offset:: $scrollY")
                    if (scrollY > oldScrollY) {
                        if (scrollY > 280) {
                            bannerAdapter.setPlayWhenReady(false)
                        }
                        Log.i(TAG, "Scroll DOWN")
                    }
                    if (scrollY < oldScrollY) {
                        if (scrollY < 280) {
                            bannerAdapter.setPlayWhenReady(true)
                        }
                        Log.i(TAG, "Scroll UP")
                    }
                    if (scrollY == 0) {
                        Log.i(TAG, "TOP SCROLL")
                    }
                },
            )

            // Remove one unit of the product from the cart
            RxView
                .clicks(thumbnailImage)
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe {
                    // The analytics event fires before the decrement. throttleFirst lets only the
                    // first tap in each 2-second window through.
                    trackProductRemovedFromCart()
                    quantity -= 1
                    val cartItems = mutableListOf<CartItemsModel>() // Create a mutable list
                    // Dropping to zero removes this price id from the map, so the payload carries
                    // only the other products and may be empty. This branch does not show the
                    // loading bar.
                    if (quantity == 0) {
                        headerLayout.visibility = View.VISIBLE
                        contentCard.visibility = GONE
                        overlayCard.visibility = GONE
                        quantityByPriceId.remove(priceId)

                        quantityByPriceId.forEach { (key, value) ->
                            println("$key = $value")
                            // Update the cartItems list with the new quantity
                            val updatedCartItem = CartItemsModel(key, value)
                            cartItems.add(updatedCartItem) // Add the updated entry to the list
                        }
                        val item = MitaVoCartItemsData(cartItems)
                        cartPresenter.createCartItems(item)
                    } else {
                        loadingBar.visibility = View.VISIBLE
                        // The payload always lists every price id in the map, not just this
                        // product. Example: with {5:2, 7:3}, a removal on 7 sends [(5,2),(7,2)].
                        quantityByPriceId[priceId] = quantity
                        subtitleText.text = "$quantity"
                        // Rebuild the cart payload from the quantity map
                        quantityByPriceId.forEach { (key, value) ->
                            println("$key = $value")
                            // Update the cartItems list with the new quantity
                            val updatedCartItem = CartItemsModel(key, value)
                            cartItems.add(updatedCartItem) // Add the updated entry to the list
                        }
                        Log.e("TAG", "Cart added items:: $cartItems")

                        val item = MitaVoCartItemsData(cartItems)
                        cartPresenter.createCartItems(item)
                    }
                }

            // Add product details into cart
            RxView
                .clicks(badgeImage)
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Equality is the only limit check, so the add button is blocked only when
                    // quantity has reached maxQuantity exactly. The event's zone and city are
                    // "N/A" when the nearest-driver response has no service, and empty when that
                    // service exists but the value is null.
                    if (productData.maxQuantity == quantity) {
                        AppUtils.showSnackBar(
                            binding.root.rootView,
                            "You can't add anymore of this item.",
                            0,
                        )
                        MitaVoAnalyticsUtil.fireToastMessageShownEvent(
                            "pdp", "You can't add anymore of this item.",
                            if (AppController.getAppControllerOrInit().getNearestDriverResponse()?.hasService == true) {
                                AppController.getAppControllerOrInit().getNearestDriverResponse()?.zoneName
                                    ?: ""
                            } else {
                                "N/A"
                            },
                            if (AppController.getAppControllerOrInit().getNearestDriverResponse()?.hasService == true) {
                                AppController.getAppControllerOrInit().getHomeScreenData()?.cityName
                                    ?: ""
                            } else {
                                "N/A"
                            },
                            if (AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No",
                            "Car Care",
                        )
                        return@subscribe
                    }
                    loadingBar.visibility = View.VISIBLE
                    val cartItems = mutableListOf<CartItemsModel>() // Create a mutable list

                    // Pre-increment, so the text and the map both get the new value. Example: with
                    // 2 units and a maximum of 3, this sends 3, and the next tap is blocked.
                    subtitleText.text = "${++quantity}"
                    quantityByPriceId[priceId] = quantity
                    // Rebuild the cart payload from the quantity map
                    quantityByPriceId.forEach { (key, value) ->
                        println("$key = $value")
                        // Update the cartItems list with the new quantity
                        val updatedCartItem = CartItemsModel(key, value)
                        cartItems.add(updatedCartItem) // Add the updated entry to the list
                    }
                    Log.e("TAG", "Cart added items:: $cartItems")

                    val item = MitaVoCartItemsData(cartItems)
                    cartPresenter.createCartItems(item)
                    trackProductAddedToCart()
                }

            // First add of the product into cart
            RxView
                .clicks(actionButton)
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Sets the count straight to 1 instead of incrementing. The overlay card with
                    // the payable amount is not shown here; the observer shows it after a
                    // successful response.
                    val cartItems = mutableListOf<CartItemsModel>() // Create a mutable list
                    headerLayout.visibility = GONE
                    subtitleText.text = "1"
                    quantity = 1
                    contentCard.visibility = View.VISIBLE
                    quantityByPriceId[priceId] = quantity
                    // Rebuild the cart payload from the quantity map
                    quantityByPriceId.forEach { (key, value) ->
                        println("$key = $value")
                        // Update the cartItems list with the new quantity
                        val updatedCartItem = CartItemsModel(key, value)
                        cartItems.add(updatedCartItem) // Add the updated entry to the list
                    }
                    Log.e("TAG", "Cart added items:: $cartItems")

                    val item = MitaVoCartItemsData(cartItems)
                    cartPresenter.createCartItems(item)
                    trackProductAddedToCart()
                }

            // Opening the summary dismisses the sheet. This assumes the host activity is a
            // DUMitaVoBaseActivity, or the cast throws.
            heroCard.setOnClickListener {
                (activity as DUMitaVoBaseActivity).showMitaVoSummary(
                    carType,
                    categoryId,
                    categoryName,
                    "pdp",
                )
                dismiss()
            }
            // Registered after the click handlers but before any request can finish, because
            // LiveData delivers responses on the main thread only after bindViews returns.
            observeCartResponse()

            // Reports the cart size from the arguments list, not from the current map.
            MitaVoAnalyticsUtil.fireProductDisplayPageOpenedEvent(
                productData.id.toString(), productData.name,
                categoryId, categoryName, cartItems.size.toString(),
                productPrice.toString(), productMrp.toString(),
                if (AppController.getAppControllerOrInit().getNearestDriverResponse()?.hasService == true) {
                    AppController.getAppControllerOrInit().getNearestDriverResponse()?.zoneName
                        ?: ""
                } else {
                    "N/A"
                },
                if (AppController.getAppControllerOrInit().getNearestDriverResponse()?.hasService == true) {
                    AppController.getAppControllerOrInit().getHomeScreenData()?.cityName
                        ?: ""
                } else {
                    "N/A"
                },
                if (AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No",
                "Car Care",
            )
        }
    }

    /**
     * Called after the add payload is sent, not after the server confirms it. Its cart size comes
     * from the argument list.
     */
    private fun trackProductAddedToCart() {
        MitaVoAnalyticsUtil.fireProductAddedToCartEvent(
            productData.id.toString(),
            productData.name,
            "pdp",
            categoryId,
            categoryName,
            cartItems.size.toString(),
            productPrice.toString(),
            productMrp.toString(),
            "",
            if (AppController.getAppControllerOrInit().getNearestDriverResponse()?.hasService == true) {
                AppController.getAppControllerOrInit().getNearestDriverResponse()?.zoneName
                    ?: ""
            } else {
                "N/A"
            },
            if (AppController.getAppControllerOrInit().getNearestDriverResponse()?.hasService == true) {
                AppController.getAppControllerOrInit().getHomeScreenData()?.cityName ?: ""
            } else {
                "N/A"
            },
            if (AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No",
            "Car Care",
        )
    }

    /**
     * Called before the quantity changes, once per throttled removal tap.
     */
    private fun trackProductRemovedFromCart() {
        MitaVoAnalyticsUtil.fireProductRemovedFromCartEvent(
            productData.id.toString(),
            productData.name,
            "pdp",
            categoryId,
            categoryName,
            cartItems.size.toString(),
            productPrice.toString(),
            productMrp.toString(),
            if (AppController.getAppControllerOrInit().getNearestDriverResponse()?.hasService == true) {
                AppController.getAppControllerOrInit().getNearestDriverResponse()?.zoneName
                    ?: ""
            } else {
                "N/A"
            },
            if (AppController.getAppControllerOrInit().getNearestDriverResponse()?.hasService == true) {
                AppController.getAppControllerOrInit().getHomeScreenData()?.cityName ?: ""
            } else {
                "N/A"
            },
            if (AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No",
            "Car Care",
        )
    }

    /**
     * Observes with viewLifecycleOwner, so updates stop when the sheet's view is destroyed. On
     * success, the layout depends on the local quantity rather than on the returned list, apart
     * from the empty-list case. The response is then converted to CartItemsModel(priceId,
     * quantity), pushed to the shared view model, and stored as the new confirmed snapshot.
     */
    private fun observeCartResponse() {
        cartPresenter.cartItemsLiveData.observe(
            viewLifecycleOwner,
            Observer {
                if (it.status == "success") {
                    val list = it.cartItems
                    // An empty cart hides the overlay and shows the header but leaves contentCard
                    // as it was.
                    if (list.isNullOrEmpty()) {
                        binding.overlayCard.visibility = GONE
                        binding.headerLayout.visibility = View.VISIBLE
                    } else {
                        if (quantity == 0) {
                            binding.headerLayout.visibility = View.VISIBLE
                            binding.contentCard.visibility = GONE
                            binding.overlayCard.visibility = GONE
                        } else {
                            binding.headerLayout.visibility = GONE
                            binding.contentCard.visibility = View.VISIBLE
                            binding.overlayCard.visibility = View.VISIBLE
                            // The overlay total comes from the server's payableAmount, replacing
                            // the totalPayableAmount passed in the arguments.
                            binding.errorText.text = "\u20b9" + it.payableAmount
                        }
                    }
                    val cartItems = mutableListOf<CartItemsModel>()
                    for (index in it.cartItems.indices) {
                        val modelData = CartItemsModel(
                            it.cartItems[index].priceId,
                            it.cartItems[index].quantity,
                        )
                        cartItems.add(modelData)
                    }
                    getCartViewModel().updateCartItems(cartItems)
                    // Later duplicate price ids overwrite earlier ones in the snapshot.
                    // quantityByPriceId itself is left unchanged on success.
                    confirmedQuantityByPriceId = cartItems.associate { m -> m.price_id to m.quantity }
                    // The loading bar is hidden on every status. On any other status the overlay
                    // is hidden and the counter returns to the last confirmed cart.
                    binding.loadingBar.visibility = GONE
                } else {
                    binding.overlayCard.visibility = GONE
                    binding.loadingBar.visibility = GONE
                    // Rollback example: snapshot {7:1}, a tap raises the map to {7:2}, and a
                    // failure restores {7:1}. quantity becomes 1, the text reads "1", and the
                    // stepper stays visible. If the price id is not in the snapshot, quantity
                    // becomes 0 and the header returns.
                    quantityByPriceId.clear()
                    quantityByPriceId.putAll(confirmedQuantityByPriceId)
                    quantity = quantityByPriceId[priceId] ?: 0
                    binding.subtitleText.text = "$quantity"
                    binding.headerLayout.visibility = if (quantity == 0) View.VISIBLE else GONE
                    binding.contentCard.visibility = if (quantity == 0) GONE else View.VISIBLE
                }
            },
        )
    }

    /**
     * Builds the indicator bitmap from the current bannerPosition and pairs it with the
     * circle_blue drawable for labelIndicator.
     */
    private fun renderBannerIndicator(size: Int) {
        val bitmap =
            renderLabelBitmap(binding.footerLayout, "$bannerPosition/$size")
        val drawable = BitmapDrawable(resources, bitmap)

        binding.labelIndicator.setIndicatorDrawables(
            drawable,
            ContextCompat.getDrawable(requireContext(), R.drawable.circle_blue)!!,
        )
    }

    /**
     * The safe-call chain skips getMetrics when context is not available, and heightPixels then
     * stays 0 from the fresh DisplayMetrics.
     */
    private fun getScreenHeight(): Int {
        val displayMetrics = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * root only supplies the context; the label view is never attached to it. Measuring with
     * UNSPECIFIED lets the view take its natural size, which the layout call then fixes so the
     * drawing cache has real bounds. The returned bitmap is the view's drawing cache.
     */
    private fun renderLabelBitmap(
        root: ViewGroup,
        text: String,
    ): Bitmap {
        val view = IndicatorLabelView(root, text)

        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.isDrawingCacheEnabled = true
        view.invalidate()
        view.buildDrawingCache(false)

        return view.drawingCache
    }

    /**
     * Inflates carousel_label into itself and puts the given text into labelText.
     * renderLabelBitmap creates a new instance on every call.
     */
    private inner class IndicatorLabelView(
        root: ViewGroup,
        text: String?,
    ) : FrameLayout(root.context) {
        private val label: TextView

        init {
            View.inflate(context, R.layout.carousel_label, this)

            label = findViewById(R.id.labelText)
            label.setText(text)
        }
    }
}
