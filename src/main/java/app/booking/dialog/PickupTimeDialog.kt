/*
 * Shows a modal picker where the user chooses an immediate pickup (Now) or a scheduled one (Later)
 * on date, hour, minute and AM/PM wheels, then passes the choice to the next booking step.
 * Construction inflates the layout and seeds the wheels from the current time plus
 * pickupOffsetMinutes, or from a preset bookingDateTime. It then picks the starting mode and
 * attaches wheel listeners. Every wheel change runs updateSelectedTime, which rebuilds the shown
 * summary and sets the date wheel to its second day when the pick is not in the future. The
 * confirm button routes Now at once, while Later goes through submitPickupTime, which enforces the
 * minimum lead time and restricted slots before routing by source and sending analytics. Mode,
 * pickup text and the server-format time live in fields that these steps share.
 */
package app.booking.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.entity.PickupRestrictedSlot
import com.gartanex.consumer.home.model.entity.SelectedBookingFlowData
import com.gartanex.consumer.util.ActivityManager
import com.gartanex.consumer.util.StringUtil
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.BookingFlowAnalyticsUtil
import com.gartanex.consumer.view.WheelView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Most parameters are only forwarded to ActivityManager, SelectedBookingFlowData or the analytics
 * call. The ones that steer the dialog itself are selectedTripType, serviceName,
 * pickupOffsetMinutes (minimum lead time in minutes), etaMins, demandType, source, bookingDateTime
 * (empty means no preset) and the restricted slots with their message. Construction builds the
 * Dialog through init but does not display it; show() does.
 */
