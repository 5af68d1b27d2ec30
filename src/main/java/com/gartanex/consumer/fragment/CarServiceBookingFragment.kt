/*
 * Runs a bottom-sheet booking flow for a car service. It fetches the days that have slots and
 * shows them on a horizontal date strip, with the slots of the centred day in a wrapping grid
 * below, then books the picked slot with an optional promo code. onCreate reads the service, price
 * and location from the arguments and builds the two view models. onViewCreated then wires the
 * lists, starts the slot request, registers the observers and binds the clicks. The date list,
 * slot list, selected slot and promo flag are shared fields that the scroll listener, click
 * handlers and observers all read and write.
 */
package com.gartanex.consumer.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.mitavo.carService.DUCarServiceSlotsData
import com.gartanex.consumer.model.mitavo.carService.DUCarServiceSlotsResponseData
import com.gartanex.consumer.model.mitavo.carService.DUCarServiceSlotsResponsePojo
import com.gartanex.consumer.util.CalendarUtil
import com.gartanex.consumer.util.DateUtils
import com.gartanex.consumer.util.StringUtil
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.gartanex.consumer.util.misc.ProfileDetailsAnalyticsUtil
import app.adapters.DateStripAdapter
import app.adapters.SlotAdapter
import app.binding.NestedScreenBinding
import app.mitavo.CarBookingViewModel
import app.mitavo.CarServiceSlotsViewModel
import app.tortavel.PitstopOrderPresenter
import app.tortavel.ServiceSlotsPresenter
import app.rest.RestServiceFactory
import com.jakewharton.rxbinding2.view.RxView
import logging.AppLogger
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Acts as the slot adapter's selection listener, so the adapter built in onCreate reports taps
 * back through onSlotSelected.
 */
class CarServiceBookingFragment : BottomSheetDialogFragment(), SlotAdapter.SlotSelectionListener {

    private lateinit var binding: NestedScreenBinding
    /**
     * Set to today in setupCalendar and reused later by scrollToDate to hold the target day, so it
     * is null until setupCalendar runs.
     */
    private var calendar: Calendar? = null

    /**
     * Both strings have the form day-monthName-year. selectedDate follows the cell in the centre
     * of the strip, while displayDate keeps today's value and is the earliest day the strip is
     * allowed to rest on.
     */
    private var selectedDate: String? = null
    private var displayDate: String? = null
    private lateinit var adapter: SlotAdapter
    private lateinit var viewModel: CarServiceSlotsViewModel
    private lateinit var orderViewModel: CarBookingViewModel

    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    /**
     * Holds three leading cells for the three days before today, then one cell per slot day from
     * the response, so slotsData[k] lines up with dates[k + 3].
     */
    val dates: MutableList<Date> = ArrayList()
    /**
     * Slot days in response order; the scroll listener matches them to strip cells by epoch time.
     */
    val slotsData: MutableList<DUCarServiceSlotsResponseData> = ArrayList()
    /**
     * amount is the list price and discountAmount is the price charged. When the two are equal, no
     * struck-through price is shown.
     */
    private var amount: Double = 0.0
    private var promoDiscount: Double = 0.0
    private var discountAmount: Double = 0.0
    private var address: String = ""
    private var eta: String = ""
    private var merchantName: String = ""
    private var serviceName: String = ""
    private var serviceKey: String = ""
    /**
     * The values -1 and 0 mean that no slot has been picked; onSlotSelected fills both.
     * slotSelected gates submitBooking, while slotStartTime gates the promo list.
     */
    private var selectedSlotId: Int = -1
    private var slotStartTime: Long = 0L
    private var slotSelected: Boolean = false
    /**
     * Becomes true only after a promo result succeeds or the promo sheet reports a code. Any edit
     * of the code field resets it, and submitBooking sends the code only while it is true.
     */
    private var promoApplied: Boolean = false
    private var email = ""
    private var userName = ""

