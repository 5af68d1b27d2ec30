/*
 * Binds one coin-quantity option to a row: the coin count, a cashback label, and an enabled state
 * and colour taken from the option's is_active flag. The private extension properties below give
 * the binding's fields role names, and the holder's fields read them once at construction.
 */
package app.viewholder

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.StatusRowBinding
import com.gartanex.consumer.R
import com.gartanex.consumer.model.coins.misc.CoinsRequiredOption

class CoinsQtyViewHolder(mItemView: StatusRowBinding) :
    RecyclerView.ViewHolder(mItemView.root) {
    private val binding = mItemView
    private val qtyText = binding.coinsQtyText
    private val cashbackText = binding.cashbackText
    val parentLayout = binding.coinsQtyParent

    /**
     * Sets the text, enabled state and colour on each call, so a recycled row keeps nothing from
     * its last option; for example coins 100 and cashback 50 show "100" and "Win ₹50 Cashback".
     */
    fun bind(data: CoinsRequiredOption) {
        qtyText.text = data.coins.toString()
        cashbackText.text = TextUtils.concat("Win ₹", data.cashback.toString(), " Cashback")
        parentLayout.isEnabled = data.is_active

        if (data.is_active) {
            cashbackText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.green))
        }
        else {
            cashbackText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.grey))
        }
    }


}

// The coin quantity row (StatusRowBinding) named by the role of each view.
private val StatusRowBinding.coinsQtyText get() = DUCoinsDetailFragmentTextView
private val StatusRowBinding.cashbackText get() = DUFabQuickActionAddCabViewBinding
private val StatusRowBinding.coinsQtyParent get() = detailsContainer
