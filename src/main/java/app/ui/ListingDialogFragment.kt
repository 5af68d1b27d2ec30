/*
 * Fetches details for one listing through CoinsViewModel and shows them in a bottom sheet with a
 * section list, data-bound header fields and a badge image. onCreate builds the service,
 * CoinsPresenter and view model, and reads the listing id from the arguments. onViewCreated
 * prepares the list and the throttled close controls, starts the fetch and observes the result. A
 * successful response fills the adapter and binding and fires a card-viewed analytics event. Any
 * other status shows an error message and dismisses the sheet. The dialog is 90% of screen height
 * and is expanded on each layout.
 */
package app.ui

import app.viewmodel.CoinsViewModel
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ShineDetailsAdapter
import app.binding.CoinsDetailsBinding2
import app.rest.RestServiceFactory
import coins.CoinsPresenter
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.coins.DUCoinsDetailsDataPojo
import com.gartanex.consumer.model.coins.DUCoinsDetailsPojo
import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioDetailsDataItemPojo
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.gartanex.consumer.util.misc.ListItemDecorator
import com.jakewharton.rxbinding2.view.RxView

class ListingDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: CoinsDetailsBinding2


    private lateinit var adapter: ShineDetailsAdapter
    private lateinit var viewModel: CoinsViewModel
    /**
     * Assigned only when a response has status "success"; reading it before then throws.
     */
    private lateinit var serviceDetails: DUCoinsDetailsDataPojo
    /**
     * Stays "0" when the fragment has no arguments bundle.
     */
    private var listingId = "0"

    companion object {
        private var TAG: String = javaClass.simpleName
        fun getTag(): String {
            return TAG
        }

        private const val ITEM_SPACING = 8
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val apiService =RestServiceFactory().getService()
        val repository = CoinsPresenter(apiService)
        viewModel = CoinsViewModel(repository)
        adapter = ShineDetailsAdapter()
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, 2132083012)
        arguments?.let {
            // If arguments exist but carry no "listing_id" string, the !! throws here.
            listingId = it.getString("listing_id")!!
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val screenHeight = requireActivity().resources.displayMetrics.heightPixels
        dialog.window!!.attributes.height = (screenHeight * 0.9).toInt()
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return CoinsDetailsBinding2.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        setupClickListeners()
        loadCoinDetails()
        view.viewTreeObserver.addOnGlobalLayoutListener { expandSheet() }
    }

    private fun expandSheet() {
        val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
        val height = requireActivity().resources.displayMetrics.heightPixels
        BottomSheetBehavior.from(bottomSheet!!).peekHeight = height
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun loadCoinDetails() {
        // The fetch starts before the observer is attached, and the observer is tied to
        // viewLifecycleOwner, so it stops receiving results once the view is destroyed.
        viewModel.fetchCoinDetails(listingId)
        viewModel.getCoinDetails().observe(viewLifecycleOwner) { coinDetailsPojo ->
            bindCoinDetails(coinDetailsPojo)
        }
    }

    private fun bindCoinDetails(pojo: DUCoinsDetailsPojo) {
        // This is an exact string match, so any other status, including a different letter case,
        // takes the error branch.
        if (pojo.status == "success") {
            serviceDetails = pojo.detailsData
            // The cast needs coinDetails to be an ArrayList at runtime; any other List
            // implementation throws ClassCastException.
            adapter.setSections(pojo.detailsData.coinDetails as ArrayList<RenbeLioDetailsDataItemPojo>)
            binding.list.adapter = adapter
            binding.container.visibility = View.GONE
            binding.setCoinsDetails(serviceDetails)

            val isNewUser = if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No"
            val productName = serviceDetails.productName
            // Falls back to "N/A" when either homeScreenData or its cityName is null.
            val cityName = AppController.getAppControllerOrInit().homeScreenData?.cityName
                ?: "N/A"
            CleverTapAnalyticsUtil.fireCoinsCardViewed(isNewUser, productName, cityName)
        } else {
            ViewUtil.showMessage(context, "Error has occurred")
            dismiss()
        }
    }

    private fun setupRecyclerView() {
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.itemAnimator = DefaultItemAnimator()
        binding.list.addItemDecoration(ListItemDecorator(AppUtils.pxToDp(ITEM_SPACING, requireContext())))
        binding.list.isNestedScrollingEnabled = false

        Glide.with(requireContext())
            .load(2131232356)
            .into(binding.badge)
    }

    /**
     * The Disposable returned by subscribe is not kept, and this is what the CheckResult
     * suppression covers.
     */
    @SuppressLint("CheckResult")
    private fun setupClickListeners() {
        val throttleDelay = 500L
        // throttleFirst passes the first click and drops further clicks within 500 ms, so a quick
        // double tap calls dismiss only once.
        RxView.clicks(binding.icon).throttleFirst(throttleDelay, java.util.concurrent.TimeUnit.MILLISECONDS)
            .subscribe { dismissOnItemClick(it) }
        RxView.clicks(binding.button).throttleFirst(throttleDelay, java.util.concurrent.TimeUnit.MILLISECONDS)
            .subscribe { dismissOnButtonClick(it) }
    }

    private fun dismissOnItemClick(any: Any) {
        dismiss()
    }

    private fun dismissOnButtonClick(any: Any) {
        dismiss()
    }
}
