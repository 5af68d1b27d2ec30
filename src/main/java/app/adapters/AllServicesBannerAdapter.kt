package app.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageOnlyBinding2
import app.bookingpayment.events.ServiceClickEvent
import app.viewholder.AllServicesBannerViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.gartanex.consumer.R
import com.gartanex.consumer.model.allServices.DUAllServicesDataResponsePojo
import com.gartanex.consumer.util.BusProvider
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * A list of banner images from the all-services feed. Tapping one posts a ServiceClickEvent on the
 * bus, as the services grid does, so the screen opens it by its screen name.
 */
class AllServicesBannerAdapter : RecyclerView.Adapter<AllServicesBannerViewHolder>() {

    private val banners = ArrayList<DUAllServicesDataResponsePojo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllServicesBannerViewHolder {
        return AllServicesBannerViewHolder(ImageOnlyBinding2.bind(LayoutInflater.from(parent.context).inflate(R.layout.image_only_2, parent, false)))
    }

    /**
     * The Disposable returned by subscribe is not kept, and lint flags that unless it is
     * suppressed here.
     */
    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: AllServicesBannerViewHolder, position: Int) {
        val banner = banners[position]
        // The banner image wins; items that carry only an image_url show that instead.
        val image = if (banner.bannerImage.isNullOrEmpty()) banner.imageUrl else banner.bannerImage
        // Placeholder and error use the same drawable, so a failed or null image looks the same as
        // one still loading.
        Glide.with(holder.itemView.context)
            .load(image)
            .apply(RequestOptions()
                .placeholder(R.drawable.ic_image_placeholder)
                .error(R.drawable.ic_image_placeholder))
            .into(holder.topBanner)

        // throttleFirst lets only the first tap in each 500 ms window through, so a quick double
        // tap posts one event.
        RxView.clicks(holder.itemView)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // The banner posted is the one captured when this row was bound.
                BusProvider.getBus().post(ServiceClickEvent(banner))
            }
    }

    override fun getItemCount(): Int = banners.size

    /**
     * Replaces the whole list and redraws every row.
     */
    fun setBanners(data: List<DUAllServicesDataResponsePojo>) {
        banners.clear()
        banners.addAll(data)
        notifyDataSetChanged()
    }
}
