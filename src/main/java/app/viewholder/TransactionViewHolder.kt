/*
 * Shows one coin transaction row: bind copies the title, subtitle, date and amount label text,
 * then formats the amount by type. "Used" gets a minus sign and the used colour, and "Earned" gets
 * a plus sign and the earned colour. "Expired" shows the plain amount, struck through, in the
 * layout's original colour.
 */
package app.viewholder

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.StatsPanelBinding
import com.gartanex.consumer.R
import com.gartanex.consumer.model.coins.misc.TxnPojo

class TransactionViewHolder(mItemView: StatsPanelBinding) :
    RecyclerView.ViewHolder(mItemView.rootView) {
    private val binding = mItemView
    private val txnTitle: TextView = binding.statValue5
    private val txnSubTitle: TextView = binding.statValue4
    private val txnDate: TextView = binding.statValue3
    private val txnAmount: TextView = binding.statValue1
    private val txnAmountText: TextView = binding.statValue2
    /**
     * Captured at construction, before any bind recolours the view, so the Expired branch can
     * restore the layout's own colours on a recycled row.
     */
    private val defaultAmountColors = txnAmount.textColors

    @SuppressLint("Range")
    fun bind(data: TxnPojo) {
        txnTitle.text = data.txnTitle
        txnSubTitle.text = data.txnSubTitle
        txnDate.text = data.date
        txnAmountText.text = data.amountText
        // Matching is exact and case-sensitive; any other type leaves the amount text, colour,
        // alpha and strike-through from the previous bind.
        when (data.type) {
            "Used" -> {
                // For example, an amount of "50" shows as "-50".
                txnAmount.text = TextUtils.concat("-", data.amount)
                txnAmount.setTextColor(
                    ContextCompat.getColor(
                        binding.rootView.context,
                        R.color.coins_txn_used_color
                    )
                )
                txnAmount.alpha = 255f
                // Clearing the flag with and-inv removes a strike-through left by an Expired row
                // this holder showed before, and keeps the other paint flags intact.
                txnAmount.paintFlags = txnAmount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            "Expired" -> {
                txnAmount.text = data.amount
                // The strike-through flag is added here and cleared in the Used and Earned
                // branches.
                txnAmount.setTextColor(defaultAmountColors)
                txnAmount.paintFlags = txnAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            "Earned" -> {
                // For example, an amount of "50" shows as "+50".
                txnAmount.text = TextUtils.concat("+", data.amount)
                txnAmount.setTextColor(
                    ContextCompat.getColor(
                        binding.rootView.context,
                        R.color.coins_txn_earned_color
                    )
                )
                txnAmount.alpha = 255f
                txnAmount.paintFlags = txnAmount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }
    }

}
