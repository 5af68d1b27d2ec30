package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.SlotAdapter
import app.carwash.CarServiceSlotsPresenter
import app.rest.RestServiceFactory
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.mitavo.carService.DUCarServiceSlotsData
import com.gartanex.consumer.model.mitavo.carService.DUCarServiceSlotsResponseData
import com.gartanex.consumer.model.mitavo.carService.DUCarServiceSlotsResponsePojo
import com.gartanex.consumer.util.ViewUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartanex.consumer.R
import viewmodel.CarServiceSlotsViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reschedules a car-wash booking: the free slots for the booking's place are loaded per date, the
 * user picks one, and the booking is moved to that slot's start time. Opened from the past orders
 * list with the booking's name, place, amounts, id and whether it is waterless.
 */
class CarServiceSlotSheet : BottomSheetDialogFragment(), SlotAdapter.SlotSelectionListener {

    private lateinit var viewModel: CarServiceSlotsViewModel
    private lateinit var slotAdapter: SlotAdapter

    private var serviceName = ""
    private var latitude = 0.0
    private var longitude = 0.0
    private var address = ""
    private var amount = 0
    private var discountAmount = 0
    private var bookingId = ""
    private var isWaterless = false

    private var selectedSlot: DUCarServiceSlotsData? = null
    private var rescheduleButton: AppCompatButton? = null
    private var progress: ProgressBar? = null
    private var datesRow: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel = CarServiceSlotsViewModel(CarServiceSlotsPresenter(RestServiceFactory().getDriveURestService()))
        slotAdapter = SlotAdapter(this)
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            serviceName = args.getString("car_service_name") ?: ""
            latitude = args.getDouble("car_service_latitude")
            longitude = args.getDouble("car_service_longitude")
            address = args.getString("car_service_address") ?: ""
            amount = args.getInt("car_service_amount")
            discountAmount = args.getInt("car_service_discount_amount")
            bookingId = args.getString("car_wash_booking_id") ?: ""
            isWaterless = args.getBoolean("is_water_less")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.car_service_slot_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.slot_sheet_title).text = serviceName
        view.findViewById<TextView>(R.id.slot_sheet_address).text = address
        // The discounted amount is what the user pays when there is one.
        val payable = if (discountAmount in 1 until amount) discountAmount else amount
        view.findViewById<TextView>(R.id.slot_sheet_amount).text = "₹$payable"
        view.findViewById<ImageButton>(R.id.slot_sheet_close).setOnClickListener { dismiss() }
        progress = view.findViewById(R.id.slot_sheet_progress)
        datesRow = view.findViewById(R.id.slot_sheet_dates)
        val slotsList = view.findViewById<RecyclerView>(R.id.slot_sheet_slots)
        slotsList.layoutManager = GridLayoutManager(requireContext(), 3)
        slotsList.adapter = slotAdapter
        rescheduleButton = view.findViewById(R.id.slot_sheet_reschedule)
        rescheduleButton?.setOnClickListener { onRescheduleClicked() }

        viewModel.slotsData.observe(viewLifecycleOwner) { onSlotsLoaded(it) }
        viewModel.actionResponse.observe(viewLifecycleOwner) { onRescheduled(it) }
        viewModel.requestSlots(latitude, longitude, bookingId, isWaterless, "")
    }

    private fun onSlotsLoaded(response: DUCarServiceSlotsResponsePojo) {
        progress?.visibility = View.GONE
        if (response.status != "success" || response.slotData.isEmpty()) {
            ViewUtil.showMessage(context, response.message.ifEmpty { "No slots available" })
            return
        }
        val row = datesRow ?: return
        row.removeAllViews()
        response.slotData.forEach { day ->
            val dateView = TextView(requireContext())
            dateView.text = formatDate(day)
            dateView.setPadding(24, 16, 24, 16)
            dateView.setOnClickListener { showDay(day, dateView) }
            row.addView(dateView)
        }
        showDay(response.slotData[0], row.getChildAt(0) as TextView)
    }

    private fun showDay(day: DUCarServiceSlotsResponseData, dateView: TextView) {
        val row = datesRow ?: return
        for (i in 0 until row.childCount) {
            row.getChildAt(i).isSelected = row.getChildAt(i) === dateView
        }
        selectedSlot = null
        rescheduleButton?.isEnabled = false
        slotAdapter.setSlots(ArrayList(day.slotsData))
    }

    /** The date's epoch (seconds) as "EEE, dd MMM"; anything else is shown as it came. */
    private fun formatDate(day: DUCarServiceSlotsResponseData): String {
        val epoch = day.epochDate.toLongOrNull() ?: return day.epochDate
        return SimpleDateFormat("EEE, dd MMM", Locale.getDefault()).format(Date(epoch * 1000))
    }

    override fun onTimeSelected(data: DUCarServiceSlotsData) {
        selectedSlot = data
        rescheduleButton?.isEnabled = true
    }

    private fun onRescheduleClicked() {
        val slot = selectedSlot ?: return
        // Disabled while the request runs so a second tap cannot send it twice.
        rescheduleButton?.isEnabled = false
        progress?.visibility = View.VISIBLE
        viewModel.rescheduleBooking(bookingId, slot.slotStartTime)
    }

    private fun onRescheduled(response: DefaultResponse) {
        progress?.visibility = View.GONE
        if (response.status == "success") {
            ViewUtil.showMessage(context, response.message.ifEmpty { "Booking rescheduled" })
            dismissAllowingStateLoss()
        } else {
            rescheduleButton?.isEnabled = selectedSlot != null
            ViewUtil.showMessage(context, response.message.ifEmpty { "Something went wrong!" })
        }
    }

    companion object {
        val TAG: String = CarServiceSlotSheet::class.java.simpleName
    }
}
