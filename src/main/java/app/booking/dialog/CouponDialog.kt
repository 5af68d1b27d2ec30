/*
 * Builds a dismissible pop-up that shows a promo code, a title, a subtitle, a button label and an
 * optional warning line, all fixed when the object is created. The constructor inflates the layout
 * and fills every view straight away, so a caller only needs show() to display it. The close icon
 * and the button label both close it, and a back press or a tap outside cancels it too. Nothing is
 * reported back to the caller.
 */
package app.booking.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gartanex.consumer.R

/**
 * Each text is read once, in setupViews. duBlackWarning is optional, and its line is hidden when
 * the value is null or empty.
 */
class CouponDialog(private val context: Context, private val title: String,
                   private val subTitle: String, private val promoText: String, private val buttonText: String,
                   private val duBlackWarning: String? = null) {
    private lateinit var dialog: Dialog
    private lateinit var closeBtn: AppCompatImageView
    private lateinit var couponName: AppCompatTextView
    private lateinit var couponTitle: AppCompatTextView
    private lateinit var couponSubTitle: AppCompatTextView
    private lateinit var buttonTextTitle: AppCompatTextView
    private lateinit var duBlackWarningText: AppCompatTextView
    /**
     * Runs during construction, so every lateinit view is assigned before show or dismiss can
     * touch it.
     */
    init {
        setupViews()
    }

    private fun setupViews() {
        dialog = Dialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.coupon_info_dialog, null)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // Color int 0 makes the window background fully transparent, so only what the inflated
        // layout draws is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        closeBtn = dialog.findViewById(R.id.close)
        couponName = dialog.findViewById(R.id.couponName)
        couponTitle = dialog.findViewById(R.id.tv_coupon_title)
        couponSubTitle = dialog.findViewById(R.id.tv_coupon_sub_title)
        buttonTextTitle = dialog.findViewById(R.id.tv_coupon_btn)
        duBlackWarningText = dialog.findViewById(R.id.jobPaymentFailure)
        couponName.text = promoText
        couponTitle.text = title
        couponSubTitle.text = subTitle
        buttonTextTitle.text = buttonText
        // GONE removes the line from the layout entirely: for example, null or "" gives GONE,
        // while "x" gives VISIBLE.
        duBlackWarningText.visibility = if (duBlackWarning.isNullOrEmpty()) View.GONE else View.VISIBLE
        duBlackWarningText.text = duBlackWarning
        closeBtn.setOnClickListener(View.OnClickListener { onCloseClicked() })
        // The button label is itself the tap target, and like the close icon it only dismisses.
        buttonTextTitle.setOnClickListener(View.OnClickListener { onButtonTextClicked() })
    }

    private fun onCloseClicked() {
        dismiss()
    }

    private fun onButtonTextClicked() {
        dismiss()
    }

    fun dismiss() {
        // The guard makes dismiss do nothing when the dialog is not showing, so repeated taps or
        // extra calls are harmless.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun show() {
        // Any exception from show is printed and swallowed, so the caller gets no signal that
        // nothing appeared.
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
