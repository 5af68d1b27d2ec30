/*
 * Shows home service categories as an icon with a label and posts a ShineListingEvent on the
 * shared bus when one is tapped. Glide loads each icon and shows a placeholder while loading and
 * on error. The label breaks the name after its first word. Taps are throttled, and the event
 * carries the category's id, name and redirect URL with the tag "Category Selected". setCategories
 * replaces the data and redraws all rows.
 */
package app.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bookingpayment.events.ShineListingEvent
import app.binding.IconLabelBinding6
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.gartanex.consumer.R
import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioHomeToBuyDataPojo
import com.gartanex.consumer.util.BusProvider
import com.jakewharton.rxbinding2.view.RxView
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class HomeServicesAdapter : RecyclerView.Adapter<ServiceViewHolder>() {

    private var categories = ArrayList<RenbeLioHomeToBuyDataPojo>()

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        Glide.with(holder.itemView.context)
            .load(categories[position].iconImage)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.default_place_holder)
                    .error(R.drawable.default_place_holder)
            )
            .into(holder.imageView)
        var resultString = categories[position].name

        // Break the name after its first word
        if (resultString.contains(' ')) {
            // Example: "Car Wash Now" gives state "Car" and makerString "Wash Now", so the label
            // reads " Car \nWash Now", with a space before and after the first word. A one-word
            // name is shown as is.
            val state = resultString.substring(0, resultString.indexOf(' '))
            val makerString = resultString.substring(resultString.indexOf(' ') + 1)
            resultString = " $state \n$makerString"

            holder.textView.text = resultString
        } else {
            holder.textView.text = resultString
        }
        // throttleFirst passes the first click and drops any others within the next 500 ms, so a
        // quick double tap posts one event.
        RxView.clicks(holder.itemView)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                val event = ShineListingEvent()
                event.setSecondValue(categories[position].id)
                event.setPlaceholder(categories[position].name)
                event.setThirdValue(categories[position].redirectUrl)
                event.setFourthValue("Category Selected")
                BusProvider.getBus().post(event)
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val binding: IconLabelBinding6 =
            IconLabelBinding6.bind(LayoutInflater.from(parent.context).inflate(R.layout.icon_label_6, parent, false))
        return ServiceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    fun setCategories(data: ArrayList<RenbeLioHomeToBuyDataPojo>) {
        categories.clear()
        categories.addAll(data)
        notifyDataSetChanged()
    }
}
