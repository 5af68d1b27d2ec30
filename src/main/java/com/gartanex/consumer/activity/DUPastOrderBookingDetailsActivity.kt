/*
 * Shows one past booking, identified by the booking_id extra, and lets the user mark its driver as
 * preferred, email an invoice, view a receipt, reach support and rate add-on services. onCreate
 * creates BookingDetailsViewModel before super.onCreate. It then builds the other view models,
 * requests the booking and subscribes to every flow and LiveData before attaching click listeners.
 * Each booking that arrives on bookingLiveData is stored in bookingModel and redraws the screen,
 * switching between a completed layout and a cancelled layout. A preferred-driver change, or a
 * successful add-on rating that passes its dismissal check, reloads the booking, so the screen is
 * redrawn from the reloaded data rather than patched locally.
 */
package com.gartanex.consumer.activity

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gartanex.consumer.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.rest.RestServiceFactory
import android.content.Context
import android.graphics.Color
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref.RateLanguagePetPref
import com.gartanex.consumer.fragment.HomeServiceFeedbackDialog
import com.gartanex.consumer.model.common.BaseApiResponseObject
import com.gartanex.consumer.model.home.HomeServiceFeedbackData
import com.gartanex.consumer.model.rest.dalreRio.Booking
import com.gartanex.consumer.model.rest.dalreRio.OtherServices
import com.gartanex.consumer.model.rest.dalreRio.Point
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.ActivityManager
import com.gartanex.consumer.util.CustomerSupportUtil
import com.gartanex.consumer.util.FontUtil
import com.gartanex.consumer.util.StringUtil
import com.gartanex.consumer.util.delegates.EditProfileDelegate
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.gartanex.consumer.util.misc.GalmeRixAnalyticsUtil
import com.gartanex.consumer.view.ReceiptNewDialogView
import com.squareup.picasso.Picasso
import app.adapters.DalreRioPointAdapter
import app.binding.CardListItemBinding
import app.binding.RideSummaryBinding
import app.binding.LoginFormBinding
import app.di.AppModule
import profile.CarServiceAddressPresenter
import app.pastorders.BookingDetailsViewModel
import app.pastorders.BookingDetailsPresenter
import galmerix.GalmeRixViewModel
import galmerix.GalmeRixViewModelFactory
import brinera.BrineRaViewModel
import brinera.UnifiedServiceViewModelFactory
import repository.PreferredDriversRepository
import com.gartanex.consumer.repository.FeedbackRepository
import transform.CircleCropTransform
import logging.AppLogger
import listeners.ReceiptDialogActionListener
import java.util.Locale
import javax.inject.Inject

