/*
 * Shows a bottom sheet with the details of one coins listing, identified by the listing_id
 * argument. onCreate builds a CoinsViewModel over a CoinsPresenter and reads the arguments,
 * onCreateView inflates the binding, and onViewCreated sets up the list and click handlers before
 * starting the fetch and observing its LiveData. A successful response fills serviceDetails, the
 * adapter and the binding. The action button later passes serviceDetails, serialised to JSON, to
 * one of two child sheets. Any other response shows a message and dismisses the sheet.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ShineDetailsAdapter
import app.binding.CoinsDetailsBinding5
import coins.CoinsPresenter
import app.viewmodel.CoinsViewModel
import app.rest.RestServiceFactory
import com.jakewharton.rxbinding2.view.RxView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.coins.DUCoinsDetailsDataPojo
import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioDetailsDataItemPojo
import com.gartanex.consumer.rest.DriveURestServiceNew
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.gartanex.consumer.util.misc.ListItemDecorator
import java.util.concurrent.TimeUnit

class CoinsDetailsDialog : BottomSheetDialogFragment() {

    private lateinit var binding: CoinsDetailsBinding5
    private lateinit var adapter: ShineDetailsAdapter

    private lateinit var viewModel: CoinsViewModel
    /**
     * Also given to the data binding and, as a Gson JSON string, to whichever child sheet the
     * action button opens.
     */
    private lateinit var serviceDetails: DUCoinsDetailsDataPojo
    private var source: String? = null
    private var eventPushName: String? = null
    /**
     * Stays "0" unless onCreate reads a listing_id argument; the same value is both the fetch key
     * and the listing id forwarded to the child sheets.
     */
    private var listingId: String = "0"

    companion object {
        /**
         * Gap between list items, converted through AppUtils.pxToDp before it reaches
         * ListItemDecorator.
         */
        const val SPACING_DP = 8
        private val TAG = this::class.java.simpleName
        fun getTag(): String {
            return TAG
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is constructed directly rather than obtained from a provider, so each
        // creation of this fragment gets a new instance and fetches again.
        val restService: DriveURestServiceNew = RestServiceFactory().getDriveURestService()
        val repository = CoinsPresenter(restService)
        viewModel = CoinsViewModel(repository)
        adapter = ShineDetailsAdapter()
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.gartanex.consumer.R.style.CustomFullBottomSheetDialog)
        arguments?.let {
            // Each key is asserted non-null with !!, so a bundle that lacks any of listing_id,
            // Source or event_push_name throws here; with no bundle at all, the defaults stay.
            listingId = it.getString("listing_id")!!
            source = it.getString("Source")!!
            eventPushName = it.getString("event_push_name")!!
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val height = requireActivity().resources.displayMetrics.heightPixels
        // Sets the window to 90% of the display height in pixels; for example, a 2000 px display
        // gives 1800 px.
        dialog.window!!.attributes.height = (height * 0.9).toInt()
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CoinsDetailsBinding5.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        bindClickListeners()
        observeCoinDetails()
        // Open the bottom sheet fully expanded at screen height
        view.viewTreeObserver.addOnGlobalLayoutListener {
            // The listener is not removed, so the peek height and expanded state are applied again
            // on every layout pass, not just the first.
            val dd = dialog as BottomSheetDialog
            val bottomSheet = dd.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            val height = requireActivity().resources.displayMetrics.heightPixels
            BottomSheetBehavior.from(bottomSheet!!).peekHeight =
                height
            BottomSheetBehavior.from(bottomSheet).state =
                BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setupRecyclerView() {
        binding.itemsList.layoutManager = LinearLayoutManager(requireContext())
        binding.itemsList.itemAnimator = DefaultItemAnimator()
        binding.itemsList.addItemDecoration(ListItemDecorator(AppUtils.pxToDp(SPACING_DP, requireContext())))
        // With nested scrolling off, the list does not dispatch nested scroll events to the sheet
        // around it.
        binding.itemsList.isNestedScrollingEnabled = false
        val requestBuilder = Glide.with(requireContext()).load(R.drawable.ic_avatar)
        requestBuilder.into(binding.avatarImage)
    }

    @SuppressLint("CheckResult")
    private fun bindClickListeners() {
        // throttleFirst keeps only the first click in each 500 ms window, so a quick double tap
        // dismisses or opens a sheet only once.
        RxView.clicks(binding.backImage).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                dismiss()
            }

        RxView.clicks(binding.actionButton).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                // serviceDetails is set only after a successful response; a tap before that is
                // ignored while the lateinit property is still uninitialised. Product type 6 opens the
                // redeem sheet, any other type the details sheet.
                if (!::serviceDetails.isInitialized) return@subscribe
                if(serviceDetails.productType == 6) {
                    showCoinsRedeemDialog(serviceDetails)
                }
                else {
                    showShineDetailsDialog(serviceDetails)
                }
            }
    }

    private fun observeCoinDetails(){
        // The observer is bound to viewLifecycleOwner, so results are delivered only while the
        // view is active and are dropped after it is destroyed.
        viewModel.fetchCoinDetails(listingId)
        viewModel.getCoinDetails().observe(viewLifecycleOwner) { duCoinsDetailsDataResponse ->
            if (duCoinsDetailsDataResponse.status == "success") {
                serviceDetails = duCoinsDetailsDataResponse.detailsData
                adapter.setSections(duCoinsDetailsDataResponse.detailsData.coinDetails as ArrayList<RenbeLioDetailsDataItemPojo>)
                // The adapter is attached only once the first successful data arrives, so the list
                // stays empty until then.
                binding.itemsList.adapter = adapter
                binding.headerLayout.visibility = View.GONE
                binding.setCoinsDetails(serviceDetails)
                // The loading flag is bound to the redeemable flag, not to request progress.
                binding.setLoading(serviceDetails.isRedeemable)

                // The analytics call receives "Yes" or "No" for the new-user state, and "N/A" when
                // either the home screen data or its city name is null.
                val isNewUser = if (
                    AppController.getAppControllerOrInit().isNewUser()
                ) "Yes" else "No"
                CleverTapAnalyticsUtil.fireCoinsCardViewed(
                    isNewUser, serviceDetails.productName,
                    AppController.getAppControllerOrInit().getHomeScreenData()?.cityName ?: "N/A"
                )

            } else {
                ViewUtil.showMessage(context, "Error has occurred")
                dismiss()
            }
        }
    }

    /**
     * Shown through childFragmentManager, so the child sheet is tied to this dialog; with
     * isCancelable false, a back press or an outside tap does not dismiss it.
     */
    fun showShineDetailsDialog(detailsData: DUCoinsDetailsDataPojo) {
        val bottomSheetFragment = CoinsBottomSheetFragment()
        val bundle = Bundle()
        val gson = Gson()
        bundle.putString("shine_details_data_key", gson.toJson(detailsData))
        bundle.putString("shine_listing_id_key", listingId)
        bottomSheetFragment.arguments = bundle
        bottomSheetFragment.isCancelable = false
        bottomSheetFragment.show(childFragmentManager, CoinsBottomSheetFragment.getTag())
    }

    /**
     * Used for product type 6; it takes the same two arguments, under the same keys, as
     * showShineDetailsDialog.
     */
    fun showCoinsRedeemDialog(detailsData: DUCoinsDetailsDataPojo){
        val bottomSheetFragment = ShineCoinsBottomSheet()
        val bundle = Bundle()
        val gson = Gson()
        bundle.putString("shine_details_data_key", gson.toJson(detailsData))
        bundle.putString("shine_listing_id_key", listingId)
        bottomSheetFragment.arguments = bundle
        bottomSheetFragment.isCancelable = false
        bottomSheetFragment.show(childFragmentManager, ShineCoinsBottomSheet.logTag)
    }
}
