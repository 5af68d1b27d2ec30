/*
 * Runs a bottom-sheet booking flow for a car wash: the user picks a day on a snapping date strip,
 * then a time slot for that day, optional add-ons and an optional promo code, and then either pays
 * through Razorpay Checkout or has the order placed directly when nothing is owed. Slots and
 * add-ons come from CarServiceSlotsViewModel, and every add-on change requests slots again with
 * the chosen add-on ids. Promo checks, payment orders and order placement go through
 * CarWashPaymentViewModel, whose results arrive in the observers registered in observeViewModels.
 * The price on the secondary button lives in shared fields (payableAmount, totalWithAddOns,
 * promoTotal, promoApplied) that updateTotal, clearPromoState and the promo handlers each rewrite,
 * so changing the slot, the day or the add-ons drops an applied promo.
 */
package com.gartanex.consumer.fragment

import app.adapters.CarWashAddOnAdapter
import app.adapters.DateStripAdapter
import app.adapters.SlotAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.WashPromoCallback
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.carWash.PreRazorPayRequestCarWashPojo
import com.gartanex.consumer.model.mitavo.carService.DUCarServiceSlotsData
import com.gartanex.consumer.model.mitavo.carService.DUCarServiceSlotsResponseData
import com.gartanex.consumer.util.CalendarUtil
import com.gartanex.consumer.util.DateUtils
import com.gartanex.consumer.util.General
import com.gartanex.consumer.util.StringUtil
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.jakewharton.rxbinding3.view.clicks
import com.razorpay.Checkout
import app.binding.DetailScreenBinding7
import logging.AppLogger
import app.rest.RestServiceFactory
import org.json.JSONObject
import app.carwash.CarServiceSlotsPresenter
import app.carwash.CarWashOrderPresenter
import app.viewholder.CarWashAddOnViewHolder
import viewmodel.CarServiceSlotsViewModel
import viewmodel.CarWashPaymentViewModel
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The warning is suppressed because the promo callback's discountAmount parameter shadows the
 * field of the same name; the callback uses this@ to reach the field.
 */
@Suppress("NAME_SHADOWING")
class DUCarWashScheduleTimeSlotsFragment : BottomSheetDialogFragment(), SlotAdapter.SlotSelectionListener {

    private lateinit var mBinding: DetailScreenBinding7

    private var self: DUCarWashScheduleTimeSlotsFragment? = this
    private var address: String = ""
    private var merchantName: String = ""
    private var serviceName: String = ""
    private var orderId: String = ""
    /**
     * Latitude and longitude come from the arguments and are sent with the slot request, the promo
     * picker and both order requests.
     */
    private var latitude: Double = 0.toDouble()
    private var longitude: Double = 0.toDouble()

    /**
     * amount is the list price and discountAmount the price after the service's own discount; both
     * stay fixed after onCreate and are used as baselines when promo state resets.
     */
    private var amount: Double = 0.0
    private var discountAmount: Double = 0.0
    /**
     * The base price currently owed without add-ons: it starts at discountAmount, drops by a promo
     * discount only when no add-ons are chosen, and returns to discountAmount whenever the promo
     * is cleared.
     */
    private var payableAmount: Double = 0.0
    /**
     * payableAmount plus the summed add-on prices, recomputed by updateTotal; for example 299.0
     * with add-ons priced 50 and 30 gives 379.0.
     */
    private var totalWithAddOns: Double = 0.0
    /**
     * totalWithAddOns minus the promo discount, and it is read only when add-ons are chosen and a
     * promo is applied; for example 379.0 with a 50.0 discount gives 329.0.
     */
    private var promoTotal: Double = 0.0
    /**
     * Keeps at most one decimal digit and drops a trailing zero, so 379.0 prints as "379" and
     * 379.5 as "379.5".
     */
    private val priceFormat = DecimalFormat("0.#")

    /**
     * Holds the instance created in setupCalendar; scrollToDate overwrites its day, month and year
     * in place to locate a day in the strip.
     */
    private var calendar: Calendar? = null

    /**
     * Backs the date strip: the first three entries are the seeded days before today, and each
     * later entry is one fetched slot day in server order.
     */
    private val dates = ArrayList<Date>()

    private lateinit var viewModel: CarServiceSlotsViewModel

    /**
     * One entry per fetched day, each carrying its epochDate and its list of slots; replaced in
     * full on every successful slot response.
     */
    private val slotsData: MutableList<DUCarServiceSlotsResponseData> = ArrayList()

    /**
     * Keys are the add-on ids sent to the server and values are the prices summed into the total;
     * the map stays empty when no add-on is chosen.
     */
    private val addOnSelectedMap = mutableMapOf<Int, Int>()

    private lateinit var orderViewModel: CarWashPaymentViewModel

    private var selectedSlotId: Int = -1

