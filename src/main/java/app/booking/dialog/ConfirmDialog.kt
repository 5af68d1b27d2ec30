/*
 * Builds a cancelable yes/no confirmation dialog as soon as it is constructed and wires up its
 * three buttons. Only the yes button calls the listener's onConfirmed, and then it dismisses the
 * dialog; the close and no buttons only dismiss. Callers then call show, which prints any
 * exception from showing instead of throwing it.
 */
package app.booking.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import com.gartanex.consumer.R

class ConfirmDialog(
    private val context: Context,
    private val listener: ConfirmListener
) {
    private lateinit var closeBtn: AppCompatImageView
    private lateinit var noCta: AppCompatButton
    private lateinit var yesCta: AppCompatButton
    private var dialog: Dialog? = null

    init {
        initViews()
    }

    private fun initViews() {
        dialog = Dialog(context)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null)
        dialog!!.setContentView(dialogView)
        dialog!!.setCancelable(true)
        dialog!!.setCanceledOnTouchOutside(true)
        if (dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        closeBtn = dialog!!.findViewById(R.id.closeDialogBtn)
        noCta = dialog!!.findViewById(R.id.noCta)
        yesCta = dialog!!.findViewById(R.id.yesCta)

        closeBtn.setOnClickListener {
            dismiss()
        }

        noCta.setOnClickListener {
            dismiss()
        }

        yesCta.setOnClickListener {
            // The listener runs first, while the dialog is still on screen.
            listener.onConfirmed()
            dismiss()
        }
    }

    fun dismiss() {
        // The dialog is assigned in init, so the !! holds, and checking isShowing makes a second
        // dismiss call a no-op.
        if (dialog?.isShowing!!) {
            dialog!!.dismiss()
        }
    }

    fun show() {
        try {
            dialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
