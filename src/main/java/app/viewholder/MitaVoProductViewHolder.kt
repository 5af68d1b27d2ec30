/*
 * Binds a product card and opens a product detail sheet for it. bindProduct fills in the name,
 * rating, duration, both prices and the image, and passes the product's included items to a
 * PointsAdapter owned by the holder. The quantity, add, minus, plus and progress views are public,
 * and bindProduct leaves them untouched. showProductDetailsDialog packs product, pricing, cart and
 * category data into fragment arguments. It then walks the context chain through
 * findAppCompatActivity to find a fragment manager that can show the sheet. Private extension
 * getters at the end give the binding's generic view names product-specific aliases.
 */
package app.viewholder

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.adapters.PointsAdapter
import app.binding.DetailCardBinding2
import app.dratalia.MitaVoProductSheet
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gartanex.consumer.model.mitaVoNew.CartItemsModel
import com.gartanex.consumer.model.mitaVoNew.Product
import com.gartanex.consumer.model.mitaVoNew.ProductX

class MitaVoProductViewHolder(private val binding: DetailCardBinding2) :
    RecyclerView.ViewHolder(binding.root) {

    private val product_name = binding.productName
    private val product_rating = binding.textProductRating
    private val product_mrp = binding.productMrp
    private val product_price = binding.productPrice
    private val product_duration = binding.productDuration
    private val products = binding.rvPoints
    private val product_image = binding.productImg
    val add_click_image = binding.addClickImg
    private val show_details = binding.textViewDetails
    val item_count_text = binding.itemCount
    val minus_click_image = binding.ctaMinus
    val plus_click_image = binding.ctaPlus
    val progressBar = binding.saveProgressBar

    /**
     * The holder keeps one adapter and reuses it across binds; each bind replaces the adapter's
     * items instead of creating a new adapter.
     */
    private val pointsAdapter: PointsAdapter = PointsAdapter()

    /**
     * Unwraps ContextWrapper layers through baseContext until it finds an AppCompatActivity.
     * Returns null for a null context, or when the chain ends in a non-wrapper that is not an
     * activity.
     */
    private fun findAppCompatActivity(context: Context?): AppCompatActivity? {
        // Check if context is null
        if (context == null) {
            return null
        }

        // Check if the given context is an instance of AppCompatActivity
        return if (context is AppCompatActivity) {
            context
        } else if (context is ContextWrapper) {
            // If the given context is a ContextWrapper, recursively check its base context
            findAppCompatActivity(context.baseContext)
        } else {
            // Return null if no AppCompatActivity instance is found
            null
        }
    }

    fun bindProduct(data: Product){
        product_name.text = data.product.name
        product_rating.text = data.product.rating
        // The value's toString() gets a rupee prefix with no number formatting, so an mrp of 1499
        // becomes ₹1499.
        product_mrp.text = "₹" + data.mrp.toString()
        product_price.text = "₹" + data.price.toString()
        product_duration.text = data.product.duration
        products.adapter = pointsAdapter
        pointsAdapter.setItems(data.product.details.whatsIncluded)
        Glide.with(binding.root.context).load(data.product.imageUrl).into(product_image)
    }

    fun showProductDetailsDialog(context: Context, productDetails: ProductX,productPrice: Int, productMrp: Int,priceId:Int,cartItemsList: List<CartItemsModel>,totalPayableAmt: Int, carType: String, categoryId:String, categoryName:String) {
        val productDetailsDialog = MitaVoProductSheet()
        val bundle = Bundle()
        // Product details and the cart list are stored as Gson JSON strings; all other values go
        // in as plain Int or String values under fixed keys.
        bundle.putString("car_care_product_details", Gson().toJson(productDetails))
        bundle.putInt("product_price", productPrice)
        bundle.putInt("product_mrp", productMrp)
        bundle.putInt("price_id", priceId)
        bundle.putString("cart_items_list", Gson().toJson(cartItemsList))
        bundle.putInt("total_payable_amt", totalPayableAmt)
        bundle.putString("car_type", carType)
        bundle.putString("category_id", categoryId)
        bundle.putString("CATEGORY_NAME_KEY", categoryName)
        productDetailsDialog.arguments = bundle
        // With isCancelable set to false, back press and touches outside do not dismiss the sheet.
        productDetailsDialog.isCancelable = false
        // Assuming 'context' is the Activity context from which you want to show the dialog
        val activity: AppCompatActivity? = findAppCompatActivity(context)
        // When no activity is found, nothing is shown and no error is raised.
        if (activity != null) {
            activity.supportFragmentManager?.let {
                productDetailsDialog.show(
                    it, MitaVoProductSheet.TAG
                )
            }
        }
    }
}

// The product card (DetailCardBinding2) named by the role of each view.
private val DetailCardBinding2.productName get() = titleText
private val DetailCardBinding2.textProductRating get() = ratingText
private val DetailCardBinding2.productMrp get() = errorText
private val DetailCardBinding2.productPrice get() = priceText
private val DetailCardBinding2.productDuration get() = dateText
private val DetailCardBinding2.rvPoints get() = itemsList
private val DetailCardBinding2.productImg get() = coverImage
private val DetailCardBinding2.addClickImg get() = favoriteIcon
private val DetailCardBinding2.textViewDetails get() = emptyText
private val DetailCardBinding2.itemCount get() = countText
private val DetailCardBinding2.ctaMinus get() = menuImage
private val DetailCardBinding2.ctaPlus get() = shareImage
private val DetailCardBinding2.saveProgressBar get() = loadingBar
