package com.gartanex.consumer.fragment.mitaVo

import app.adapters.DateSelectListener
import app.adapters.DateSlotAdapter
import app.adapters.OnTimeSelectedListener
import app.adapters.TimeSlotAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mitaVoNew.DUMitaVoSlotsDataResponse
import com.gartanex.consumer.util.misc.MitaVoAnalyticsUtil
import app.binding.ScrollableListBinding
import listeners.OnSlotButtonClickListener
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Bottom sheet where the user picks a date from a horizontal strip and then a time from a grid,
 * and passes the chosen pair to the listener given to setOnSlotButtonClickListener.
 */
class TimeSlotBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: ScrollableListBinding
    private val dateAdapter = DateSlotAdapter()
    private val timeAdapter = TimeSlotAdapter()
    /**
     * Parsed in onCreate from the arguments' JSON. setupViews reads it, so the fragment must get
     * arguments before its view is built, or this lateinit field is still unset and access throws.
     */
    private lateinit var slotsData: DUMitaVoSlotsDataResponse
    /**
     * Holds the last pick. Each update event gets the new value together with this previous one,
     * so the field is overwritten only after the event fires.
     */
    private var selectedDate = ""
    private var selectedTime = ""
    /**
     * The chosen slot's start value, passed on unchanged to the confirm listener.
     */
    private var startTime = ""

    companion object {
        val TAG: String = javaClass.simpleName
    }

    private var address = ""
    private var totalServiceTime = ""
    /**
     * Zero means there is no earlier schedule. A nonzero value goes to both adapters and is used
     * to scroll the date strip to the matching day.
     */
    private var scheduledAt = 0L
    /**
     * Must be set through setOnSlotButtonClickListener before the confirm button is tapped, or
     * reading this lateinit field throws.
     */
    private lateinit var slotButtonListener: OnSlotButtonClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments nothing here runs, and slotsData stays uninitialized.
        arguments?.let {
            val type = object : TypeToken<DUMitaVoSlotsDataResponse>() {}.type
            // TypeToken gives Gson the full response type, so the JSON string becomes a
            // DUMitaVoSlotsDataResponse.
            slotsData = Gson().fromJson(it.getString("car_care_product_details"), type)
            // The !! means a missing "address" or "total_service_time" string throws a
            // NullPointerException. A missing "scheduled_at" reads as 0 from the Bundle.
            address = it.getString("address")!!
            totalServiceTime = it.getString("total_service_time")!!
            scheduledAt = it.getLong("scheduled_at")
        }
        setStyle(STYLE_NORMAL, 2132083012)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val heightPixels = requireActivity().resources.displayMetrics.heightPixels
        // Resizing waits for the show callback, because the sheet container only exists once the
        // dialog is shown.
        dialog.setOnShowListener { di -> onDialogShow(di) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ScrollableListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        setupViews()
        registerLayoutListener(view)
    }

    @SuppressLint("SimpleDateFormat")
    private fun formatEpochDate(epochDate: String): String =
        try {
            // The string is read as epoch milliseconds and formatted as day of month, short month
            // name and short weekday, for example "05 Mar Tue" in an English locale. With no time
            // or year, any two instants on the same calendar day give equal strings. That equality
            // is what setupViews uses to find the scheduled date.
            SimpleDateFormat("dd MMM E").format(Date(epochDate.toLong()))
        } catch (e: Exception) {
            e.toString()
        }

    private fun onDialogShow(di: DialogInterface) {
        setupBottomSheet(di as BottomSheetDialog)
    }

    // One listener, run on each layout pass, keeps the sheet fully expanded.
    private fun registerLayoutListener(view: View) {
        view.viewTreeObserver.addOnGlobalLayoutListener {
            applyPeekHeight()
        }
    }

    private fun applyPeekHeight() {
        // Only called from the layout listener, which runs after the view and therefore the dialog
        // exist.
        val dialog = dialog as BottomSheetDialog
        val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        val screenHeight = requireActivity().resources.displayMetrics.heightPixels
        // The peek height is the full screen height, and the state is set to expanded again on
        // every layout pass, so the sheet never rests part-way down.
        BottomSheetBehavior.from(sheet!!).peekHeight = screenHeight
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setupBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        // design_bottom_sheet is Material's container that wraps this fragment's view. Its layout
        // params, not the content's, set the visible height.
        val sheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(sheet)
        val layoutParams = sheet.layoutParams
        // For example, a 2000-pixel-high screen gives 2000 * 85 / 100 = 1700 pixels. Integer
        // division drops any fraction.
        layoutParams.height = calculateSheetHeight()
        sheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    // The sheet takes 85% of the screen height.
    private fun calculateSheetHeight(): Int {
        val screenHeight = getScreenHeight()
        return screenHeight * 85 / 100
    }

    private fun getScreenHeight(): Int {
        val displayMetrics = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    private fun setupViews() {
        binding.apply {
            iconView.setOnClickListener(::onCloseClicked)
            // The confirm button starts disabled and grey. Only onTimeSelected enables it and
            // turns it green.
            actionButton.isEnabled = false
            actionButton.backgroundTintList =
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.very_light_grey,
                )

            centerText.text = slotsData.title
            leftText.text = slotsData.subTitle
            firstRecycler.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                adapter = dateAdapter
            }
            // scheduledAt goes to the adapter along with the date list.
            dateAdapter.setDateSlots(slotsData.data, scheduledAt)
            // Each slot whose day string equals the scheduled day triggers a scroll. If several
            // slots match, the last scroll request is the one that stands.
            if (scheduledAt != 0L) {
                for (i in 0 until slotsData.data.size) {
                    if(formatEpochDate(slotsData.data[i].epochDate) == formatEpochDate(scheduledAt.toString())){
                        firstRecycler.smoothScrollToPosition(i)
                    }
                }
            }
            secondRecycler.apply {
                // Three columns of time slots. The !! throws if the fragment is no longer attached
                // to a context.
                layoutManager = GridLayoutManager(this@TimeSlotBottomSheet.context!!, 3, RecyclerView.VERTICAL, false)
                itemAnimator = DefaultItemAnimator()
                adapter = timeAdapter
            }
            // slotsData.data[0] throws on an empty list. This catch, like one for any other
            // failure in the event call, only prints the stack trace, so the sheet still opens.
            try {
                MitaVoAnalyticsUtil.fireSlotPageOpenedEvent(
                    address,
                    if(!slotsData.data[0].epochDate.isNullOrEmpty()) slotsData.data[0].epochDate else "",
                    "",
                    if(AppController.getAppControllerOrInit().nearestDriverResponse?.hasService == true) AppController.getAppControllerOrInit().nearestDriverResponse?.zoneName?:"" else "N/A",
                    if(AppController.getAppControllerOrInit().nearestDriverResponse?.hasService == true) AppController.getAppControllerOrInit().homeScreenData?.cityName?:"" else "N/A",
                    if(AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                    "Car Care",
                    totalServiceTime
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dateAdapter.setListener(
                object : DateSelectListener {
                    override fun onDateSelected(
                        position: Int,
                        date: String,
                    ) {
                        // Choosing a date replaces the whole time grid with that date's slots.
                        timeAdapter.setSlots(slotsData.data[position].slots, scheduledAt)
                        // Receives the new date and the old selectedDate, which is why the field
                        // update comes after this call.
                        MitaVoAnalyticsUtil.fireSlotDateUpdatedEvent(
                            date,
                            selectedDate,
                            address,
                            if(AppController.getAppControllerOrInit().nearestDriverResponse?.hasService == true) AppController.getAppControllerOrInit().nearestDriverResponse?.zoneName?:"" else "N/A",
                            if(AppController.getAppControllerOrInit().nearestDriverResponse?.hasService == true) AppController.getAppControllerOrInit().homeScreenData?.cityName?:"" else "N/A",
                            if(AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                            "Car Care"
                        )
                        selectedDate = date
                        // After a date change the button is disabled and grey again until a time
                        // on the new date is chosen. This mirrors the start state, with prompt
                        // text asking for a slot.
                        actionButton.isEnabled = false
                        actionButton.backgroundTintList =
                            ContextCompat.getColorStateList(
                                requireContext(),
                                R.color.very_light_grey,
                            )
                        actionButton.text = "Select Slot & Proceed to Checkout"
                    }
                },
            )

            timeAdapter.setListener(
                object : OnTimeSelectedListener {
                    override fun onTimeSelected(
                        time: String,
                        startTime: String,
                    ) {
                        Log.e("Slot Start Time:: ", "Slot Start Time:: $time and $startTime")
                        MitaVoAnalyticsUtil.fireSlotTimeUpdatedEvent(
                            time,
                            selectedTime,
                            address,
                            if(AppController.getAppControllerOrInit().nearestDriverResponse?.hasService == true) AppController.getAppControllerOrInit().nearestDriverResponse?.zoneName?:"" else "N/A",
                            if(AppController.getAppControllerOrInit().nearestDriverResponse?.hasService == true) AppController.getAppControllerOrInit().homeScreenData?.cityName?:"" else "N/A",
                            if(AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                            "Car Care"
                        )
                        selectedTime = time
                        // Qualified with the class name because the parameter of the same name
                        // shadows the field.
                        this@TimeSlotBottomSheet.startTime = startTime
                        // A time choice is the only path that enables confirm, so onConfirmClicked
                        // can run only after at least one time was picked.
                        actionButton.isEnabled = true
                        actionButton.backgroundTintList =
                            ContextCompat.getColorStateList(
                                requireContext(),
                                R.color.primary_green,
                            )
                        actionButton.text = "Proceed to Checkout"
                    }
                },
            )
            actionButton.setOnClickListener(::onConfirmClicked)
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        // Joins the two picks with " - ", so a date "D" and a time "T" give "D - T". startTime is
        // passed beside the label, and the sheet closes right after the callback.
        slotButtonListener.onSlotButtonClicked("$selectedDate - $selectedTime", startTime)
        dismiss()
    }

    /**
     * Stores the receiver of the confirm callback and replaces any earlier one.
     */
    fun setOnSlotButtonClickListener(onSlotButtonClicked: OnSlotButtonClickListener) {
        this.slotButtonListener = onSlotButtonClicked
    }
}

/*
 * The slot picker's names for the views of ScrollableListBinding: the close icon, the confirm
 * button, the title and subtitle of the slot data, the date strip and the time grid.
 */
private val ScrollableListBinding.iconView get() = iconImage
/**
 * Confirm button, enabled and recoloured by the selection listeners.
 */
private val ScrollableListBinding.actionButton get() = btnAction
private val ScrollableListBinding.centerText get() = titleText
private val ScrollableListBinding.leftText get() = tvColumn1
/**
 * Horizontal date strip.
 */
private val ScrollableListBinding.firstRecycler get() = rvList1
/**
 * Three-column time grid.
 */
private val ScrollableListBinding.secondRecycler get() = rvList2
