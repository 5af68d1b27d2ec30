/*
 * Binds a past-order card: product name, image, date with a fixed label, call-to-action text, a
 * list of point strings, a background colour that depends on whether the card is active, and an
 * optional status badge. Tapping the button opens a non-cancelable listing dialog for the product,
 * shown through the activity found by walking up the view's context.
 */
package app.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapters.StringListAdapter
import app.binding.PromoCardBinding
import app.ui.ListingDialogFragment
import com.jakewharton.rxbinding2.view.clicks
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.gartanex.consumer.R
import com.gartanex.consumer.model.orders.PastOrderDetailsPojo
import java.util.concurrent.TimeUnit

class CoinsViewHolder(mItemView: PromoCardBinding) : RecyclerView.ViewHolder(mItemView.root) {
    private lateinit var binding: PromoCardBinding
    private var coinsTitle: AppCompatTextView = mItemView.secondaryText
    private var coinsImage: AppCompatImageView = mItemView.imageView
    private var coinsDateTime: AppCompatTextView = mItemView.titleText
    private var ctaButton: AppCompatButton = mItemView.actionButton
    private var pointsRecycler: RecyclerView = mItemView.listView
    private var parentCard: MaterialCardView = mItemView.outerCard
    private var statusCard: CardView = mItemView.innerCard
    private var statusText: AppCompatTextView = mItemView.primaryText

    init {
        binding = mItemView
    }

    /**
     * Each call builds a new adapter for the points list rather than updating an existing one.
     */
    private fun setPoints(pointsList: ArrayList<String>) {
        val pointsAdapter = StringListAdapter()
        pointsAdapter.setItems(pointsList)
        pointsRecycler.adapter = pointsAdapter
    }

    /**
     * Unwraps nested ContextWrapper instances through baseContext until an AppCompatActivity is
     * found, and returns null when the chain ends in any other context.
     */
    private fun findActivity(context: Context?): AppCompatActivity? {
        if (context == null) return null
        if (context is AppCompatActivity) return context
        if (context is ContextWrapper) return findActivity(context.baseContext)
        return null
    }

    private fun showListingDialog(context: Context, listingId: String) {
        val dialog = ListingDialogFragment()
        val args = Bundle()
        args.putString("listing_id", listingId)
        dialog.arguments = args
        // With isCancelable false, a back press or an outside tap does not dismiss the dialog.
        dialog.isCancelable = false
        val activity = findActivity(context)
        val activityOrNull = activity
        // When no activity is found, the dialog is not shown and nothing is reported.
        if (activityOrNull != null) {
            val activityFm = activityOrNull.getSupportFragmentManager()
            if (activityFm != null) {
                dialog.show(activityFm, ListingDialogFragment.getTag())
            }
        }
    }

    @SuppressLint("CheckResult")
    fun bind(orderData: PastOrderDetailsPojo, isActive: Boolean) {
        coinsTitle.text = orderData.productName
        Glide.with(binding.root.context).load(orderData.imageUrl).into(coinsImage)
        coinsDateTime.text = TextUtils.concat(
            orderData.createdAt,
            " · ",
            "Acme Coins"
        )
        ctaButton.text = orderData.ctaText
        // points must be an ArrayList at runtime, because the value is cast rather than converted.
        setPoints(orderData.points as ArrayList<String>)
        if (isActive) {
            parentCard.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.quips_bg_card))
        } else {
            parentCard.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.quips_bg_layout))
        }
        // The status badge appears only for a non-null, non-empty status; its colour comes from
        // statusBgColor, with a fixed colour used when that is null.
        if (!orderData.orderStatus.isNullOrEmpty()) {
            statusCard.visibility = View.VISIBLE
            statusText.text = orderData.orderStatus
            statusCard.setCardBackgroundColor(Color.parseColor(orderData.statusBgColor ?: "#6609081A"))
        } else {
            statusCard.visibility = View.GONE
        }
        // throttleFirst lets only the first click in each 500 ms window through, e.g. two taps 200
        // ms apart open one dialog.
        ctaButton.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                val context = binding.root.context
                showListingDialog(context, orderData.productId.toString())
            }
    }

}