class PickupTimeDialog(
    private val context: Context,
    private val serviceName: String,
    private val selectedTripType: String = "package",
    private val pickupOffsetMinutes: Int,
    private val etaMins: String,
    private val demandType: String,
    private val source: String,
    private val suggestedAddressLocation: String,
    private val suggestedLatitude: Double,
    private val suggestedLongitude: Double,
    private val pickupRestrictedSlot: ArrayList<PickupRestrictedSlot>,
    private val pickupRestrictMessage: String,
    private val isHomeLocationSuggestion: Boolean,
    private val pickupAddressTitle: String,
    private val dropAddressTitle: String,
    private val bookingDateTime: String,
    private val cleverTapScreenName: String,
    private val clevertapSourceKey: String,
    private val clevertapDriverServiceCategory: String,
    private val dropZone: String,
    private val pickupCityId: String,
    private val dropCityId: String,
    private var isHireDriverVariant1: Boolean = false
) {

    /**
     * Created once in setupDialog during init and never replaced, so the !! uses in the public
     * methods hold after construction.
     */
    private var dialog: Dialog? = null

    // UI
    private lateinit var closeBtn: AppCompatImageView
    private lateinit var pickNowBtn: AppCompatTextView
    private lateinit var scheduleBtn: AppCompatTextView
    private lateinit var headerText: AppCompatTextView
    private lateinit var laterDateTime: AppCompatTextView
    private lateinit var demandTypeCta: AppCompatButton
    private lateinit var trailingText: AppCompatTextView
    private lateinit var placeHolderText: AppCompatTextView
    /**
     * Holds the four wheels; it is hidden in Now mode and shown in Later mode.
     */
    private lateinit var calendarParent:RelativeLayout
    private lateinit var hourWheelView: WheelView
    private lateinit var minutesWheelView: WheelView
    private lateinit var dateWheelView: WheelView
    private lateinit var amPmWheelView: WheelView
    private lateinit var demandTypeAnim:LottieAnimationView

    // Data
    private var selectedHour: String? = null
    private var selectedMinute: String? = null
    /**
     * Holds different formats over time. Right after seeding it is "d-<month name>-yyyy", after
     * parseAndSelectDate it is a Date.toString() value, and after updateSelectedTime or a confirm
     * tap it is the raw date-wheel label such as "Tue 9 Jul".
     */
    private var selectedDate: String? = null
    private var dateLabel: String? = null
    /**
     * Set only through setListener and declared lateinit, so a "locationSelected" confirmation
     * reached before setListener throws UninitializedPropertyAccessException; the close button
     * checks isInitialized first.
     */
    private lateinit var listener: DemandListener
    /**
     * Server-format time from the last confirm tap, passed to the next screen and to analytics; it
     * is reset to empty for Now, so downstream sees no scheduled time.
     */
    private var siblingServerReadyDateTime: String = ""
    /**
     * Either "Now" or "Later", set by the two mode buttons; the confirm handler and
     * updateSelectedTime branch on the exact string.
     */
    private var demandTypeText: String = ""
    /**
     * Hour and minute text such as "3:30", without AM/PM, built from the wheels.
     */
    private var pickupTime: String = ""
    /**
     * Summary like "9 Jul, 3:30 PM" shown in Later mode; it is empty until updateSelectedTime
     * first runs.
     */
    private var morningAfternoonEveningWithTime: String = ""
    private var morningAfternoonEvening: String = ""
    /**
     * Starting mode reported to analytics, chosen once in bindClickListeners.
     */
    private var demandTypeForCT: String = ""
    private var timeTypeForCT: String = ""  // now or later for CT
    /**
     * Copy of a non-empty bookingDateTime for analytics; it stays empty otherwise.
     */
    private var bookingDateTimeCT: String = ""
    /**
     * Starts at creation time and is moved in place by setupDialog: forward by the offset, back
     * one day, then forward once per listed day, so afterwards it sits on the last offered day.
     */
    private val currentCalendar = Calendar.getInstance()
    /**
     * Receives the same Calendar object as currentCalendar, not a copy, so the day steps in
     * setupDialog move it too, and parseAndSelectDate rewrites currentCalendar's date.
     */
    private var selectedCalendar: Calendar? = null

    /**
     * Has one entry more than the date wheel: index 0 is the day before the first offered day, and
     * index i+1 matches wheel item i.
     */
    private val availableDates = mutableListOf<Date>()
    /**
     * Parallel to the date wheel items, each "d-<month name>-yyyy" with the month text from
     * StringUtil; updateSelectedTime matches wheel labels against these to recover the year.
     */
    private val datesCAl = mutableListOf<String>()

    /**
     * All view binding and wheel seeding run here, so every lateinit view is set before any public
     * method can be called.
     */
    init { setupDialog() }


    // ─── Setup ────────────────────────────────────────────────────────────────

    private fun setupDialog() {

        dialog = Dialog(context)
        // Inflating with a null root means the layout's root layout params are ignored; the Dialog
        // window sizes the content.
        val view = LayoutInflater.from(context).inflate(R.layout.activity_pickup_time_layout, null)
        dialog!!.setContentView(view)
        // A transparent window background lets only the layout's own drawn shape show.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Bind views
        placeHolderText = dialog!!.findViewById(R.id.now_later_place_holder_text)
        closeBtn = dialog!!.findViewById(R.id.when_do_you_need_cta)
        pickNowBtn = dialog!!.findViewById(R.id.pick_now_cta)
        scheduleBtn = dialog!!.findViewById(R.id.pick_schedule_cta)
        headerText = dialog!!.findViewById(R.id.choose_carpenter_now_cta)
        laterDateTime = dialog!!.findViewById(R.id.timer_text)
        trailingText = dialog!!.findViewById(R.id.trailing_text)
        demandTypeCta = dialog!!.findViewById(R.id.choose_carpenter_cta_text)
        hourWheelView = dialog!!.findViewById<WheelView>(R.id.hour_wheel_view)
        minutesWheelView = dialog!!.findViewById<WheelView>(R.id.minutes_wheel_view)
        amPmWheelView = dialog!!.findViewById<WheelView>(R.id.am_pm_wheel_view)
        dateWheelView = dialog!!.findViewById<WheelView>(R.id.date_wheel_view)
        demandTypeAnim = dialog!!.findViewById(R.id.demand_arrow_lottie_anim)
        calendarParent = dialog!!.findViewById(R.id.calendar_parent)
        Log.e("DIALOG", "Selected Trip Type:: " + selectedTripType)

        // ── Seed with current time + pickupOffsetMinutes ──────────────────────
        val dateList = mutableListOf<String>()
        // Earliest pickup moment is now plus pickupOffsetMinutes, e.g. 14:20 with a 90-minute
        // offset gives 15:50, and that value seeds all wheels below.
        currentCalendar.add(Calendar.MINUTE, pickupOffsetMinutes)
        val date = currentCalendar.time
        // Uses the form "d-<month name>-yyyy" without zero padding, which parseAndSelectDate later
        // splits on "-".
        val currentDate = "${currentCalendar.get(Calendar.DATE)}-${StringUtil.getMonthNameFromPosition(currentCalendar.get(Calendar.MONTH) + 1)}-${currentCalendar.get(Calendar.YEAR)}"
        selectedCalendar = currentCalendar
        dateLabel = currentDate
        selectedDate = currentDate
        // Calendar.HOUR runs 0..11, with 12 o'clock read as 0, while the hour wheel lists
        // "1".."12", so the wheel index is hour - 1 except where it is adjusted below.
        val defaultHour = currentCalendar[Calendar.HOUR]
        var defaultMinute = currentCalendar[Calendar.MINUTE]
        var defaultAmPm = currentCalendar[Calendar.AM_PM]
        // Locale.ENGLISH keeps day abbreviations at three letters, which the substring(4) calls
        // rely on to strip "Tue " from labels.
        val simpleDateFormatDayOfWeek = SimpleDateFormat("E", Locale.ENGLISH)
        val simpleDateFormatMonth = SimpleDateFormat("MMM", Locale.ENGLISH)
        // Steps back one day so the first loop pass lands on the offset day, and availableDates
        // gets a leading previous-day entry.
        currentCalendar.add(Calendar.DAY_OF_YEAR, -1)
        availableDates.add(currentCalendar.time)
        val datesList = mutableListOf<String>()

        // Outstation trip types always offer 7 days; other types read the count from the app
        // config, which must be present and numeric or this line throws.
        val daysToShow = if (selectedTripType.equals("one_way_outstation", true) || selectedTripType.equals("outstation", true)) 7 else AppController.getAppControllerOrInit().getConfig()?.getPicklater_number_of_days_allowed()!!.toInt()

        for (i in 0 until daysToShow) {
            currentCalendar.add(Calendar.DAY_OF_YEAR, 1)
            availableDates.add(currentCalendar.time)
            var monthValue=simpleDateFormatMonth.format(currentCalendar.time)
            // If the month formatter yields "Sept", it is cut to "Sep", so every month label stays
            // three letters.
            if(monthValue=="Sept"){
                monthValue = "Sep"
            }else{
                monthValue=simpleDateFormatMonth.format(currentCalendar.time)
            }
            // Builds the wheel label "E d MMM", e.g. "Tue 9 Jul".
            dateList.add("${simpleDateFormatDayOfWeek.format(currentCalendar.time)} ${currentCalendar.get(Calendar.DATE)} ${monthValue}")
            // The month is zero-padded but the day is not, giving "9/07/yyyy"; the bookingDateTime
            // match below strips one leading zero from its day to fit this.
            var v = "${(currentCalendar.get(Calendar.MONTH) + 1)}"
            if((currentCalendar.get(Calendar.MONTH) + 1)<10){
                v = "0${(currentCalendar.get(Calendar.MONTH) + 1)}"
            }
            datesList.add("${currentCalendar.get(Calendar.DATE)}/$v/${currentCalendar.get(Calendar.YEAR)}")
            datesCAl.add("${currentCalendar.get(Calendar.DATE)}-${StringUtil.getMonthNameFromPosition(currentCalendar.get(Calendar.MONTH) + 1)}-${currentCalendar.get(Calendar.YEAR)}")
        }
        Log.e("Date","Calendar days=> "+datesList)
        Log.e("Date","List Calendar days=> "+availableDates)
        dateWheelView.setItems(dateList)
        Log.e("Dialog", "Calendar Date Time:: " + bookingDateTime)

        // Preset date: bookingDateTime is expected to start with "dd/MM/yyyy", so "09/07/yyyy"
        // becomes "9/07/yyyy" and selects the equal entry's index. With no match, the wheel stays
        // at its default.
        if(bookingDateTime!=""){
            var pos = bookingDateTime.substringBefore(" ")
            Log.e("Dialog", "Starts with:: " + pos)
            if (pos.startsWith("0")) {
                Log.e("Dialog", "Starts with:: ")
                pos = pos.drop(1)
            }
            datesList.forEachIndexed { index, s ->
                Log.e("Dialog", "1Calendar Date Time:: " + pos+" :: "+s)
                if(s == pos){
                    dateWheelView.setSeletion(index)
                }
            }
        }
        val hourList = ArrayList<String>()
        for (i in 1..12) hourList.add("" + i)
        hourWheelView.setItems(hourList)
        // Minutes 45..59 round to the next full hour. From 15:50, HOUR 3 selects index 3 ("4") and
        // the minute wheel later shows "00", giving 4:00 PM. Below 45 the hour stays at index hour
        // - 1.
        if (defaultMinute >= 45) {
            hourWheelView.setSeletion(defaultHour)
            if(defaultHour==11) {
                // rounding up past 11 crosses into the other half of the day
                defaultAmPm = defaultAmPm xor 1
                if(defaultAmPm == 0) {
                    // select next day when the time is between 11:45 PM and 11:59 PM
                    val selectedDateFinalDay = selectedDate
                    if(selectedDateFinalDay != null) {
                        val parts = selectedDateFinalDay.split("-")
                        if(parts.size > 2) {
                            // Builds the next day by adding 1 to the day number only;
                            // parseAndSelectDate sets it on a lenient Calendar, so day 32 of a
                            // 31-day month rolls into the next month.
                            val spilitedValue = "${(parts[0].toInt()+1)}-${parts[1]}-${parts[2]}"
                            // Delayed by 500 ms like the other parseAndSelectDate calls below, so
                            // it runs after setupDialog and the first updateSelectedTime have
                            // finished.
                            Handler().postDelayed({ parseAndSelectDate(availableDates, spilitedValue) }, 500)
                        }
                    }
                }
            }
        } else hourWheelView.setSeletion(defaultHour - 1)
        // At 12 o'clock HOUR reads 0, so the hour - 1 above would be -1. This replaces it: a
        // rounded minute of 0 (minute 0 or 45..59) selects "1", and any other selects "12". For
        // example, 12:10 selects "12" with minutes "15".
        if (defaultHour == 0) {
            if (roundToQuarter(defaultMinute) == 0) hourWheelView.setSeletion(0) else hourWheelView.setSeletion(11)
        }

        // ── Minutes wheel (00..45, step 15) ────────────────────────────────────
        val minuteList = ArrayList<String>()
        minuteList.add("00")
        val lastMinute = 45
        var min = 15
        while (min <= lastMinute) { minuteList.add(min.toString()); min += 15 }
        minutesWheelView.setItems(minuteList)
        // Rounds up to the next quarter, e.g. minute 20 becomes 30, which is index 2.
        minutesWheelView.setSeletion(minutesToIndex(roundToQuarter(defaultMinute)))

        // ── AM / PM wheel ───────────────────────────────────────────────────────
        val amPmList = ArrayList<String>()
        amPmList.add("AM"); amPmList.add("PM")
        amPmWheelView.setItems(amPmList)
        // Calendar.AM_PM is 0 for AM and 1 for PM, matching the list order.
        if (defaultAmPm == 0) amPmWheelView.setSeletion(0) else amPmWheelView.setSeletion(1)

        // Seed from passed bookingDateTime if provided
        if (bookingDateTime != "") {
            bookingDateTimeCT = bookingDateTime
            // Uses the legacy Date(String) constructor, which throws IllegalArgumentException on
            // text it cannot read.
            val bookingDate = Date(bookingDateTime)
            Log.e("Dialog", "Coming in pos:: date " + bookingDateTime.substringAfter(" "))
            // Default-locale "hh:mm aa" gives a zero-padded 12-hour time such as "03:30 PM", and
            // each wheel is matched against one part of it.
            val simpleDateFormat = SimpleDateFormat("hh:mm aa")
            Log.e("Dialog", "Date format:: " + simpleDateFormat.format(bookingDate))
            var formattedTime = simpleDateFormat.format(bookingDate)

            // An hour of "03" is compared with wheel items padded to two digits, so "3" at index 2
            // is selected.
            var parts = formattedTime.substringBefore(":")
            hourList.forEachIndexed { index, s ->
                var finalDate = s
                if (finalDate.toInt() < 10) {
                    finalDate = "0" + finalDate
                }
                if (finalDate == parts) {
                    hourWheelView.setSeletion(index)
                }
            }
            formattedTime = simpleDateFormat.format(bookingDate)
            // The minute text between ":" and the space, e.g. "30", must equal a wheel item
            // exactly; a preset minute off the quarter grid leaves the minute wheel as seeded.
            parts = formattedTime.substringAfter(":").substringBefore(" ")
            minuteList.forEachIndexed { index, s ->
                if (s == parts) {
                    minutesWheelView.setSeletion(index)
                }
            }
            formattedTime = simpleDateFormat.format(bookingDate)
            // The last two characters are the AM/PM marker, compared ignoring case.
            parts = formattedTime.takeLast(2)
            Log.e("Dialog", "AMPM format:: " + parts)
            amPmList.forEachIndexed { index, s ->
                if (s.equals(parts, true)) {
                    amPmWheelView.setSeletion(index)
                }
            }
        }

        // Seed date wheel
        if (siblingServerReadyDateTime.isNotEmpty()) {
            val parts = siblingServerReadyDateTime.split(" ")
            Handler().postDelayed({ parseAndSelectDate(availableDates, parts[0]) }, 500)
            setWheelsFromTime(parts[1] + " " + parts[2])
        } else {
            // selectedDate still holds the "d-<month>-yyyy" seed, which has no spaces, so parts[0]
            // is the whole value.
            val parts = selectedDate!!.split(" ")
            Handler().postDelayed({ parseAndSelectDate(availableDates, parts[0]) }, 500)
        }

        // Must come last: bindClickListeners chooses the starting mode and attaches wheel
        // listeners, and their first updateSelectedTime reads the wheels seeded above.
        bindClickListeners()
    }

    // ─── CleverTap fire ───────────────────────────────────────────────────────

    private fun trackDemandTypeConfirmed() {
        // Only submitPickupTime calls this, after its checks pass, so the event fires for accepted
        // scheduled confirmations and never on the Now path.
        BookingFlowAnalyticsUtil.fireDemandTypeConfirmedEvent(cleverTapScreenName,demandTypeForCT,timeTypeForCT,clevertapSourceKey,bookingDateTimeCT,siblingServerReadyDateTime, selectedTripType, clevertapDriverServiceCategory)
    }

    // ─── Confirm / route ─────────────────────────────────────────────────────

    private fun submitPickupTime(serverReadyTime: String) {
        // The argument is the "d-<month>-yyyy h:mm AM" text from the confirm handler, and
        // StringUtil's result must match "dd/MM/yyyy HH:mm". If parsing fails, selectedCal keeps
        // the current time, and the lead-time check rejects it for any non-negative offset.
        val serverReadyDateTime = StringUtil.getServerReadyDateTime(serverReadyTime)
        val formatter = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
        val selectedCal = Calendar.getInstance()
        try { selectedCal.time = formatter.parse(serverReadyDateTime) } catch (e: ParseException) { e.printStackTrace() }
        val minutesToAdd = pickupOffsetMinutes
        val minimumAllowedTime = Calendar.getInstance()
        minimumAllowedTime.add(Calendar.MINUTE, minutesToAdd)
        val checkMinTime = minimumAllowedTime.time

        // The pick must be strictly later than now plus pickupOffsetMinutes; an equal time counts
        // as too early.
        if (selectedCal > minimumAllowedTime) {
            // Each slot is parsed with the same format, and a slot that fails to parse is skipped.
            // Both ends are inclusive, so a pick exactly at endTime is still blocked.
            for (slot in pickupRestrictedSlot) {
                val startTime = Calendar.getInstance()
                val endTime = Calendar.getInstance()
                try {
                    startTime.time = formatter.parse(slot.startTime)
                    endTime.time = formatter.parse(slot.endTime)
                } catch (e: ParseException) { e.printStackTrace(); continue }
                if (!(selectedCal < startTime || selectedCal > endTime)) {
                    // The pickup_restrict_text_to_replace text in the message is replaced with the
                    // slot's end time, and the method returns with the dialog still open.
                    val errMsg = pickupRestrictMessage.replace(
                        context.getString(R.string.pickup_restrict_text_to_replace),
                        formatter.format(endTime.time)
                    )
                    AppUtils.showSnackBar(pickNowBtn.rootView, errMsg, Toast.LENGTH_SHORT)
                    return
                }
            }

            if (demandTypeText == "Now") siblingServerReadyDateTime = ""

            // Routes by source: "demandTypeSelected" and "locationSearch" open destination search,
            // "locationSelected" reports through the listener, and any other value opens the
            // booking review screen.
            if (source == "demandTypeSelected" || source == "locationSearch") {
                // The display label drops the weekday from the date wheel item and appends the
                // time, so "Tue 9 Jul" at 3:30 PM gives "9 Jul\n3:30 PM".
                ActivityManager.openDestinationSearchScreen(
                    context, serviceName, selectedTripType,siblingServerReadyDateTime, pickupOffsetMinutes,
                    etaMins.substringBefore("."),  demandTypeText,
                    pickupRestrictedSlot, pickupRestrictMessage, source,
                    "${dateWheelView.getSeletedItem().substring(4, dateWheelView.getSeletedItem().length)}\n${pickupTime} ${amPmWheelView.getSeletedItem()}",
                    false, cleverTapScreenName, false,isHireDriverVariant1
                )

            } else if (source == "locationSelected") {
                if(demandTypeText == "Now"){
                    listener.onDemandSubmitted(demandTypeText, "","")
                }else {
                    listener.onDemandSubmitted(
                        demandTypeText, siblingServerReadyDateTime,
                        "${dateWheelView.getSeletedItem().substring(4, dateWheelView.getSeletedItem().length)}\n${pickupTime} ${amPmWheelView.getSeletedItem()}"
                    )
                }
            } else {
                // Round trip uses the suggested place as pickup and sends 0.0, 0.0 with an empty
                // address as the drop. Other services use the app's current location as pickup and
                // the suggestion as drop, which requires getCurrentAppLatLng to be non-null.
                if (serviceName.lowercase(Locale.getDefault()) == "round trip") {
                    ActivityManager.openBookingReviewScreenActivity(
                        context, serviceName, suggestedLatitude, suggestedLongitude,
                        0.0, 0.0, suggestedAddressLocation, "", selectedTripType,
                        siblingServerReadyDateTime,
                        "${dateWheelView.getSeletedItem().substring(4, dateWheelView.getSeletedItem().length)}\n${pickupTime} ${amPmWheelView.getSeletedItem()}",
                        pickupOffsetMinutes,  etaMins.substringBefore("."),
                        demandTypeText, pickupRestrictedSlot, pickupRestrictMessage,
                        pickupAddressTitle, dropAddressTitle, cleverTapScreenName, dropZone,"","",isHireDriverVariant1
                    )

                    // Records the same pickup and drop on AppController as the current
                    // SelectedBookingFlowData.
                    AppController.getAppControllerOrInit().setSelectedBookingFlowData(
                        SelectedBookingFlowData(
                            selectedTripType, serviceName, suggestedLatitude, suggestedLongitude,
                            0.0, 0.0, suggestedAddressLocation, "", "", pickupCityId, dropCityId, false, isHomeLocationSuggestion
                        )
                    )
                } else {
                    ActivityManager.openBookingReviewScreenActivity(
                        context, serviceName,
                        AppController.getAppControllerOrInit().getCurrentAppLatLng()!!.latitude,
                        AppController.getAppControllerOrInit().getCurrentAppLatLng()!!.longitude,
                        suggestedLatitude, suggestedLongitude,
                        AppController.getAppControllerOrInit().getCurrentAppFormattedAddress() ?: "",
                        suggestedAddressLocation, selectedTripType,  siblingServerReadyDateTime,
                        "${dateWheelView.getSeletedItem().substring(4, dateWheelView.getSeletedItem().length)}\n${pickupTime} ${amPmWheelView.getSeletedItem()}",
                        pickupOffsetMinutes,  etaMins.substringBefore("."),
                        demandTypeText, pickupRestrictedSlot, pickupRestrictMessage,
                        pickupAddressTitle, dropAddressTitle, cleverTapScreenName, dropZone,"","",isHireDriverVariant1
                    )

                    AppController.getAppControllerOrInit().setSelectedBookingFlowData(
                        SelectedBookingFlowData(
                            selectedTripType, serviceName,
                            AppController.getAppControllerOrInit().getCurrentAppLatLng()!!.latitude,
                            AppController.getAppControllerOrInit().getCurrentAppLatLng()!!.longitude,
                            suggestedLatitude, suggestedLongitude,
                            AppController.getAppControllerOrInit().getCurrentAppFormattedAddress() ?: "",
                            suggestedAddressLocation, "", pickupCityId, dropCityId, false, isHomeLocationSuggestion
                        )
                    )
                }
            }

            // Analytics and dismissal follow routing only on the success path; both error paths
            // return with the dialog still showing.
            trackDemandTypeConfirmed()
            dismissDialog()
        } else {
            // Hours come from integer division, so a 90-minute offset reads "1 hour(s)" and a
            // 30-minute one reads "0 hour(s)".
            val errMsg = "Please select a time ${pickupOffsetMinutes/60} hour(s) after the current time"
            AppUtils.showSnackBar(pickNowBtn.rootView, errMsg, Toast.LENGTH_SHORT)
        }
    }

    // ─── Helpers ──────────────────────────────────────────────────────────────

    private fun roundToQuarter(minutes: Int): Int = when {
        // Rounds up to the next quarter and wraps 45..59 and 0 to 0, while an exact 15 or 30 still
        // moves up, e.g. 15 becomes 30. Callers advance the hour separately for the wrap.
        minutes in 1..14  -> 15
        minutes in 15..29 -> 30
        minutes in 30..44 -> 45
        else              -> 0
    }

    /**
     * Splits "d-<month name>-yyyy", converts the month name to 1..12 through StringUtil, and
     * writes day, month and year into selectedCalendar, which is the currentCalendar object.
     * selectedDate then holds that Calendar's Date.toString() text; the date wheel itself is not
     * moved.
     */
    private fun parseAndSelectDate(dateList: List<Date>, date :String) {
        val parts = date.split("-")
        selectedCalendar!!.set(Calendar.DAY_OF_MONTH, parts[0].toInt())
        val month = StringUtil.getMonthPositionFromName(parts[1])
        selectedCalendar!!.set(Calendar.MONTH, month.toInt()-1)
        selectedCalendar!!.set(Calendar.YEAR, parts[2].toInt())
        val selectedIndex = dateList.indexOf(selectedCalendar!!.time)
        selectedDate = selectedCalendar!!.time.toString()
    }

    /**
     * Takes "h:mm AM". Minutes 55..59 move the hour wheel to index hr (the next hour's label),
     * others use hr - 1, and hr 0 forces "12". The minute index comes from minutesToIndex on the
     * raw minute, e.g. 20 gives index 2 ("30").
     */
    private fun setWheelsFromTime(fullTime: String) {
        val parts = fullTime.trim().split(" ")
        val subParts = parts[0].split(":")
        val hr = subParts[0].toInt()
        val mm = subParts[1].toInt()

        if (mm >= 55) hourWheelView.setSeletion(hr) else hourWheelView.setSeletion(hr - 1)
        if (hr == 0) hourWheelView.setSeletion(11)
        minutesWheelView.setSeletion(minutesToIndex(mm))
        if (parts[1].equals("AM", ignoreCase = true)) amPmWheelView.setSeletion(0)
        else amPmWheelView.setSeletion(1)
    }

    // ─── Listeners ────────────────────────────────────────────────────────────

    private fun attachWheelListeners() {
        // Runs once before any wheel moves, so pickupTime and the time label are filled from the
        // seeded wheels.
        updateSelectedTime()
        // Every wheel triggers the same full recompute, and clicks are ignored.
        minutesWheelView.setOnWheelViewListener(object : WheelView.OnWheelViewListener {
            override fun onSelected(selectedIndex: Int, item: String) { updateSelectedTime() }
            override fun onClicked() {}
        })
        hourWheelView.setOnWheelViewListener(object : WheelView.OnWheelViewListener {
            override fun onSelected(selectedIndex: Int, item: String) { updateSelectedTime() }
            override fun onClicked() {}
        })
        dateWheelView.setOnWheelViewListener(object : WheelView.OnWheelViewListener {
            override fun onSelected(selectedIndex: Int, item: String) { updateSelectedTime() }
            override fun onClicked() {}
        })
        amPmWheelView.setOnWheelViewListener(object : WheelView.OnWheelViewListener {
            override fun onSelected(selectedIndex: Int, item: String) { updateSelectedTime() }
            override fun onClicked() {}
        })
    }

    /**
     * Reads all four wheels and rebuilds the full date. If the pick is not after the current
     * clock, it jumps the date wheel to index 1. It compares against now, not now plus the offset;
     * the lead-time rule applies only in submitPickupTime.
     */
    private fun updateSelectedTime() {
        selectedHour   = hourWheelView.getSeletedItem()
        selectedMinute = minutesWheelView.getSeletedItem()
        selectedDate = dateWheelView.getSeletedItem()
        // Drops the weekday, so "Tue 9 Jul" becomes "9 Jul".
        val time = selectedDate!!.substring(selectedDate!!.indexOf(' ') + 1)
        Log.e("Date", "Date Parts=> " + selectedDate)
        Log.e("Date", "Date Parts=> " + currentCalendar.get(Calendar.YEAR))
        var fullDate = ""

        // Recovers the year: a datesCAl entry such as "9-Jul-yyyy" minus its last five characters
        // is "9-Jul". When that equals the label with its space replaced, fullDate becomes
        // "9-Jul-yyyy".
        datesCAl.forEach { date->
            val d = date.substring(0,date.length-5)
            if(d == time.replace(" ", "-")) {
                fullDate = time.replace(" ", "-")+date.takeLast(5)
            }
        }
        var isTimeValid = false
        try {
            Log.e("Date", "Selected Date=> "+fullDate)
            Log.e("Date", "Selected Date=> "+time)
            // If no datesCAl entry matched, fullDate is empty, parsing throws, and isTimeValid stays
            // false.
            val currentDate = "$fullDate $selectedHour:$selectedMinute ${amPmWheelView.getSeletedItem()}"
            // Locale.ENGLISH lets "MMM" and "aa" read English month abbreviations and "AM"/"PM".
            val formatter = SimpleDateFormat("dd-MMM-yyyy hh:mm aa", Locale.ENGLISH)
            Log.e("Date", "Input Date=> "+currentDate)
            val parsedDate = formatter.parse(currentDate)
            val selectedMillis = parsedDate?.time
            val nowMillis = System.currentTimeMillis()
            Log.e("Date", "Selected Date=> "+selectedMillis)
            Log.e("Date", "Current Date=> "+nowMillis)
            if (selectedMillis != null) {
                isTimeValid = selectedMillis > nowMillis
                Log.e("Date", "1Current Date=> "+isTimeValid)
            } else {
                isTimeValid = false
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        if (!isTimeValid) {
            // Index 1 is the second offered day; the labels below are built from the wheel after
            // this move.
            dateWheelView.setSeletion(1)
        }
        // An empty hour item falls back to "1".
        pickupTime = if (selectedHour!!.isEmpty()) "1:$selectedMinute" else "$selectedHour:$selectedMinute"
        morningAfternoonEveningWithTime =
            "${dateWheelView.getSeletedItem().substring(4, dateWheelView.getSeletedItem().length)}, ${pickupTime} ${amPmWheelView.getSeletedItem()}"
        // In Now mode the label shows the ETA in whole minutes, so an etaMins of "12.5" shows "12
        // mins".
        if (demandTypeText == "Now") laterDateTime.text = "${etaMins.substringBefore(".")} mins"
        else laterDateTime.text = morningAfternoonEveningWithTime
    }

    /**
     * Wires the close, mode and confirm buttons, chooses the starting mode by simulating a tap on
     * one mode button, then attaches the wheel listeners.
     */
    private fun bindClickListeners() {
        closeBtn.setOnClickListener {
            // Close reports through the listener only when one is set, and it never submits.
            if (::listener.isInitialized) listener.onDemandClosed()
            dismissDialog()
        }

        pickNowBtn.setOnClickListener {
            // Now mode highlights this button, shows the ETA, and hides the wheels with INVISIBLE
            // so the layout keeps its height.
            pickNowBtn.background      = ContextCompat.getDrawable(context, R.drawable.demand_type_background)
            pickNowBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_demand_check, 0, 0, 0)
            scheduleBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            scheduleBtn.background     = ContextCompat.getDrawable(context, R.drawable.button_white_bckgrnd_black_t)
            demandTypeCta.text         = "Set Pickup time to Now"
            demandTypeText             = "Now"
            placeHolderText.text       = "Pickup Time: "
            laterDateTime.text         = "${etaMins.substringBefore(".")} mins"
            trailingText.visibility    = View.VISIBLE
            demandTypeAnim.visibility  = View.VISIBLE
            calendarParent.visibility = View.INVISIBLE
            timeTypeForCT              = "Now"
        }

        scheduleBtn.setOnClickListener {
            // Later mode shows the wheels and the summary label; during setup the label stays
            // empty until attachWheelListeners runs its first updateSelectedTime after this
            // simulated tap.
            scheduleBtn.background      = ContextCompat.getDrawable(context, R.drawable.demand_type_background)
            scheduleBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_demand_check, 0, 0, 0)
            pickNowBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            pickNowBtn.background        = ContextCompat.getDrawable(context, R.drawable.button_white_bckgrnd_black_t)
            placeHolderText.text         = "Pickup Time: "
            demandTypeCta.text           = "Set Pickup Time"
            demandTypeText               = "Later"
            laterDateTime.text           = morningAfternoonEveningWithTime
            trailingText.visibility      = View.GONE
            demandTypeAnim.visibility    = View.GONE
            calendarParent.visibility = View.VISIBLE
            timeTypeForCT                = "Later"
        }

        when {
            // Outstation trips can only be scheduled, so Later is forced and the Now button is
            // removed.
            selectedTripType.lowercase() == "outstation" || selectedTripType.lowercase() == "one_way_outstation" -> {
                demandTypeForCT  = "Later"
                scheduleBtn.callOnClick()
                pickNowBtn.visibility = View.GONE
            }
            // Without home-screen feed data (a null object, a null list or an empty list), only
            // Later is offered, and demandTypeForCT is the lowercase "later".
            AppController.getAppControllerOrInit().getHomeScreenData() == null -> {
                demandTypeForCT  = "later"
                scheduleBtn.callOnClick()
                pickNowBtn.visibility = View.GONE
            }
            AppController.getAppControllerOrInit().getHomeScreenData()?.DUHomeScreenFeedData == null -> {
                demandTypeForCT  = "later"
                scheduleBtn.callOnClick()
                pickNowBtn.visibility = View.GONE
            }
            AppController.getAppControllerOrInit().getHomeScreenData()?.DUHomeScreenFeedData?.isEmpty() == true -> {
                demandTypeForCT  = "later"
                scheduleBtn.callOnClick()
                pickNowBtn.visibility = View.GONE
            }
            // Now is offered only when the first feed entry has showEta true. The passed
            // demandType then sets the starting mode: "later" in any letter case selects Later,
            // and anything else selects Now.
            AppController.getAppControllerOrInit().getHomeScreenData()?.DUHomeScreenFeedData?.get(0)?.showEta == true -> {
                pickNowBtn.visibility = View.VISIBLE
                if (demandType.lowercase(Locale.getDefault()) == "later") {
                    demandTypeForCT  = "Later"
                    scheduleBtn.callOnClick()
                } else {
                    demandTypeForCT  = "Now"
                    pickNowBtn.callOnClick()
                }
            }
            else -> {
                // A showEta of false or null also leaves only Later.
                demandTypeForCT  = "later"
                scheduleBtn.callOnClick()
                pickNowBtn.visibility = View.GONE
            }
        }

        // Confirm converts the wheel choice with StringUtil.getServerReadyDateTime. Now routes at
        // once without the lead-time, restricted-slot or analytics steps, while Later hands the
        // text to submitPickupTime.
        demandTypeCta.setOnClickListener {
            selectedHour   = hourWheelView.getSeletedItem()
            selectedMinute = minutesWheelView.getSeletedItem()
            selectedDate   = dateWheelView.getSeletedItem()
            // The same date rebuild as in updateSelectedTime, giving "d-MMM-yyyy" in fullDate.
            val time     = selectedDate!!.substring(selectedDate!!.indexOf(' ') + 1)
            var fullDate = ""

            datesCAl.forEach { date->
                val d = date.substring(0,date.length-5)
                if(d == time.replace(" ", "-")) {
                    fullDate = time.replace(" ", "-")+date.takeLast(5)
                }
            }
            Log.e("TAG", "Date Parts:: $fullDate")

            pickupTime = if (selectedHour!!.isEmpty()) "1:$selectedMinute"
            else {
                // the zero-padded hour is built but not used further
                if (selectedHour!!.length == 1) "0$selectedHour"
                "$selectedHour:$selectedMinute"
            }
            // Gives text such as "9-Jul-yyyy 3:30 PM"; the same text goes to submitPickupTime,
            // which converts it again.
            val selectedDateTime = "$fullDate $pickupTime ${amPmWheelView.getSeletedItem()}"
            val serverReadyDateTime = StringUtil.getServerReadyDateTime(selectedDateTime)
            val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")
            val selectedCal = Calendar.getInstance()
            try { selectedCal.time = simpleDateFormat.parse(serverReadyDateTime) } catch (e: ParseException) { e.printStackTrace() }
            val currentCal = Calendar.getInstance()
            currentCal.add(Calendar.MINUTE, pickupOffsetMinutes)
            Log.e("TAG", "Current Date Time:: $serverReadyDateTime")
            // Stored before the mode check so Later routing and analytics see it; the Now branch
            // blanks it again.
            siblingServerReadyDateTime = serverReadyDateTime

            if (demandTypeText == "Now") {
                siblingServerReadyDateTime = ""
                if (source == "demandTypeSelected" || source == "locationSearch") {
                    ActivityManager.openDestinationSearchScreen(
                        context, serviceName, selectedTripType,siblingServerReadyDateTime, pickupOffsetMinutes,
                        etaMins.substringBefore("."),  demandTypeText,
                        pickupRestrictedSlot, pickupRestrictMessage, source,
                        "${dateWheelView.getSeletedItem().substring(4, dateWheelView.getSeletedItem().length)}\n${pickupTime} ${amPmWheelView.getSeletedItem()}",
                        false, cleverTapScreenName, false,isHireDriverVariant1
                    )

                } else if (source == "locationSelected") {
                    Log.e("TAG", "Demand Type Text:: $demandTypeText")
                    if (demandTypeText == "Now") listener.onDemandSubmitted(demandTypeText, "","")
                    else listener.onDemandSubmitted(
                        demandTypeText, siblingServerReadyDateTime,
                        "${dateWheelView.getSeletedItem().substring(4, dateWheelView.getSeletedItem().length)}\n${pickupTime} ${amPmWheelView.getSeletedItem()}"
                    )
                } else {
                    if (serviceName.lowercase(Locale.getDefault()) == "round trip") {
                        ActivityManager.openBookingReviewScreenActivity(
                            context, serviceName, suggestedLatitude, suggestedLongitude,
                            0.0, 0.0, suggestedAddressLocation, "", selectedTripType,
                            siblingServerReadyDateTime, "${dateWheelView.getSeletedItem().substring(4, dateWheelView.getSeletedItem().length)}\n${pickupTime} ${amPmWheelView.getSeletedItem()}",
                            pickupOffsetMinutes,  etaMins.substringBefore("."), demandTypeText,
                            pickupRestrictedSlot, pickupRestrictMessage, pickupAddressTitle,
                            dropAddressTitle, cleverTapScreenName, dropZone,"","",isHireDriverVariant1
                        )

                        AppController.getAppControllerOrInit().setSelectedBookingFlowData(
                            SelectedBookingFlowData(
                                selectedTripType, serviceName, suggestedLatitude, suggestedLongitude,
                                0.0, 0.0, suggestedAddressLocation, "", "", pickupCityId, dropCityId, false, isHomeLocationSuggestion
                            )
                        )
                    } else {
                        ActivityManager.openBookingReviewScreenActivity(
                            context, serviceName,
                            AppController.getAppControllerOrInit().getCurrentAppLatLng()!!.latitude,
                            AppController.getAppControllerOrInit().getCurrentAppLatLng()!!.longitude,
                            suggestedLatitude, suggestedLongitude,
                            AppController.getAppControllerOrInit().getCurrentAppFormattedAddress() ?: "",
                            suggestedAddressLocation, selectedTripType, siblingServerReadyDateTime,
                            "${dateWheelView.getSeletedItem().substring(4, dateWheelView.getSeletedItem().length)}\n${pickupTime} ${amPmWheelView.getSeletedItem()}",
                            pickupOffsetMinutes,  etaMins.substringBefore("."),
                            demandTypeText, pickupRestrictedSlot, pickupRestrictMessage,
                            pickupAddressTitle, dropAddressTitle, cleverTapScreenName, dropZone,"","",isHireDriverVariant1
                        )

                        AppController.getAppControllerOrInit().setSelectedBookingFlowData(
                            SelectedBookingFlowData(
                                selectedTripType, serviceName,
                                AppController.getAppControllerOrInit().getCurrentAppLatLng()!!.latitude,
                                AppController.getAppControllerOrInit().getCurrentAppLatLng()!!.longitude,
                                suggestedLatitude, suggestedLongitude,
                                AppController.getAppControllerOrInit().getCurrentAppFormattedAddress() ?: "",
                                suggestedAddressLocation, "", pickupCityId, dropCityId, false, isHomeLocationSuggestion
                            )
                        )
                    }
                }
                // Now dismisses here directly; for Later, dismissal is left to submitPickupTime,
                // which keeps the dialog open on errors.
                dismissDialog()
            } else {
                submitPickupTime(selectedDateTime)
            }
        }

        // Attached after the starting mode is chosen, so its first updateSelectedTime fills the
        // Later label and pickupTime.
        attachWheelListeners()
    }

    // ─── Public ───────────────────────────────────────────────────────────────

    fun dismissDialog() { if (dialog?.isShowing == true) dialog!!.dismiss() }

    /**
     * Rounds up to the next multiple of 15 within 0..60 and returns the quarter index: 0 gives 0,
     * 15 gives 1, 20 gives 2, 45 gives 3 and 50 gives 4. Values above 60 fall through to 0.
     */
    fun minutesToIndex(minutes: Int): Int {
        var a = 0
        var i = 0
        while (i <= 60) { if (minutes <= i) { a = i; break }; i += 15 }
        return a / 15
    }

    /**
     * Applies to both the back button and taps outside the window.
     */
    fun setCancelable(isCancellable: Boolean) {
        dialog!!.setCancelable(isCancellable)
        dialog!!.setCanceledOnTouchOutside(isCancellable)
    }

    /**
     * Must be called before a "locationSelected" confirmation; the close button works without it.
     */
    fun setListener(listener: DemandListener) { this.listener = listener }

    /** Whether the caller has this dialog up; the review screen sets it right after show(). */
    private var showingState = false

    /**
     * The flag reflects only what callers set; dismissDialog and the Dialog's own state never
     * change it, so isShowing can differ from whether the window is up.
     */
    fun setShowing(showing: Boolean) { showingState = showing }

    fun isShowing(): Boolean = showingState

    fun show() {
        // Any exception from Dialog.show, such as a BadTokenException when the hosting window is
        // gone, is swallowed, and the dialog does not appear.
        try { dialog!!.show() } catch (e: Exception) {}
    }
}
