/*
 * Builds a cancelable dialog confirming that a coupon code was applied and showing the benefit it
 * gives. The title, figure and message are all chosen in the constructor, so show only has to
 * display the prepared dialog.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.widget.TextView
import com.gartanex.consumer.R

class CouponAppliedDialog(private val context: Context,
                          private val code: String,
                          private val amount: String,
                          private val cashbackAmount: String) {

    private lateinit var dialog: Dialog

    private lateinit var amountView: TextView

    private lateinit var messageView: TextView

    private lateinit var titleView: TextView

    init {
        setUpDialog()
    }

    private fun setUpDialog() {
        val width = context.resources.displayMetrics.widthPixels

        dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_coupon_applied)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
        titleView = dialog.findViewById(R.id.label_coupon_code_applied)
        amountView = dialog.findViewById(R.id.label_amount_saved)
        messageView = dialog.findViewById(R.id.label_amount_saved_message)
        titleView.text = TextUtils.concat(code, " Applied")
        // An amount of exactly "0" means the coupon gives cashback instead of a discount, so the
        // cashback figure and a wallet message are shown. For example, amount "0" with cashback
        // "50" shows ₹50 as cashback. Any other string, including "0.0", is treated as a saving
        // and shows the amount.
        if (amount == "0") {
            amountView.text = TextUtils.concat(
                context.resources.getString(R.string.rupees_symbol), cashbackAmount
            )
            messageView.text = TextUtils.concat("You'll get a cashback of ₹" + cashbackAmount + " in Acme Wallet")
        } else {
            amountView.text = TextUtils.concat(
                context.resources.getString(R.string.rupees_symbol), amount
            )
            messageView.text = TextUtils.concat("You have saved a total of ₹" + amount)
        }
    }

    fun show() {
        try {
            this.dialog.show()
        } catch (e: Exception) {

        }
    }
}
