package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextBinding3

/**
 * A pure view holder: the adapter reads these views and fills them directly.
 */
class ServiceViewHolder2(val binding: ImageTextBinding3) :
    RecyclerView.ViewHolder(binding.rootView) {

    val serviceImage = binding.serviceImage
    val mainType = binding.serviceMainType
    val serviceName = binding.serviceName
    val serviceDesc = binding.serviceDesc
    val bannerImage = binding.bannerHolder
    val container = binding.container
    val actualPrice = binding.originalPrice
    val discountedPrice = binding.discountedPrice
    val benefits = binding.benefitsVal



}
