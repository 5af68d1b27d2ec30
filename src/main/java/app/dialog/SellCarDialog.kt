package app.dialog

import android.content.Context
import com.gartanex.consumer.R

/**
 * Confirms that a sell-car inspection was booked: MessageDialog's sheet with the booked title and
 * message, whose button closes it.
 */
class SellCarDialog(private val context: Context) {

    /**
     * The title and message are read once, when this object is created.
     */
    private val dialog = MessageDialog(
        context,
        context.getString(R.string.sell_car_inspection_booked_title),
        context.getString(R.string.sell_car_inspection_booked_message)
    )

    init {
        // Tapping the button only closes the sheet; nothing else happens on tap.
        dialog.setButtonText(context.getString(R.string.sell_car_inspection_booked_ok))
        dialog.setClickCallback(object : MessageDialog.ClickCallback {
            override fun getClickEvent() {
                dismiss()
            }
        })
    }

    /** A finishing activity cannot show the sheet; the booking itself is already done. */
    fun showDialog() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