@ExperimentalCoroutinesApi
open class DUPastOrderBookingDetailsActivity : AppCompatActivity(), EditProfileDelegate.ProfileDetailsSubmitClickListener {
    private lateinit var binding: RideSummaryBinding
    private var view: View? = null
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var viewModel: BookingDetailsViewModel
    var isLoading = false
    var userCount: Int? = null
    val TAG = "Past OrderDetailsActivity"
    private var isForGenericPushNotificationFlow = false
    private var mBookingId: String? = null
    private var mOrderStatus: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The !! makes onCreate throw when the booking_id extra is missing. It runs first because
        // every later call reads bookingId.
        bookingId = intent.getStringExtra("booking_id")!!
        // This view model is constructed directly rather than through ViewModelProvider, so each
        // recreation of the activity gets a fresh instance and loads the booking again.
        viewModel = BookingDetailsViewModel(BookingDetailsPresenter(RestServiceFactory().driveURestService))
        super.onCreate(savedInstanceState)
        binding = RideSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Order matters: initViewModels injects editPresenter and creates prefViewModel and
        // unifiedServiceViewModel, which subscribeToViewModels and setupClickListeners both read.
        // The booking request goes out before the LiveData observer is attached.
        setupLangPetPrefCompose()
        initViewModels()
        fetchBooking()
        subscribeToViewModels()
        setupClickListeners()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // A toast still pending from this screen is cancelled after leaving.
        AppUtils.cancelToast()
    }

    /**
     * Returns true when the status is one of seven closing states, compared ignoring case. A null
     * status returns false, because a null receiver never equals a non-null string.
     */
    private fun setButtonVisibility(mOrderStatus: String?): Boolean =
            mOrderStatus.equals("completed", true) ||
                    mOrderStatus.equals("no_driver_allocated", true) ||
                    mOrderStatus.equals("no_driver_assigned", true) ||
                    mOrderStatus.equals("customer_cancelled", true) ||
                    mOrderStatus.equals("user_cancelled", true) ||
                    mOrderStatus.equals("cancelled", true) ||
                    mOrderStatus.equals("auto_cancelled", true)

    // Collects the latest values of the flow while the activity is at least started.
    fun <T> AppCompatActivity.collectLatestLifecycleFlow(
        flow: Flow<T>,
        collect: suspend (T) -> Unit,
    ) {
        // repeatOnLifecycle stops collection when the activity drops below STARTED and starts a
        // new collection when it is started again; collectLatest cancels a handler that is still
        // running when a newer value arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collectLatest(collect)
            }
        }
    }

    /**
     * Obtained through ViewModelProvider in initViewModels, so this and unifiedServiceViewModel
     * survive configuration changes, unlike viewModel.
     */
    private lateinit var prefViewModel: GalmeRixViewModel

    private lateinit var unifiedServiceViewModel: BrineRaViewModel

    /**
     * Kept so that the receipt view's action listener can dismiss the dialog it sits in.
     */
    private var receiptDialog: AlertDialog? = null

    /**
     * The pref_source extra, forwarded to the page-opened analytics event; it is an empty string
     * there when absent.
     */
    private var prefSource: String? = null

    private var bookingId: String = ""

    /**
     * Recreated every time the cancellation sheet opens, and also passed to sendInvoice.
     */
    private var cancellationSheet: BottomSheetDialog? = null

    private lateinit var editProfileDialog: BottomSheetDialog

    private lateinit var bottomSheetBinding: CardListItemBinding

    /**
     * Set when the first booking is delivered. The click handlers and openHelpSection read it, so
     * they depend on a booking having loaded, because reading a lateinit property earlier throws.
     */
    private lateinit var bookingModel: Booking

    /**
     * Copied from each delivered booking; it decides the cancelled layout and is passed to the
     * help section.
     */
    private var bookingStatus: String = ""

    /**
     * Chooses the support route: B2B bookings open a chat conversation, all others open the help
     * section.
     */
    private var isB2B: Boolean = false

    /**
     * Cleared after the first booking with driver details is drawn, or when the checkbox is
     * tapped. The page-opened event therefore fires at most once per activity instance.
     */
    private var trackPrefEvents = true

    /**
     * Filled by the inject(this) call in initViewModels and handed to EditProfileDelegate when no
     * email is on file.
     */
    @Inject
    lateinit var editPresenter: CarServiceAddressPresenter

    /**
     * Compose state read by the lang-pet ComposeView, so assigning it recomposes that view. It is
     * only assigned when a booking has a non-empty otherServices, so a later booking without them
     * keeps the old list.
     */
    private val otherServicesState = mutableStateOf<ArrayList<OtherServices>?>(
        null
    )

    /**
     * Set true just before the booking is refetched after a successful rating, so that reload does
     * not reopen the feedback dialog. It is reset to false after each render.
     */
    private     var serviceFeedbackShown:Boolean? =false

    // Collects the flow in the activity's lifecycle scope.
    private fun <T> AppCompatActivity.collectFlow(
        flow: Flow<T>,
        onNext: suspend (T) -> Unit
    ) {
        // Unlike collectLatestLifecycleFlow, this collects for the whole life of lifecycleScope,
        // including while stopped, and handles every value in turn.
        lifecycleScope.launch {
            flow.collect { onNext(it) }
        }
    }

    private fun fetchBooking() {
        // The result is not returned here; it arrives through bookingLiveData and redraws the
        // screen.
        viewModel.loadBooking(bookingId)
    }

    private fun setupClickListeners() = with(binding) {
        clViewCancellationDetails.setOnClickListener {
            showCancellationBottomSheet()
        }
        tvCancellationFee.setOnClickListener {
            // Opens another instance of this same screen for the booking the fee was paid through,
            // with pref_source canc_fee. A null deeplinkBookingId is sent as an empty string.
            val intent = Intent(this@DUPastOrderBookingDetailsActivity,
                DUPastOrderBookingDetailsActivity::class.java)
            bookingModel.paidThroughBookingData?.let{
                intent.putExtra("booking_id", it.deeplinkBookingId ?: "")
                intent.putExtra("pref_source","canc_fee")
            }
            startActivity(intent)
        }

        ivCheckBox.setOnClickListener {
            bookingModel.driverDetails?.let { driverDetails ->
                trackPrefEvents = false
                // Taps do nothing unless allowPreferred is true. The spinner replaces the checkbox
                // until the next booking render puts the checkbox back.
                if (driverDetails.allowPreferred == true) {
                    progressCheck.visibility = View.VISIBLE
                    ivCheckBox.visibility = View.GONE
                    // The current state picks the action: a preferred driver is removed, otherwise
                    // added. Either result comes back through addDriverState or removeDriverState,
                    // which reload the booking.
                    if (driverDetails.preferredDriver == true) {
                        GalmeRixAnalyticsUtil.prefDriverActionEvent(
                            "unpreferred", "PODP"
                        )
                        prefViewModel.removePreferredDriver(
                            bookingId,
                            driverDetails.driverId.toString()
                        )
                    } else {
                        GalmeRixAnalyticsUtil.prefDriverActionEvent(
                            "preferred", "PODP"
                        )
                        prefViewModel.addPreferredDriver(
                            bookingId,
                            driverDetails.driverId.toString()
                        )
                    }
                }
            }
        }

        tvEmailInvoice.setOnClickListener {
            // With an email on file, the invoice is requested straight away. Otherwise the
            // edit-profile sheet asks for one, and the entered email comes back through
            // onDetailsSubmit.
            if (AppController.getAppControllerOrInit().user?.email?.isNotEmpty() == true) {
                // The spinner replaces the invoice CTA until emailInvoiceFlow emits, and that
                // handler restores the CTA.
                progressInvoice.visibility = View.VISIBLE
                tvEmailInvoice.visibility = View.GONE
                ivEmailInvoice.visibility = View.GONE
                viewModel.sendInvoice(bookingId,AppController.getAppControllerOrInit().user?.email?:"",bottomSheetDialog = cancellationSheet,fieldType = "")
            } else {
                EditProfileDelegate(this@DUPastOrderBookingDetailsActivity,"ODP","invoice",this@DUPastOrderBookingDetailsActivity,editPresenter).showEditProfileBottomSheet("email","Please share the email where your need the invoice? ","Get Invoice")
            }
        }

        viewReceiptCta.setOnClickListener {
            // The dialog is themed through a ContextThemeWrapper; the receipt view's action
            // listener dismisses the dialog only if it is showing.
            val contextThemeWrapper: Context = ContextThemeWrapper(
                this@DUPastOrderBookingDetailsActivity,
                R.style.ChooseTriptypeTheme
            )
            val dialogueBuilder =
                AlertDialog.Builder(contextThemeWrapper)
            dialogueBuilder.setView(
                ReceiptNewDialogView(
                    this@DUPastOrderBookingDetailsActivity, bookingId, resources.getString(R.string.tv_report_cta_download).uppercase(
                    Locale.ROOT),ReceiptDialogActionListener{ if (receiptDialog != null && receiptDialog!!.isShowing) receiptDialog!!.dismiss() }
                )
            )
            // Each tap builds a new dialog and overwrites the stored reference, so the listener
            // dismisses the newest one.
            receiptDialog = dialogueBuilder.create()
            receiptDialog!!.show()
        }

        supportCta.setOnClickListener {
            // Both routes send different source labels: b2b with a fixed title for the chat, and
            // "order history" for the help section.
            if (isB2B) {
                CustomerSupportUtil.showFreshchatConversation(
                    this@DUPastOrderBookingDetailsActivity, "b2b", "Customer Support"
                )
            } else {
                this@DUPastOrderBookingDetailsActivity.openHelpSection(
                    supportCta.text.toString(),
                    bookingId,
                    bookingStatus,
                    "order history",
                    bookingModel.driverDetails?.driverEtaString ?: "",
                    "drivers"
                )
            }
        }

        btnBack.setOnClickListener {
            AppUtils.cancelToast()
            finish()
        }

        ivDriverInfo.setOnClickListener {
            // The info alert is filled from driverDetails.infoText and the driver photo; the !!
            // throws if infoText is null.
            GalmeRixAnalyticsUtil.prefDriversInfoOpenedEvent("PODP")
            AppUtils.showDriverInfoAlert(
                this@DUPastOrderBookingDetailsActivity,
                bookingModel.driverDetails.infoText!!.description ?: "",
                bookingModel.driverDetails.infoText?.points,
                bookingModel.driverDetails.photoUrl
            )
        }
    }

    private fun initViewModels() {
        // Fills editPresenter; this must run before any invoice tap reaches the edit-profile path.
        AppController.getAppControllerOrInit().cleverTapHelper.plus(AppModule(application)).inject(this)

        // Two REST clients are used: preferred-driver calls go through driveURestService, and
        // feedback calls go through DURestServiceNew.
        val driveURestService = RestServiceFactory().driveURestService
        val prefDriversRepository = PreferredDriversRepository(driveURestService)
        val factory = GalmeRixViewModelFactory(prefDriversRepository)

        val dURestService = DURestServiceNew.create()
        val feedbackRepository = FeedbackRepository(dURestService)
        val unifiedServiceViewModelFactory =
            UnifiedServiceViewModelFactory(feedbackRepository)

        prefViewModel = ViewModelProvider(this, factory).get(GalmeRixViewModel::class.java)

        unifiedServiceViewModel =
            ViewModelProvider(this, unifiedServiceViewModelFactory).get(BrineRaViewModel::class.java)

        // Read here rather than in onCreate, but before any booking can be rendered, since
        // rendering happens only after subscribeToViewModels.
        prefSource = intent.getStringExtra("pref_source")
    }

    private fun setupPointsList(
        recyclerView: RecyclerView,
        points: ArrayList<Point>?
    ) {
        // A new adapter is built on every call, so each opening of the sheet shows only the points
        // passed in.
        val adapter = DalreRioPointAdapter()
        adapter.submitList(points)
        recyclerView.adapter = adapter
    }

    private fun setupLangPetPrefCompose() {
        binding.langPetComposeView.setContent {
            // remember keeps the same state object across recompositions. Nothing is drawn while
            // the list is null or empty.
            val services = remember { otherServicesState }
            if (!services.value.isNullOrEmpty()) {
                // Tapping a service asks for its add-on details, with an empty string for a
                // missing id or name. The reply is handled by the getAddOnDetails collector, which
                // opens the feedback dialog.
                RateLanguagePetPref(onItemClick = {
                    unifiedServiceViewModel.getAddOnServiceDetails(
                        it.id ?: "",
                        it.service ?: "",
                    )
                }, ratingServices = services.value!!)
            }

        }
    }

    private fun showCancellationBottomSheet() {
        // A new dialog and binding are made on every opening, so nothing from an earlier opening
        // is reused.
        cancellationSheet = BottomSheetDialog(this, R.style.MaterialBottomSheetDialogTheme)

        bottomSheetBinding = CardListItemBinding.inflate(layoutInflater)

        cancellationSheet?.apply {
            if (!isShowing) {
                setCancelable(true)
                setContentView(bottomSheetBinding.root)
                window?.let { window -> AppUtils.setNavbarColor(window) }
                (bottomSheetBinding.root.parent as View).let {
                    BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        var pageHeader = ""
        var tncUrl = ""
        with(bottomSheetBinding) {

            // Each feed entry fills one part of the sheet, chosen by its screen value, and unknown
            // values are skipped. Example: two "title" entries leave the subtitle showing the
            // second title.
            bookingModel.cancellationFeeData?.let {
                it.feedsData?.let { feedsData ->
                    if (feedsData.size > 0) {
                        for (data in feedsData) {
                            data.screen?.let {
                                when (it) {
                                    "title" -> {
                                        subtitleText.text = data.title
                                    }
                                    "points" -> {
                                        setupPointsList(
                                            recyclerView,
                                            data.points
                                        )
                                    }
                                    "buttons" -> {
                                        // The first button's text goes to detailText, which opens
                                        // help, and the second goes to titleText, which closes the
                                        // sheet.
                                        detailText.text = data.buttons?.get(0)?.buttonText ?: ""
                                        titleText.text = data.buttons?.get(1)?.buttonText ?: ""
                                    }
                                    "tnc" -> {
                                        footerText.text = AppUtils.addUnderLine(data.tncText ?: "")
                                        // Captured for the footer click; both stay empty when no
                                        // tnc entry exists.
                                        pageHeader = data.pageHeader ?: ""
                                        tncUrl = data.tncUrl ?: ""
                                    }
                                }
                            }
                        }
                    }
                }

            }

            image.setOnClickListener {
                cancellationSheet?.dismiss()
            }

            footerText.setOnClickListener {
                GalmeRixAnalyticsUtil.cancellationTNCPageOpenedEvent(bookingModel.cancellationFeeData?.cancellationStatus?:"")
                // Opens the terms page in a web view, titled with the captured pageHeader.
                ActivityManager.openWebView(
                    this@DUPastOrderBookingDetailsActivity,
                    "shine_key",
                    pageHeader,
                    tncUrl,
                    null
                )
            }
            titleText.setOnClickListener {
                cancellationSheet?.dismiss()
            }

            detailText.setOnClickListener {
                this@DUPastOrderBookingDetailsActivity.openHelpSection(
                    detailText.text.toString(),
                    bookingId,
                    bookingStatus,
                    "canc_fee_bs",
                    bookingModel.driverDetails?.driverEtaString ?: "",
                    "drivers"
                )
            }
            // Sent after the feed is applied, so it reports the subtitle set from a title entry,
            // or the layout's own text when none came.
            GalmeRixAnalyticsUtil.cancellationDetailsPageOpenedEvent(subtitleText.text.toString(),bookingModel.cancellationFeeData?.cancellationStatus?:"")
            cancellationSheet?.show()
        }
    }

    /**
     * One flag drives five views: cancelled hides the receipt and invoice controls and shows the
     * cancellation-details row, and not cancelled does the opposite.
     */
    private fun setCancelledState(isCancelled: Boolean) {
        with(binding) {
            ivReceipt.visibility = if (isCancelled) View.GONE else View.VISIBLE
            viewReceiptCta.visibility = if (isCancelled) View.GONE else View.VISIBLE
            ivEmailInvoice.visibility = if (isCancelled) View.GONE else View.VISIBLE
            tvEmailInvoice.visibility = if (isCancelled) View.GONE else View.VISIBLE
            clViewCancellationDetails.visibility = if (isCancelled) View.VISIBLE else View.GONE
        }
    }

    private fun showFeedbackDialog(
        data: HomeServiceFeedbackData,
        isAddOnServices: Boolean?
    ) {
        val ratingDialog = HomeServiceFeedbackDialog()
        val bundle = Bundle()
        // The dialog gets the feedback data as JSON; a null isAddOnServices is sent as false, and
        // the dialog cannot be cancelled.
        bundle.putString("service_feedback_data", Gson().toJson(data))
        bundle.putBoolean("add_on_services", isAddOnServices ?: false)
        ratingDialog.arguments = bundle
        ratingDialog.isCancelable = false
        ratingDialog.show(supportFragmentManager, HomeServiceFeedbackDialog.TAG)
        ratingDialog.setSubmitRatingClickListener(object :
            HomeServiceFeedbackDialog.OnSubmitRatingClickListener {
            override fun onSubmitRating(rating: Int) {
                // The submitted stars are copied into the screen's rating bar locally; no reload
                // is triggered from here.
                binding.ratingBar.rating = rating.toFloat()

            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun subscribeToViewModels() {


        // Any emission with a non-null status, whether success or failure, reloads the booking and
        // queues the message. The queued message is shown as a snackbar on the next booking
        // render.
        this.collectFlow(prefViewModel.addDriverState) {
            if (it.status != null) {
                viewModel.loadBooking(bookingId)
                prefViewModel.postMessage(it.message.toString())

            }
        }

        this.collectFlow(prefViewModel.removeDriverState) {
            if (it.status != null) {
                viewModel.loadBooking(bookingId)
                prefViewModel.postMessage(it.message.toString())
            }
        }

        this.collectFlow(viewModel.emailInvoiceFlow) { invoice ->

            invoice.status?.let {
                // A status starting with "success", in any case, counts as success; a null status
                // sends no analytics event.
                if (it.startsWith("success", ignoreCase = true))
                {
                    CleverTapAnalyticsUtil.invoiceRequestedEvent("success")

                }
                else CleverTapAnalyticsUtil.invoiceRequestedEvent("failed")
            }
            // If editProfileDialog has been set, the snackbar is attached to that dialog's window;
            // otherwise it is attached to the activity.
            if (::editProfileDialog.isInitialized) {
                editProfileDialog.window?.decorView?.let {
                    AppUtils.showSnackBar(
                        it,
                        invoice.message!!,
                        Toast.LENGTH_LONG
                    )
                }

            } else {
                AppUtils.showSnackBar(
                    this@DUPastOrderBookingDetailsActivity,
                    invoice.message!!,
                    Toast.LENGTH_LONG
                )
            }
            // The CTA is restored after every invoice result, whatever the status.
            binding.progressInvoice.visibility = View.GONE
            binding.tvEmailInvoice.visibility = View.VISIBLE
            binding.ivEmailInvoice.visibility = View.VISIBLE
        }

        this.collectFlow(unifiedServiceViewModel.getAddOnDetails()) {
            // Null emissions are ignored. After each non-null result the view model's copy is
            // cleared with clearAddOnDetails.
            if (it != null) {
                if (it.status == "success") {
                    showFeedbackDialog(
                        it.serviceFeedbackData!!,
                        true
                    )
                } else {
                    AppUtils.showFocusedAlertMessage(
                        this@DUPastOrderBookingDetailsActivity,
                        it.message ?: ""
                    )
                }
                unifiedServiceViewModel.clearAddOnDetails()
            }
        }

        // Success can lead to a refetch, with serviceFeedbackShown set first; any other status
        // shows the server message in an alert.
        this.collectFlow(unifiedServiceViewModel.getRatingResponses()) {
            if (it.status == BaseApiResponseObject.Status.SUCCESS) {

                if (it.dismissal.dismissed|| it.dismissal!=null) {
                   serviceFeedbackShown=true
                   fetchBooking()
                }
            } else {
                AppUtils.showFocusedAlertMessage(
                    this@DUPastOrderBookingDetailsActivity,
                    it.message ?: ""
                )
            }
        }


        viewModel.bookingLiveData.observe(this) { booking ->
            booking?.let { booking ->
                prefViewModel.message.value?.let {
                    AppUtils.showSnackBar(
                        this@DUPastOrderBookingDetailsActivity,
                        it,
                        Toast.LENGTH_LONG
                    )

                }
                prefViewModel.postMessage(null)
                bookingModel = booking
                // An empty or null list leaves the previously shown services in place.
                if (!booking.otherServices.isNullOrEmpty())
                    otherServicesState.value = booking.otherServices

                booking.driverDetails?.let { driverInfo ->
                    AppUtils.splitTextIntoTwoTextViews(
                        binding.tvQuestion, binding.tvQuestion1,
                        driverInfo.title!!, binding.clContainer
                    )
                    binding.tvSubTitle.text = driverInfo.subTitle
                    binding.tvBookingIdHeader.text = "BOOKING ID: " + bookingId
                    binding.tvBookingId.text = "Booking ID: " + bookingId
                    // Only an explicit false hides the preferred card; a null allowPreferred falls
                    // through to the visible branch.
                    if (driverInfo.allowPreferred == false) {
                        if (trackPrefEvents)
                            // Each preference state reports its own label ("No", "is_preferred" or
                            // "non_preferred"), with "0" sent when no fee amount exists.
                            GalmeRixAnalyticsUtil.prefPastOrderDetailsPageOpenedEvent(
                                bookingId,
                                booking.bookingDetails.bookingRating.toString(),
                                booking.bookingDetails.serviceType,
                                "No",
                                prefSource ?: "",
                                bookingModel.bookingDetails?.bookingStatus ?: "",
                                bookingModel.cancellationFeeData?.amount ?: "0",
                                bookingModel.cancellationFeeData?.cancellationStatus ?: ""
                            )
                        binding.mcvPref.visibility = View.GONE
                    } else {
                        binding.mcvPref.visibility = View.VISIBLE

                        if (driverInfo.preferredDriver == true) {
                            binding.ivCheckBox.setImageResource(R.drawable.checked_checkbox)
                            if (trackPrefEvents)
                                GalmeRixAnalyticsUtil.prefPastOrderDetailsPageOpenedEvent(
                                    bookingId,
                                    booking.bookingDetails.bookingRating.toString(),
                                    booking.bookingDetails.serviceType,
                                    "is_preferred",
                                    prefSource ?: "",
                                    bookingModel.bookingDetails?.bookingStatus ?: "",
                                    bookingModel.cancellationFeeData?.amount ?: "0",
                                    bookingModel.cancellationFeeData?.cancellationStatus ?: ""
                                )
                        } else {
                            binding.ivCheckBox.setImageResource(R.drawable.unchecked_checkbox)
                            if (trackPrefEvents)
                                GalmeRixAnalyticsUtil.prefPastOrderDetailsPageOpenedEvent(
                                    bookingId,
                                    booking.bookingDetails.bookingRating.toString(),
                                    booking.bookingDetails.serviceType,
                                    "non_preferred",
                                    prefSource ?: "",
                                    bookingModel.bookingDetails?.bookingStatus ?: "",
                                    bookingModel.cancellationFeeData?.amount ?: "0",
                                    bookingModel.cancellationFeeData?.cancellationStatus ?: ""
                                )
                        }
                    }
                    trackPrefEvents = false

                    // This closes the toggle flow started by the checkbox click, swapping the
                    // spinner back for the checkbox.
                    if (binding.progressCheck.visibility == View.VISIBLE) {
                        binding.progressCheck.visibility = View.GONE
                    }
                    binding.ivCheckBox.visibility = View.VISIBLE
                }
                bookingStatus = booking.bookingDetails.bookingStatus
                isB2B = booking.isB2B
                with(binding) {
                    tvDriverName.text = StringUtil.toTitleCase(booking.driverDetails.driverName)
                    tvDriverName.setTypeface(FontUtil.getFontBold(this@DUPastOrderBookingDetailsActivity))
                    booking.bookingDetails.serviceType?.let {
                        // A serviceType starting with classic, in any case, gets the Classic text
                        // and every other non-null value gets the Plus text; a null serviceType
                        // leaves the label unchanged.
                        if (it.startsWith("classic", true)) {
                            tvServiceType.text = "Classic booking - driven by a Classic driver"
                        } else {
                            tvServiceType.text = "Plus booking - driven by a Plus driver"
                        }
                    }
                    // Package bookings are always labelled Round Trip; other categories show their
                    // formatted display type.
                    if (!booking.bookingDetails.category.equals("package", true)) {
                        tvBookingType.text = AppUtils.capitalizeWords(
                            AppUtils.formatTripData(
                                booking.bookingDetails.bookingTypeDisplay
                            )
                        )
                        if (title.contains("outstation")) {
                            tvBookingType.text = AppUtils.capitalizeWords("outstation")
                        }
                    } else {
                        tvBookingType.text = "Round Trip"
                    }
                    tvBookingType.setTypeface(FontUtil.getFontBold(this@DUPastOrderBookingDetailsActivity))

                    // The trip-type chip shows only for outstation bookings (One way or Round
                    // Trip) and party packages; every other booking hides it.
                    if (booking.bookingDetails.category.lowercase().equals("outstation".lowercase(), true)){
                        tvTripType.visibility = (View.VISIBLE)
                        if (booking.bookingDetails.bookingType.equals("one_way_outstation", true)) {
                            tvTripType.text =
                                AppUtils.capitalizeWords("One way")
                        } else {
                            tvTripType.text = "Round Trip"
                        }
                    } else if (booking.bookingDetails.bookingType.equals("party_package", true)) {
                        tvTripType.visibility = View.VISIBLE
                        tvTripType.text = "Party Package"
                    } else tvTripType.visibility = View.GONE
                    val config = AppController.getAppControllerOrInit().config
                    // The insurance icon needs three things: a loaded config, insurance enabled in
                    // that config, and an insured booking.
                    if (config != null && config.isInsuranceEnabled && booking.isInsured)
                        ivInsurance.visibility = View.VISIBLE
                    else ivInsurance.visibility = View.GONE
                    ratingBar.rating = booking.bookingDetails.bookingRating.toFloat()
                    // Splits the trip start text into date, day and month parts for the trip date label.
                    val tripStartedAt = booking.tripDetails.tripStartedAt
                    var tripStartDate: String? = null
                    var month: String? = null
                    var day: String? = null
                    try {
                        // For an input such as "10:30 AM on 12.Mar", there is no "@", so the date
                        // part starts at index 0 and is "10:30 AM ". The text contains ".", so the
                        // day is " 12" and the month is "Mar". Any exception is logged, and parts
                        // assigned before it keep their values.
                        tripStartDate =
                            tripStartedAt!!.substring(tripStartedAt.indexOf("@") + 1, tripStartedAt.indexOf("on"))
                        month = tripStartedAt.substring(tripStartedAt.indexOf(".") + 1)
                        if (tripStartedAt.contains(".")) {
                            day = tripStartedAt.substring(tripStartedAt.indexOf("on") + 2, tripStartedAt.indexOf("."))
                            month = tripStartedAt.substring(tripStartedAt.indexOf(".") + 1)
                        } else {
                            day = tripStartedAt.substring(tripStartedAt.indexOf("on") + 2, tripStartedAt.indexOf(" ", tripStartedAt.indexOf("on") + 3))
                            month = tripStartedAt.substring(tripStartedAt.indexOf(" ", tripStartedAt.indexOf("on") + 3) + 1)
                        }
                    } catch (e: Exception) {
                        Log.e("Error", e.toString())
                    }
                    // The label is written only when the trip has a start text, in the order
                    // month, day, then time.
                    if (tripStartedAt != null) {
                        tvTripDate.text =
                            month +
                                    " " + day +
                                    ", " + tripStartDate
                    }
                    booking.tripDetails.usageTime?.let {
                        tvDuration.text = "Duration: " + it
                    }
                    tripStartedAt?.let {
                        tvStartTime.text = it
                        tvStartTime.setTypeface(FontUtil.getFontBold(this@DUPastOrderBookingDetailsActivity))
                    }
                    booking.pickupDetails.pickupAddress?.let {
                        tvPickupAddress.text = it
                    }
                    booking.tripDetails.tripEndedAt?.let {
                        tvEndTime.text = it
                        tvEndTime.setTypeface(FontUtil.getFontBold(this@DUPastOrderBookingDetailsActivity))
                    }
                    booking.dropDetails.dropAddress?.let {
                        tvDropAddress.text = it
                    }

                    val photoUrl: String? = booking.driverDetails.photoUrl
                    // The photo is loaded with a circle crop. Exceptions thrown while starting the
                    // load are logged, and the view is left as it was.
                    photoUrl?.let {
                        try {
                            Picasso.get().load(it).transform(CircleCropTransform())
                                .into(binding.ivDriverPhoto)
                        } catch (e: Exception) {
                            AppLogger.error("Exception %s", e.toString())
                        }
                    }

                    booking.payableFare?.let {
                        // The payable fare is shown with a currency symbol in front; a cancelled
                        // booking with fee data later overwrites this text.
                        tvAmount.text = "\u20B9" + it
                    }

                    // The fee link starts hidden when no paid-through data exists; the
                    // non-cancelled branch below can show it again.
                    if (booking.paidThroughBookingData == null) {
                        tvCancellationFee.visibility = View.GONE
                    }
                    booking.bookingDetails?.let {
                        it.bookingStatus?.let {
                            // Cancelled, in any case, gets red chips and a fee label. The dashed
                            // line and payment info show only when a cancellation fee amount
                            // exists.
                            if (it.equals("cancelled", true)) {
                                setCancelledState(true)
                                mcvServiceType.visibility = View.GONE
                                tvStatusChip.text = "Cancelled"
                                tvStatusChip.setBackgroundColor(Color.parseColor("#F15355"))
                                tvStatus.text = "Cancelled"
                                tvStatus.setBackgroundColor(Color.parseColor("#F15355"))
                                binding.tvFeeLabel.text = "Cancellation Fee"
                                binding.dashedLineBottom.visibility =
                                    if (booking.cancellationFeeData?.amount != null) View.VISIBLE else View.GONE
                                binding.paymentInfo.visibility =
                                    if (booking.cancellationFeeData?.amount != null) View.VISIBLE else View.GONE
                            } else {
                                // Any other status gets the green completed chip. A non-empty
                                // paid-through text shows an underlined "text #id" link, with the
                                // dashed line's top margin set to 0.
                                setCancelledState(false)
                                tvStatus.text = getString(R.string.service_completed)
                                tvStatus.setBackgroundColor(Color.parseColor("#009D61"))
                                binding.mcvServiceType.visibility = View.VISIBLE
                                booking.paidThroughBookingData?.let {
                                    if (it.text.isNullOrEmpty()) {
                                        binding.tvCancellationFee.visibility = View.GONE
                                    } else {
                                        binding.tvCancellationFee.visibility = View.VISIBLE
                                        val params =
                                            binding.dashedLineBottom.layoutParams as ConstraintLayout.LayoutParams
                                        params.topMargin = 0
                                        binding.dashedLineBottom.setLayoutParams(params)
                                        binding.tvCancellationFee.text =
                                            AppUtils.addUnderLine(
                                                (it.text ?: "")
                                                        + " #"
                                                        + (it.deeplinkBookingId ?: "")
                                            )
                                    }
                                }
                            }
                        }
                    }
                    // This check overrides visibility set earlier for cancelled bookings: the
                    // review container and preferred card are hidden and the cancellation
                    // container is shown.
                    if (bookingStatus.equals("cancelled", true)) {
                        clReviewContainer.visibility = View.GONE
                        clCancellationContainer.visibility = View.VISIBLE
                        binding.mcvPref.visibility = View.GONE
                        booking.bookingDetails?.let { bookingDetails ->
                            binding.cancelledRatingBar.rating = bookingDetails.bookingRating.toFloat()
                            binding.tvTripTypeInfo.text =
                                "Trip Type: " + AppUtils.capitalizeWords(AppUtils
                                    .formatTripData(bookingDetails.bookingTypeDisplay)
                                )
                            // The comparison here is exact and case-sensitive. Outstation relabels
                            // the rows and hides the drop row when there is no drop address.
                            if (bookingDetails.bookingType.equals("outstation")) {
                                binding.tvPickupDropLabel.text = "Pickup & Drop"
                                binding.tvDropLabelCancel.text = "Stop"
                                if (booking.dropDetails == null || booking.dropDetails
                                        .dropAddress.isNullOrEmpty()
                                ) {

                                    binding.horizontalDashlineCancel.visibility = View.GONE
                                    binding.destIndicatorCancel.visibility = View.GONE
                                    binding.tvDropLabelCancel.visibility = View.GONE
                                    binding.destinationAddressLblCancel.visibility = View.GONE
                                }
                            } else {
                                // A display type starting with round, in any case, is relabelled.
                                // The drop row is shown exactly when a drop address exists.
                                if (bookingDetails.bookingTypeDisplay.startsWith(
                                        "round",
                                        true
                                    )
                                ) {
                                    binding.tvPickupDropLabel.text = "Pickup & Drop"
                                }
                                if (!booking.dropDetails?.dropAddress.isNullOrEmpty()) {

                                    binding.horizontalDashlineCancel.visibility = View.VISIBLE
                                    binding.destIndicatorCancel.visibility = View.VISIBLE
                                    binding.tvDropLabelCancel.visibility = View.VISIBLE
                                    binding.destinationAddressLblCancel.visibility = View.VISIBLE
                                } else {

                                    binding.horizontalDashlineCancel.visibility = View.GONE
                                    binding.destIndicatorCancel.visibility = View.GONE
                                    binding.tvDropLabelCancel.visibility = View.GONE
                                    binding.destinationAddressLblCancel.visibility = View.GONE
                                }
                            }
                        }
                        booking.driverDetails?.let { driverDetails ->
                            if (!driverDetails.driverName.isNullOrEmpty()) {

                                binding.tvDriverNameCancel.text =
                                    StringUtil.toTitleCase(booking.driverDetails.driverName)
                            } else {
                                // With no driver name, the driver block is hidden and the
                                // container's top margin is set to 32, a value LayoutParams reads
                                // as pixels.
                                binding.clDriverDetails.visibility = View.GONE
                                val params =
                                    binding.clCancellationContainer.layoutParams as ConstraintLayout.LayoutParams
                                params.topMargin = 32
                                binding.clCancellationContainer.setLayoutParams(params)
                            }
                            if (!driverDetails.photoUrl.isNullOrEmpty()) {
                                try {
                                    Picasso.get().load(driverDetails.photoUrl).transform(
                                        CircleCropTransform()
                                    ).into(binding.ivDriverPhotoCancel)
                                } catch (e: Exception) {
                                    AppLogger.error("Exception %s", e.toString())
                                }
                            }
                        }
                        booking.pickupDetails?.let { pickupDetails ->
                            if (!pickupDetails.pickupAddress.isNullOrEmpty())
                                binding.tvPickupAddressCancel.text = pickupDetails.pickupAddress
                            if (!pickupDetails.datetimeString.isNullOrEmpty())
                                binding.tvPickupTime.text =
                                    "Pickup Time: " + pickupDetails.datetimeString
                        }
                        booking.dropDetails?.let { dropDetails ->
                            if (!dropDetails.dropAddress.isNullOrEmpty())
                                binding.destinationAddressLblCancel.text = dropDetails.dropAddress
                        }
                        if (!booking.cancelTimeString.isNullOrEmpty())
                            binding.tvCancelledTime.text =
                                "Cancelled Time: " + booking.cancelTimeString
                        // When both times exist, cancelledAt overwrites cancelTimeString.
                        if (!booking.cancelledAt.isNullOrEmpty()) {
                            binding.tvCancelledTime.text = "Cancelled Time: " + booking.cancelledAt
                        }

                        booking.cancellationFeeData?.let { cancellationFee ->
                            binding.tvAmount.text = cancellationFee.amount.toString()
                            binding.amountTickImg.visibility = View.GONE
                            if (!cancellationFee.statusText.isNullOrEmpty()) {
                                binding.tvFeeLabel.text = "Cancellation Fee -"
                                binding.tvFeeStatus.text = cancellationFee.statusText.toString()
                            }

                        }
                    } else {
                        clReviewContainer.visibility = View.VISIBLE
                        clCancellationContainer.visibility = View.GONE
                    }
                    // The review card is hidden on every render, whatever the booking status.
                    binding.reviewCard.visibility = View.GONE
                    booking.serviceFeedback?.let {
                        if (it.title.isNullOrEmpty().not()) {

                            // The dialog opens when the feedback title is non-empty, unless this
                            // render follows a successful rating. The flag is reset right after,
                            // so a later reload can show it again.
                            if (serviceFeedbackShown==false)
                            showFeedbackDialog(
                                it,
                                false
                            )
                        }

                    }
                    serviceFeedbackShown=false
                }
            }
        }
    }

    /**
     * Logs the support click, then opens the help screen with the same six values bundled as
     * cs_query. The drive state is read from bookingModel rather than the bookingStatus argument.
     */
    private fun openHelpSection(
        ctaName: String,
        bookingId: String,
        bookingStatus: String,
        from: String,
        eta: String,
        serviceName: String
    ) {
        GalmeRixAnalyticsUtil.getSupportClickedEvent(
            ctaName,
            bookingId,
            bookingStatus,
            from,
            eta,
            serviceName
        )
        val csQuery = GalmeRixAnalyticsUtil.CSQueryEventProperties(
            ctaName,
            bookingId,
            bookingStatus,
            from,
            eta,
            serviceName
        )
        val intent = Intent(
            this@DUPastOrderBookingDetailsActivity,
            DUHelpSectionActivity::class.java
        )
        intent.putExtra("DRIVE_STATE_KEY", bookingModel.bookingDetails.bookingStatus)
        intent.putExtra("cs_query", csQuery)
        startActivity(intent)
    }

    /**
     * Called back by EditProfileDelegate. An empty email is ignored and the name argument is not
     * used. The screen and the sheet both show progress before submitEmail runs with fieldType
     * "email".
     */
    override fun onDetailsSubmit(
        name: String,
        email: String,
        mbinding: LoginFormBinding?,
        bottomSheetDialog: BottomSheetDialog?,
        fieldType: String?
    ) {
        if (email.length > 0) {
            binding.progressInvoice.visibility = View.VISIBLE
            binding.tvEmailInvoice.visibility = View.GONE
            binding.ivEmailInvoice.visibility = View.GONE
            mbinding?.progressNewsFeed?.visibility = View.VISIBLE
            viewModel.submitEmail(
                bookingId,
                email,
                mbinding,
                bottomSheetDialog,
                "email"
            )
        }

    }

    override fun onProfileUpdate(email: String) {
    }

    override fun onEmailValidate() {
    }

    override fun onStop() {
        super.onStop()
        // Any pending toast is cancelled whenever the screen stops, as well as on back.
        AppUtils.cancelToast()
    }
}
