/*
 * Shows the user's vouchers as cards with a status badge and two actions: opening the voucher's
 * details page in a web view and opening support FAQs filtered by the order's tag. setOrders
 * replaces the list; binding formats the expiry date, fills the texts and picks the badge from the
 * redeemed and expired flags. The context used for strings, colours and starting screens is
 * captured in onCreateViewHolder, which RecyclerView calls before binding any holder it creates.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.DialogCardBinding
import app.viewholder.VoucherViewHolder
import com.freshchat.consumer.sdk.FaqOptions
import com.freshchat.consumer.sdk.Freshchat
import com.google.android.gms.maps.model.LatLng
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.model.renbeLioOrders.Orders
import com.gartanex.consumer.util.BaseUrlProvider
import com.jakewharton.rxbinding2.view.RxView
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class RenbeLioOrdersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val orders = ArrayList<Orders>()

    /**
     * Holds the parent's context from the last created holder; reading it before any holder is
     * created throws, as with any unset lateinit property.
     */
    lateinit var context: Context

    private fun openVoucherDetails(index: Int, v: Any?) {

        // Prefers the current app location and falls back to the stored one; if both are null, lat
        // and lng are null and the query carries the text "null" for each.
        val latLng: LatLng? =
            if (AppController.getAppControllerOrInit().currentAppLatLng != null) AppController.getAppControllerOrInit().currentAppLatLng
            else AppController.getAppControllerOrInit().latLng

        val lat = latLng?.latitude
        val lng = latLng?.longitude
        // Holds only the query string appended after the order's refNo path, not a host.
        val baseUrl = "?latitude=$lat&longitude=$lng"

        context.startActivity(Intent(context, WebViewActivity::class.java).apply {
            putExtra("webview_source", "custom_source")
            putExtra("ZOOM_OUT_CONST", "ZOOM_OUT_VAL")
            putExtra(
                "webview_url",
                BaseUrlProvider.getBaseApiUrl() +
                        "/care/orders/${orders[index].refNo}" + baseUrl
            )
            putExtra("title_data", "Voucher Details")
            putExtra("MULTI_WINDOW_SUPPORT_VAL", false)
        })
    }

    private fun openFaqSupport(index: Int, v: Any?) {
        val list = ArrayList<String>()
        // Shows only the FAQs tagged with this order's freshchatTag, under the "Customer Support"
        // title.
        list.add(orders[index].freshchatTag)
        Freshchat.showFAQs(
            context,
            FaqOptions().filterByTags(list, "Customer Support")
        )
    }

    /**
     * Parses a timestamp with date, a literal T and time to the second but no zone, and rewrites
     * it as a two-digit day, an abbreviated English month and a four-digit year; text not in that
     * form makes parse throw a ParseException.
     */
    fun formatDate(date: String): String {
        val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val outputFormat: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        val parsedDate: Date = inputFormat.parse(date )
        return outputFormat.format(parsedDate)
    }

    fun setOrders(newData: ArrayList<Orders>) {
        orders.clear()
        orders.addAll(newData)
        notifyDataSetChanged()
    }

    override fun getItemCount() = orders.size

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VoucherViewHolder) {

            // Every field, and visibility in both directions, is set on each bind because holders
            // are recycled across orders.
            holder.dateTime.text = "Valid till " + formatDate(orders[position].expiry.valid_till)
            holder.serviceName.text = orders[position].heading
            holder.serviceDesc.text = orders[position].sub_heading
            holder.amountPaid.text = context.getString(R.string.rupee) + orders[position].amount_paid

            // Redeemed wins over expiry: a redeemed voucher shows Redeemed whatever its expiry
            // flag, an unredeemed expired one shows Expired, and only an unredeemed unexpired one
            // shows Active with its buttons and dashed line visible.
            if (!orders[position].isRedeemed) {
                if (orders[position].expiry.isIs_expired) {
                    holder.expired.backgroundTintList =
                        ContextCompat.getColorStateList(context, R.color.red_2)
                    holder.expired.setTextColor(ContextCompat.getColor(context, R.color.red_1))
                    holder.expired.text = "Expired"
                    holder.buttonLayout.visibility = View.GONE
                    holder.dashedLine.visibility = View.GONE
                } else {
                    holder.expired.backgroundTintList =
                        ContextCompat.getColorStateList(context, R.color.green_cb)
                    holder.expired.setTextColor(ContextCompat.getColor(context, R.color.green_c2))
                    holder.expired.text = "Active"
                    holder.buttonLayout.visibility = View.VISIBLE
                    holder.dashedLine.visibility = View.VISIBLE
                }
            } else {
                holder.expired.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.red_2)
                holder.expired.setTextColor(ContextCompat.getColor(context, R.color.red_1))
                holder.expired.text = "Redeemed"
                holder.buttonLayout.visibility = View.GONE
                holder.dashedLine.visibility = View.GONE
            }

            // Each action ignores further taps for 500 ms after one passes, so a double tap opens
            // one screen.
            RxView.clicks(holder.voucherDetailsCta)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    openVoucherDetails(position, it)
                }

            RxView.clicks(holder.serviceCta)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    openFaqSupport(position, it)
                }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return VoucherViewHolder(DialogCardBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.dialog_card, parent, false)))
    }
}
