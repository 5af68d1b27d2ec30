/*
 * Bottom sheet that loads one listing's details through RenbeLioViewModel and shows name,
 * merchant, category, prices and detail sections in a list. onCreate wires the presenter and view
 * model and reads three required string arguments. onViewCreated sets up the list, starts
 * observing the fetch, and hooks throttled clicks on the close icon and the action button. Each
 * response is stored in serviceDetails, which the action button needs before it opens
 * RenbeLioPaymentDialog with that response serialized to JSON. The sheet is forced to the expanded
 * state on every layout pass.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ShineDetailsAdapter
import app.binding.ListScreenBinding6
import app.renbelio.presenter.RenbeLioPresenter
import app.rest.RestServiceFactory
import com.jakewharton.rxbinding2.view.RxView
import app.renbelio.viewmodel.RenbeLioViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.gartanex.consumer.R
import com.gartanex.consumer.model.newRenbeLio.details.RenbeLioDetailsReponsePojo
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.ListItemDecorator
import java.util.concurrent.TimeUnit

class ShineDetailsSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * Spacing between list rows. It is converted by AppUtils.pxToDp before it reaches
         * ListItemDecorator.
         */
        private const val DEFAULT_SPACING = 8
        private val TAG = javaClass.simpleName

        fun getTag() = TAG
    }



    private lateinit var mBinding: ListScreenBinding6
    lateinit var duRepository: RenbeLioPresenter
    lateinit var detailsBottomSheetViewModel: RenbeLioViewModel
    lateinit var adapter: ShineDetailsAdapter
    /**
     * Set by the first response and overwritten by later ones. It is read only after an
     * isInitialized check.
     */
    lateinit var serviceDetails: RenbeLioDetailsReponsePojo
    lateinit var listingId: String
    lateinit var source: String
    lateinit var eventPushName: String


    /** --------------------------------------------------Lifecycle------------------------------------------------------**/
    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter and view model are built before super.onCreate, so they exist before any
        // view is created.
        val driveUsnRestService = RestServiceFactory().getDriveURestService()
        this.duRepository = RenbeLioPresenter(driveUsnRestService)
        this.detailsBottomSheetViewModel = RenbeLioViewModel(duRepository)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppDialogTheme)
        arguments?.let { bundle ->
            listingId = bundle.getString("listing_id")!!
            source = bundle.getString("Source")!!
            eventPushName = bundle.getString("event_push_name")!!
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val height: Int = requireActivity().resources.displayMetrics.heightPixels
        // On a 2000 px tall screen the window height becomes 1800 px. The !! assumes the dialog
        // already has a window.
        dialog.window!!.attributes.height = (height * .90).toInt() // 90% of the screen height
        return dialog
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = ListScreenBinding6.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerViews()
        observeViewModel()
        // The listener is never removed, so expandBottomSheet runs after every layout pass of the
        // sheet, not just the first.
        view.viewTreeObserver.addOnGlobalLayoutListener { expandBottomSheet() }
    }

    private fun expandBottomSheet() {
        val dialog = (dialog as BottomSheetDialog?)
        // design_bottom_sheet is the Material container that BottomSheetBehavior is attached to.
        // The !! operators throw if the dialog or that view is absent.
        val bottomSheet = dialog!!.findViewById<View>(R.id.design_bottom_sheet)
        // Peek at the full screen height and expand the bottom sheet
        val displayMetrics = requireActivity().resources.displayMetrics
        val height = displayMetrics.heightPixels
        // Peek height equals the full display height, e.g. 2000 px, so even a collapsed sheet
        // covers the screen.
        BottomSheetBehavior.from(bottomSheet!!).peekHeight = height
        BottomSheetBehavior.from(bottomSheet).state =
            BottomSheetBehavior.STATE_EXPANDED
    }
    /** ---------------------------------------------UI Setup-------------------------------------------------------------**/

    fun setupRecyclerViews() {
        mBinding.recyclerList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerList.itemAnimator = DefaultItemAnimator()
        val spaceBetweenMeals = AppUtils.pxToDp(DEFAULT_SPACING, requireContext())
        mBinding.recyclerList.addItemDecoration(ListItemDecorator(spaceBetweenMeals))
        adapter = ShineDetailsAdapter()
        // With nested scrolling off, the list does not pass its scrolls to the bottom sheet
        // behavior as nested scrolls.
        mBinding.recyclerList.isNestedScrollingEnabled = false
        mBinding.recyclerList.adapter = adapter
    }

    /**
     * The Rx subscriptions are neither stored nor disposed. The annotation silences the lint check
     * on the ignored results.
     */
    @SuppressLint("CheckResult")
    fun observeViewModel() {
        // Observed with viewLifecycleOwner, so results arriving after the view is destroyed are
        // not bound.
        detailsBottomSheetViewModel.fetchDetails(listingId).observe(viewLifecycleOwner) {
            bindServiceDetails(it)
        }
        // throttleFirst lets only the first tap in each 500 ms window through, so a double tap
        // dismisses once.
        RxView.clicks(mBinding.iconView)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onDismissClicked(it) }

        // A tap before details arrive is ignored.
        RxView.clicks(mBinding.actionButton)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onOpenDetailsClicked(it) }

    }

    /** ----------------------------------------Bind data-----------------------------------------------------------------**/

    private fun bindServiceDetails(response: RenbeLioDetailsReponsePojo) {
        // Stored first, so the action button can open the payment dialog as soon as any response
        // has arrived.
        this.serviceDetails = response

        mBinding.apply {
            statusText.text = response.data.serviceNameL
            infoText.text = response.data.merchant + " \u2022 " + response.data.category
            // Footer shows discountedPrice when it is non-null and otherwise the list price. The
            // title always holds the list price.
            footerText.text = "\u20B9" + (response.data.discountedPrice ?: response.data.price)
            titleText.text = "\u20B9" + response.data.price
            // The title shows only when discountedPrice has non-blank text that differs from
            // price. Price "500" with discount "399" gives footer 399 and a struck-through title
            // 500. Equal or blank values hide the title.
            if (response.data.discountedPrice.isNullOrEmpty()
                    .not() && response.data.discountedPrice.isNullOrBlank()
                    .not() && response.data.discountedPrice != response.data.price
            ) {
                mBinding.titleText.visibility=View.VISIBLE
                // ORing keeps the text's other paint flags while adding strike-through.
                titleText.paintFlags =
                    mBinding.titleText.paintFlags or
                            Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                mBinding.titleText.visibility=View.GONE

            }

        }

        adapter.setSections(response.data.detailsArray)
        // The empty-state view is hidden once any response is bound, even if detailsArray is
        // empty.
        mBinding.emptyState.visibility = View.GONE
        if (eventPushName == "Shine Home" || eventPushName == "Category Selected" || eventPushName == "Top Brands Selected") {
        }


    }


    private fun onDismissClicked(o: Any) {
        dismiss()
    }

    private fun onOpenDetailsClicked(o: Any) {
        if (::serviceDetails.isInitialized) showDetailsDialog(serviceDetails)
    }

    fun showDetailsDialog(detailsData: RenbeLioDetailsReponsePojo) {
        val detailsFragment = RenbeLioPaymentDialog()
        val bundle = Bundle()
        // The response is passed as a Gson JSON string, with the listing id, under the two keys
        // the payment dialog receives.
        bundle.putString("shine_details_data_key", Gson().toJson(detailsData))
        bundle.putString("shine_listing_id_key", listingId)
        detailsFragment.arguments = bundle
        // Not cancelable, so back presses and outside taps do not dismiss it. It is added through
        // childFragmentManager, which ties it to this sheet's lifecycle.
        detailsFragment.isCancelable = false
        detailsFragment.show(childFragmentManager, RenbeLioPaymentDialog.getTag())

    }
}
