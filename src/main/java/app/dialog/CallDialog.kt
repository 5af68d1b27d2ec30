/*
 * Shows a non-cancelable bottom sheet where the user picks a car's registration year, reported
 * through OnYearSelectedListener. init builds it all at once: setupDialog inflates the layout,
 * looks up the views, fills the picker from buildYearList and wires the buttons, so show() only
 * displays it. Confirm turns the picker position back into a four-digit year, hands it to the
 * listener and dismisses, while the close button only dismisses.
 */
package app.dialog

import com.gartanex.consumer.R
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.shawnlin.numberpicker.NumberPicker
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class CallDialog (
    private val context: Context,
    private val carName: String,
    private val listener: OnYearSelectedListener,
    private val showCurrentYear: Boolean
) {
    private var dialog: BottomSheetDialog? = null
    private var closeButton: ImageButton? = null
    private var yearPicker: NumberPicker? = null
    private var titleView: TextView? = null
    private var confirmButton: Button? = null

    init {
        setupDialog()
    }

    private fun currentCalendar() = Calendar.getInstance().apply {
        time = Date()
    }

    /**
     * Steps a calendar one year at a time from 2001 while it is before the end, which is the start
     * of the current year. The current year is therefore left out unless showCurrentYear moves the
     * end one year on, so for current year N the list holds N − 2001 or N − 2000 labels.
     */
    private fun buildYearList(): Array<String> {
        val currentYear = currentCalendar().get(Calendar.YEAR).toString()
        val dateFormat = SimpleDateFormat("yyyy")
        val calendarStart: Calendar = Calendar.getInstance()
        val calendarEnd: Calendar = Calendar.getInstance()
        try {
            calendarStart.setTime(dateFormat.parse("2001"))
            calendarEnd.setTime(dateFormat.parse(currentYear))
            if (showCurrentYear) {
                calendarEnd.add(Calendar.YEAR, 1)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val yearList = ArrayList<String>()

        while (calendarStart.before(calendarEnd)) {
            val result = dateFormat.format(calendarStart.time)
            // Each label is also printed to standard output.
            println(result)
            yearList.add(result)
            calendarStart.add(Calendar.YEAR, 1)
        }

        return yearList.toTypedArray()
    }

    private fun setupDialog() {
        dialog = BottomSheetDialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_select_year, null)
        dialog!!.setContentView(view)
        // Back press and outside taps cannot close it; only the close and confirm buttons do.
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // On show, forces the Material sheet container fully open, gives it the rounded-top
        // background and re-expands it whenever a drag starts, so it cannot be dragged shut.
        dialog!!.setOnShowListener { di: DialogInterface ->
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

        // Views are looked up only after setContentView has attached the inflated layout.
        closeButton = dialog!!.findViewById(R.id.buttonClose)
        yearPicker = dialog!!.findViewById(R.id.registrationYearPicker)

        titleView = dialog!!.findViewById(R.id.textYearTitle)

        confirmButton = dialog!!.findViewById(R.id.buttonConfirmYear)

        titleView!!.text = "Select the year in which $carName got registered"

        closeButton!!.setOnClickListener {
            dismiss()
        }

        setupYearPicker()

        confirmButton!!.setOnClickListener {
            // Position v shows label 2000 + v, so 5 becomes "200" + 5 = "2005" and 18 becomes
            // "2018".
            val yearValue = if (yearPicker!!.getValue() < 10) "200" + yearPicker!!.getValue() else "20" + yearPicker!!.getValue()
            listener.onYearSelected(yearValue)
            dismiss()
        }
    }


    private fun setupYearPicker() {
        // Position v shows the label at index v − 1.
        yearPicker!!.setMinValue(1)
        yearPicker!!.setMaxValue(buildYearList().size)
        yearPicker!!.setDisplayedValues(buildYearList())
        // Position 18 shows 2018 when the list is that long.
        yearPicker!!.setValue(18) // Valor por defecto
        yearPicker!!.setTypeface(context.resources.getString(R.string.nhd_dynamic_criacao_views), Typeface.BOLD)
    }

    fun dismiss() {
        if (dialog?.isShowing!!) {
            dialog!!.dismiss()
        }
    }

    fun show() {
        try {
            // Exceptions from show are swallowed, giving the caller no sign of failure.
            dialog!!.show()
        } catch (_: Exception) {
        }
    }

    interface OnYearSelectedListener {
        fun onYearSelected(year: String)
    }
}
