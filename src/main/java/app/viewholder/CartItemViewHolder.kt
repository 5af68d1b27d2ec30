/*
 * Binds a cart item to a price card row, showing the product name, the price with a rupee sign and
 * the quantity. The minus and plus icons, the count text and the progress bar are public so the
 * adapter can attach quantity handlers and show saving. bind only sets text, so the progress bar's
 * visibility is left to the caller.
 */
package app.viewholder

import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.PriceCardBinding
import com.gartanex.consumer.model.mitaVoNew.CartItem

class CartItemViewHolder(view: PriceCardBinding) : RecyclerView.ViewHolder(view.root) {

    private val productName: AppCompatTextView = view.productName
    private val productPrice: AppCompatTextView = view.productPrice
    val ctaMinus: AppCompatImageView = view.ctaMinus
    val ctaPlus: AppCompatImageView = view.ctaPlus
    val itemCount: AppCompatTextView = view.itemCount
    val saveProgressBar: ProgressBar = view.saveProgressBar

    fun bind(data: CartItem) {
        productName.text = data.product.name
        // The rupee sign is joined straight to the price, so a price of 499 shows as ₹499.
        productPrice.text = "\u20B9" + data.product.price
        itemCount.text = data.quantity.toString()
    }
}

// The cart row (PriceCardBinding) named by the role of each view.
private val PriceCardBinding.productName get() = title
private val PriceCardBinding.productPrice get() = price
private val PriceCardBinding.ctaMinus get() = image
private val PriceCardBinding.ctaPlus get() = badge
private val PriceCardBinding.itemCount get() = subtitle
private val PriceCardBinding.saveProgressBar get() = progress
