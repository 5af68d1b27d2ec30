/*
 * Shows a cancelable bottom sheet with day, month and year pickers and reports the choice to
 * DateSelectionListener as a day-month-year string. init builds it through setupDialog, which
 * looks up the views, wires the buttons and then calls setupPickers. Month or year changes re-run
 * updateDayRange so the day bound follows the month's length. Confirm formats the pickers, calls
 * the listener and dismisses, while close and cancel only dismiss.
 */
package app.dialog

import com.gartanex.consumer.R
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.shawnlin.numberpicker.NumberPicker
import java.util.Calendar

class DatePickerDialog (
    private val context: Context,
    private val title: String,
    private val dateCalendar: Calendar,
    private val yearList: Array<String>,
    private val monthList: Array<String>,
    private val listener: DateSelectionListener
) {
    private var dialog: BottomSheetDialog? = null
    private var titleView: TextView? = null
    private var closeButton: ImageButton? = null
    private var dayPicker: NumberPicker? = null
    private var yearPicker: NumberPicker? = null
    private var monthPicker: NumberPicker? = null
    private var cancelButton: AppCompatButton? = null
    private var confirmButton: AppCompatButton? = null

    init {
        setupDialog()
    }

    /**
     * Joins the zero-padded day and month with the year label, so day 5, month 3 and label "1990"
     * give "05-03-1990".
     */
    private fun formatDate(): String {
        return "${formatDay()}-${formatMonth()}-${formatYear()}"
    }

    /**
     * Pads the picker's numeric value, not its dias_array label.
     */
    private fun formatDay(): String {
        return if (dayPicker!!.getValue() < 10) "0" + dayPicker!!.getValue() else dayPicker!!.getValue().toString()
    }

    private fun formatMonth(): String {
        return if (monthPicker!!.getValue() < 10) "0" + monthPicker!!.getValue() else monthPicker!!.getValue().toString()
    }

    /**
     * Position v maps to yearList[v − 1], searched only up to yearList.size − 18, the same bound
     * setupPickers gives the picker. With fewer than 18 labels or no match it returns "2004". For
     * example, 30 labels give a bound of 12, and position 12 returns yearList[11].
     */
    private fun formatYear(): String {
        val cYear = yearList.size - 18
        if (cYear >= 0) {
            for (i in 0..cYear) {
                if (yearPicker!!.getValue() == i) {
                    return yearList[i - 1]
                }
            }
        }
        return "2004"
    }
    

    private fun setupDialog() {
        dialog = BottomSheetDialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_select_date, null)
        dialog!!.setContentView(view)
        // Back press and outside taps close this sheet.
        dialog!!.setCancelable(true)
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        titleView = dialog!!.findViewById(R.id.textTitle)


        closeButton = dialog!!.findViewById(R.id.buttonClose)
        dayPicker = dialog!!.findViewById(R.id.dayPicker)
        yearPicker = dialog!!.findViewById(R.id.yearPicker)
        monthPicker = dialog!!.findViewById(R.id.monthPicker)
        cancelButton = dialog!!.findViewById(R.id.buttonCancel)
        confirmButton = dialog!!.findViewById(R.id.buttonConfirm)

        // On show, forces the sheet container fully open with the rounded-top background and
        // re-expands it whenever a drag starts.
        dialog!!.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog =
                dialog!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
            val behavior: BottomSheetBehavior<*>? =
                bottomSheetDialog?.let { BottomSheetBehavior.from(it) }
            behavior!!.setState(BottomSheetBehavior.STATE_EXPANDED)
            val bgBottomSheet = ContextCompat.getDrawable(context, R.drawable.bg_top_radius)
            bottomSheetDialog!!.background = bgBottomSheet

            // Keeps the sheet expanded whenever the user starts dragging it
            val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            }

            behavior.addBottomSheetCallback(bottomSheetCallback)
        }

        titleView?.text = title

        closeButton!!.setOnClickListener { dismiss() }
        cancelButton!!.setOnClickListener { dismiss() }
        confirmButton?.setOnClickListener {
            listener.onDateSelected(formatDate()) // Chama o callback de seleção de data
            dismiss()
        }

        setupPickers()
    }

    private fun setupPickers() {
        val diasList = context.resources.getStringArray(R.array.dias_array)

        dayPicker?.minValue = 1
        dayPicker?.maxValue = diasList.size
        dayPicker?.displayedValues = diasList

        // This start value is later bounded by updateDayRange.
        dayPicker?.setValue(dateCalendar.get(Calendar.DATE))
        dayPicker?.setTypeface(
            context.resources?.getString(R.string.nhd_dynamic_criacao_views) ?: null,
            1
        )

        // Only positions 1..cYear are reachable, showing yearList[0] to yearList[cYear − 1],
        // though the whole array is passed as labels.
        val cYear = yearList.size - 18

        yearPicker?.minValue = 1
        yearPicker?.maxValue = cYear
        yearPicker?.displayedValues = yearList as Array<String>

        // Starts on the last reachable label.
        yearPicker?.setValue(cYear)

        // Style 1 is Typeface.BOLD.
        yearPicker?.setTypeface(
            context.resources?.getString(R.string.nhd_dynamic_criacao_views) ?: null,
            1
        )

        monthPicker?.minValue = 1
        monthPicker?.maxValue = monthList.size
        monthPicker?.displayedValues = monthList as Array<String>

        // Calendar.MONTH is zero-based, while positions start at 1.
        monthPicker?.setValue(dateCalendar.get(Calendar.MONTH) + 1)
        monthPicker?.setTypeface(
            context.resources?.getString(R.string.nhd_dynamic_criacao_views) ?: null,
            1
        )

        monthPicker?.setOnValueChangedListener { _, _, _ -> updateDayRange() }
        yearPicker?.setOnValueChangedListener { _, _, _ -> updateDayRange() }
        // Sets the bound once for the starting month and year.
        updateDayRange()
    }

    private fun updateDayRange() {
        val cal = Calendar.getInstance()
        // Day 1 is set first so today's day of month, such as 31, cannot roll the calendar into
        // the next month when year and month change.
        cal.set(Calendar.DAY_OF_MONTH, 1)
        // A non-numeric year label keeps the current year.
        formatYear().toIntOrNull()?.let { cal.set(Calendar.YEAR, it) }
        cal.set(Calendar.MONTH, monthPicker!!.getValue() - 1)
        // Month position 2 with label "2004" gives 29.
        val daysInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        val listSize = context.resources.getStringArray(R.array.dias_array).size
        // The bound never exceeds the number of dias_array labels.
        dayPicker?.maxValue = minOf(daysInMonth, listSize)
    }

    fun dismiss() {
        if (dialog?.isShowing!!) {
            dialog!!.dismiss()
        }
    }

    /**
     * Exceptions from show are swallowed silently.
     */
    fun show() {
        try {
            dialog!!.show()
        } catch (_: Exception) {
        }
    }

    interface DateSelectionListener {
        fun onDateSelected(date: String)
    }
}
