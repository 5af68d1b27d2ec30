/*
 * Builds a dialog from the e_dialog_joe_ambulance layout and fills it from one LuxAvailability as
 * soon as the object is constructed. The caller then sets a TwoChoiceListener and calls show. Each
 * choice button calls the listener and then dismisses, while the close button only dismisses.
 * dialog is created once in initViews and reused by show and dismiss.
 */
package app.booking.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.entity.LuxAvailability

/**
 * Lux Availability Pop-up Dialog.
 * Has a Title, Sub Title, Image, Description1, Description2 text Views.
 * Has Two buttons, [bookNowCta] and [noCta].
 *
 */
class LuxAvailabilityTwoChoiceDialog(private val context: Context, private val luxAvailabilityData: LuxAvailability) {
    private var dialog: Dialog? = null
    private lateinit var closeBtn: AppCompatImageView
    private lateinit var plusTitle: AppCompatTextView
    private lateinit var plusSubTitle: AppCompatTextView
    private lateinit var plusImage: AppCompatImageView
    private lateinit var plusDescriptionOne: AppCompatTextView
    private lateinit var plusDescriptionTwo: AppCompatTextView
    private lateinit var bookNowCta: AppCompatButton
    private lateinit var noCta: AppCompatButton

    /**
     * A tap on either choice button before setListener was called throws
     * UninitializedPropertyAccessException, since the click lambdas read this field at tap time.
     */
    private lateinit var listener: TwoChoiceListener

    init {
        initViews()
    }

    private fun initViews() {
        dialog = Dialog(context)
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        val view: View = layoutInflater.inflate(R.layout.e_dialog_joe_ambulance, null)
        dialog!!.setContentView(view)
        // Back press and outside touch also close the dialog, and neither reaches the listener.
        dialog!!.setCancelable(true)
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Each lookup is forced non-null, so a layout missing any of these ids throws
        // NullPointerException during construction.
        closeBtn = dialog!!.findViewById<AppCompatImageView>(R.id.closeButton)!!
        plusTitle = dialog!!.findViewById<AppCompatTextView>(R.id.plusTitle)!!
        plusSubTitle = dialog!!.findViewById<AppCompatTextView>(R.id.plusSubTitle)!!
        plusImage = dialog!!.findViewById<AppCompatImageView>(R.id.plusImage)!!
        plusDescriptionOne = dialog!!.findViewById<AppCompatTextView>(R.id.plusDescriptionOne)!!
        plusDescriptionTwo = dialog!!.findViewById<AppCompatTextView>(R.id.plusDescriptionTwo)!!
        bookNowCta = dialog!!.findViewById<AppCompatButton>(R.id.bookNowButton)!!
        noCta = dialog!!.findViewById<AppCompatButton>(R.id.noCtaButton)!!

        closeBtn.setOnClickListener { dismiss() }
        // noCta reports onPrimaryClicked and bookNowCta reports onSecondaryClicked; in both, the
        // listener is called before dismiss.
        noCta.setOnClickListener {
            listener.onPrimaryClicked()
            dismiss()
        }
        bookNowCta.setOnClickListener {
            listener.onSecondaryClicked()
            dismiss()
        }

        // Button texts are assigned by position: entry 0 goes to noCta and entry 1 to bookNowCta.
        // So bookingTypeButtons needs at least two entries, or construction fails with an index
        // error.
        noCta.text = luxAvailabilityData.bookingTypeButtons[0].buttonText
        bookNowCta.text = luxAvailabilityData.bookingTypeButtons[1].buttonText

        // Glide loads the image asynchronously, so plusImage may still be empty when show is
        // called.
        Glide.with(context).load(luxAvailabilityData.image).into(plusImage)
        plusTitle.text = luxAvailabilityData.title
        plusSubTitle.text = luxAvailabilityData.subTitle
        plusDescriptionOne.text = "${luxAvailabilityData.description1} " // Added space char in last line
        plusDescriptionTwo.text = luxAvailabilityData.description2
    }

    fun dismiss() {
        // dialog is set in init and never cleared; this check only skips dismissing a dialog that
        // is not on screen.
        if (dialog?.isShowing!!) {
            dialog!!.dismiss()
        }
    }

    fun show() {
        try {
            // Any exception from showing is printed and swallowed, so the caller gets no signal
            // that the dialog did not appear.
            dialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setListener(listener: TwoChoiceListener) {
        this.listener = listener
    }
}
