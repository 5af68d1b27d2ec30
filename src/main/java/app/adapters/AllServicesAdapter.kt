/*
 * Shows services as image-and-label cells. setServices replaces the backing list and redraws. Each
 * bind loads the service image with Glide, splits the name onto two lines at its first space, and
 * posts a ServiceClickEvent on BusProvider's bus when the cell is tapped.
 */
package app.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.IconLabelBinding6
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.model.allServices.DUAllServicesDataResponsePojo
import com.gartanex.consumer.util.BusProvider
import com.bumptech.glide.request.RequestOptions
import app.bookingpayment.events.ServiceClickEvent
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class AllServicesAdapter : RecyclerView.Adapter<ServiceViewHolder>() {

    /**
     * Owned copy of the data: setServices copies the elements in, so later changes to the caller's
     * list are not shown until it is called again.
     */
    private val services = ArrayList<DUAllServicesDataResponsePojo>()

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
                // The same placeholder drawable is shown while loading and when the load fails.
                Glide.with(holder.itemView.context)
                        .load(services[position].imageUrl)
                        .apply(RequestOptions()
                        .placeholder(R.drawable.ic_image_placeholder)
                        .error(R.drawable.ic_image_placeholder))
                        .into(holder.imageView)

        if (services[position].name.contains(' ')) {
            // Only the first space splits. For example, "Car Wash Basic" becomes " Car \nWash
            // Basic", with a space added on both sides of the first word.
            val firstWord = services[position].name.substring(0, services[position].name.indexOf(' '))
            val nextWord = services[position].name.substring(services[position].name.indexOf(' ') + 1)
            holder.textView.text = " $firstWord \n$nextWord"
        } else
            holder.textView.text = services[position].name

        // throttleFirst passes the first tap and drops any others in the next 500 ms. The posted
        // service is looked up by the position captured at bind time.
        RxView.clicks(holder.itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    BusProvider.getBus().post(ServiceClickEvent(services[position]))
                }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        return ServiceViewHolder(IconLabelBinding6.bind(LayoutInflater.from(parent.context).inflate(R.layout.icon_label_6, parent, false)))
    }

    override fun getItemCount(): Int {
        return services.size
    }

    fun setServices(data: ArrayList<DUAllServicesDataResponsePojo>) {
        services.clear()
        services.addAll(data)
        notifyDataSetChanged()
    }

}
