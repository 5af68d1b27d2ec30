package app.home.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.MaterialCardBinding
import com.gartanex.consumer.home.model.ServiceType
import com.google.android.material.card.MaterialCardView

/**
 * One service-type card; the adapter styles [card] for the selection and handles taps on
 * [infoIcon].
 */
class ServiceTypeViewHolder(binding: MaterialCardBinding) : RecyclerView.ViewHolder(binding.innerCard) {
    /**
     * The card is the row's root view itself, so styling it styles the whole row.
     */
    val card: MaterialCardView = binding.innerCard
    val infoIcon: View = binding.image
    private val title = binding.firstText
    private val subTitle = binding.secondText

    fun bind(serviceType: ServiceType) {
        title.text = serviceType.title
        subTitle.text = serviceType.subTitle
    }
}