    /**
     * selectedDate follows the centred strip item; displayDate keeps today's date in the same
     * day-monthName-year form so earlier days can be detected and scrolled back.
     */
    private var selectedDate: String? = null
    private var displayDate: String? = null
    /**
     * Start time in epoch milliseconds of the chosen slot; 0 means no slot is chosen, and the
     * promo picker refuses to open until it is positive.
     */
    private var slotStartTime: Long = 0

    private var isWaterLess: Boolean = false

    /**
     * True only while a promo discount is reflected in payableAmount or promoTotal; it decides
     * which total the pay button sends and whether the promo code is sent.
     */
    private var promoApplied: Boolean = false

    /**
     * Gates the pay button; it is set by onSlotSelected and cleared when the strip swaps in
     * another day's slots.
     */
    private var slotSelected: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The adapters and view models are built before super.onCreate so they exist before any
        // view callback can touch them.
        self = this

        adapter = SlotAdapter(this)

        duCarWashAddOnAdapter = CarWashAddOnAdapter()

        viewModel = CarServiceSlotsViewModel(CarServiceSlotsPresenter(RestServiceFactory().getDriveURestService()))

        orderViewModel = CarWashPaymentViewModel(CarWashOrderPresenter(RestServiceFactory().getDriveURestService() ))

