/*
 * Shows one product category page: category tabs, a banner carousel, an offers carousel, a product
 * list with cart quantities and a car type picker. onCreate reads the arguments and requests the
 * page data, and onCreateView runs setUpViews, which wires the clicks and the observers. Each
 * successful page response goes to onMitaVoHomeData, which rebuilds the tabs, carousels and
 * product list and then requests the cart. Cart responses copy quantities onto the products list
 * by priceId and update the total card; the first successful one also fires the page analytics and
 * runs any pending deeplink. Picking a tab or a car type reloads the page with new ids, and
 * changes to the activity-wide cart list either refetch the cart or clear it.
 */
package app.dratalia

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUMitaVoBaseActivity
import com.gartanex.consumer.model.mitaVoNew.MitaVoCartItemsData
import com.gartanex.consumer.model.mitaVoNew.MitaVoHomeResponseData
import com.gartanex.consumer.model.mitaVoNew.CarType
import com.gartanex.consumer.model.mitaVoNew.CartItemsAddedResponseData
import com.gartanex.consumer.model.mitaVoNew.CartItemsModel
import com.gartanex.consumer.model.mitaVoNew.Category
import com.gartanex.consumer.model.mitaVoNew.Product
import com.gartanex.consumer.model.mitaVoNew.ProductX
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.misc.MitaVoAnalyticsUtil

import app.binding.HomeFragmentBinding
import app.adapters.MitaVoBannerAdapter
import app.adapters.MitaVoOfferCardAdapter
import app.adapters.ProductAdapter
import cartype.CarTypeDialog
import cartype.CarTypeSelectionListener
import repository.CarCareApiClient
import viewmodel.mitavo.MitaVoHomeViewModel
import viewmodel.mitavo.MitaVoViewModel

import io.reactivex.Observable

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable

import io.reactivex.functions.Consumer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import logging.AppLogger

import androidx.core.content.ContextCompat

class MitaVoFragment : Fragment(), CarTypeSelectionListener {

    private lateinit var binding: HomeFragmentBinding
    /**
     * Created in onCreate before super.onCreate, so it exists before any icon load calls
     * addDisposable.
     */
    lateinit var disposable: CompositeDisposable
    private lateinit var mitaVoHomeData: MitaVoHomeResponseData
    /**
     * Built directly by the fragment rather than through a ViewModel provider, so each fragment
     * instance has its own instance; every page and cart request goes through it and its results
     * arrive through the observers set in observeViewModel.
     */
    private val apiRepository = MitaVoHomeViewModel(CarCareApiClient(DURestServiceNew.create()));
    /**
     * Position of the tab that the last successful response marked as selected; onTabSelected
     * reloads the page only when the chosen tab differs from it.
     */
    private var selectedCategoryIndex = 0
    /**
     * Taken from the arguments and cleared after the first successful cart response has acted on
     * it, so the deeplink action runs at most once per fragment.
     */
    private var isDeeplink = false;
    /**
     * Index in carTypes of the car type the response marked as selected; CarTypeDialog gets it as
     * the preselected row.
     */
    private var selectedCarTypeIndex = 0;
    private val bannerAdapter = MitaVoBannerAdapter();
    private val offersAdapter = MitaVoOfferCardAdapter();
    private val productAdapter = ProductAdapter();
    private val productQuantities = mutableMapOf<Int, Int>()
    /**
     * The same list object is handed to productAdapter; each page response resets every quantity
     * to 0 and each cart response writes quantities back onto these objects.
     */
    private val products = mutableListOf<Product>()
    /**
     * Product names in response order; the page-opened analytics event gets them as one string
     * through toString.
     */
    private val productNames = mutableListOf<String>()
    /**
     * Scoped to the activity, so its cart list is shared with other screens of that activity;
     * changes reach onCartListChanged.
     */
    private val viewModel: MitaVoViewModel by activityViewModels()
    /**
     * Filled only from a successful page response, so the car type dialog has no rows before the
     * first one arrives.
     */
    private val carTypes = mutableListOf<CarType>();
    /**
     * Holds only the names of the categories that are not selected; rebuilt on each successful
     * response and sent to analytics.
     */
    private val categoryNames = mutableListOf<String>();

    // Default values if not provided via arguments
    private var categoryId: String = "";
    private var categoryName: String = "";
    /**
     * String form of the car type id; it starts from the argument, is replaced by the car type
     * each response marks as selected, and by onCarTypeSelected.
     */
    private var carTypeId: String = "";
    private var productId: String = "";
    private var pageName: String = "";
    /**
     * 1-based number of the offer shown in the "n/total" text; the scroll listener sets it to the
     * settled position plus one.
     */
    private var offerPosition = 1;
    private var bannerEnabled = true;
    /**
     * 1-based number of the banner shown in the counter; reset to 1 on each page load with more
     * than one banner.
     */
    private var bannerPosition = 1;
    private var shouldRefreshCart = true;
    /**
     * Makes the page-opened analytics event fire only on the first successful cart response of
     * this fragment.
     */
    private var analyticsPending = true;
    private var source = "";

