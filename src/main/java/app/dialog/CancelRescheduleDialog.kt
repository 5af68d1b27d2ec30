/*
 * Builds one bottom sheet at construction and reuses it for every showDialog and dismiss. Both CTA
 * buttons go through onCta, which closes the sheet and then passes the fixed CTA string to
 * whatever listener is set, or to none if no listener is set.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gartanex.consumer.R

/**
 * Asks whether a car-wash booking should be rescheduled or cancelled. The choice goes to the
 * [CtaClickListener] as "reschedule" or "cancel" and closes the sheet; the close button only
 * closes it.
 */
class CancelRescheduleDialog(private val context: Context) {

    interface CtaClickListener {
        fun onCtaClick(ctaType: String)
    }

    private var dialog: BottomSheetDialog? = null
    private var ctaListener: CtaClickListener? = null

    init {
        setupViews()
    }

    private fun setupViews() {
        val sheet = BottomSheetDialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_cancel_reschedule, null)
        sheet.setContentView(view)
        view.findViewById<ImageButton>(R.id.cancel_reschedule_close).setOnClickListener { dismiss() }
        view.findViewById<AppCompatButton>(R.id.cancel_reschedule_reschedule).setOnClickListener { onCta(CTA_RESCHEDULE) }
        view.findViewById<AppCompatButton>(R.id.cancel_reschedule_cancel).setOnClickListener { onCta(CTA_CANCEL) }
        dialog = sheet
    }

    private fun onCta(ctaType: String) {
        // Closing first means the listener runs with the sheet already gone, so it can open
        // another screen or dialog.
        dismiss()
        ctaListener?.onCtaClick(ctaType)
    }

    fun setCtaListener(listener: CtaClickListener) {
        ctaListener = listener
    }

    fun showDialog() {
        // A failure to show is caught and dropped, so the caller learns nothing of it.
        try {
            dialog?.show()
        } catch (e: Exception) {
        }
    }

    fun dismiss() {
        // Checked so that calling it while the sheet is hidden does nothing.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    companion object {
        const val CTA_CANCEL = "cancel"
        const val CTA_RESCHEDULE = "reschedule"
    }
}
