/*
 * Exposes a voucher card's views to callers: service name, date and time, expiry, description,
 * amount paid, two buttons, a divider and the button bar. It binds nothing itself, so every value
 * and click listener comes from whoever holds it.
 */
package app.viewholder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import app.binding.DialogCardBinding

class VoucherViewHolder(
    view: DialogCardBinding
) : RecyclerView.ViewHolder(view.root) {

    val serviceName: TextView = view.captionText
    val dateTime: TextView = view.bodyText
    val expired: TextView = view.footerText
    val serviceDesc: TextView = view.hintText
    val amountPaid: TextView = view.titleText
    val voucherDetailsCta: AppCompatButton = view.cancelButton
    val serviceCta: AppCompatButton = view.confirmButton
    val dashedLine: View = view.divider
    val buttonLayout: LinearLayout = view.buttonBar
}