    /**
     * Starts the slot request and then registers the observers. After that it builds the leading
     * strip days, the scroll listener, the price labels and the watcher on the promo field.
     */
    private fun setupCalendar() {
        loadSlotsData()
        observeViewModels()

        // To build the leading cells, the calendar steps back three days and stores that day, then
        // steps forward one day twice. This gives today-3, today-2 and today-1 and leaves the
        // calendar on today-1.
        calendar = Calendar.getInstance()
        calendar?.run {
            time
            // Calendar months are zero-based, hence the plus one before the name lookup;
            // scrollToDate subtracts it again.
            selectedDate =
                "${get(Calendar.DATE)}-${StringUtil.getMonthNameFromPosition(get(Calendar.MONTH) + 1)}-${get(
                    Calendar.YEAR
                )}"
            displayDate = selectedDate
            add(Calendar.DAY_OF_YEAR, -3)
            dates.add(time)
            for (i in 0 until 2) {
                add(Calendar.DAY_OF_YEAR, 1)
                dates.add(time)
            }
        }

        // Runs on every scroll step, so the work below repeats while the strip is moving.
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // When centerView is null, the whole block is skipped.
                binding.itemList.centerView?.run {
                    val date = findViewById<View>(R.id.dayText) as TextView
                    val month = findViewById<View>(R.id.monthText) as TextView
                    val year = findViewById<View>(R.id.yearText) as TextView
                    date.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    // Rebuilt from the three labels of the centred cell so that it matches the
                    // format of displayDate.
                    selectedDate = "${date.text}-${month.text}-${year.text}"

                    val currentItemPosition = binding.itemList.getFirstVisibleItemPosition()
                    // show the slots of the date that is now in the centre of the strip
                    for (responseData in slotsData) {
                        // Each scroll event posts one delayed task per slot day. After 100 ms each
                        // task compares its day with the cell three positions past the first
                        // visible one; for example, first visible position 2 checks dates[5], the
                        // third slot day. The matching day replaces the grid's slots and clears
                        // slotSelected, but selectedSlotId and slotStartTime keep their last
                        // values.
                        val handler = Handler()
                        handler.postDelayed({
                            if (dates[currentItemPosition + 3].time ==
                                responseData.epochDate.toLong()
                            ) {
                                slotSelected = false
                                adapter.updateSlots(responseData.slotsData as ArrayList<DUCarServiceSlotsData>)
                            }
                        }, 100)
                    }
                    AppLogger.log("DTD, Date Selected: %s", selectedDate)
                    // Compares by day. When the centred day is earlier than today, the strip is
                    // scrolled back to today, so a past cell does not stay centred.
                    if (DateUtils.isBeforeDay(
                            CalendarUtil.getCalendarFromStringDate(selectedDate),
                            CalendarUtil.getCalendarFromStringDate(displayDate)
                        )
                    ) {
                        AppLogger.log(
                            "DTD, Date Selected: %s: isBeforeToday",
                            selectedDate
                        )
                        AppLogger.log(
                            "DTD, Date Selected: %s: today date",
                            displayDate!!.trim()
                        )
                        scrollToDate(dates, displayDate!!.trim())
                    }
                }
            }
        })

        binding.messageText.text = address

        // The pattern "0.#" keeps at most one decimal and drops a zero fraction, so 1299.0 shows
        // as 1299 and 1299.5 as 1299.5.
        val decimalFormat: NumberFormat = DecimalFormat("0.#")

        if (discountAmount == amount) {
            binding.labelOne.visibility = View.GONE
        } else {
            binding.labelOne.visibility = View.VISIBLE
            binding.labelOne.paintFlags =
                binding.labelOne.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.labelOne.text = "₹" + decimalFormat.format(amount)
        }

        binding.labelTwo.text = "₹" + decimalFormat.format(discountAmount)

        // Any edit of the code drops the applied promo state.
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                clearPromoState()

                // count is the number of characters just inserted. A deletion therefore hides the
                // apply label even when text remains, and typing shows it again.
                if (count == 0) {
                    binding.subtitleText.visibility = View.GONE
                } else {
                    binding.subtitleText.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    private fun loadSlotsData() {
        // cityId falls back to an empty string when home screen data is missing. The result comes
        // back through slotsResult, which observeViewModels subscribes to right after this call.
        val cityId = AppController.getAppControllerOrInit().homeScreenData?.cityId ?: ""
        viewModel.loadSlots(
            merchantName, latitude, longitude, cityId, userName, email
        )
    }

    /**
     * On success, pushes a changed name or email to the CleverTap profile with an analytics event,
     * stores the trimmed values on the app user and fills the date strip. On failure, it shows a
     * message, closes the sheet and logs error events for the changed fields without updating the
     * user.
     */
    @SuppressLint("SimpleDateFormat")
    private fun handleSlotsResponse(response: DUCarServiceSlotsResponsePojo) {
        if (response.status == "success") {
            val appController = AppController.getAppControllerOrInit()
            val user = appController.user
            user?.let {
                if (user.name != userName) {
                    AppController.getCleverTapApi().pushProfile(
                        hashMapOf<String, Any>("Name" to userName.trim())
                    )
                    ProfileDetailsAnalyticsUtil.profileFieldSubmitted(
                        "username",
                        "service",
                        "service",
                        "success",
                        "",
                        ClevertapEventsPayloadDelegate.getNewUserStatus(),
                        ClevertapEventsPayloadDelegate.getCityName()
                    )
                }
                if (user.email != email) {
                    AppController.getCleverTapApi().pushProfile(
                        hashMapOf<String, Any>("Email" to email.trim(), "Email-ID" to email.trim())
                    )
                    ProfileDetailsAnalyticsUtil.profileFieldSubmitted(
                        "email",
                        "service",
                        "service",
                        "success",
                        "",
                        ClevertapEventsPayloadDelegate.getNewUserStatus(),
                        ClevertapEventsPayloadDelegate.getCityName()
                    )
                }
                user.name = userName.trim()
                user.email = email.trim()
                AppController.getAppControllerOrInit().user = user
            }

            // An empty or missing slot list is handled like a failure: the server's message is
            // shown and the sheet closes.
            if (!response.slotData.isNullOrEmpty()) {
                val df: DateFormat = SimpleDateFormat("E MMM dd HH:mm:ss z yyyy")
                for (slotsData in response.slotData) {
                    // Formatting and then parsing through a pattern without a millisecond field
                    // drops any milliseconds from the epoch value. The scroll listener compares
                    // these times with epochDate exactly.
                    val date = df.parse(df.format(Date(slotsData.epochDate.toLong())))
                    dates.add(date!!)
                }
                // Appended after the dates loop so that slotsData[k] and dates[k + 3] stay paired.
                slotsData.addAll(response.slotData)
                val datesAdapter = DateStripAdapter(dates)
                binding.itemList.setSnapEnabled(true, true)
                binding.itemList.layoutManager = LinearLayoutManager(
                    context, RecyclerView.HORIZONTAL,
                    false
                )
                // The adapter is attached only now, once dates holds both the leading days and the
                // slot days.
                binding.itemList.adapter = datesAdapter
                binding.summaryLayout.visibility = View.GONE
            } else {
                ViewUtil.showMessage(requireContext(), response.message)
                dismiss()
            }
        } else {
            ViewUtil.showMessage(requireContext(), "Error has occurred")
            dismiss()
            val user = AppController.getAppControllerOrInit().user
            user?.let {
                if (user.name != userName) {
                    ProfileDetailsAnalyticsUtil.profileFieldSubmitted(
                        "username",
                        "service",
                        "service",
                        "error",
                        response.message ?: "",
                        ClevertapEventsPayloadDelegate.getNewUserStatus(),
                        ClevertapEventsPayloadDelegate.getCityName()
                    )
                }
                if (user.email != email) {
                    ProfileDetailsAnalyticsUtil.profileFieldSubmitted(
                        "email",
                        "service",
                        "service",
                        "error",
                        response.message ?: "",
                        ClevertapEventsPayloadDelegate.getNewUserStatus(),
                        ClevertapEventsPayloadDelegate.getCityName()
                    )
                }
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun observeViewModels() {
        // Registered with viewLifecycleOwner, so updates stop when the sheet's view is destroyed.
        viewModel.slotsResult.observe(viewLifecycleOwner) { response ->
            handleSlotsResponse(response)
        }

        orderViewModel.promoResult.observe(viewLifecycleOwner) { response ->
            handlePromoCodeResponse(response)
        }

        orderViewModel.bookingResult.observe(viewLifecycleOwner) { response ->
            handleBookingResponse(response)
        }
    }

    private fun setupRecyclerViews() {
        // In the flexbox library, direction 0 and justify content 0 are row and flex-start, so
        // slot chips wrap from left to right.
        val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
        flexboxLayoutManager.setFlexDirection(0)
        flexboxLayoutManager.setJustifyContent(0)
        binding.recyclerView.layoutManager = flexboxLayoutManager
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = adapter

        // A merchantName of "doorstep_service" picks the Doorstep label; any other value shows
        // Garage.
        val label =
            if (merchantName == "doorstep_service") "Car Service · Doorstep · $eta" else "Car Service · Garage · $eta"
        binding.labelFour.text = serviceName
        binding.labelThree.text = label
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The adapter and both view models are built before super.onCreate, so they exist before
        // any view callback uses them.
        adapter = SlotAdapter(this@CarServiceBookingFragment)

        viewModel = CarServiceSlotsViewModel(
            ServiceSlotsPresenter(
                RestServiceFactory().driveURestService
            )
        )

        orderViewModel = CarBookingViewModel(
            PitstopOrderPresenter(
                RestServiceFactory().driveURestService
            )
        )

        // A missing string argument throws at its !! check, except email and user name. Those two
        // fall back to the current user's values, or to empty. If arguments is null, every field
        // keeps its default.
        arguments?.let { args ->
            merchantName = args.getString("car_service_merchant_name")!!
            latitude = args.getDouble("car_service_latitude")
            serviceName = args.getString("car_service_name")!!
            longitude = args.getDouble("car_service_longitude")
            address = args.getString("car_service_address")!!
            serviceKey = args.getString("car_service_key")!!
            eta = args.getString("car_service_eta")!!
            amount = args.getDouble("car_service_amount")
            discountAmount = args.getDouble("car_service_discount_amount")
            val defaultEmail = AppController.getAppControllerOrInit().user?.email ?: ""
            email = args.getString("car_service_email", defaultEmail)
            val defaultName = AppController.getAppControllerOrInit().user?.name ?: ""
            userName = args.getString("car_service_user_name", defaultName)
        }
        super.onCreate(savedInstanceState)
        // Called in onCreate, before onCreateDialog builds the dialog, so the bottom sheet theme
        // takes effect.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    /**
     * Limits the window height to 90 percent of the screen; for example, a 2000 px display gives
     * 1800 px.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val displayMetrics = requireActivity().resources.displayMetrics
        val height = displayMetrics.heightPixels
        val maxHeight = (height * 0.9).toInt()
        dialog.window!!.attributes.height = maxHeight
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NestedScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order matters: the slot grid adapter is attached first, setupCalendar then needs the
     * binding and the view models from onCreate, and the clicks are bound last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerViews()
        setupCalendar()
        bindClickListeners()
        // This listener is never removed, so the sheet is forced to the expanded state on every
        // layout pass, not only the first.
        view.viewTreeObserver.addOnGlobalLayoutListener { expandBottomSheet() }
    }

    companion object {
        val TAG: String = javaClass.simpleName
        fun getTag(): String = TAG
    }

    @SuppressLint("CheckResult")
    private fun bindClickListeners() {
        // throttleFirst passes the first click and drops repeat taps within 500 ms of it, so a
        // double tap starts only one action.
        RxView.clicks(binding.iconImage)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                { o: Any -> this.onBackPressed(o) }
            )

        RxView.clicks(binding.secondaryButton)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                { o: Any -> this.submitBooking(o) }
            )

        // click listeners
        RxView.clicks(binding.subtitleText)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    onApplyPromoClick(it)
                }
            )

        RxView.clicks(binding.inputField)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    proceedToPayment(it)
                }
            )
    }

    private fun onBackPressed(unused: Any) {
        dismiss()
    }

    /**
     * Needs a picked slot. The content is hidden behind the progress bar until
     * handleBookingResponse restores it on failure. The car details come from the first entry in
     * carsList, so at least one car must be stored.
     */
    private fun submitBooking(unused: Any) {
        val code = if (promoApplied) binding.inputField.text.toString() else ""
        if (slotSelected) {
            binding.contentGroup.visibility = View.INVISIBLE
            binding.progressBar.visibility = View.VISIBLE

            CleverTapAnalyticsUtil.firePitstopPreferredDateFilledEvent(
                if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A",
                if (AppController.getAppControllerOrInit().userConfig?.isPitstopServicePurchased == true) "Yes" else "No"
            )
            // The price sent is the discounted one, as a Double string; for example, 1299.0
            // becomes "1299.0".
            orderViewModel.bookCarService(
                AppController.getAppControllerOrInit().carsList[0].carId.toString(),
                serviceKey,
                latitude,
                longitude,
                AppController.getAppControllerOrInit().carsList[0].fuelType,
                AppController.getAppControllerOrInit().carsList[0].pitstopKey,
                selectedSlotId,
                code,
                serviceName,
                discountAmount.toString(),
                merchantName == "doorstep_service",
                slotStartTime,
                address,
                AppController.getAppControllerOrInit().homeScreenData?.cityId ?: "",
                email,
                userName
            )
        } else {
            AppUtils.showSnackBar(binding.root.rootView, "Please select a slot", Toast.LENGTH_SHORT)
        }
    }

    /**
     * Requires a LinearLayoutManager; any other manager, or a null receiver, fails the cast.
     */
    fun RecyclerView?.getFirstVisibleItemPosition(): Int {
        val layoutManager = this?.layoutManager
        return (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    }

    /**
     * Parses a day-monthName-year string into calendar. It then finds the first strip cell whose
     * day is not before that day and scrolls by whole cell widths from the centred cell to it.
     */
    private fun scrollToDate(dateList: List<Date>, date: String) {
        val day: Int
        val month: Int
        val year: Int
        val dateArray = date.split("-".toRegex()).toTypedArray()
        day = dateArray[0].toInt()
        calendar!![Calendar.DATE] = day
        month = StringUtil.getMonthPositionFromName(dateArray[1]).toInt()
        calendar!![Calendar.MONTH] = month - 1
        year = dateArray[2].toInt()
        calendar!!.set(Calendar.YEAR, year)
        // The first cell on or after that day, by calendar day: today, or the first bookable day.
        val selectedIndex = dateList.indexOfFirst { !DateUtils.isBeforeDay(Calendar.getInstance().apply { time = it }, calendar) }
        val child = binding.itemList.getChildAt(0)
        val width = child.width
        val position = binding.itemList.getChildLayoutPosition(binding.itemList.centerView)
        AppLogger.log("DTD, Current Position: %s", position)
        // Assumes every cell has the width of the first visible child. For example, target index
        // 3, centre position 1 and width 120 px give a scroll of 240 px to the right.
        // selectedIndex is -1 when no cell qualifies.
        val scrollX = (selectedIndex - position) * width
        AppLogger.log("DTD, Scroll X: %s", scrollX)
        binding.itemList.smoothUserScrollBy(scrollX, 0)
    }

    /**
     * Called by SlotAdapter through the listener passed in onCreate.
     */
    override fun onSlotSelected(data: DUCarServiceSlotsData) {
        selectedSlotId = data.id
        slotStartTime = data.slotStartTime
        slotSelected = true
    }

    /**
     * Opens a non-cancelable success sheet as a child of this fragment, passing the merchant,
     * service name and ETA. This method does not dismiss the booking sheet.
     */
    private fun showSuccessDialog() {
        val fragment = CarServiceCheckoutSuccessSheet()
        val arguments = Bundle()
        arguments.putString("car_service_merchant_name", merchantName)
        arguments.putString("car_service_name", serviceName)
        arguments.putString("car_service_eta", eta)
        fragment.arguments = arguments
        fragment.isCancelable = false
        fragment.show(childFragmentManager, CarServiceCheckoutSuccessSheet.getTag())
    }

    /**
     * design_bottom_sheet is the Material container view. Setting its peek height to the full
     * screen height and its state to expanded opens the sheet fully. The dialog must be a
     * BottomSheetDialog.
     */
    private fun expandBottomSheet() {
        val bottomSheetDialog = dialog as BottomSheetDialog?
        val bottomSheet =
            bottomSheetDialog!!.findViewById<View>(R.id.design_bottom_sheet)
        val displayMetrics = requireActivity().resources.displayMetrics
        val height = displayMetrics.heightPixels
        BottomSheetBehavior.from<View>(bottomSheet!!).peekHeight = height
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Sends the current text of the field, then hides the keyboard.
     */
    private fun onApplyPromoClick(unused: Any) {
        // apply the entered promo code
        applyPromoCode(binding.inputField.text.toString())
        com.gartanex.consumer.util.AppUtils.hideKeyboardFrom(requireContext(), binding.inputField)
    }

    /**
     * Requires a slot start time. That time, in epoch milliseconds, is formatted as dd/MM/yyyy
     * HH:mm and handed to the promo list sheet along with the location and city. When present,
     * cityId must parse as an Int; it is left out when home data is missing.
     */
    @SuppressLint("SimpleDateFormat")
    private fun proceedToPayment(unused: Any) {

        if (slotStartTime <= 0L) {
            AppUtils.showSnackBar(binding.root.rootView, "Please select a slot first", Toast.LENGTH_SHORT)
            return
        }

        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")
        Log.e("Slot", "Slot Time:: ${simpleDateFormat.format(slotStartTime)}")
        val finalDate = simpleDateFormat.format(slotStartTime)

        val promoCodeBottomSheetFragment = PromoCodeBottomSheetFragment()

        val args = Bundle()
        args.putDouble("latitude", latitude)
        args.putDouble("longitude", longitude)
        args.putString("FRAG_BOOKING_TYPE", "")
        args.putString("CATEGORY_KEY", "pitstop")
        args.putString("date_and_time", finalDate)
        args.putString("FRAG_SERVICE_TYPE", "")
        AppController.getAppControllerOrInit().homeScreenData?.cityId?.let { cityId ->
            args.putInt("city_id", cityId.toInt())
        }
        args.putString("payment_mode", "")

        promoCodeBottomSheetFragment.arguments = args
        promoCodeBottomSheetFragment.isCancelable = false

        promoCodeBottomSheetFragment.show(
            childFragmentManager,
            PromoCodeBottomSheetFragment.TAG
        )

        // The callback is attached after show; the sheet reports a chosen code through
        // PromoListener.
        promoCodeBottomSheetFragment
            .setServiceCallback(PromoListener(this@CarServiceBookingFragment))
    }

    /**
     * Shows the spinner before the request; the result arrives through promoResult in
     * handlePromoCodeResponse.
     */
    fun applyPromoCode(promoCode: String) {
        // start progress
        showPromoLoader()
        orderViewModel.applyPromoCode(promoCode)
    }

    /**
     * On success, the content stays hidden behind the progress bar while the success sheet opens;
     * on failure, the form comes back.
     */
    private fun handleBookingResponse(response: DefaultResponse) {
        if (response.status == "success") {
            showSuccessDialog()
        } else {
            binding.contentGroup.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * The flag is set before the event fires, so the event reports the final result together with
     * the code text.
     */
    private fun handlePromoCodeResponse(response: DefaultResponse) {
        if (response.status == "success") {
            showPromoApplied()
            promoApplied = true
        } else {
            showPromoError()
            promoApplied = false
        }

        // cleverTap Event
        CleverTapAnalyticsUtil.firePitstopPromoCodeEvent(
            if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
            AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A",
            if (promoApplied) "Yes" else "No",
            binding.inputField.text.toString()
        )
    }

    /**
     * The four promo views form one small state: subtitleText is the apply label, closeImage shows
     * a grey close or a green check, hintText is the applied note and secondProgress is the
     * spinner. This idle state shows only the apply label.
     */
    fun clearPromoState() {
        binding.closeImage.visibility = View.GONE
        binding.closeImage.setImageResource(R.drawable.round_close_24_grey_700)
        binding.hintText.visibility = View.GONE
        binding.secondProgress.visibility = View.GONE
        binding.subtitleText.visibility = View.VISIBLE
        promoApplied = false
    }

    /**
     * Error state: only the grey close icon is shown.
     */
    fun showPromoError() {
        binding.closeImage.setImageResource(R.drawable.round_close_24_grey_700)
        binding.secondProgress.visibility = View.GONE
        binding.subtitleText.visibility = View.GONE
        binding.closeImage.visibility = View.VISIBLE
        binding.hintText.visibility = View.GONE
    }

    /**
     * Loading state: only the spinner is shown.
     */
    fun showPromoLoader() {
        binding.subtitleText.visibility = View.GONE
        binding.closeImage.visibility = View.GONE
        binding.hintText.visibility = View.GONE
        binding.secondProgress.visibility = View.VISIBLE
    }

    /**
     * Applied state: the green check and the hint are shown.
     */
    fun showPromoApplied() {
        binding.secondProgress.visibility = View.GONE
        binding.subtitleText.visibility = View.GONE
        binding.closeImage.setImageResource(R.drawable.ic_shape_green_check)
        binding.hintText.visibility = View.VISIBLE
        binding.closeImage.visibility = View.VISIBLE
    }

    /**
     * Passes the code chosen in the promo list sheet back to this fragment through its private
     * members.
     */
    private class PromoListener(private val fragment: CarServiceBookingFragment) :
        PromoCodeBottomSheetFragment.ServicePromoCodeAppliedCallback {
        override fun onServicePromoCodeApplied(
            promoCode: String,
            discountAmount: Double,
            message: String
        ) {
            // setText fires the TextWatcher, which calls clearPromoState and resets promoApplied.
            // The applied view and flag must therefore be set after this line, as below.
            fragment.binding.inputField.setText(promoCode)
            fragment.showPromoApplied()
            fragment.promoDiscount = fragment.discountAmount
            fragment.promoApplied = true
        }
    }
}
