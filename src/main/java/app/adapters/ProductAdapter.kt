package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DetailCardBinding2
import app.viewholder.MitaVoProductViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mitaVoNew.CartItemsModel
import com.gartanex.consumer.model.mitaVoNew.Product

/**
 * The car-care products of one category. A product not in the cart shows its add button; one in
 * the cart shows minus, its quantity and plus (plus stops at the product's maximum quantity).
 * Every change updates the cart lines kept here and hands the whole list to the listener, which
 * saves the cart; tapping the card opens the product sheet.
 */
class ProductAdapter : RecyclerView.Adapter<MitaVoProductViewHolder>() {

    /** Told the whole cart after each quantity change; an empty list means an empty cart. */
    fun interface CartChangeListener {
        fun onCartListChanged(items: List<CartItemsModel>?)
    }

    private val products = ArrayList<Product>()
    private val cartItems = ArrayList<CartItemsModel>()
    private var listener: CartChangeListener? = null
    /**
     * These stay empty until setCarTypeAndCategory is called, and the product sheet is given
     * whatever they hold.
     */
    private var carTypeId: String = ""
    private var categoryId: String = ""
    private var categoryName: String = ""
    private var payableAmount: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MitaVoProductViewHolder =
        MitaVoProductViewHolder(
            DetailCardBinding2.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_mitavo_product, parent, false))
        )

    override fun onBindViewHolder(holder: MitaVoProductViewHolder, position: Int) {
        val product = products[position]
        holder.bindProduct(product)
        // Each bind hides the progress, so the rebind after the cart is saved clears the spinner
        // that changeQuantity showed.
        holder.progressBar.visibility = View.GONE
        showQuantity(holder, product.quantity)

        // Add always sets the quantity to 1, because the add button only shows while the quantity
        // is 0.
        holder.add_click_image.setOnClickListener { changeQuantity(holder, product, 1) }
        holder.plus_click_image.setOnClickListener {
            // A maxQuantity of 0 or less means there is no cap. With a maximum of 3 and a quantity
            // of 3, the tap is ignored.
            if (product.product.maxQuantity <= 0 || product.quantity < product.product.maxQuantity) {
                changeQuantity(holder, product, product.quantity + 1)
            }
        }
        holder.minus_click_image.setOnClickListener {
            // The guard keeps the quantity from going below 0, and reaching 0 removes the cart
            // line.
            if (product.quantity > 0) changeQuantity(holder, product, product.quantity - 1)
        }
        holder.itemView.setOnClickListener {
            holder.showProductDetailsDialog(
                holder.itemView.context, product.product, product.price, product.mrp, product.priceId,
                ArrayList(cartItems), payableAmount, carTypeId, categoryId, categoryName
            )
        }
    }

    private fun showQuantity(holder: MitaVoProductViewHolder, quantity: Int) {
        val inCart = quantity > 0
        holder.add_click_image.visibility = if (inCart) View.GONE else View.VISIBLE
        holder.minus_click_image.visibility = if (inCart) View.VISIBLE else View.GONE
        holder.plus_click_image.visibility = if (inCart) View.VISIBLE else View.GONE
        holder.item_count_text.visibility = if (inCart) View.VISIBLE else View.GONE
        holder.item_count_text.text = quantity.toString()
    }

    private fun changeQuantity(holder: MitaVoProductViewHolder, product: Product, quantity: Int) {
        // The Product itself is changed, so a rebind before the saved cart comes back still shows
        // the new count.
        product.quantity = quantity
        // Cart lines are matched to products by price id, and the first matching line is used.
        val line = cartItems.firstOrNull { it.price_id == product.priceId }
        when {
            // A new quantity above 0 adds a line, and an existing line takes the new quantity.
            // Dropping to 0 removes the line, and 0 with no line changes nothing.
            line == null && quantity > 0 -> cartItems.add(CartItemsModel(product.priceId, quantity))
            line != null && quantity > 0 -> line.quantity = quantity
            line != null -> cartItems.remove(line)
        }
        // The progress shows until the saved cart comes back and the screen rebinds the list.
        holder.progressBar.visibility = View.VISIBLE
        showQuantity(holder, quantity)
        // The listener gets a copy, so it cannot change cartItems, and later taps do not alter a
        // list it already holds.
        listener?.onCartListChanged(ArrayList(cartItems))
    }

    override fun getItemCount(): Int = products.size

    fun setProducts(data: List<Product>) {
        products.clear()
        products.addAll(data)
        notifyDataSetChanged()
    }

    /** The cart as saved; the products' quantities are set from it by the screen. */
    fun setCartItems(items: List<CartItemsModel>) {
        cartItems.clear()
        cartItems.addAll(items)
        // Every row is rebound so that its quantity controls and progress reflect the saved cart.
        notifyDataSetChanged()
    }

    fun setCarTypeAndCategory(carTypeId: String, categoryId: String, categoryName: String) {
        this.carTypeId = carTypeId
        this.categoryId = categoryId
        this.categoryName = categoryName
    }

    /** The cart total, handed to the product sheet. */
    fun setPayableAmount(amount: Int) {
        payableAmount = amount
    }

    fun setListener(listener: CartChangeListener) {
        this.listener = listener
    }
}
