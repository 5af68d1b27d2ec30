/*
 * Shows the user's bookings in a list, and turns taps on each booking into insurance, help or
 * details actions. The injected presenter loads the data and calls back through the view methods
 * here to show rows, the empty state, the loader, dialogs and other screens. The fragment
 * registers with the default EventBus from attach to detach, so a drive-change event triggers a
 * reload. Loads also run once the activity is created and again on every resume. Row actions come
 * from an observable exposed by each new adapter, throttled, and handed back to the presenter.
 */
package app.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.BookingAdapter
import app.binding.LoadingListBinding4
import app.di.DalreRioModule
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.freshchat.consumer.sdk.FaqOptions
import com.freshchat.consumer.sdk.Freshchat
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.ClaimInsuranceActivity
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.model.InsuranceDialogOptions
import com.gartanex.consumer.model.rest.dalreRio.Booking
import com.gartanex.consumer.type.HelpAction
import com.gartanex.consumer.type.Insurance
import com.gartanex.consumer.type.PastDriveAction
import com.gartanex.consumer.type.ViewDetailsAction
import com.gartanex.consumer.util.CustomerSupportUtil
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.addClickThrottling
import com.gartanex.consumer.util.hide
import com.gartanex.consumer.util.show
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.gartanex.consumer.util.misc.CustomItemDecorator
import com.gartanex.consumer.view.GeneralDialogView
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.bookingpayment.events.DriveChangedEvent
import dalrerio.DalreRioPresenter
import dalrerio.DalreRioView

class DalreRioFragment : BaseFragment(), DalreRioView {

    /**
     * Replaced by the observable of each new adapter in showBookings, then subscribed through
     * subscribeDriveActions.
     */
    private var driveActionObservable: Observable<PastDriveAction>? = null