    /**
     * Renders the counter text into a bitmap and uses it as the page indicator's drawable, paired
     * with the rounded rectangle drawable; for example, bannerPosition 2 and five banners draw
     * "2/5".
     */
    private fun showBannerCounter(totalCount: Int) {
        val viewToBitmap: Bitmap = createCounterBitmap(binding.priceLayout, bannerPosition.toString() + "/" + totalCount)
        val drawable: BitmapDrawable = BitmapDrawable(resources, viewToBitmap)
        binding.pageIndicator.setIndicatorDrawables(drawable, ContextCompat.getDrawable(requireContext(), R.drawable.rect_banner_radius)!!)
    }

    /**
     * Builds a detached LabelView, sizes and lays it out by hand, and returns its drawing cache as
     * the bitmap; the view group only supplies the context and the view is never added to it.
     */
    private fun createCounterBitmap(viewGroup: ViewGroup, displayText: String): Bitmap {
        val labelView: View = LabelView(viewGroup, displayText)
        // UNSPECIFIED has the value 0, so both specs mean unspecified mode with size 0 and the
        // label measures to its natural size.
        labelView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        labelView.layout(0, 0, labelView.getMeasuredWidth(), labelView.getMeasuredHeight())
        labelView.isDrawingCacheEnabled = true
        labelView.invalidate()
        // The drawing cache is the bitmap returned, so the view must be measured and laid out
        // before this call or the cache has no size.
        labelView.buildDrawingCache(false)
        return labelView.getDrawingCache()
    }

    /**
     * Setup views
     */
    private fun setUpViews() {
        // Back button
        binding.favoriteIcon.setOnClickListener(::onBackClicked)

        // Opens the summary for the current car type and category, with "clp" as the source page
        // name.
        binding.promoCard.setOnClickListener(::onMitaVoClicked)
        // Passes vertical scroll that the product list can no longer take on to the page scroll
        // container.
        binding.relatedView.addOnScrollListener(RelatedScrollListener(binding))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Clears the current content and asks for the page again with the chosen category and
            // the current car type; the new response rebuilds every tab.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Handle tab selection
                if (tab == null || selectedCategoryIndex != tab.position) {
                    // The footer is shown and the info card hidden while the reload runs.
                    // onMitaVoHomeData hides the footer 300 ms after the new data arrives.
                    binding.footerLayout.visibility = View.VISIBLE
                    binding.infoCard.visibility = View.GONE
                    // If any location lookup returns null nothing is fetched, while a thrown
                    // exception falls through to the catch, which fetches with fixed coordinates
                    // and city id "1".
                    try {
                        val homeData = AppController.getAppControllerOrInit().getHomeScreenData();
                        val cityId = homeData?.cityId
                        if (cityId != null) {
                            val latitude = AppController.getAppControllerOrInit().getCurrentAppLatLng()?.latitude
                            if (latitude != null) {
                                val longitude = AppController.getAppControllerOrInit().getCurrentAppLatLng()?.longitude
                                if (longitude != null) {
                                    var carTypeId = carTypeId;
                                    // The category id comes from the data of the last successful
                                    // response; tabs are only created after that field is set.
                                    val categoryId = mitaVoHomeData.categories[tab!!.position].id;
                                    apiRepository.fetchMitaVoHomeDetails(latitude, longitude, cityId, carTypeId, categoryId.toString());
                                }
                            }
                        }
                    } catch (e: Exception) {

                        var carTypeId = carTypeId;
                        val categoryId = mitaVoHomeData.categories[tab!!.position].id;
                        var latitude = 12.9695432;
                        var longitude = 77.5909733;
                        apiRepository.fetchMitaVoHomeDetails(latitude, longitude, "1", carTypeId, categoryId.toString());

                    };
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // The header opens the car type dialog; its choice comes back through onCarTypeSelected.
        binding.headerLayout.setOnClickListener(::onCarTypeClicked)
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and a
        // new view registers them again.
        observeViewModel()
    }

    private fun onBackClicked(view: View) {
        requireActivity().onBackPressed();
    }

    /**
     * Assumes the host activity is a DUMitaVoBaseActivity; any other host makes this cast throw.
     */
    private fun onMitaVoClicked(view: View) {
        (activity as DUMitaVoBaseActivity).showMitaVoSummary(carTypeId, categoryId, categoryName, "clp");
    }

    private fun onCarTypeClicked(view: View) {
        // Passes this fragment as the CarTypeSelectionListener, so the chosen car type arrives in
        // onCarTypeSelected.
        CarTypeDialog(requireContext(), carTypes, selectedCarTypeIndex, this).show();
    }

    /**
     * Loads the category's unselected icon and sets it on the tab at pos; the tab may be gone by
     * the time the image arrives, so getTabAt can return null and the icon is then dropped.
     */
    private fun loadUnselectedIcon(category: Category, pos: Int) {
        Log.e("Driver TAG", "Load unselected Icon:: " + pos);
        // submit().get() blocks until Glide finishes, so the call runs on the io scheduler and
        // only the result is moved to the main thread.
        val disposable = Observable.fromCallable {
            Glide.with(requireContext()).asDrawable().load(category.iconUrl)
                    .listener(CustomUnselectedTarget())
                    .submit().get()
        }.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer { drawable: Drawable? ->
                        val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(pos)
                        tab?.setIcon(drawable)
                    },
                    Consumer<Throwable> { throwable: Throwable? ->
                        AppLogger.logError(throwable, "Image loading error")
                    })
        // Kept in the fragment's CompositeDisposable together with the other icon loads.
        addDisposable(disposable);
    }

