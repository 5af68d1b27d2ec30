/*
 * Fills a past-order card with the product name, image, date, action label, validity line, a list
 * of points and an optional status badge. bind does all of this each time the holder is shown.
 * setPoints gives the inner list a new adapter, and a throttled click stream on the button opens a
 * details screen with fixed extras.
 */
package app.viewholder

import app.adapters.StringListAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.DetailCardBinding
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.MoreDetailsActivity
import com.gartanex.consumer.model.orders.PastOrderDetailsPojo
import com.jakewharton.rxbinding2.view.RxView
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class DuBlackViewHolder(mItemView: DetailCardBinding) :
    RecyclerView.ViewHolder(mItemView.root) {
    private val binding = mItemView
    private val titleView: AppCompatTextView = mItemView.valueText
    private val bookingImageView: AppCompatImageView = binding.iconImage
    private val bookingDateTimeView: AppCompatTextView = binding.titleText
    private val ctaButton: AppCompatButton = binding.actionButton
    private val validityView: AppCompatTextView = binding.footerText
    private val pointsRecycler: RecyclerView = binding.itemList
    private val parentCard: MaterialCardView = binding.cardView
    private val statusCard: CardView = binding.summaryCard
    private val statusTextView: AppCompatTextView = binding.labelText

    /**
     * A new adapter is built on every call, so the inner list never keeps points from an order
     * bound earlier.
     */
    private fun setPoints(pointsList: ArrayList<String>) {
        val pointsAdapter = StringListAdapter()
        pointsAdapter.setItems(pointsList)
        pointsRecycler.adapter = pointsAdapter
    }

    /**
     * Starts the details screen from the holder's root context and passes two fixed string extras:
     * the item that was clicked and the source screen.
     */
    private fun openMoreDetails(it: DuBlackViewHolder, event: Any) {
        val intent = Intent(it.binding.root.context, MoreDetailsActivity::class.java)
        intent.putExtra("MORE_ITEM_CLICKED", "DriveU Black")
        intent.putExtra("source", "ODP")
        it.binding.root.context.startActivity(intent)
    }

    @SuppressLint("CheckResult")
    fun bind(orderData: PastOrderDetailsPojo, isActive: Boolean) {
        titleView.text = orderData.productName
        Glide.with(binding.root.context).load(orderData.imageUrl).into(bookingImageView)
        bookingDateTimeView.text = orderData.createdAt
        ctaButton.text = orderData.ctaText
        validityView.text = TextUtils.concat("Valid Until ", orderData.validTill)
        setPoints(orderData.points as ArrayList<String>)
        // Both branches set the card colour and it depends only on isActive, so a recycled card
        // never keeps the other state's colour.
        if (isActive)
            parentCard.setCardBackgroundColor(ContextCompat.getColor(itemView.context,R.color.color_F6E9BC))
        else
            parentCard.setCardBackgroundColor(ContextCompat.getColor(itemView.context,R.color.orders_bg_color))

        // A null or empty status hides the badge. Otherwise the badge shows the status text, and a
        // missing background colour falls back to the fixed default string given to
        // Color.parseColor.
        if(orderData.orderStatus.isNullOrEmpty())
            statusCard.visibility = View.GONE
        else {
            statusCard.visibility = View.VISIBLE
            statusTextView.text = orderData.orderStatus
            statusCard.setCardBackgroundColor(Color.parseColor(orderData.statusBgColor ?: "#6609081A"))
        }
        RxView.clicks(ctaButton)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe{
                openMoreDetails(this,it)
            }
    }
}