    @Inject
    lateinit var presenter: DalreRioPresenter
    private lateinit var binding: LoadingListBinding4
    /**
     * Only assigned in showInsuranceDialog, so onHelpOptionSelected relies on that dialog having
     * been shown first.
     */
    private lateinit var helpDialog: AlertDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = LoadingListBinding4
            .inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The font-scale adjustment needs a non-null context, which a detached fragment lacks.
        if (context != null) {
            com.gartanex.consumer.util.AppUtils.adjustFontScale(resources.configuration, context)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering on attach lets onRefreshRequested receive DriveChangedEvent until onDetach
        // unregisters.
        EventBus.getDefault().register(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Injection must come before attachView and loadDalreRio, because presenter is lateinit
        // and only set here.
        AppController.getInstance().cleverTapHelper.plus(DalreRioModule()).inject(this)

        // The layout manager and spacing must be set before the presenter can deliver bookings to
        // the list.
        setupRecyclerView()

        // Taps on the message view are mapped to Unit and throttled so that rapid taps open the
        // home screen only once per throttle window.
        binding.message
            ?.let {
                RxView.clicks(it).map(AnyToUnit)
            }
            ?.let { addClickThrottling(it) }
            ?.subscribe { navigateToHome() }

        // Attaching the view before loading ensures the presenter has a target for its callbacks.
        presenter.attachView(this)
        presenter.loadDalreRio()
    }

    override fun onDetach() {
        super.onDetach()
        // The check guards against unregistering when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun showBookings(bookings: List<Booking>) {
        // Presenter callbacks can arrive after the fragment is removed, and requireActivity would
        // then throw, so rows are only bound while the fragment is added.
        if (isAdded) {
            val bookingAdapter = BookingAdapter(requireActivity(), bookings)

            binding.listView?.adapter = bookingAdapter

            // Each load builds a new adapter, so the action stream is taken from it and subscribed
            // again for its rows.
            driveActionObservable = bookingAdapter.getDriveActionObservable()

            subscribeDriveActions()
        }
    }

    override fun showBookHint() {
        binding.listView?.hide()
    }

    override fun showBookingsContainer() {
        binding.listView?.show()
    }

    override fun showNoBookings() {
        binding.footerLayout?.show()
    }

    override fun hideEmptyState() {
        binding.footerLayout?.hide()
    }

    override fun showProgressLoader() {
        binding.headerLayout?.show()
    }

    override fun hideProgressLoader() {
        binding.headerLayout?.hide()
    }

    /**
     * The dialog lists the options' icons and labels, and a tap on one forwards the booking and
     * the tapped index to onHelpOptionSelected.
     */
    override fun showInsuranceDialog(booking: Booking, insuranceDialogOptions: InsuranceDialogOptions) {
        val customDialogBuilder = AlertDialog.Builder(activity)
        customDialogBuilder.setView(GeneralDialogView(
                activity,
                getString(R.string.insurance_dialog_title),
                insuranceDialogOptions.iconsList,
                insuranceDialogOptions.itemsList,
                { s, i -> onHelpOptionSelected(booking, s, i)                           }))

        helpDialog = customDialogBuilder.create()
        helpDialog.show()
    }

    override fun displayErrorMessage(error: Any?) {
        if (activity != null && isAdded) {
            // Only a String error is shown as given; null or any other type falls back to the
            // generic network error text.
            if (error is String) {
                ViewUtil.showMessage(activity, error as String)
            } else {
                ViewUtil.showMessage(activity, getString(R.string.network_connection_error))
            }
        }
    }

    override fun openClaimInsurance(booking: Booking) {
        val intent = Intent(activity, ClaimInsuranceActivity::class.java)
        intent.putExtra("claim_injury_url", booking.insuranceDetails.customerRedirectUrl)
        intent.putExtra("vehicle_damage", booking.insuranceDetails.driverRedirectUrl)
        intent.putExtra("Booking Type", booking.bookingDetails.bookingTypeDisplay)
        intent.putExtra("booking_id", booking.bookingDetails.bookingId)
        // With no home screen data, an empty city name is sent to the claim screen.
        val response = AppController.getInstance().homeScreenData
        val cityName: String = response?.cityName ?: ""
        intent.putExtra("city", cityName)
        this.startActivity(intent)
    }

    override fun openPolicyDetails(booking: Booking) {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("webview_source", "view_policy")
        intent.putExtra("webview_url", booking.insuranceDetails.customerPdfUrl)
        intent.putExtra("booking_id", booking.bookingDetails.bookingId)
        this.startActivity(intent)
    }

    override fun trackDriveEvent(bookingId: String, city: String, screenName: String, buttonLabel: String, bookingStatus: String) {
        val propertiesMap = HashMap<String, String?>()
        propertiesMap[getString(R.string.ct_city)] = city
        propertiesMap[getString(R.string.ct_booking_id)] = bookingId
        propertiesMap[getString(R.string.ct_screen_name)] = screenName
        propertiesMap[getString(R.string.ct_button_label)] = buttonLabel
        propertiesMap[getString(R.string.ct_booking_status)] = bookingStatus
    }

    override fun trackBookingClick(bookingId: String, city: String, bookingType: String, screenName: String, optionSelected: String, carType: String) {
        val propertiesMap = HashMap<String?, String?>()

        propertiesMap[getString(R.string.ct_city)] = city
        propertiesMap[getString(R.string.ct_booking_id)] = bookingId
        propertiesMap[getString(R.string.ct_booking_type)] = bookingType
        propertiesMap[getString(R.string.ct_screen_name)] = screenName
        propertiesMap[getString(R.string.ct_insurance_options_selected)] = optionSelected
        propertiesMap[getString(R.string.ct_car_option)] = carType

        // Only the listed arguments go to the analytics call; the map built above is not passed to
        // it.
        CleverTapAnalyticsUtil.fireInsuranceOptionsClickedEvent(requireContext(), city, bookingType, screenName, optionSelected, carType)
    }

    override fun trackBookingDetails(booking: Booking) {
        Log.e("Booking Details", "Booking Details::: $booking")
        // The booking is stored on the app controller before the drawer activity opens its
        // details.
        AppController.getInstance().setSelectedBooking(booking)
        LaunchBaseDrawerActivity.getInstance().openBookingDetails(booking)
    }

    override fun trackInsuranceProperties(userProperties: Map<String, String>) {
        // User properties are set on the chat SDK before the conversation opens, so the support
        // chat carries them.
        Freshchat.getInstance(requireActivity()).setUserProperties(userProperties)

        CustomerSupportUtil.showFreshchatConversation(requireContext(), getString(R.string.cust_support_title), getString(R.string.customer_support_channel_name))
    }

    /**
     * Sets the same kind of user properties, then opens the FAQ list with categories shown as a
     * list rather than a grid.
     */
    override fun trackHelpProperties(userProperties: Map<String, String>) {
        Freshchat.getInstance(requireActivity()).setUserProperties(userProperties)

        val faqOptions = FaqOptions()
        faqOptions.showFaqCategoriesAsGrid(false)
        Freshchat.showFAQs(requireActivity(), faqOptions)
    }

    @Subscribe
    fun onRefreshRequested(refreshDalreRioEvent: DriveChangedEvent) {
        presenter.loadDalreRio()
    }

    override fun onResume() {
        super.onResume()
        // onResume can come before injection has set the presenter, and touching an unset lateinit
        // throws; the check skips the reload in that case.
        if (::presenter.isInitialized) {
            presenter.loadDalreRio()
        }
    }

    private fun setupRecyclerView() {
        binding.listView?.layoutManager = LinearLayoutManager(activity)
        // Adds roughly 8 dp of spacing between rows, converted with the device density.
        binding.listView?.addItemDecoration(CustomItemDecorator(AppUtils.pxToDp(8, requireContext())))
    }

    private fun subscribeDriveActions() {
        driveActionObservable
                ?.let { addClickThrottling(it) }
                ?.subscribe { this.handleDriveAction(it) }
    }

    /**
     * Each action type carries its booking and maps to one presenter call; other PastDriveAction
     * types are ignored.
     */
    private fun handleDriveAction(action: PastDriveAction) {
        when(action) {
            is Insurance -> presenter.onInsuranceClicked(action.booking)

            is HelpAction -> presenter.onHelpClicked(action.booking)

            is ViewDetailsAction -> presenter.onBookingDetails(action.booking)
        }
    }

    /**
     * Only the index of the chosen option reaches the presenter; the label string is not used.
     */
    private fun onHelpOptionSelected(booking: Booking, s: String, i: Int) {
        presenter.onBookingAction(booking, i)
        helpDialog.dismiss()
    }

    /**
     * Starts the drawer activity from this fragment's context to return to the home screen.
     */
    private fun navigateToHome() {
        val intent = Intent(activity, LaunchBaseDrawerActivity::class.java)
        requireContext().startActivity(intent)
    }
}
