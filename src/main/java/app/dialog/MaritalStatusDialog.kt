/*
 * Presents a non-cancelable bottom sheet offering Married or Single, with one pre-checked from the
 * constructor's initial value. Construction inflates the layout, wires the buttons and applies the
 * initial check immediately; setListener must follow before any tap. Choosing a button records the
 * string, passes it to StatusSelectListener and dismisses. The close button dismisses silently.
 * Each show expands the sheet fully and attaches a MaritalStatusSheetCallback that snaps any drag
 * back to expanded.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gartanex.consumer.R
import com.gartanex.consumer.util.FontUtil

class MaritalStatusDialog(private val context: Context, private val initialVal: String) {

    private lateinit var dialog: BottomSheetDialog
    /**
     * Replaced by every click before being reported; it never reflects initialVal.
     */
    private var selectedStatus = "Single"

    private lateinit var header: TextView
    private lateinit var closeBtn: ImageButton
    private lateinit var marriedRadioBtn: RadioButton
    private lateinit var singleRadioBtn: RadioButton

    /**
     * The click handlers read this lateinit field, so tapping a choice before setListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: StatusSelectListener

    init {
        setupDialog()
    }

    private fun setupDialog() {
        dialog = BottomSheetDialog(context)
        val inflater = LayoutInflater.from(context)
        val dialogView: View = inflater.inflate(R.layout.dialog_edit_marital_status, null)
        dialog.setContentView(dialogView)
        // Back presses and outside touches are both ignored, leaving the close button and the two
        // choices as the only exits.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setOnShowListener { onDialogShow(it) }

        header = dialog.findViewById(R.id.header)!!
        closeBtn = dialog.findViewById(R.id.close_btn)!!
        marriedRadioBtn = dialog.findViewById(R.id.married_rb)!!
        // These assertions throw at construction if the inflated layout lacks any of the four ids.
        singleRadioBtn = dialog.findViewById(R.id.single_rb)!!

        header.typeface = FontUtil.getFontBold(context)
        closeBtn.setOnClickListener { view -> onCloseClick(view) }
        marriedRadioBtn.setOnClickListener { view -> onMarriedClick(view) }
        singleRadioBtn.setOnClickListener { view -> onSingleClick(view) }

        // Only the exact string Married checks the married button; Single, Divorced or any other
        // value checks single.
        if (initialVal == "Married") marriedRadioBtn.isChecked = true else singleRadioBtn.isChecked = true

    }

    private fun onDialogShow(dialog: DialogInterface?) {
        val bottomSheet: FrameLayout? =
            this.dialog.findViewById(R.id.design_bottom_sheet)
        // The behavior is read from the dialog's own sheet container, and setting it to expanded
        // overrides the default collapsed peek height.
        val behavior: BottomSheetBehavior<FrameLayout?> = BottomSheetBehavior.from(bottomSheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        bottomSheet.background = ContextCompat.getDrawable(context, R.drawable.bottom_sheet_top_round)
        behavior.addBottomSheetCallback(MaritalStatusSheetCallback(behavior))
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onMarriedClick(view: View) {
        selectedStatus = "Married"

        listener.onStatusSelected(selectedStatus)

        dismiss()
    }

    private fun onSingleClick(view: View) {

        selectedStatus = "Single"
        listener.onStatusSelected(selectedStatus)

        dismiss()
    }

    fun dismiss() {
        // The guard makes repeated dismiss calls, such as close after a choice, do nothing once
        // the sheet is gone.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun setListener(listener: StatusSelectListener) {
        this.listener = listener
    }

    fun show() {
        // Exceptions thrown by show are swallowed, so the caller gets no signal that the sheet
        // failed to appear.
        try {
            dialog.show()
        } catch (ignored: Exception) {
        }
    }
}
