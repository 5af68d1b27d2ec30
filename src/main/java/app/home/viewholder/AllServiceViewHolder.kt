package app.home.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemBannerBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.model.allServices.DUAllServicesDataResponsePojo

/**
 * One service tile: its icon, name and description; the adapter handles the tap.
 */
class AllServiceViewHolder(private val binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A null name or description leaves its text empty, while the view stays visible. Only
     * BannerViewHolder hides blank texts.
     */
    fun bind(service: DUAllServicesDataResponsePojo) {
        binding.titleText.text = service.name
        binding.subtitleText.text = service.description
        Glide.with(itemView.context).load(service.imageUrl).into(binding.iconImage)
    }
}

/** The all-services feed row (layout items_all_services) is the titled services grid. */
typealias AllServicesViewHolder = app.viewholder.ServicesViewHolder