        // String arguments are read with !!, so a missing merchant name, service name or address
        // throws here; a missing double reads as 0.0 and a missing flag as false, per Bundle.
        arguments?.let {
            merchantName = it.getString("car_service_merchant_name")!!
            latitude = it.getDouble("car_service_latitude")
            serviceName = it.getString("car_service_name")!!
            longitude = it.getDouble("car_service_longitude")
            address = it.getString("car_service_address")!!
            amount = it.getDouble("car_service_amount")
            discountAmount = it.getDouble("car_service_discount_amount")
            isWaterLess = it.getBoolean("is_water_less")
        }

        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created in onCreateDialog, which runs after
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

    }



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val displayMetrics = requireActivity().resources.displayMetrics
        val height = displayMetrics.heightPixels
        // The dialog window is sized to 90% of the screen height in pixels, so a 2000 px tall
        // screen gives a 1800 px window.
        dialog.window!!.attributes.height = (height * 0.9).toInt()
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DetailScreenBinding7.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Order matters here: the slot grid needs its adapter before slot lists arrive, and
     * setupCalendar issues the first slot request and registers the observers before the click
     * streams are bound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerViews()
        setupCalendar()
        bindClickListeners()
        // The listener is never removed, so on every layout pass the sheet is forced fully
        // expanded with a peek height of the whole screen, keeping it from resting half open.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(com.gartanex.consumer.R.id.design_bottom_sheet)

            val displayMetrics = requireActivity().resources.displayMetrics
            val height = displayMetrics.heightPixels

            BottomSheetBehavior.from(bottomSheet!!).peekHeight = height
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
    /**
     * Recomputes the button total from payableAmount plus the summed add-on prices; if a promo was
     * applied it is dropped first, because the promo discount was worked out against the old
     * total.
     */
    private fun updateTotal() {
        totalWithAddOns = 0.0

        if(promoApplied) {
            payableAmount = discountAmount
            // Clearing the text fires the promo TextWatcher, which runs clearPromoState and resets
            // the promo indicators and the button text before the total is recomputed below.
            mBinding.promoCodeEditText.text?.clear()
            mBinding.promoCodeEditText.clearFocus()
            promoApplied = false
        }

        // Add-on prices are Int values, so the sum stays integral; an empty map gives 0 and the
        // total equals payableAmount.
        var sum: Int = 0
        for ((key, value) in addOnSelectedMap) {
            println("$key = $value")
            sum += value
        }

        totalWithAddOns = payableAmount + sum

        mBinding.secondaryButton.text = TextUtils.concat(
            requireContext().getString(R.string.rupeeSymbol),
            " ₹",
            priceFormat.format(totalWithAddOns)
        )

    }
    /**
     * Turns the chosen add-on ids into a comma-separated list and requests slots again, since the
     * available slots depend on the add-ons.
     */
    private fun submitAddOns()
    {
        val addOnsList: MutableList<Int> = ArrayList()
        for ((key, value) in addOnSelectedMap) {
            println("$key = $value")
            addOnsList.add(key)
        }

        // comma separated ids without brackets or spaces
        var addOnString = addOnsList.toString()
        addOnString = addOnString.replace("[","").replace("]","")
        addOnString = addOnString.replace(" ","")

       fetchSlots(addOnString)
    }
    /**
     * The result is delivered to the slotsData observer registered in observeViewModels rather
     * than returned here.
     */
    private fun fetchSlots(addOnString: String) {
        viewModel.requestSlots(latitude, longitude, "", isWaterLess, addOnString)
    }

    private fun setupCalendar() {
        // The first request carries no add-ons; the observer registered right after handles the
        // response.
        fetchSlots("")
        observeViewModels()

        if(isWaterLess) {
            mBinding.footnoteText.visibility = View.GONE
        } else {
            mBinding.footnoteText.visibility = View.VISIBLE
        }

        val today = Calendar.getInstance()
        // calendar refers to this same instance, so the day shifts below leave it one day before
        // today; scrollToDate later overwrites its day, month and year anyway.
        today.time
        calendar = today

        // Builds today as day-monthName-year, with the month name looked up from the 1-based
        // month, which is the form scrollToDate splits on "-".
        selectedDate = today[Calendar.DATE].toString() + "-" + StringUtil.getMonthNameFromPosition((today[Calendar.MONTH] + 1)) + "-" + today[Calendar.YEAR]
        displayDate = selectedDate

        // Seed the date strip with the three days before today
        today.add(Calendar.DAY_OF_YEAR, -3)
        dates.add(today.time)
        for (index in 0..1) {
            today.add(Calendar.DAY_OF_YEAR, 1)
            dates.add(today.time)
        }

        mBinding.snappingList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Runs on every scroll step, and only once the snapping list reports a centred
                // item.
                val centerView: View? = mBinding.snappingList.centerView
                if (centerView != null) {
                    val tvDay = centerView.findViewById<View>(R.id.tvDay) as TextView
                    val tvMonth = centerView.findViewById<View>(R.id.tvMonth) as TextView
                    val tvDate = centerView.findViewById<View>(R.id.tvDate) as TextView
                    tvDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    // The selected date is rebuilt from the three text views of the centred item
                    // and is compared with displayDate below.
                    selectedDate = "${tvDay.text}-${tvMonth.text}-${tvDate.text}"

                    // The strip begins with three seeded past days, so dates[i + 3] is the day
                    // three positions after the first visible item; for example a first visible
                    // position of 2 reads dates[5], the third fetched day.
                    val i = mBinding.snappingList.getFirstVisibleItemPosition()

                    // Each fetched day is checked after a 100 ms delay, and only the day whose
                    // epochDate matches that strip entry has its slots loaded into the grid;
                    // loading them also clears the slot selection.
                    for(item in slotsData) {
                        val handler = Handler()
                        handler.postDelayed({
                            if (dates[i+3].time == item.epochDate.toLong()) {
                                slotSelected = false
                                adapter.updateSlots(item.slotsData as ArrayList<DUCarServiceSlotsData>)
                            }
                        }, 100)
                    }

                    AppLogger.log("DTD, Date Selected: %s", selectedDate)

                    // A day before today cannot be booked, so the strip is scrolled back to
                    // today's position.
                    if (DateUtils.isBeforeDay(
                            CalendarUtil.getCalendarFromStringDate(selectedDate),
                            CalendarUtil.getCalendarFromStringDate(displayDate)
                        )
                    ) {
                        AppLogger.log("DTD, Date Selected: %s: isBeforeToday", selectedDate)
                        AppLogger.log("DTD, Date Selected: %s: today date", displayDate!!.trim())
                        scrollToDate(dates, displayDate!!.trim())
                    }
                    // Moving to another day forgets the chosen slot time and recomputes the total,
                    // which also drops any applied promo.
                    slotStartTime = 0
                    updateTotal()
                }
            }
        })

        mBinding.addressText.text = address

        // The struck-through original price is shown only when the service discount differs from
        // the list price.
        if (discountAmount == amount) {
            mBinding.originalPriceText.visibility = View.GONE
        } else {
            mBinding.originalPriceText.visibility = View.VISIBLE
            mBinding.originalPriceText.setPaintFlags(mBinding.originalPriceText.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.originalPriceText.text = "₹" + priceFormat.format(amount)
        }

        mBinding.discountedPriceText.text = "₹" + priceFormat.format(discountAmount)

        mBinding.promoCodeEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Any edit to the code invalidates an applied promo; count is the number of characters
            // inserted by the change, so a pure deletion hides the apply button and typing shows
            // it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                clearPromoState()
                if (count == 0) {
                    mBinding.promoCodeApplyBtn.visibility = View.GONE
                } else {
                    mBinding.promoCodeApplyBtn.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })

        mBinding.secondaryButton.text = TextUtils.concat(
            requireContext().getString(R.string.rupeeSymbol),
            " ₹",
            priceFormat.format(discountAmount)
        )

        // The starting payable amount is the service's discounted price, before add-ons or a
        // promo.
        payableAmount = discountAmount

    }


    private lateinit var adapter: SlotAdapter
    private lateinit var duCarWashAddOnAdapter: CarWashAddOnAdapter

    /**
     * Only the slot grid is set up here; the date strip and add-on list get their layout manager
     * and adapters once slot data arrives.
     */
    private fun setupRecyclerViews() {

        val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
        flexboxLayoutManager.setFlexDirection(0)
        flexboxLayoutManager.setJustifyContent(0)
        mBinding.slotGrid.layoutManager = flexboxLayoutManager
        mBinding.slotGrid.itemAnimator = DefaultItemAnimator()
        mBinding.slotGrid.adapter = adapter

        mBinding.serviceNameText.text = serviceName
        mBinding.merchantNameText.text = merchantName
    }


    /**
     * Opens Razorpay Checkout for the order id received in preOrderData, charging payableAmount
     * and pre-filling the user's email and mobile, or empty strings when the user is absent.
     */
    private fun startPayment()
    {
        val checkout = Checkout()
        checkout.setImage(R.drawable.duwash_grey_circle)
        try {
            val razorpayObject = JSONObject()
            razorpayObject.put("name", "Acme Auto Care")
            razorpayObject.put("currency", "INR")
            razorpayObject.put("amount", payableAmount)
            razorpayObject.put("order_id", orderId)

            //JSON Object for preFill the payment flow
            val prefill = JSONObject()
            val emailId = (activity?.application as AppController).user2?.email ?: ""
            prefill.put("email", emailId)

            val mobileNo = (activity?.application as AppController).user2?.mobile ?: ""
            prefill.put("contact", mobileNo)
            razorpayObject.put("prefill", prefill)
            razorpayObject.put("config", General.enableOlaMoneyWallet())

            checkout.open(requireActivity(), razorpayObject)
        } catch (e: Exception) {
            Log.e("Razorpay excecption", "" + e)
        }
    }
    @SuppressLint("SimpleDateFormat")
    private fun observeViewModels() {
        // Handles each slot response: on success it rebuilds the date strip and the add-on list;
        // on a failure status, or a success with no slot days, it shows the server message and
        // closes the sheet.
        viewModel.slotsData.observe(viewLifecycleOwner,{
                if(it.status == "success") {

                    if (it.slotData.isNullOrEmpty()) {
                        ViewUtil.showMessage(requireContext(), it.message)
                        dismiss()
                        return@observe
                    }

                    // The analytics event fires once per successful slot response that has slot
                    // days, so it also fires again after each add-on change.
                    CleverTapAnalyticsUtil.fireWashTimeSlotScreenViewed(if(AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A", serviceName)
                    val dateFormat = SimpleDateFormat("E MMM dd HH:mm:ss z yyyy")

                    // Trims the strip back to the three seeded days before appending the new ones,
                    // so a repeated fetch does not duplicate days.
                    while (dates.size > 3) {
                        dates.removeAt(dates.size - 1)
                    }
                    slotsData.clear()
                    for(item in it.slotData) {
                        // Formatting then parsing with this second-precision pattern drops any
                        // milliseconds from the epoch value before the date is stored.
                        val date = dateFormat.parse(dateFormat.format(Date(item.epochDate.toLong())))
                        dates.add(date!!)
                    }

                    slotsData.addAll(it.slotData)

                    // A new strip adapter is built on every response, replacing the previous one.
                    val dateStripAdapter = DateStripAdapter(dates)

                    mBinding.snappingList.setSnapEnabled(true, true)
                    mBinding.snappingList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    mBinding.snappingList.adapter = dateStripAdapter
                    mBinding.slotsLoader.visibility = View.GONE

                    if (it.washAddsOnData.isNullOrEmpty()) {
                        mBinding.addOnsRecycler.visibility = View.GONE
                        mBinding.addOnsTitle.visibility = View.GONE
                    }
                    else {
                        mBinding.addOnsRecycler.visibility = View.VISIBLE
                        mBinding.addOnsTitle.visibility = View.VISIBLE
                        mBinding.addOnsRecycler.adapter = duCarWashAddOnAdapter
                        duCarWashAddOnAdapter.submitList(it.washAddsOnData)
                        // onSelectionChanged merges the reported selection into the map, so keys
                        // absent from it stay; onAddOnRemoved removes one key. Both refetch slots
                        // and recompute the total, which drops any applied promo.
                        duCarWashAddOnAdapter.setListener(object : CarWashAddOnViewHolder.AddOnListener {
                            override fun onSelectionChanged(selectedAddOns: HashMap<Int, Int>) {
                                if(selectedAddOns != null) {
                                    addOnSelectedMap.putAll(selectedAddOns)
                                }
                                submitAddOns()
                                updateTotal()
                            }
                            override fun onAddOnRemoved(pos: Int) {
                                addOnSelectedMap.remove(pos)
                                submitAddOns()
                                updateTotal()
                            }
                        })
                    }
                } else {
                    ViewUtil.showMessage(requireContext(), it.message)
                    dismiss()
                }
        })
        // Result of applyPromoCode. On success the discount is taken off promoTotal when add-ons
        // are chosen, otherwise off payableAmount; for example a discounted price of 299.0 less
        // 50.0 shows "249". On failure the button falls back to the undiscounted total and the
        // error state is shown.
        orderViewModel.bookingResponse.observe(viewLifecycleOwner, Observer {
            if(it.status == "success") {
                showPromoApplied()
                // payableAmount is reset to the base price first so a second successful apply does
                // not subtract the discount twice.
                payableAmount = discountAmount
                promoTotal = totalWithAddOns
                mBinding.promoMessageText.visibility = View.VISIBLE
                mBinding.promoMessageIcon.visibility = View.VISIBLE
                mBinding.promoMessageText.text = it.message

                if(addOnSelectedMap.isNotEmpty()) {
                    promoTotal = promoTotal - it.discount_amount
                    mBinding.secondaryButton.text = TextUtils.concat(
                        requireContext().getString(R.string.rupeeSymbol),
                        " ₹",
                        priceFormat.format(promoTotal)
                    )
                } else {
                    payableAmount = payableAmount - it.discount_amount

                    mBinding.secondaryButton.text = TextUtils.concat(
                        requireContext().getString(R.string.rupeeSymbol),
                        " ₹",
                        priceFormat.format(payableAmount)
                    )
                }
                promoApplied = true

            } else {
                if(addOnSelectedMap.isNotEmpty()) {
                    mBinding.secondaryButton.text = TextUtils.concat(
                        requireContext().getString(R.string.rupeeSymbol),
                        " ₹",
                        priceFormat.format(totalWithAddOns)
                    )
                } else {
                    payableAmount = discountAmount
                    mBinding.secondaryButton.text = TextUtils.concat(
                        requireContext().getString(R.string.rupeeSymbol),
                        " ₹",
                        priceFormat.format(payableAmount)
                    )
                }
                hidePromoState()
                promoApplied = false
            }
        })
        // Result of proceedToPayment: a "created" status carries the order id that startPayment
        // passes to Checkout; any other status restores the pay button and shows a generic error.
        orderViewModel.preOrderData.observe(viewLifecycleOwner, Observer {
            if (it.status == "created") {
                orderId = it.orderId
                CleverTapAnalyticsUtil.fireWashPaymentStartedEvent("₹"+priceFormat.format(payableAmount), AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A",serviceName, if(promoApplied) "Yes" else "No")
                startPayment()
            }
            else {
                mBinding.payButtonText.visibility = View.VISIBLE
                mBinding.payButtonProgress.visibility = View.GONE
                ViewUtil.showMessage(requireContext(), "Something went wrong")
            }
        })
        // Result of placeOrder: success hides the loader and opens the success sheet with the
        // server message; failure swaps the loader for the error views and shows the proceed
        // button.
        orderViewModel.actionResponse.observe(viewLifecycleOwner, Observer {
            if(it.status == "success") {
                mBinding.orderLoaderLayout.visibility = View.GONE
                CleverTapAnalyticsUtil.fireWashOrderPlacedEvent("₹"+priceFormat.format(payableAmount), AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A", serviceName, if(promoApplied) "Yes" else "No")
                showSuccessDialog(it.message)
            }
            else {
                mBinding.orderLoaderAnimation.visibility = View.GONE
                // A repeat count of 0 stops the looping loader animation set up in
                // showSlotsLoader.
                mBinding.orderLoaderAnimation.repeatCount = 0

                mBinding.orderLoaderTitle.visibility = View.GONE
                mBinding.orderLoaderMessage.visibility = View.GONE
                mBinding.orderErrorTitle.visibility = View.VISIBLE
                mBinding.orderErrorMessage.visibility = View.VISIBLE
                mBinding.orderErrorIcon.visibility = View.VISIBLE
                mBinding.proceedBtn.visibility = View.VISIBLE
            }
        })
    }

    /**
     * The server message is passed to the success sheet under the car_service_eta key; the sheet
     * is not cancelable.
     */
    private fun showSuccessDialog(message: String) {

        val successFragment = CarWashBookingSuccessFragment()
        val bundle = Bundle()
        bundle.putString("car_service_merchant_name", merchantName)
        bundle.putString("car_service_name", serviceName)
        bundle.putString("car_service_eta", message)
        successFragment.arguments = bundle
        successFragment.setCancelable(false)
        successFragment.show(childFragmentManager, CarWashBookingSuccessFragment.TAG)
    }

    /**
     * Expects a day-monthName-year string, as built in setupCalendar, and scrolls the strip by the
     * pixel distance between the centred item and the matching day.
     */
    private fun scrollToDate(dateList: List<Date>, date: String) {
        val dateArray = date.split("-".toRegex()).toTypedArray()
        // This mutates the shared `calendar` in place and keeps its time of day. The position is
        // found by calendar day, and is -1 when no day matches.
        calendar!![Calendar.DATE] = Integer.parseInt(dateArray[0])
        calendar!![Calendar.MONTH] = Integer.parseInt(StringUtil.getMonthPositionFromName(dateArray[1])) - 1
        calendar!![Calendar.YEAR] = Integer.parseInt(dateArray[2])
        val scrollPosition = dateList.indexOfFirst { isSameDay(it, calendar!!) }
        // width of one item in the date strip
        val widthOfDateItem = mBinding.snappingList.getChildAt(0).width
        val currentPosition = mBinding.snappingList.getChildLayoutPosition(mBinding.snappingList.centerView)
        AppLogger.log("DTD, Current Position: %s", currentPosition)
        val scroll = (scrollPosition - currentPosition) * widthOfDateItem
        AppLogger.log("DTD, Scroll X: %s", scroll)
        mBinding.snappingList.smoothUserScrollBy(scroll, 0)
    }

    /**
     * Two instants fall on the same day when their year and day-of-year match in the default time
     * zone; the time of day is ignored.
     */
    private fun isSameDay(date: Date, day: Calendar): Boolean {
        val other = Calendar.getInstance()
        other.time = date
        return other[Calendar.YEAR] == day[Calendar.YEAR] && other[Calendar.DAY_OF_YEAR] == day[Calendar.DAY_OF_YEAR]
    }

    @SuppressLint("CheckResult")
    private fun bindClickListeners() {
        // Each stream takes the first tap and ignores further taps for the next 500 ms, so a
        // double tap acts once.
        mBinding.closeButton.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    dismiss()
                }

        mBinding.secondaryButton.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {

            // The promo code is sent only while a promo is applied; otherwise an empty string is
            // sent.
            val promoCode = if(promoApplied) mBinding.promoCodeEditText.text.toString() else ""

            // When nothing is owed on the base price the order is placed directly, otherwise a
            // payment order is created first; in both cases the amount is promoTotal or
            // totalWithAddOns when add-ons are chosen, and payableAmount otherwise.
            if (slotSelected) {
                mBinding.payButtonText.visibility = View.INVISIBLE
                mBinding.payButtonProgress.visibility = View.VISIBLE
                // nothing to pay online: the order is placed directly
                if (payableAmount == 0.0) {
                    if (addOnSelectedMap.isNotEmpty()) {
                        placeOrder(promoCode, if (promoApplied) promoTotal else totalWithAddOns)
                    } else {
                        placeOrder(promoCode, payableAmount)
                    }
                } else if (addOnSelectedMap.isNotEmpty()) {
                    proceedToPayment(promoCode, if (promoApplied) promoTotal else totalWithAddOns)
                } else {
                    proceedToPayment(promoCode, payableAmount)
                }
            } else {
                AppUtils.showSnackBar(mBinding.root.rootView, "Please select a slot", Toast.LENGTH_SHORT)
            }
        }

        mBinding.promoCodeApplyBtn
            .clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                applyPromoCode(mBinding.promoCodeEditText.text.toString())
                hideKeyboard()
            }

        // Clears the order error views and restores the pay button so the user can try again.
        mBinding.proceedBtn.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                mBinding.orderErrorTitle.visibility = View.GONE
                mBinding.orderErrorMessage.visibility = View.GONE
                mBinding.orderErrorIcon.visibility = View.GONE
                mBinding.proceedBtn.visibility = View.GONE
                mBinding.orderLoaderLayout.visibility = View.GONE
                onPaymentError()
            }

        mBinding.promoCodeEditText.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {

                    // The promo picker needs a chosen slot time, because the slot's date and time
                    // are passed to it.
                    if(slotStartTime<=0) {
                        AppUtils.showSnackBar(mBinding.root.rootView, "Please select a slot first", Toast.LENGTH_SHORT)
                    } else {

                        var categoryKey = if(isWaterLess) "water_less" else "duwash"

                        // SimpleDateFormat formats a Number as epoch milliseconds, so
                        // slotStartTime prints as day/month/year hours:minutes in the default time
                        // zone.
                        val formatter = SimpleDateFormat("dd/MM/yyyy HH:mm")
                        Log.e("Slot", "Slot Time:: "+ formatter.format(slotStartTime))
                        val dateTime = formatter.format(slotStartTime)

                        val fragment = PromoCodeBottomSheetFragment()
                        val bundle = Bundle()
                        bundle.putDouble("latitude", latitude)
                        bundle.putDouble("longitude", longitude)
                        bundle.putString("FRAG_BOOKING_TYPE", "")
                        bundle.putString("CATEGORY_KEY", categoryKey)
                        bundle.putString("date_and_time", dateTime)
                        bundle.putString("FRAG_SERVICE_TYPE", "")
                        AppController.getAppControllerOrInit().homeScreenData?.cityId?.let {
                            bundle.putInt("city_id", it.toInt())
                        }
                        bundle.putString("payment_mode", "")
                        fragment.arguments = bundle
                        fragment.setCancelable(false)
                        fragment.show(childFragmentManager, PromoCodeBottomSheetFragment.TAG)
                        // Applies a code chosen in the picker the same way as a successful
                        // bookingResponse, but with the discount given by the picker.
                        fragment.setWashCallback(object : WashPromoCallback {
                            override fun onWashPromoCodeApplied(promoCode: String, discountAmount: Double, message: String) {
                                println("Promo Code=> $promoCode")
                                // The text is set before the promo state, because setting it fires
                                // the TextWatcher and clearPromoState would otherwise undo the
                                // applied state.
                                mBinding.promoCodeEditText.setText(promoCode)
                                showPromoApplied()
                                payableAmount = this@DUCarWashScheduleTimeSlotsFragment.discountAmount
                                promoTotal = totalWithAddOns
                                mBinding.promoMessageText.visibility = View.VISIBLE
                                mBinding.promoMessageIcon.visibility = View.VISIBLE
                                mBinding.promoMessageText.text = message

                                if(addOnSelectedMap.isNotEmpty()) {
                                    promoTotal -= discountAmount
                                    mBinding.secondaryButton.text = TextUtils.concat(
                                        requireContext().getString(R.string.rupeeSymbol),
                                        " ₹",
                                        priceFormat.format(promoTotal)
                                    )
                                } else {
                                    payableAmount -= discountAmount

                                    mBinding.secondaryButton.text = TextUtils.concat(
                                        requireContext().getString(R.string.rupeeSymbol),
                                        " ₹",
                                        priceFormat.format(payableAmount)
                                    )
                                }
                                promoApplied = true
                            }
                        })
                    }
        }
    }

    private fun hideKeyboard() {
        mBinding.promoCodeEditText.clearFocus()
        com.gartanex.consumer.util.AppUtils.hideKeyboardFrom(
                requireContext(),
                mBinding.promoCodeEditText
        )
    }

    /**
     * Shows the loader and asks the order view model to validate the code; the outcome arrives in
     * the bookingResponse observer.
     */
    fun applyPromoCode(promoCode: String) {
        showPromoLoader()
        orderViewModel.applyPromoCode(promoCode, isWaterLess)
    }

    /**
     * Puts the pay button back to its idle look after a payment or order failure.
     */
    fun onPaymentError() {
        mBinding.payButtonText.visibility = View.VISIBLE
        mBinding.payButtonProgress.visibility = View.GONE
    }

    /**
     * Builds the payment-order request with the chosen add-on ids; both amount and amountPaid
     * carry totalAmount and actualPrice carries the service's discounted price. The response
     * arrives in preOrderData.
     */
    private fun proceedToPayment(promoCode: String, totalAmount: Double) {
        val addOnsList: MutableList<Int> = ArrayList()
        for ((key, value) in addOnSelectedMap) {
            addOnsList.add(key)
        }
        val amount = priceFormat.format(totalAmount)
        val finalAmount = priceFormat.format(discountAmount)
        val discountedAmount = priceFormat.format(totalAmount)
        val preRazorPayRequestCarWashPojo = PreRazorPayRequestCarWashPojo(
            currency = "INR",
            amount = amount,
            purpose = "duwash",
            type = "user",
            promoCode = promoCode,
            latitude = latitude,
            longitude = longitude,
            actualPrice = finalAmount,
            amountPaid = discountedAmount,
            customerMobile = (AppController.getAppControllerOrInit().user2?.mobile)?:"",
            email = (AppController.getAppControllerOrInit().user2?.email)?:"",
            address = address,
            selectedTime = slotStartTime,
            isWaterless = isWaterLess,
            addOns = addOnsList
        )
        orderViewModel.submitCarWashRequest(preRazorPayRequestCarWashPojo)
    }

    /**
     * Places the order with the current orderId, which is set only after a payment order was
     * created and is empty otherwise; the response arrives in actionResponse.
     */
    private fun placeOrder(promoCode: String, totalAmount: Double) {
        val addOnsList = ArrayList<Int>()
        for ((key, value) in addOnSelectedMap) {
            addOnsList.add(key)
        }
        orderViewModel.submitWashOrder(
            latitude,
            longitude,
            orderId,
            priceFormat.format(discountAmount),
            priceFormat.format(totalAmount),
            (AppController.getAppControllerOrInit().user2?.mobile)?:"",
            (AppController.getAppControllerOrInit().user2?.email)?:"",
            address,
            slotStartTime,
            promoCode,
            isWaterLess,
            addOnsList
        )
    }

    /**
     * Returns to the no-promo state: indicators hidden, payableAmount reset to the base price, and
     * the button showing totalWithAddOns when add-ons are chosen or the base price otherwise.
     */
    fun clearPromoState() {
        mBinding.promoCodeTick.visibility = View.GONE
        mBinding.promoCodeTick.setImageResource(R.drawable.ic_tick_unselected)
        mBinding.promoCodeErrorIcon.visibility = View.GONE
        mBinding.promoCodeLoader.visibility = View.GONE
        mBinding.promoCodeApplyBtn.visibility = View.VISIBLE
        mBinding.promoMessageText.visibility = View.GONE
        mBinding.promoMessageIcon.visibility = View.GONE
        promoApplied = false
        payableAmount = discountAmount
        if(addOnSelectedMap.isNotEmpty()) {
            mBinding.secondaryButton.text = TextUtils.concat(
                requireContext().getString(R.string.rupeeSymbol),
                " ₹",
                priceFormat.format(totalWithAddOns)
            )
        } else {
            mBinding.secondaryButton.text = TextUtils.concat(
                requireContext().getString(R.string.rupeeSymbol),
                " ₹",
                priceFormat.format(payableAmount)
            )
        }
    }

    /**
     * Shows only the promo loader while a code is being checked.
     */
    fun showPromoLoader() {
        mBinding.promoCodeApplyBtn.visibility = View.GONE
        mBinding.promoCodeTick.visibility = View.GONE
        mBinding.promoCodeErrorIcon.visibility = View.GONE
        mBinding.promoMessageIcon.visibility = View.GONE
        mBinding.promoMessageText.visibility = View.GONE
        mBinding.promoCodeLoader.visibility = View.VISIBLE
    }

    /**
     * Shows the grey tick for an accepted code and hides the apply button, loader and error icon;
     * the price fields are updated by the caller.
     */
    fun showPromoApplied() {

        mBinding.promoCodeLoader.visibility = View.GONE
        mBinding.promoCodeApplyBtn.visibility = View.GONE
        mBinding.promoCodeTick.setImageResource(R.drawable.icon_tick_grey)
        mBinding.promoCodeErrorIcon.visibility = View.GONE
        mBinding.promoCodeTick.visibility = View.VISIBLE
    }

    /**
     * Shows the rejected-code state: unselected tick plus error icon, with the message and apply
     * button hidden.
     */
    fun hidePromoState() {

        mBinding.promoMessageText.visibility = View.GONE
        mBinding.promoMessageIcon.visibility = View.GONE
        mBinding.promoCodeTick.setImageResource(R.drawable.ic_tick_unselected)
        mBinding.promoCodeLoader.visibility = View.GONE
        mBinding.promoCodeApplyBtn.visibility = View.GONE
        mBinding.promoCodeTick.visibility = View.VISIBLE
        mBinding.promoCodeErrorIcon.visibility = View.VISIBLE
    }

    /**
     * The total is recomputed first, which drops any applied promo; then the slot id and start
     * time are recorded and the pay button is allowed to proceed.
     */
    override fun onSlotSelected(slotData: DUCarServiceSlotsData) {
        updateTotal()
        selectedSlotId = slotData.id
        slotStartTime = slotData.slotStartTime
        slotSelected = true
    }

    /**
     * Assumes the list uses a LinearLayoutManager, which the slot observer installs on the date
     * strip.
     */
    fun RecyclerView?.getFirstVisibleItemPosition(): Int {
        return (this?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    }

    /**
     * Shows the looping order loader and, after six seconds on the main thread, places the order
     * with the same amount rule as the pay button.
     */
    fun showSlotsLoader() {

        mBinding.orderLoaderLayout.visibility = View.VISIBLE

        mBinding.orderLoaderAnimation.setAnimation(R.raw.animation2)
        mBinding.orderLoaderAnimation.visibility = View.VISIBLE
        mBinding.orderLoaderAnimation.repeatCount = 1000
        mBinding.orderLoaderAnimation.repeatMode = ValueAnimator.RESTART
        mBinding.orderLoaderTitle.visibility = View.VISIBLE
        mBinding.orderLoaderMessage.visibility = View.VISIBLE
        mBinding.orderLoaderAnimation.playAnimation()

        // places the order once the loader has been shown for six seconds
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            val promoCode = if(promoApplied) mBinding.promoCodeEditText.text.toString() else ""
            if (addOnSelectedMap.isNotEmpty()) {
                placeOrder(promoCode, if (promoApplied) promoTotal else totalWithAddOns)
            } else {
                placeOrder(promoCode, payableAmount)
            }
        }, 6000)


    }



    companion object {

        val TAG = CarServiceBookingFragment.javaClass.simpleName
    }

}
