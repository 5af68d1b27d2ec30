/*
 * Shows a pop-up describing Lux availability, with a title, two description lines and a booking
 * button. The button's label comes from the first entry of bookingTypeButtons. The constructor
 * inflates and fills everything, and the caller then registers a ClickListener with setListener
 * and calls show. Tapping the booking button notifies the listener once and closes the dialog. The
 * close icon, a back press or an outside tap close it silently.
 */
package app.booking.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.entity.LuxAvailability

class LuxAvailabilityDialog(private val context: Context, private val luxAvailabilityData: LuxAvailability) {

    private lateinit var dialog: Dialog
    private lateinit var closeBtn : AppCompatImageView
    private lateinit var plusTitle : AppCompatTextView
    private lateinit var plusDescriptionOne : AppCompatTextView
    private lateinit var plusDescriptionTwo : AppCompatTextView
    private lateinit var bookNowCta : AppCompatButton

    /**
     * Must be set before the booking button is tapped, because onBookNowClicked calls it without a
     * check.
     */
    private lateinit var listener: ClickListener


    init {
        setupViews()
    }

    private fun setupViews() {
        dialog = Dialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.lux_availability_dialog, null)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        closeBtn = dialog.findViewById(R.id.close)
        plusTitle = dialog.findViewById(R.id.plus_title)
        plusDescriptionOne = dialog.findViewById(R.id.plus_desription_one)
        plusDescriptionTwo = dialog.findViewById(R.id.plus_desription_two)
        bookNowCta = dialog.findViewById(R.id.btn_book_now)
        // Attaching the click handlers before the text is filled is harmless, since taps are
        // handled only after show.
        closeBtn.setOnClickListener(View.OnClickListener {
            onCloseClicked()})
        bookNowCta.setOnClickListener(View.OnClickListener {
            onBookNowClicked()})

        plusTitle.text = luxAvailabilityData.title
        plusDescriptionOne.text = luxAvailabilityData.description1
        plusDescriptionTwo.text = luxAvailabilityData.description2
        // Only index 0 is read, so bookingTypeButtons needs at least one element or construction
        // throws IndexOutOfBoundsException. Any further entries are ignored.
        bookNowCta.text = luxAvailabilityData.bookingTypeButtons[0].buttonText
    }

    private fun onBookNowClicked() {
        // The listener is notified before dismiss, so its code runs while the dialog is still on
        // screen.
        listener.onClicked()
        dismiss()
    }

    private fun onCloseClicked() {
        dismiss()
    }

     fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun show() {
        // Any exception from show is printed and swallowed, so the caller is not told that the
        // dialog failed to appear.
        try {
            dialog.show()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    fun setListener(listener: ClickListener) {
        this.listener = listener
    }
}
