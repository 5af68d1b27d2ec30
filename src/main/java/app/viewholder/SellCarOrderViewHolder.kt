/*
 * Binds one past sell-car order into a card and routes its button to the sell-car flow. bindOrder
 * fills the title, the image, a joined date and merchant line, the button text, the points list
 * and a status badge, and it picks the card colour from isActive. Button clicks are throttled
 * through RxView and reach onCtaClicked, which calls navigateToSellCar. That method reads the city
 * and service area held by AppController and either shows the city search dialog or starts
 * DUSellCarActivity.
 */
package app.viewholder

import android.annotation.SuppressLint
import android.content.Context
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
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUSellCarActivity
import com.gartanex.consumer.model.orders.PastOrderDetailsPojo
import java.util.concurrent.TimeUnit

import app.adapters.StringListAdapter
import app.binding.CardListItemBinding2
import app.dialog.SellCarCitySearchDialog
import com.jakewharton.rxbinding2.view.RxView

class SellCarOrderViewHolder(private val binding: CardListItemBinding2) :
    RecyclerView.ViewHolder(binding.root) {
    private val card: MaterialCardView = binding.sellCarParent
    private val statusCard: CardView = binding.sellCarStatusCard
    private val statusText: AppCompatTextView = binding.sellCarStatusText

    private val image: AppCompatImageView = binding.sellCarBookingImg
    private val title: AppCompatTextView = binding.sellCarTitle
    private val dateTime: AppCompatTextView = binding.sellCarBookingDateTime
    private val ctaButton: AppCompatButton = binding.sellCarCtaBtn

    private val pointsList: RecyclerView = binding.rvSellCarPoints

    /**
     * Builds and attaches a new StringListAdapter on every call, so the list shows only this
     * order's points even in a recycled row.
     */
    private fun setPoints(points: ArrayList<String>) {
        val adapter = StringListAdapter()
        adapter.setItems(points)
        pointsList.adapter = adapter
    }

    /**
     * The click event object is not used; only the row's context is needed to navigate.
     */
    private fun onCtaClicked(`object`: Any) {
        val context = binding.root.context

        navigateToSellCar(context)
    }

    private fun navigateToSellCar(context: Context) {
        val cityName = AppController.appControllerOrInit.homeScreenData?.cityName ?: ""
        // The dialog appears only when no city name is known and the service area id is not "0".
        // With cityName null (read as "") and id "12", the dialog shows. With id "0", the activity
        // opens even without a city. Any non-empty city name opens the activity.
        if (cityName == "" &&
            AppController.appControllerOrInit.sellCarServiceAreaId != "0"
        ) {
            val dialog =
                SellCarCitySearchDialog(context, false)
            dialog.show()
        } else {
            val intent =
                Intent(context, DUSellCarActivity::class.java)
            context.startActivity(intent)
        }
    }

    @SuppressLint("CheckResult")
    fun bindOrder(orderData: PastOrderDetailsPojo, isActive: Boolean) {
        title.text = orderData.productName
        Glide.with(binding.root.context).load(orderData.imageUrl).into(image)
        // Joins the two values with a middle dot: createdAt "A" and merchantName "B" give "A · B".
        dateTime.text = TextUtils.concat(
            orderData.createdAt,
            " · ",
            orderData.merchantName
        )
        ctaButton.text = orderData.ctaText
        setPoints(orderData.points as ArrayList<String>)
        // Active orders get a fixed colour resource and others get white. Both branches set the
        // colour, so a recycled card does not keep the previous order's colour.
        if (isActive) {
            card.setCardBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    2131101428
                )
            )
        } else {
            card.setCardBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.white
                )
            )
        }

        // A null or empty status hides the badge. Otherwise the badge shows the status text on
        // statusBgColor, or on the fixed fallback colour string when statusBgColor is null.
        if (orderData.orderStatus.isNullOrEmpty()) {
            statusCard.visibility = View.GONE
        } else {
            statusCard.visibility = View.VISIBLE
            statusText.text = orderData.orderStatus
            statusCard.setCardBackgroundColor(
                Color.parseColor(
                    orderData.statusBgColor ?: "#6609081A"
                )
            )
        }

        // throttleFirst passes the first click in each 500 ms window and drops the rest, so a
        // quick double tap navigates only once.
        RxView.clicks(ctaButton)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                onCtaClicked(it)
            }
    }
}
