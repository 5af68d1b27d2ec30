/*
 * Shows a title and message in a bottom sheet that cannot be cancelled by back press or outside
 * touch, with a close button and a confirm button. The constructor inflates the layout and looks
 * up every view at once, so the setters work before show(). On show, the sheet is forced to
 * expanded and pushed back there whenever a drag starts. Confirm swaps the button for a progress
 * bar and calls the ClickCallback, which must be set beforehand. Close goes through dismiss(),
 * which tells the DismissListener only while the dialog is showing.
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
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gartanex.consumer.R
import com.gartanex.consumer.util.FontUtil

class MessageDialog(private val context: Context, private val title: String, private val dialogMessage: String) {

    /**
     * Called from the confirm tap after the progress bar appears; the dialog stays open, so the
     * implementer decides when to dismiss it.
     */
    interface ClickCallback {
        fun getClickEvent()
    }

    /**
     * Called from dismiss() just before the sheet closes, and only when it was showing.
     */
    interface DismissListener {
        fun onDismiss()
    }

    private var dialog: BottomSheetDialog? = null
    private var titleView: TextView? = null
    private var confirmButton: AppCompatButton? = null
    private var closeButton: ImageButton? = null
    private var messageView: TextView? = null
    private var progressBar: ProgressBar? = null
    /**
     * Must be assigned through setClickCallback before the confirm button is tapped, or reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onClickCallback: ClickCallback
    private var dismissListener: DismissListener? = null

    /**
     * Delegates first, so init builds the views before the listener is stored; this is harmless
     * because the listener is only read in dismiss().
     */
    constructor(context: Context, title: String, dialogMessage: String, listener: DismissListener) : this(context, title, dialogMessage) {
        dismissListener = listener
    }

    init {
        setupViews()
    }

    /**
     * Expands the sheet fully instead of leaving it at its peek height, and sets the rounded
     * background on the sheet container.
     */
    private fun onDialogShown(dialogInterface: DialogInterface) {
        val bottomSheet = dialog!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheet.background = ContextCompat.getDrawable(context, R.drawable.ic_bottom_sheet_corners)
        // Snaps back to expanded as soon as a drag begins, so the user cannot swipe the sheet
        // away.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Keep the sheet expanded when the user starts dragging it
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    private fun setupViews() {
        dialog = BottomSheetDialog(context)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_full_message, null)
        dialog!!.setContentView(view)
        // With cancel and outside-touch disabled, only the close button or a caller's dismiss()
        // closes the sheet.
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        titleView = dialog!!.findViewById(R.id.tv_heading)
        closeButton = dialog!!.findViewById(R.id.button_close)
        messageView = dialog!!.findViewById(R.id.tv_description)
        confirmButton = dialog!!.findViewById(R.id.button_confirm)
        progressBar = dialog!!.findViewById(R.id.progress_bar)
        titleView!!.typeface = FontUtil.getFontBold(context)
        titleView!!.text = title
        messageView!!.text = dialogMessage
        dialog!!.setOnShowListener { dialog1 -> onDialogShown(dialog1) }
        closeButton!!.setOnClickListener { v -> onCloseClicked(v) }
        confirmButton!!.setOnClickListener { v -> onConfirmClicked(v) }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        // INVISIBLE keeps the button's space, so the progress bar appears without the layout
        // shifting.
        confirmButton!!.visibility = View.INVISIBLE
        progressBar!!.visibility = View.VISIBLE
        onClickCallback.getClickEvent()
    }

    fun dismiss() {
        // The guard makes repeated calls harmless: the listener fires at most once per showing
        // through this method.
        if (dialog!!.isShowing) {
            dismissListener?.onDismiss()
            dialog!!.dismiss()
        }
    }

    fun isShowing(): Boolean = if (dialog != null) dialog!!.isShowing else false

    /**
     * GONE removes the button from the layout; setButtonText makes it visible again.
     */
    fun hideConfirmButton() {
        confirmButton!!.visibility = View.GONE
    }

    fun setButtonText(buttonText: String) {
        confirmButton!!.text = buttonText
        confirmButton!!.visibility = View.VISIBLE
    }

    fun setMessagePadding(padding: Int) {
        messageView!!.setPadding(0, padding, 0, 0)
    }

    fun setClickCallback(onClickCallback: ClickCallback) {
        this.onClickCallback = onClickCallback
    }

    fun show() {
        try {
            dialog!!.show()
        } catch (e: Exception) {
        }
    }
}