    /**
     * Same flow as loadUnselectedIcon but with the selected icon URL; both loads set the icon of
     * the same tab, so whichever finishes last is the one shown.
     */
    private fun loadSelectedIcon(category: Category, pos: Int) {
        Log.e("Driver TAG", "Load selected Icon:: " + pos);
        val disposable = Observable.fromCallable {
            Glide.with(requireContext()).asDrawable().load(category.selectedIconUrl)
                    .listener(CustomSelectedTarget())
                    .submit().get()
        }.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer { drawable: Drawable? ->
                        val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(pos)
                        tab?.setIcon(drawable)
                    },
                    Consumer<Throwable> { throwable: Throwable? ->
                        AppLogger.logError(throwable, "Image loading error")
                    })
        addDisposable(disposable);
    }

    /**
     * Opens the product sheet as a child of this fragment, passing everything through its
     * arguments Bundle.
     */
    private fun openProductDetails(
        productDetails: ProductX,
        productPrice: Int,
        productMrp: Int,
        priceId: Int,
        cartItemsList: List<CartItemsModel>,
        totalPayableAmt: Int,
        carType: String,
    ) {
        val bottomSheetFragment = MitaVoProductSheet()

        val args = Bundle()
        // The product and the cart list are objects, so they travel as Gson JSON strings inside
        // the Bundle.
        args.putString("car_care_product_details", Gson().toJson(productDetails))
        args.putInt("product_price", productPrice)
        args.putInt("product_mrp", productMrp)
        args.putInt("price_id", priceId)
        args.putString("cart_items_list", Gson().toJson(cartItemsList))
        args.putInt("total_payable_amt", totalPayableAmt)
        args.putString("car_type", carType)
        args.putString("category_id", categoryId)
        args.putString("CATEGORY_NAME_KEY", categoryName)
        bottomSheetFragment.arguments = args
        // The sheet can't be dismissed by back press or by tapping outside; only its own controls
        // can close it.
        bottomSheetFragment.isCancelable = false
        bottomSheetFragment.show(
            childFragmentManager,
            MitaVoProductSheet.TAG
        )
    }


    /**
     * Only forwards to loadSelectedIcon; the 100 ms delay is applied by the Handler in
     * onMitaVoHomeData.
     */
    private fun loadSelectedIconDelayed(category: Category, i: Int) {
        loadSelectedIcon(category, i)
    }

    /**
     * Routes each result stream to its handler: page data to onMitaVoHomeData, the two cart
     * responses to onHomeCartItems and onFetchedCartItems, and the shared cart list to
     * onCartListChanged.
     */
    private fun observeViewModel() {
        apiRepository.mitaVoHomeLiveData.observe(viewLifecycleOwner) { m: MitaVoHomeResponseData ->
            onMitaVoHomeData(m)
        }

        // Observe cart items for info card
        apiRepository.homeCartItemsLiveData.observe(viewLifecycleOwner) { m: CartItemsAddedResponseData ->
            onHomeCartItems(m)
        }

        // Observe cart items for item quantity
        apiRepository.fetchedCartItemsLiveData.observe(viewLifecycleOwner) { m: CartItemsAddedResponseData ->
            onFetchedCartItems(m)
        }
        // The activity ViewModel's cart list, read through viewLifecycleOwner like the other
        // observers.
        viewModel.getCartListLiveData().observe(viewLifecycleOwner) { list ->
            onCartListChanged(list)
        }
    }

    /**
     * Handle car care home data response
     */
    private fun onMitaVoHomeData(m: MitaVoHomeResponseData) {
        val binding = binding
        // Any status other than "success" leaves the page exactly as it was, including the footer
        // shown by a tab or car type change.
        if (m.status == "success") {
            mitaVoHomeData = m;
            binding.titleText.text = m.vertical;
            binding.tabLayout.visibility = View.VISIBLE;
            // Removing and re-adding every tab on each response keeps the tabs matching the new
            // category list.
            binding.tabLayout.removeAllTabs();
            val scrollX = 0
            val scrollY = 0
            val durationMs = 300 // Duration of the animation (milliseconds)
            // Brings the page back to the top over 300 ms so the rebuilt content starts from its
            // first section.
            binding.scrollContainer.smoothScrollTo(scrollX, scrollY, durationMs)
            categoryNames.clear();

            //■■■■■■■■■■■■■■■■■■■■■■■■■ Setup Category Tabs ■■■■■■■■■■■■■■■■■■■■■■■■■
            for ((i, category) in m.categories.withIndex()) {
                var tab: TabLayout.Tab = binding.tabLayout.newTab().setText(category.name);
                // Adding a tab with setSelected true selects it, and TabLayout then calls the
                // onTabSelected listener for it.
                binding.tabLayout.addTab(tab, category.isSelected);
                loadUnselectedIcon(category, i);
                // Only the category marked isSelected fills the car types, banners and offers; the
                // others only add their names.
                if (category.isSelected) {
                    selectedCategoryIndex = i;
                    categoryId = category.id.toString();
                    categoryName = category.name;
                    carTypes.clear();

                    //■■■■■■■■■■■■■■■■■■■■■■■■■ Setup Car Types ■■■■■■■■■■■■■■■■■■■■■■■■■
                    m.carTypes.forEachIndexed { i, car ->
                        carTypes.add(car);
                        // If several car types are marked selected, the last one wins; if none is,
                        // carTypeId and the header text keep their earlier values.
                        if (car.isSelected) {
                            binding.carTypeText.text = car.name;
                            carTypeId = car.id.toString()
                            // The adapter gets the same ids that the cart and summary calls use.
                            productAdapter.setCarTypeAndCategory(carTypeId, categoryId, categoryName)
                            selectedCarTypeIndex = i;
                        }
                    }


                    // ■■■■■■■■■■■■■■■■■■■■■■■■■ Setup Banners ■■■■■■■■■■■■■■■■■■■■■■■■■
                    val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
                    // Layout manager and adapter are set again on every response, and a new banner
                    // scroll listener is added each time.
                    binding.listView.layoutManager = layoutManager
                    binding.listView.adapter = bannerAdapter
                    val bannerSnapHelper = PagerSnapHelper();
                    // attachToRecyclerView throws IllegalStateException when the list already has
                    // a fling listener, as it does from an earlier response; the catch logs it and
                    // the earlier snap helper keeps working.
                    try {
                        bannerSnapHelper.attachToRecyclerView(binding.listView)
                    } catch (e: Exception) {
                        AppLogger.log("Error : " + e);
                    }
                    bannerAdapter.setBanners(category.banners);

                    // Hide/Show the counter
                    if (category.banners.size == 1) {
                        // Exactly one banner needs no counter.
                        binding.pageIndicator.visibility = View.GONE
                    } else {
                        binding.pageIndicator.visibility = View.VISIBLE
                        bannerPosition = 1;
                        // The indicator follows the list through the snap helper; the counter is
                        // then drawn for banner 1, for example "1/4".
                        binding.pageIndicator.attachToRecyclerView(binding.listView, bannerSnapHelper, category.banners.size)
                        showBannerCounter(category.banners.size)
                    }
                    // Updates the counter each time the banner list comes to rest on a banner.
                    binding.listView.addOnScrollListener(BannerScrollListener(this, layoutManager, category));
                    // The selected icon load starts 100 ms after the unselected loads begin for
                    // this tab.
                    Handler().postDelayed({
                        loadSelectedIconDelayed(category, i)
                    }, 100)
                    // The category's rating string goes into discountText.
                    binding.discountText.text = category.rating;

                    // ■■■■■■■■■■■■■■■■■■■■■■■■■ Setup Offers ■■■■■■■■■■■■■■■■■■■■■■■■■
                    val offersLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
                    // The offers carousel is set up like the banners, with its own snap helper and
                    // scroll listener.
                    binding.carouselView.layoutManager = offersLayoutManager
                    binding.carouselView.adapter = offersAdapter
                    val offerSnapHelper = PagerSnapHelper();
                    // Same exception as the banner snap helper when the carousel already has a
                    // fling listener from an earlier response.
                    try {
                        offerSnapHelper.attachToRecyclerView(binding.carouselView)
                    } catch (e: Exception) {
                        AppLogger.log("Error : " + e);
                    }
                    offersAdapter.setOffers(category.offers);

                    // Hide/Show the counter
                    if (category.offers.size <= 1) {
                        // With zero or one offer there is nothing to page through, so the counter
                        // text and dots are hidden; the details layout stays visible only when
                        // exactly one offer exists.
                        binding.circleIndicator.visibility = View.GONE
                        binding.subtitleText.visibility = View.GONE
                        if (category.offers.size == 1) {
                            binding.detailsLayout.visibility = View.VISIBLE;
                        } else {
                            binding.detailsLayout.visibility = View.GONE
                        }
                    } else {
                        binding.subtitleText.visibility = View.VISIBLE
                        binding.detailsLayout.visibility = View.VISIBLE
                        // Set the indicator
                        binding.circleIndicator.visibility = View.VISIBLE
                        offerPosition = 1;
                        // The text starts at the first offer, for example "1/5".
                        binding.subtitleText.text = "1" + "/" + category.offers.size;
                        // Always three dots with the first one selected, whatever the number of
                        // offers; OffersScrollListener maps positions onto them modulo 3.
                        binding.circleIndicator.createIndicators(3, 0);
                    }
                    binding.carouselView.addOnScrollListener(OffersScrollListener(this, offersLayoutManager, binding, category));
                } else {
                    // Unselected categories only add their names, which feed the analytics event.
                    categoryNames.add(m.categories[i].name);
                }
            }

            // Scrollable vs fixed
            if (m.categories.size <= 3) {
                // Up to three categories share the width in fixed mode; four or more scroll
                // sideways.
                binding.tabLayout.setTabMode(TabLayout.MODE_FIXED)
            } else {
                binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
            }
            //■■■■■■■■■■■■■■■■■■■■■■■■■ Setup Products ■■■■■■■■■■■■■■■■■■■■■■■■■
            products.clear();
            // Every product starts at quantity 0; the cart request sent below fills in the real
            // quantities.
            productNames.clear();
            for (product in m.products) {
                product.quantity = 0;
                products.add(product);
                productNames.add(product.product.name)
            }
            // The same adapter instance is reused across responses and just gets the new list.
            binding.relatedView.adapter = productAdapter;
            productAdapter.setProducts(products);
            // Leaves the loading footer up for 300 ms after the new content is set.
            Handler().postDelayed({
                binding.footerLayout.visibility = View.GONE;
            }, 300);
            // A new quantity listener is set on each response; quantity changes in the list go to
            // createHomeCartItems.
            productAdapter.setListener(ProductQuantityListener(this));


            //Check any updates in cart
            val latitude = AppController.getAppControllerOrInit().getCurrentAppLatLng()?.latitude
            // After every successful page load the cart is requested for the current car type; a
            // null location or city id skips it.
            if (latitude != null) {
                val longitude = AppController.getAppControllerOrInit().getCurrentAppLatLng()?.longitude
                if (longitude != null) {
                    val cityId = AppController.getAppControllerOrInit().getHomeScreenData()?.cityId
                    if (cityId != null) {
                        apiRepository.fetchCartItems(latitude, longitude, "", cityId, carTypeId);
                    }
                }
            }
        }
    }


    /**
     * Marks each product with its cart quantity by matching priceId and shows the total when the
     * cart has items; an empty or null cart hides the total card and sets every quantity to 0.
     */
    private fun onHomeCartItems(response: CartItemsAddedResponseData) {
        val binding = binding
        if (response.status == "success") {
            if (response.cartItems.isNullOrEmpty()) {
                binding.infoCard.visibility = View.GONE
                for (i in 0..<products.size) {
                    products[i].quantity = 0;
                }
                productAdapter.setProducts(products);
            } else {
                binding.infoCard.visibility = View.VISIBLE;
                binding.totalText.text = "₹" + response.payableAmount;
                productAdapter.setPayableAmount(response.payableAmount);
                // Each product is reset before matching, so products no longer in the cart fall
                // back to 0; for example, cart item {priceId 7, quantity 2} gives the product with
                // priceId 7 a quantity of 2.
                for (i in 0..<products.size) {
                    products[i].quantity = 0;
                    for (j in 0..<response.cartItems.size) {
                        // If two cart items share a priceId, the later one sets the quantity.
                        if (products[i].priceId == response.cartItems[j].priceId) {
                            products[i].quantity = response.cartItems[j].quantity;
                        }
                    }
                }
                productAdapter.setProducts(products);
            }
        } else {
            // A failed response hides the total card but leaves the quantities as they were.
            binding.infoCard.visibility = View.GONE;
        }
    }


    /**
     * Handles the cart response that follows a page load: fires the page-opened analytics once,
     * copies quantities and the cart list into the adapter, then runs a pending deeplink.
     */
    private fun onFetchedCartItems(response: CartItemsAddedResponseData) {
        val binding = binding
        if (response.status == "success") {
            // Cleared before the event is sent, so later cart responses never send it again.
            if (analyticsPending) {
                analyticsPending = false;
                // Zone and city are sent only when the nearest driver response reports a service;
                // otherwise both are "N/A".
                MitaVoAnalyticsUtil.fireCategoryPageOpenedEvent(
                    categoryId,
                    categoryName,
                    "clp",
                    if (!response.cartItems.isNullOrEmpty()) "Yes" else "No",
                    if (!response.cartItems.isNullOrEmpty()) response.payableAmount.toString() else "",
                    categoryNames.toString(),
                    source,
                    if (AppController.getAppControllerOrInit()
                            .getNearestDriverResponse()?.hasService == true
                    ) AppController.getAppControllerOrInit()
                        .getNearestDriverResponse()?.zoneName ?: "" else "N/A",
                    if (AppController.getAppControllerOrInit()
                            .getNearestDriverResponse()?.hasService == true
                    ) AppController.getAppControllerOrInit()
                        .getHomeScreenData()?.cityName ?: "" else "N/A",
                    if (AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No",
                    binding.titleText.text.toString(),
                    productNames.toString()
                );
            }
            // Rebuilt from the response on every call; it stays empty when the cart is empty and
            // is also what a deeplinked product sheet receives.
            val mitaVoItemList = ArrayList<CartItemsModel>();
            if (response.cartItems.isNullOrEmpty()) {
                binding.infoCard.visibility = View.GONE;
            } else {
                binding.infoCard.visibility = View.VISIBLE;
                binding.totalText.text = "₹" + response.payableAmount;
                productAdapter.setPayableAmount(response.payableAmount);
                for (i in 0..<products.size) {
                    products[i].quantity = 0;
                    for (j in 0..<response.cartItems.size) {
                        // The inner loop runs once per product, so every cart item is added once
                        // per product; distinct() below removes those repeats by CartItemsModel
                        // equality.
                        mitaVoItemList.add(
                            CartItemsModel(
                                response.cartItems[j].priceId,
                                response.cartItems[j].quantity
                            )
                        )
                        if (products[i].priceId == response.cartItems[j].priceId) {
                            Log.e(
                                "list",
                                "Not coming here ${response.cartItems[j].priceId} : ${response.cartItems[j].quantity}"
                            )
                            products[i].quantity = response.cartItems[j].quantity;
                        }
                    }
                }
                productAdapter.setProducts(products);
                // For example, two products and three cart items give six entries, which
                // distinct() reduces to the three items when equal items compare equal.
                productAdapter.setCartItems(mitaVoItemList.distinct());
            }

            // Deeplink handling
            if (isDeeplink) {
                // Page "35" opens the product sheet for the product whose id equals productId;
                // page "36" opens the summary; any other page value does nothing.
                if (pageName == "35") {

                    // Open product details
                    for (i in 0..<products.size) {
                        // The id is compared as a string, and each matching product opens its own
                        // sheet; no match opens nothing.
                        if (products[i].product.id.toString() == productId) {
                            openProductDetails(
                                products[i].product,
                                products[i].price,
                                products[i].mrp,
                                products[i].priceId, mitaVoItemList,
                                response.payableAmount,
                                carTypeId,
                            );
                        }
                    }
                } else if (pageName == "36") {
                    (activity as DUMitaVoBaseActivity).showMitaVoSummary(
                        carTypeId,
                        categoryId,
                        categoryName,
                        "clp"
                    );
                }
                // Cleared even when no product matched, so the deeplink is tried only once.
                isDeeplink = false;
            }
        } else {
            // A failed response hides the total card and leaves both the analytics flag and the
            // deeplink pending for the next successful response.
            binding.infoCard.visibility = View.GONE;
        }
    }

    /**
     * Reacts to the activity-wide cart list: a non-empty list makes this page request the cart
     * again, and an empty or null one clears the page's quantities and sends an empty cart.
     */
    private fun onCartListChanged(m: List<CartItemsModel>?) {
        // Nothing is sent here; the page only rereads the cart, and a null location or city id
        // skips the request.
        if (!m.isNullOrEmpty()) {
            Log.e("Home", "Coming at bottom");
            val latitude = AppController.getAppControllerOrInit().getCurrentAppLatLng()?.latitude
            if (latitude != null) {
                val longitude = AppController.getAppControllerOrInit().getCurrentAppLatLng()?.longitude
                if (longitude != null) {
                    val cityId = AppController.getAppControllerOrInit().getHomeScreenData()?.cityId
                    if (cityId != null) {
                        apiRepository.fetchCartItems(latitude, longitude, "", cityId, carTypeId);
                    }
                }
            }
        } else {
            // An empty or null list resets every product to 0, empties the adapter's cart items
            // and stores an empty cart through createHomeCartItems.
            val list = ArrayList<CartItemsModel>()
            //update the UI;
            for (i in 0..<products.size) {
                products[i].quantity = 0;
            }
            productAdapter.setProducts(products);
            productAdapter.setCartItems(list);
            var data = MitaVoCartItemsData(list);

            // Update cart
            apiRepository.createHomeCartItems(data);
            Log.e("Home", "Coming at top");
        }
    }

    /**
     * Requires onCreate to have run, since the CompositeDisposable is a lateinit field set there.
     */
    fun addDisposable(disposable: Disposable) {
        this.disposable.add(disposable)
    }

    //■■■■■■■■■■■■■■■■■■■■■■■■■ Interface callbacks ■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■
    override fun onCarTypeSelected(carName: String, carId: Int) {
        // Shows the loading footer and hides the total card until the reload for the new car type
        // arrives.
        binding.footerLayout.visibility = View.VISIBLE;
        binding.infoCard.visibility = View.GONE;

        //Analytics
        MitaVoAnalyticsUtil.fireCarTypeUpdatedEvent(
            carId.toString(),
            carTypeId,
            if (AppController.getAppControllerOrInit()
                    .getNearestDriverResponse()?.hasService == true
            ) AppController.getAppControllerOrInit()
                .getNearestDriverResponse()?.zoneName ?: "" else "N/A",
            if (AppController.getAppControllerOrInit()
                    .getNearestDriverResponse()?.hasService == true
            ) AppController.getAppControllerOrInit()
                .getHomeScreenData()?.cityName ?: "" else "N/A",
            if (AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No",
            "Car Care",
        );
        // Overwritten only after the analytics call, which reads the previous carTypeId as its
        // second argument.
        carTypeId = carId.toString();
        productAdapter.setCarTypeAndCategory(carTypeId, categoryId, categoryName)
        // The reload keeps the current category and uses the new car type; null location data
        // skips it, and an exception falls back to fixed coordinates with city id "1".
        try {
            val homeData = AppController.getAppControllerOrInit().getHomeScreenData();
            val cityId = homeData?.cityId
            if (cityId != null) {
                val latitude = AppController.getAppControllerOrInit().getCurrentAppLatLng()?.latitude
                if (latitude != null) {
                    val longitude = AppController.getAppControllerOrInit().getCurrentAppLatLng()?.longitude
                    if (longitude != null) {
                        apiRepository.fetchMitaVoHomeDetails(
                            latitude,
                            longitude,
                            cityId,
                            carId.toString(),
                            categoryId
                        );
                    }
                }
            }
        } catch (e: Exception) {
            var latitude = 12.9695432;
            var longitude = 77.5909733;
            apiRepository.fetchMitaVoHomeDetails(
                latitude,
                longitude,
                "1",
                carId.toString(),
                categoryId,
            );
        };


    }


    /**
     * Reads the arguments and sends the first page request before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the field is ready before anything else in this fragment
        // can use it.
        disposable = CompositeDisposable()
        super.onCreate(savedInstanceState)
        // Get data from arguments
        arguments?.let { bundle ->
            carTypeId = bundle.getInt("car_type").toString();
            // getInt returns 0 for a missing key, so an absent car type or category id is sent as
            // "0".
            categoryId = bundle.getInt("category_id").toString();
            isDeeplink = bundle.getBoolean("is_deeplink");
            // When arguments exist, product_id, page and source must be present, since a missing
            // key makes !! throw.
            productId = bundle.getString("product_id")!!;
            pageName = bundle.getString("page")!!;
            source = bundle.getString("source")!!;
        }

        // Same location rule as the other reloads: null values skip the request and an exception
        // uses the fixed fallback with city id "1".
        try {
            val homeData = AppController.getAppControllerOrInit().getHomeScreenData();
            val cityId = homeData?.cityId
            if (cityId != null) {
                val latitude = AppController.getAppControllerOrInit().getCurrentAppLatLng()?.latitude
                if (latitude != null) {
                    val longitude = AppController.getAppControllerOrInit().getCurrentAppLatLng()?.longitude
                    if (longitude != null) {
                        apiRepository.fetchMitaVoHomeDetails(
                            latitude,
                            longitude,
                            cityId,
                            carTypeId,
                            categoryId,
                        );
                    }
                }
            }
        } catch (e: Exception) {
            var latitude = 12.9695432;
            var longitude = 77.5909733;
            apiRepository.fetchMitaVoHomeDetails(
                latitude,
                longitude,
                "1",
                carTypeId,
                categoryId
            );
        }
        ;

    }

    /**
     * The binding has to be inflated before setUpViews, which reads it and registers the
     * observers.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        setUpViews()
        return binding.root
    }

    override fun onDestroy() {
        // The banner adapter's player is released only when the fragment is destroyed, not when
        // its view is.
        bannerAdapter.releasePlayer();
        super.onDestroy()
    }

    override fun onPause() {
        Log.e("Pause", "OnPause called")
        // Playback is paused whenever the fragment leaves the foreground, and onStop pauses it
        // again.
        bannerAdapter.setPlayWhenReady(false)
        super.onPause()
    }

    override fun onStop() {
        Log.e("Stop", "OnStop Called")
        bannerAdapter.setPlayWhenReady(false)
        super.onStop()
    }

    /**
     * A FrameLayout that inflates the counter layout into itself and shows the given text; it is
     * only used to draw the counter bitmap.
     */
    private class LabelView(viewGroup: ViewGroup, displayText: String?) : FrameLayout(viewGroup.getContext()) {
        private val label: TextView

        init {
            this.label = inflate(getContext(), R.layout.sr_button_layout3, this).findViewById(R.id.bannerCount) as TextView
            this.label.setText(displayText)
        }
    }

    /**
     * Saves the cart after a quantity change in the list; the server's reply refreshes the total
     * and the quantities through onHomeCartItems.
     */
    private class ProductQuantityListener(private val fragment: MitaVoFragment) : ProductAdapter.CartChangeListener {
        /**
         * A null list is sent as an empty cart.
         */
        override fun onCartListChanged(items: List<CartItemsModel>?) {
            fragment.apiRepository.createHomeCartItems(MitaVoCartItemsData(items.orEmpty()))
        }
    }

    /**
     * The banner carousel settles on one banner per swipe (snap helper); once it is idle the
     * counter shows that banner's number over the total.
     */
    private class BannerScrollListener(
        private val fragment: MitaVoFragment,
        private val layoutManager: LinearLayoutManager,
        private val category: Category
    ) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // The counter is updated only once the carousel is idle, after the snap helper has
            // settled on one banner.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            // With five banners, settling on index 2 sets bannerPosition to 3 and the counter
            // reads "3/5"; no fully visible item, or one banner or none, leaves it unchanged.
            val position = layoutManager.findFirstCompletelyVisibleItemPosition()
            if (position == RecyclerView.NO_POSITION || category.banners.size <= 1) return
            fragment.bannerPosition = position + 1
            fragment.showBannerCounter(category.banners.size)
        }
    }

    /**
     * Same for the offers carousel: the "n/total" text and the three-dot indicator follow the offer
     * the carousel settled on.
     */
    private class OffersScrollListener(
        private val fragment: MitaVoFragment,
        private val layoutManager: LinearLayoutManager,
        private val binding: HomeFragmentBinding,
        private val category: Category
    ) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            // Same idle check as the banner listener; with one offer or none, nothing changes.
            val position = layoutManager.findFirstCompletelyVisibleItemPosition()
            if (position == RecyclerView.NO_POSITION || category.offers.size <= 1) return
            fragment.offerPosition = position + 1
            binding.subtitleText.text = "${fragment.offerPosition}/${category.offers.size}"
            // With five offers, settling on index 4 shows "5/5" and selects dot 1, since 4 % 3 is
            // 1.
            binding.circleIndicator.animatePageSelected(position % 3)
        }
    }

    /**
     * The products list sits inside the page's scroll container: a fling that the list can no
     * longer take at its top or bottom is handed on to the page.
     */
    private class RelatedScrollListener(private val binding: HomeFragmentBinding) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // For example dy -40 while the list is already at its top scrolls the page container
            // up by 40; a zero dy is ignored.
            val atEdge = if (dy < 0) !recyclerView.canScrollVertically(-1) else !recyclerView.canScrollVertically(1)
            if (dy != 0 && atEdge) {
                binding.scrollContainer.smoothScrollBy(0, dy)
            }
        }
    }

    /** Tab icon loads: a failed icon is logged and the tab keeps its text only. */
    private open class TabIconListener(private val state: String) : RequestListener<Drawable> {
        /**
         * Shared by both tab icon loads; the label only tells which icon failed in the log.
         */
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            AppLogger.logError(e, "Tab icon ($state) failed to load")
            // Returning false lets Glide finish the failure as usual, so the future from
            // submit().get() throws as well and the Rx error handler logs it a second time.
            return false
        }

        /**
         * Returning false lets Glide hand the image on as usual, so submit().get() returns it.
         */
        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean = false
    }

    /**
     * Only sets the log label; the unselected variant below differs in that label alone.
     */
    private class CustomSelectedTarget : TabIconListener("selected")

    private class CustomUnselectedTarget : TabIconListener("unselected")

}
