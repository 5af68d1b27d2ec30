/*
 * Shows one insurance premium component in a row: bind writes the heading and the rupee-prefixed
 * amount into the two text views of the header binding.
 */
package app.viewholder

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.HeaderBinding2
import com.gartanex.consumer.model.smcInsurance.entity.InsuranceComponentBreakUpData

class InsuranceBreakUpViewHolder(itemView: HeaderBinding2) :
    RecyclerView.ViewHolder(itemView.root) {
    private val yourPremiumText: AppCompatTextView = itemView.valueText
    private val premiumValText: AppCompatTextView = itemView.titleText
    fun bind(data: InsuranceComponentBreakUpData) {
        yourPremiumText.text = data.heading
        // TextUtils.concat joins the sign and the value, so a componentValue of "1200" shows as
        // "₹1200"; the heading lands in the binding's valueText view and the amount in titleText.
        premiumValText.text = TextUtils.concat("\u20B9", data.componentValue)
    }

}
