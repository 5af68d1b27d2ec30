package app.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gartanex.consumer.R
import com.gartanex.consumer.util.FontUtil

/**
 * Confirms that a sell-car inspection was booked: a bottom sheet with a title, a message and a
 * button that closes it (laid out like MessageDialog's sheet).
 */
class SellCarDialog(private val context: Context) {

    private var dialog: BottomSheetDialog? = null

    init {
        setupViews()
    }

    private fun setupViews() {
        val sheet = BottomSheetDialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_full_message, null)
        sheet.setContentView(view)
        sheet.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val titleView = view.findViewById<TextView>(R.id.tv_heading)
        titleView.typeface = FontUtil.getFontBold(context)
        titleView.text = context.getString(R.string.sell_car_inspection_booked_title)
        view.findViewById<TextView>(R.id.tv_description).text =
            context.getString(R.string.sell_car_inspection_booked_message)
        view.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
        val okButton = view.findViewById<AppCompatButton>(R.id.button_confirm)
        okButton.text = context.getString(R.string.sell_car_inspection_booked_ok)
        okButton.setOnClickListener { dismiss() }
        view.findViewById<ImageButton>(R.id.button_close).setOnClickListener { dismiss() }
        dialog = sheet
    }

    fun showDialog() {
        // A finishing activity cannot show the sheet; the booking itself is already done.
        try {
            dialog?.show()
        } catch (e: Exception) {
        }
    }

    fun dismiss() {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }
}
